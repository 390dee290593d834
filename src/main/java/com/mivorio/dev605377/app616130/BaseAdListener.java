package com.mivorio.dev605377.app616130;

/**
 * Marker for ad listeners; it declares no members.
 */
public interface BaseAdListener
{
}
