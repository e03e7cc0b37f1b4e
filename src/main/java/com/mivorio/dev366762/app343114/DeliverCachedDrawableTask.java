/*
 * Runnable posted by LoadWorker that reads the drawable from the loader's cache when it runs. It
 * passes the drawable to the request's callback, and does nothing when the callback is null or the
 * cache returns null.
 */
package com.mivorio.dev366762.app343114;

import android.graphics.drawable.Drawable;

final class DeliverCachedDrawableTask implements Runnable {
	final LoadWorker worker;
	final LoadRequest request;

	DeliverCachedDrawableTask(LoadWorker worker, LoadRequest request) {
		this.worker = worker;
		this.request = request;
	}
	
	@Override
	public final void run() {
		if (null != request.callback) {
			Drawable drawable = worker.owner.cache.getDrawable(request.drawableId);
			if (null != drawable) {
				request.callback.onDrawableLoaded(drawable);
			}
		}
	}
}
