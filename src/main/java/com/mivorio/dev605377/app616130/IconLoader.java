/*
 * Loads icon drawables by index from the activity_000_icons array resource on a background thread
 * and returns them through callbacks. requestIcon adds an IconRequest to a shared queue and starts
 * a thread running the single IconWorker. The worker drains the queue, checks the DrawableCache
 * first, and posts results back through the handler created here. The context and the TypedArray
 * are held weakly, and the array can be recycled and re-obtained.
 */
package com.mivorio.dev605377.app616130;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class IconLoader {
	final Handler handler;
	final IconWorker worker;
	final DrawableCache cache;
	final ArrayList queue;
	WeakReference contextRef = null;
	WeakReference iconsRef = null;
	private int iconsResId = 0;
	Thread thread = null;
	
	IconLoader(DrawableCache cache, Context context) {
		// Bound to the looper of the constructing thread, which is where callbacks later run.
		this.handler = new Handler();
		this.worker = new IconWorker(this, (byte) 0);
		this.thread = new Thread(worker);
		this.cache = cache;
		this.queue = new ArrayList();
		this.iconsResId = R.array.activity_000_icons;
		
		contextRef = new WeakReference(context);
		final Resources resources = context.getResources();
		if (resources != null) {
			iconsRef = new WeakReference(resources.obtainTypedArray(R.array.activity_000_icons));
		}
	}
	
	/**
	 * Queues a request for the icon at iconId. The worker thread starts when the queue was empty,
	 * since a worker drains the queue until it is empty before it ends.
	 */
	public final void requestIcon(final int iconId, final DrawableCallback callback) {
		final IconRequest req = new IconRequest(this, (byte) 0);
		req.iconId = iconId;
		req.callback = callback;
		synchronized (worker) {
			if (queue.isEmpty()) {
				// A Thread can start only once, so a finished one is replaced by a new thread over
				// the same worker.
				if (thread.getState() != Thread.State.NEW) {
					thread = new Thread(worker);
				}
				thread.start();
			}
			queue.add(req);
		}
	}
	
	public final void recycleIcons() {
		if (iconsRef != null) {
			final TypedArray icons = (TypedArray)iconsRef.get();
			if (icons != null) {
				icons.recycle();
			}
		}
	}
	
	public final void reloadIcons(final Resources resources) {
		recycleIcons();
		if (resources != null) {
			iconsRef = new WeakReference(resources.obtainTypedArray(iconsResId));
		}
	}
}
