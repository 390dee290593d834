/*
 * SlideInBanner subclass with nothing to configure; if setupLayout ever received it, the call to
 * show would return false, the result is discarded there, and the layout stays as it was.
 */
package com.mivorio.dev605377.app616130;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inert network. It is never enabled, has layout id 0, and both prepareView and show return false,
 * so it never displays a view.
 */
public final class LeadBoltAdNetwork extends SlideInBanner
{
    /**
     * @see com.mivorio.dev605377.app616130.SlideInBanner#isEnabled()
     */
    protected boolean isEnabled()
    {
        return false;
    }

    protected int getLayoutId()
    {
        // 0 names no layout resource; this class's own show never inflates anything.
        return 0;
    }

    /**
     * @see com.mivorio.dev605377.app616130.SlideInBanner#prepareView(android.app.Activity, android.view.View)
     */
    protected boolean prepareView(final Activity activity, final View slider)
    {
        return false;
    }

    /**
     * Replaces the base show entirely, so none of the base class's slide logic runs for this
     * network.
     */
    public boolean show(final Activity activity, final ViewGroup layout, final SlideDirection dir)
    {
        return false;
    }
}
