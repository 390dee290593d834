/*
 * Base for banners that inflate a layout into a parent ViewGroup and, on small screens, slide out
 * of view later. Subclasses supply the layout id, whether the banner is enabled, and a view setup
 * step. show inflates, prepares and adds the view, then for UP or DOWN posts an AnimationStarter
 * on a new Handler 20 seconds later. The lifecycle hooks do nothing here and can be overridden.
 */
package com.mivorio.dev605377.app616130;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

@SuppressWarnings("unused")
public abstract class SlideInBanner {

	boolean shown = false;
	AdFallbackListener slideListener;
	private boolean initialized = false; 
	
	public boolean show(final Activity context, final ViewGroup parent, final SlideDirection direction) {
		if (context == null || parent == null) {
			return false;
		}
		final LayoutInflater factory;
		final View target;
		
		factory = context.getLayoutInflater();
		final int layoutId = getLayoutId();
		// A disabled banner or missing inflater leaves target null, so nothing is added and show
		// returns false.
		target = (isEnabled() && factory != null ? factory.inflate(layoutId, null) : null);
		if (target != null) {
			// The result of prepareView is ignored, and the view is added whatever it returns.
			prepareView(context, target);
		}
		if (target != null) {
			parent.addView(target);
			// After 20 seconds the banner slides out of view in the given direction
			switch (direction) {
				case UP: {
					// Only small screens, as judged by ScreenUtils, get the slide, and elsewhere
					// the banner stays in place.
					if (ScreenUtils.isSmallScreen(context)) {
						Handler h = new Handler();
						
						// Y moves from 0 to -1.0 of the view's own height, so a 50 px tall banner
						// ends 50 px above its start.
						Animation animation = 
							new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
						animation.setDuration(500);
						animation.setInterpolator(new AccelerateInterpolator(1.0f));
						animation.setAnimationListener(new ViewHidingAnimationListener(target));
						h.postDelayed(new AnimationStarter(target, animation), 20000L);
					}
					break;
				}
				case DOWN: {
					if (ScreenUtils.isSmallScreen(context)) {
						Handler h = new Handler();
						
						Animation animation = 
							new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
						animation.setDuration(500);
						animation.setInterpolator(new AccelerateInterpolator(1.0f));
						animation.setAnimationListener(new ViewHidingAnimationListener(target));
						h.postDelayed(new AnimationStarter(target, animation), 20000L);
					}
					break;
				}
				// Other directions add the banner without any slide-out.
				default: {
					break;
				}
			}
			// True means the view was inflated and added, whether or not an animation was
			// scheduled.
			return true;
		} else {
			return false;
		}
	}

	protected abstract int getLayoutId();
	protected abstract boolean prepareView(final Activity context, final View view);
	protected abstract boolean isEnabled();
	protected void onResume(final Activity context) {
	}
	protected void onPause(final Activity context) {
	}
	protected void onStart(final Activity context) {
	}
	protected void onCreate(final Activity context) {
	}
	protected void onDestroy(final Activity context) {
	}
}
