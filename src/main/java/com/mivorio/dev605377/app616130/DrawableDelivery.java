/*
 * Runnable posted by IconWorker to pass a freshly loaded drawable to the request's callback on the
 * handler's thread, skipping requests made without a callback.
 */
package com.mivorio.dev605377.app616130;

import android.graphics.drawable.Drawable;

final class DrawableDelivery implements Runnable {

	final IconWorker worker;
	final IconRequest request;
	final Drawable drawable;

	DrawableDelivery(IconWorker worker, IconRequest request, Drawable drawable) {
		this.worker = worker;
		this.request = request;
		this.drawable = drawable;
	}
	
	@Override
	public final void run() {
		if (request.callback != null) {
			request.callback.onDrawableLoaded(drawable);
		}
	}
}
