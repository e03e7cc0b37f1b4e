/*
 * Runnable posted to the loader's handler that hands a drawable already read by the worker to the
 * request's callback, and skips delivery when the callback is null.
 */
package com.mivorio.dev366762.app343114;

import android.graphics.drawable.Drawable;

final class DeliverDrawableTask implements Runnable {
	final LoadWorker worker;
	final LoadRequest request;
	final Drawable drawable;

	DeliverDrawableTask(LoadWorker worker, LoadRequest request, Drawable drawable) {
		this.worker = worker;
		this.request = request;
		this.drawable = drawable;
	}
	
	@Override
	public final void run() {
		if (null != request.callback) {
			request.callback.onDrawableLoaded(drawable);
		}
	}
}
