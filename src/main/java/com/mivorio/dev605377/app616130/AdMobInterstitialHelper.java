/*
 * Interstitial helper that keeps an ad unit id but whose show always declines, so
 * InterstitialHelper.execute runs each launch request itself.
 */
package com.mivorio.dev605377.app616130;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's interstitial: it makes no ad request and never has an ad ready, so
 * every launch runs at once.
 */
final class AdMobInterstitialHelper extends InterstitialHelperBase
{
    final String unitId;

    AdMobInterstitialHelper(final String unitId)
    {
        this.unitId = unitId;
    }

    boolean show(final Activity activity, final Runnable request)
    {
        return false;
    }
}
