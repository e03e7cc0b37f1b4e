package com.mivorio.dev366762.app343114;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.os.Bundle;

/**
 * The about screen: a short text and three links that open in the browser.
 */
public final class About34226 extends Activity {
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        // Each link's url comes from a string resource, so a link can change without touching this
        // code.
        findViewById(R.id.about_link_1).setOnClickListener(new AboutLinkClickListener(this, getString(R.string.about_link_1_url)));
        findViewById(R.id.about_link_2).setOnClickListener(new AboutLinkClickListener2(this, getString(R.string.about_link_2_url)));
        findViewById(R.id.about_link_3).setOnClickListener(new AboutLinkListener(this, getString(R.string.about_link_3_url)));
    }

    /**
     * With no app to open the url, the ActivityNotFoundException is swallowed and the screen stays
     * as it is.
     */
    final void openLink(String url) {
        try {
            BrowserHelper.openUrl(this, url);
        } catch (ActivityNotFoundException e) {
            // no browser on the device: the link stays unopened
        }
    }
}
