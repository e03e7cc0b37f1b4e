/*
 * Runs RssService against feed files written to a temporary folder, then checks the rows in
 * FeedDatabase, ACTION_UPDATED local broadcasts and error toasts. The one test loads a valid
 * three-item feed, then a missing file, then malformed XML. After each failure the stored rows
 * must be unchanged and no broadcast must have been sent. run starts the service the way the
 * system would and pumps the main looper until the service stops itself.
 */
package com.mivorio.dev366762.app343114;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RssServiceTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    private int updates;

    @Test
    public void storesFeedItemsAndKeepsThemWhenAnUpdateFails() throws Exception {
        // Counts ACTION_UPDATED broadcasts for the whole test; the count must still be 1 at the
        // end.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                updates++;
            }
        }, new IntentFilter(RssService.ACTION_UPDATED));
        // The three items get their image from different places: a media:thumbnail, an image
        // enclosure, and an img tag inside an entity-escaped description; item Two also has
        // content:encoded.
        String feed = url("feed.xml", "<?xml version=\"1.0\"?><rss version=\"2.0\" xmlns:media=\"http://search.yahoo.com/mrss/\""
                + " xmlns:content=\"http://purl.org/rss/1.0/modules/content/\"><channel><title>T</title>"
                + "<item><title>One</title><link>http://example.com/1</link><pubDate>Mon, 06 Sep 2021 10:00:00 GMT</pubDate>"
                + "<description>d1</description><media:thumbnail url=\"http://example.com/1.jpg\"/></item>\n"
                + "<item><title>Two</title><link>http://example.com/2</link><pubDate>Tue, 07 Sep 2021 11:30:00 +0200</pubDate>"
                + "<enclosure url=\"http://example.com/2.png\" type=\"image/png\"/><description>d2</description>"
                + "<content:encoded><![CDATA[<p>full</p>]]></content:encoded></item>\n"
                + "<item><title>Three</title><link>http://example.com/3</link><pubDate>Wed, 08 Sep 2021 08:00:00 GMT</pubDate>"
                + "<description>&lt;p&gt;&lt;img src=\"http://example.com/3.gif\"&gt;&lt;/p&gt;</description></item></channel></rss>");
        // Expected rows are title|link|date|body|image. Two's 11:30 +0200 is stored as 09:30, the
        // same instant in UTC; its body is the content:encoded HTML, not d2; Three's body is the
        // unescaped description, and its image comes from the img src.
        List<String> stored = Arrays.asList(
                "One|http://example.com/1|2021-09-06 10:00:00|d1|http://example.com/1.jpg",
                "Two|http://example.com/2|2021-09-07 09:30:00|<p>full</p>|http://example.com/2.png",
                "Three|http://example.com/3|2021-09-08 08:00:00|<p><img src=\"http://example.com/3.gif\"></p>|http://example.com/3.gif");

        run(feed);
        assertEquals(stored, articles());
        assertEquals(1, updates);

        // A file URI that was never created, so loading fails and the "Could not load" toast
        // appears.
        run(new File(tmp.getRoot(), "missing.xml").toURI().toString());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Could not load the feed: "));
        assertEquals(stored, articles());

        // The channel element is never closed before </rss>, so parsing fails and the "not valid
        // XML" toast appears.
        run(url("bad.xml", "<rss><channel><item><title>New</title></item></rss>"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("The feed is not valid XML: "));
        assertEquals(stored, articles());
        assertEquals(1, updates);
    }

    private String url(String name, String text) throws Exception {
        File file = tmp.newFile(name);
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file.toURI().toString();
    }

    /** Starts the service as the app does and runs the main looper until it stops itself. */
    private void run(String url) throws Exception {
        Intent intent = new Intent(context, RssService.class).putExtra(RssService.EXTRA_URL, url);
        // Creates the service and delivers a start command with flags 0 and start id 1.
        ShadowService service = shadowOf(Robolectric.buildService(RssService.class, intent).create().startCommand(0, 1).get());
        // At most 500 rounds of 10 ms: the sleep gives real time to any work that does not run on
        // the main looper, and idle runs whatever has been posted to it.
        for (int i = 0; i < 500 && !service.isStoppedBySelf(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails if the service did not stop itself within that bound.
        assertTrue(service.isStoppedBySelf());
    }

    private List<String> articles() {
        List<String> rows = new ArrayList<String>();
        FeedDatabase db = new FeedDatabase(context);
        Cursor c = db.queryArticles();
        while (c.moveToNext()) {
            // Columns 1 to 5 joined with "|", in the format of the expected rows; column 0 is left
            // out.
            rows.add(c.getString(1) + "|" + c.getString(2) + "|" + c.getString(3) + "|" + c.getString(4) + "|" + c.getString(5));
        }
        c.close();
        db.close();
        return rows;
    }
}
