/*
 * Marker interface that adds nothing to BaseAdListener except a distinct type.
 */
package com.mivorio.dev605377.app616130;

public interface AdNetworkListener extends BaseAdListener
{
}
