/*
 * Runnable that starts a stored animation on a view when it runs, such as after a delayed post.
 */
package com.mivorio.dev605377.app616130;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {

	/**
	 * Held weakly so a pending post does not keep the view alive.
	 */
	private final WeakReference viewRef;
	private final Animation animation;
	
	public AnimationStarter(final View target, final Animation animation) {
		this.viewRef = new WeakReference(target);
		this.animation = animation;
	}

	public final void run() {
		final View target = (View)viewRef.get();
		if (target != null && animation != null) {
			// A view set to GONE is left unanimated.
			if (target.getVisibility() != View.GONE) {
				target.startAnimation(animation);
			}
		}
	}
}
