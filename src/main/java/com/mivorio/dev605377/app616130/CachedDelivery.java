/*
 * Runnable, posted to the loader's handler, that hands an already cached icon to the request's
 * callback.
 */
package com.mivorio.dev605377.app616130;

import android.graphics.drawable.Drawable;

final class CachedDelivery implements Runnable {

	final IconWorker worker;
	final IconRequest request;
	
	CachedDelivery(IconWorker worker, IconRequest request) {
		this.worker = worker;
		this.request = request;
	}
	
	@Override
	public final void run() {
		if (request.callback != null) {
			// The cache is read again when this runs, so if the entry is gone by then, the
			// callback is not called.
			final Drawable drawable = worker.loader.cache.getDrawable(request.iconId);
			if (drawable != null) {
				request.callback.onDrawableLoaded(drawable);
			}
		}
	}
}
