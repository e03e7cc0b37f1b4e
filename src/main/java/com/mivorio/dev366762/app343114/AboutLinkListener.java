/*
 * Click listener bound to one URL; each click passes that URL to the owning About34226 through
 * openLink.
 */
package com.mivorio.dev366762.app343114;

import android.view.View;

final class AboutLinkListener implements View.OnClickListener {
    final About34226 owner;
    final String url;

    AboutLinkListener(About34226 owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        owner.openLink(url);
    }
}
