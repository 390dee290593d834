/*
 * Animation listener that sets the given SlidingPanel to View.GONE once the animation ends, so a
 * hide animation leaves the panel out of layout; start and repeat events are ignored.
 */
package com.mivorio.dev605377.app616130;

import android.view.View;
import android.view.animation.Animation;

final class SlidingPanelHideListener implements Animation.AnimationListener
{
    final SlidingPanel panel;

    SlidingPanelHideListener(final SlidingPanel panel)
    {
        this.panel = panel;
    }

    public void onAnimationStart(final Animation animation)
    {
    }

    public void onAnimationRepeat(final Animation animation)
    {
    }

    public void onAnimationEnd(final Animation animation)
    {
        panel.setVisibility(View.GONE);
    }
}
