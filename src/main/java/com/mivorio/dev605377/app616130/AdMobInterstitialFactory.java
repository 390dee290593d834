/*
 * Factory subclass that stores its priority and unit id through the parent constructor and builds
 * an AdMobInterstitialHelper on request.
 */
package com.mivorio.dev605377.app616130;

final class AdMobInterstitialFactory extends InterstitialHelperFactory
{
    AdMobInterstitialFactory(final int priority, final String unitId)
    {
        super(priority, unitId);
    }

    InterstitialHelperBase createHelper()
    {
        return new AdMobInterstitialHelper("ca-app-pub-0000000000000000/0000000000");
    }
}
