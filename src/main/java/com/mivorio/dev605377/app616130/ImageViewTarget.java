/*
 * Callback that puts a loaded drawable into an ImageView only while the view's tag is still the
 * Integer requestId given here. A result for an older request is ignored once the tag has changed.
 */
package com.mivorio.dev605377.app616130;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewTarget implements DrawableCallback {

	private final SoftReference viewRef;
	private final int requestId;
	
	public ImageViewTarget(final ImageView view, final int requestId) {
		this.viewRef = new SoftReference(view);
		this.requestId = requestId;
	}
	
	@Override
	public final void onDrawableLoaded(final Drawable drawable) {
		final ImageView view = (ImageView)viewRef.get();
		if (view == null) {
			return;
		}
		final Object tag = view.getTag();
		if (tag != null && tag instanceof Integer && ((Integer)tag).intValue() == requestId) {
			// Clearing the tag makes later deliveries for the same id be ignored.
			view.setTag(null);
			view.setImageDrawable(drawable);
		}
	}
}
