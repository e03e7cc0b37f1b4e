/*
 * Runnable that drains the loader's request queue from front to back. It serves each request from
 * the cache when possible; otherwise it reads the drawable at the request's index from the icon
 * typed array, caches it and posts delivery to the loader's handler. Callbacks therefore run on
 * the handler's thread, not on the worker's.
 */
package com.mivorio.dev366762.app343114;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class LoadWorker implements Runnable {
	final DrawableLoader owner;

	private LoadWorker(DrawableLoader owner) {
		this.owner = owner;
	}

	LoadWorker(DrawableLoader owner, byte b) {
		this(owner);
	}

	@Override
	public final void run() {
		// Only one run of this worker drains the queue at a time, and the method returns once the
		// queue is empty.
		synchronized (this) {
			while (owner.queue.size() > 0) {
				LoadRequest request = (LoadRequest) owner.queue.remove(0);
				
				Context context;
				if (null == request) {
					continue;
				}
				
				// Both checks are needed because the cache can report a bitmap as present yet
				// return null when its context has been collected.
				if (owner.cache.hasDrawable(request.drawableId) && null != owner.cache.getDrawable(request.drawableId)) {
					owner.handler.post(new DeliverCachedDrawableTask(this, request));
					continue;
				}
				
				if (null != owner.contextRef) {
					context = (Context) owner.contextRef.get();
				} else {
					context = null;
				}
				
				TypedArray typedArray;
				if (null != owner.typedArrayRef) {
					typedArray = (TypedArray) owner.typedArrayRef.get();
				} else {
					typedArray = null;
				}
				
				// If the weak array reference was cleared, the array is obtained again from the
				// live context before it is used.
				if (null == typedArray && null != context) {
					owner.reloadIcons(context.getResources());
					if (null != owner.typedArrayRef) {
						typedArray = (TypedArray) owner.typedArrayRef.get();
					}
				}
				
				// Skips the request unless the index is at least 0, below 16777215 and below the
				// array length; for example, index 5 in a four-item array is dropped.
				if (null == context || null == typedArray || null == request || request.drawableId < 0 || request.drawableId >= 16777215 || request.drawableId >= typedArray.length()) {
					continue;
				}
				
				try {
					Drawable drawable = typedArray.getDrawable(request.drawableId);
					
					if (null != drawable) {
						// The drawable is cached before delivery is posted, so later requests for
						// the same index take the cached path.
						owner.cache.putDrawable(request.drawableId, drawable);
						owner.handler.post(new DeliverDrawableTask(this, request, drawable));
					}
				}
				catch (Resources.NotFoundException e) {
					// missing icon resource, skip it
				}
			}
		}
		
		
	}
}
