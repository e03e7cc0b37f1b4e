/*
 * One-shot layout listener that sets the dashboard grid's column count from its measured width:
 * three columns when the width is over 1000 pixels, otherwise two, so a width of exactly 1000 gets
 * two.
 */
package com.mivorio.dev366762.app343114;

import android.view.ViewTreeObserver;
import android.widget.GridView;

final class DashboardGridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final MivorioDashboardActivity dashboard;

	DashboardGridLayoutListener(MivorioDashboardActivity dashboard) {
		this.dashboard = dashboard;
	}

	@Override
	public final void onGlobalLayout() {
		GridView gView = (GridView) dashboard.findViewById(R.id.gridview);
		if (gView != null) {
			// The listener removes itself first, so later layout passes do not run it again.
			gView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			if (gView.getWidth() > 1000) {
				gView.setNumColumns(3);
			} else {
				gView.setNumColumns(2);
			}
		}
	}
}
