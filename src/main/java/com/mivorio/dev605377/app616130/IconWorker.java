/*
 * Drains IconLoader's queue on a background thread while holding its own lock, so requestIcon
 * waits until the run ends. A request is served from the cache when present. Otherwise the icon is
 * read from the TypedArray, cached and posted to the handler.
 */
package com.mivorio.dev605377.app616130;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconWorker implements Runnable {
	final IconLoader loader;

	private IconWorker(IconLoader loader) {
		this.loader = loader;
	}
	
	IconWorker(IconLoader loader, byte ignored) {
		this(loader);
	}
	
	public final void run() {
		synchronized (this) {
			while (loader.queue.size() > 0) {
				final IconRequest req = (IconRequest)loader.queue.remove(0);
				if (req != null) {
					if (loader.cache.containsDrawable(req.iconId) && loader.cache.getDrawable(req.iconId) != null) {
						loader.handler.post(new CachedDelivery(this, req));
					} else {
						final Context ctx = (loader.contextRef != null ? (Context)loader.contextRef.get() : null);
						// If the weakly held array was collected, it is obtained again from the
						// context's resources before the request is dropped.
						TypedArray icons = (loader.iconsRef != null ? (TypedArray)loader.iconsRef.get() : null);
						if (icons == null && ctx != null) {
							loader.reloadIcons(ctx.getResources());
							if (loader.iconsRef != null) {
								icons = (TypedArray)loader.iconsRef.get();
							}
						}
						// Negative indexes, indexes of 0xFFFFFF or more and indexes past the array
						// end get no callback, and neither do failed lookups below.
						if (ctx != null && icons != null && req != null && req.iconId >= 0 && req.iconId < 0xFFFFFF && req.iconId < icons.length()) {
							try {
								Drawable drawable = icons.getDrawable(req.iconId);
								if (drawable != null) {
									loader.cache.putDrawable(req.iconId, drawable);
									loader.handler.post(new DrawableDelivery(this, req, drawable));
								}
							} catch (Resources.NotFoundException e) {
							}
						}
					}
				}
			}
		}
	}
}
