package com.mivorio.dev366762.app343114;

/**
 * Queue entry that pairs an icon index with the callback that receives its drawable.
 */
final class LoadRequest {
	public DrawableCallback callback;
	public int drawableId;
	final DrawableLoader owner;

	private LoadRequest(DrawableLoader owner) {
		this.owner = owner;
	}

	LoadRequest(DrawableLoader owner, byte b) {
		this(owner);
	}

}
