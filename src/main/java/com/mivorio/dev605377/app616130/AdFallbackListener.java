/*
 * Callback pair a failing banner uses to restart or advance the fallback chain, handing its view
 * to the next network.
 */
package com.mivorio.dev605377.app616130;

import android.app.Activity;
import android.view.View;

/**
 * Told by a banner when its ad fails, so the next network can take its view.
 */
public interface AdFallbackListener
{
    public void resetFallbackIndex();

    public void tryNextFallbackNetwork(Activity activity, View view);
}
