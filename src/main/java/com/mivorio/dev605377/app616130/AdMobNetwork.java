/*
 * Banner network that is always enabled; prepareView accepts every slider unchanged, and the
 * paused flag follows the page's pause and resume callbacks.
 */
package com.mivorio.dev605377.app616130;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner: it shows a plain placeholder strip (layout admob_banner) and
 * makes no ad request. It records whether the page paused it, as the SDK's view would pause.
 */
public final class AdMobNetwork extends SlideInBanner
{
    /**
     * Starts false; set by onPause and cleared by onResume.
     */
    boolean paused;

    protected boolean isEnabled()
    {
        return true;
    }

    protected int getLayoutId()
    {
        return R.layout.admob_banner;
    }

    protected boolean prepareView(final Activity activity, final View slider)
    {
        // Always true, so the slider is shown with no setup.
        return true;
    }

    @Override
    protected void onPause(final Activity activity)
    {
        paused = true;
    }

    @Override
    protected void onResume(final Activity activity)
    {
        paused = false;
    }
}
