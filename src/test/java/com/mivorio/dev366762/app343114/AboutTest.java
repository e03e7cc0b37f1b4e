/*
 * Opens the About34226 screen under Robolectric and checks its three link views: each shows its
 * text string, and clicking it starts an ACTION_VIEW intent whose data is the matching URL string.
 */
package com.mivorio.dev366762.app343114;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Test
    public void eachLinkOpensItsUrlInTheBrowser() {
        About34226 about = Robolectric.buildActivity(About34226.class).setup().get();
        // The three arrays run in parallel: index i holds the view, its expected text and its
        // expected URL.
        int[] links = {R.id.about_link_1, R.id.about_link_2, R.id.about_link_3};
        int[] texts = {R.string.about_link_1_text, R.string.about_link_2_text, R.string.about_link_3_text};
        int[] urls = {R.string.about_link_1_url, R.string.about_link_2_url, R.string.about_link_3_url};
        for (int i = 0; i < links.length; i++) {
            TextView link = (TextView) about.findViewById(links[i]);
            assertEquals(about.getString(texts[i]), link.getText().toString());
            link.performClick();
            // getNextStartedActivity consumes the intent it returns, so each pass of the loop sees
            // the intent its own click started.
            Intent started = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(about.getString(urls[i]), started.getDataString());
        }
    }
}
