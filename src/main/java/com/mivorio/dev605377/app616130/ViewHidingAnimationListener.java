/*
 * Hides a view with View.GONE when an animation ends, holding the view only weakly so the listener
 * does not keep it alive.
 */
package com.mivorio.dev605377.app616130;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class ViewHidingAnimationListener implements Animation.AnimationListener
{
    final int hiddenVisibility;
    /**
     * Weak reference, so the view may be collected before the animation finishes.
     */
    final WeakReference viewRef;

    public ViewHidingAnimationListener(final View view)
    {
        viewRef = new WeakReference(view);
        hiddenVisibility = View.GONE;
    }

    public void onAnimationStart(final Animation animation)
    {
    }

    public void onAnimationRepeat(final Animation animation)
    {
    }

    public void onAnimationEnd(final Animation animation)
    {
        final View view=(View)viewRef.get();
        // A collected view means the end event is ignored.
        if (view != null)
        {
            view.setVisibility(hiddenVisibility);
        }
    }
}
