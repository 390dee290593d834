/*
 * A SlideInBanner variant that does nothing: it reports itself disabled, names no layout, fails to
 * prepare, and show returns false without touching the container.
 */
package com.mivorio.dev605377.app616130;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoSlideEffect extends SlideInBanner
{

    @Override
    protected final boolean isEnabled()
    {
        return false;
    }

    @Override
    protected final int getLayoutId()
    {
        // Zero is never a valid Android resource id, so no layout is named.
        return 0;
    }

    @Override
    protected final boolean prepareView(Activity activity, View container)
    {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup container, SlideDirection direction)
    {
        return false;
    }
}
