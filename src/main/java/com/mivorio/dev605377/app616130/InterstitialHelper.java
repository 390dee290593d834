/*
 * Static ad state shared by every page: the banner chosen by the latest setupLayout call and one
 * interstitial created at most once. A page calls setupLayout while building its layout, prepare
 * before launches, and execute for each launch, which falls back to running the request itself.
 * The lifecycle hooks forward either to the banner or to FallbackAdMediator.
 */
package com.mivorio.dev605377.app616130;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The pages' ad hooks. Nothing is created while AdFlags is off, and the hooks then find nothing
 * to reach.
 */
public final class InterstitialHelper
{
    private static final String INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Replaced on each setupLayout call while ads are on, so onStart and onResume reach the banner
     * of the page set up most recently.
     */
    private static SlideInBanner banner;
    /**
     * Stays null while ads are off, which makes execute run every request directly.
     */
    private static InterstitialHelperBase interstitial;

    /**
     * Lets the mediator choose a banner and shows it in the layout.
     */
    public static void setupLayout(final Activity activity, final LinearLayout layout, final SlideDirection direction)
    {
        if (AdFlags.isEnabled())
        {
            // The mediator may return null; dispatchCreate runs either way, and only the show call
            // is skipped.
            banner = new FallbackAdMediator().chooseNetwork();
            FallbackAdMediator.dispatchCreate(activity);
            if (banner != null)
            {
                banner.show(activity, layout, direction);
            }
        }
    }

    /**
     * Creates the interstitial once, while ads are on.
     */
    public static void prepare()
    {
        // The null check stops a second call from replacing an interstitial that already exists.
        if (interstitial == null && AdFlags.isEnabled())
        {
            interstitial = new AdMobInterstitialFactory(0, INTERSTITIAL_UNIT_ID).createHelper();
        }
    }

    /**
     * Runs the request at once unless a prepared interstitial takes it.
     */
    public static void execute(final Activity activity, final LaunchRequest request)
    {
        // With no interstitial, show is never called; for example, with ads off the request runs
        // at once.
        if (interstitial == null || !interstitial.show(activity, request))
        {
            request.run();
        }
    }

    public static void onStart(final Activity activity)
    {
        if (banner != null)
        {
            banner.onStart(activity);
        }
    }

    public static void onResume(final Activity activity)
    {
        if (banner != null)
        {
            banner.onResume(activity);
        }
    }

    public static void onPause(final Activity activity)
    {
        // Pause and destroy go through the mediator, while start and resume go straight to the
        // banner.
        FallbackAdMediator.dispatchPause(activity);
    }

    public static void onStop(final Activity activity)
    {
    }

    public static void onDestroy(final Activity activity)
    {
        FallbackAdMediator.dispatchDestroy(activity);
    }

    public static void onBackPressed(final Activity activity)
    {
    }
}
