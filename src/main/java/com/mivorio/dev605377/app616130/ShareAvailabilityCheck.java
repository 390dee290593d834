/*
 * One-method interface answering availability as a boolean.
 */
package com.mivorio.dev605377.app616130;

public interface ShareAvailabilityCheck
{
    public boolean isAvailable();
}
