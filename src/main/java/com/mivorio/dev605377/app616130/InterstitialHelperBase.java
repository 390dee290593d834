package com.mivorio.dev605377.app616130;

import android.app.Activity;

/**
 * An interstitial ad shown before a launch.
 */
abstract class InterstitialHelperBase
{
    /**
     * Returns true when an ad is shown and takes the request, running it once the ad is done;
     * false leaves the request to the caller.
     */
    abstract boolean show(Activity activity, Runnable request);
}
