/*
 * AdNetwork subclass whose overrides all return a constant and ignore their arguments. show
 * reports false to any caller, bindView reports false for any container, null included, and
 * canInflate reports false. AdFallbackChain would look up a container view using its layout id of
 * 0.
 */
package com.mivorio.dev366762.app343114;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Placeholder network: disabled, layout id 0, never loads and creates no view.
 */
public final class NoOpAdNetworkOne extends AdNetwork {
	@Override
	protected final boolean canInflate() {
		return false;
	}
	
	@Override
	protected final boolean bindView(View container) {
		return false;
	}
	
	@Override
	protected final int getLayoutId() {
		return 0;
	}
	
	@Override
	public final boolean show(Activity parent, ViewGroup anchor, AdPosition position) {
		return false;
	}
	
	@Override
	public final View createView(LayoutInflater inflater) {
		return null;
	}
}
