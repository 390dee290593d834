/*
 * DrawableCache backed by Picasso's LruCache, storing bitmaps under the decimal string of the int
 * key. Drawables are turned into bitmaps on the way in. On the way out, each bitmap is wrapped in
 * a new BitmapDrawable using the context's resources, so each get returns a separate drawable
 * object.
 */
package com.mivorio.dev605377.app616130;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {

	private final LruCache cache;
	private WeakReference contextRef = null;
	
	public LruDrawableCache(final Context context) {
		this.cache = new LruCache(context);
		this.contextRef = new WeakReference(context);
	}

	public final Drawable getDrawable(final int key) {
		final Object obj = cache.get(Integer.toString(key));
		final Bitmap bitmap;
		final Resources res;
		
		final Context context = (contextRef != null ? (Context)contextRef.get() : null);
		res = (context != null ? context.getResources() : null);
		bitmap = (obj != null && obj instanceof Bitmap ? (Bitmap)obj : null);
		// Returns null when the key is absent or the context has been collected, even if the
		// bitmap is still cached.
		return (bitmap != null && res != null ? new BitmapDrawable(res, bitmap) : null);
	}

	public final void putDrawable(final int key, final Drawable drawable) {
		Bitmap bitmap = null;
		if (drawable instanceof BitmapDrawable) {
			bitmap = ((BitmapDrawable)drawable).getBitmap();
		} else {
			int width = drawable.getIntrinsicWidth();
			int height = drawable.getIntrinsicHeight();
			// Other drawables are drawn onto a new ARGB_8888 bitmap of their intrinsic size, and a
			// missing size of 0 or -1 becomes 1 pixel; a 24 by -1 drawable gives a 24 by 1 bitmap.
			bitmap = Bitmap.createBitmap(width > 0 ? width : 1, height > 0 ? height : 1, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
		}
		if (bitmap != null) {
			cache.set(Integer.toString(key), bitmap);
		}
	}

	@Override
	public final boolean containsDrawable(final int key) {
		// Checks for a cached bitmap without needing the context, so this can be true while
		// getDrawable returns null.
		return (cache.get(Integer.toString(key)) != null);
	}
}
