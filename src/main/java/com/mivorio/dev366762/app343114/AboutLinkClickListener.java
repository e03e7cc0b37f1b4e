/*
 * Forwards any click to About34226.openLink with the link captured at construction, whichever view
 * was clicked.
 */
package com.mivorio.dev366762.app343114;

import android.view.View;

final class AboutLinkClickListener implements View.OnClickListener {
	final About34226 about;
	final String link;
	
	AboutLinkClickListener(About34226 about, String link) {
		this.about = about;
		this.link = link;
	}

	@Override
	public final void onClick (View view) {
		about.openLink(link);
	}
}
