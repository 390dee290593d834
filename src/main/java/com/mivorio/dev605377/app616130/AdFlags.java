/*
 * Holds a compile-time switch, currently false, that isEnabled reports, plus two public static
 * counters.
 */
package com.mivorio.dev605377.app616130;

public final class AdFlags
{
    public static int requestCount = 0;
    public static int fallbackCount = 0;

    // Master enable/disable switch
    private static final boolean adsEnabled = false;

    public static boolean isEnabled()
    {
        return adsEnabled;
    }
}
