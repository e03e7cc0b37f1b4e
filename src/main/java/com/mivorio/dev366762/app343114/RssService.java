package com.mivorio.dev366762.app343114;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.thebuzzmedia.sjxp.XMLParser;
import com.thebuzzmedia.sjxp.rule.DefaultRule;
import com.thebuzzmedia.sjxp.rule.IRule;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Fetches the feed, parses its items with the RSS 2.0 rules and replaces the stored articles with
 * them; a failure leaves the stored articles as they were and shows why in a toast.
 */
public final class RssService extends Service {
    /** Extra naming the feed to fetch in place of the feed_url setting. */
    public static final String EXTRA_URL = "url";
    /** Sent through LocalBroadcastManager once new articles are stored. */
    public static final String ACTION_UPDATED = "com.mivorio.dev366762.app343114.RSS_UPDATED";

    @Override
    public final IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, final int startId) {
        // A null intent falls back to feed_url, the same as a missing extra.
        String extra = intent != null ? intent.getStringExtra(EXTRA_URL) : null;
        final String url = extra != null ? extra : getString(R.string.feed_url);
        // Network and parsing may not run on the main thread
        new Thread(new Runnable() {
            @Override
            public final void run() {
                update(url, startId);
            }
        }).start();
        // If the process is killed, the fetch is not retried until something starts the service
        // again.
        return START_NOT_STICKY;
    }

    /**
     * Runs on the worker thread. Toasts and stopSelf go through the main looper.
     */
    private void update(String url, final int startId) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            ArrayList<FeedEntry> entries = fetch(url);
            FeedDatabase db = new FeedDatabase(this);
            db.replaceArticles(entries);
            db.close();
            // Sent only after the articles are replaced. A failed fetch throws before the database
            // is opened.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_UPDATED));
        } catch (IOException e) {
            main.post(new ToastRunnable(this, getString(R.string.feed_unreachable, e.getMessage())));
        } catch (XmlPullParserException e) {
            main.post(new ToastRunnable(this, getString(R.string.feed_malformed, e.getMessage())));
        }
        // Stopped on the main thread, after the toast that may have been posted above
        main.post(new Runnable() {
            @Override
            public final void run() {
                // With startId, the service stops only if no later start has come in, so a newer
                // fetch keeps it running.
                stopSelf(startId);
            }
        });
    }

    /** The feed's items, each a copy of the one entry the rules fill. */
    private ArrayList<FeedEntry> fetch(String url) throws IOException, XmlPullParserException {
        final ArrayList<FeedEntry> entries = new ArrayList<FeedEntry>();
        Rss20FeedRules feed = new Rss20FeedRules(true);
        ArrayList rules = new ArrayList();
        Map map = feed.getRuleMap();
        for (Iterator it = map.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry rule = (Map.Entry) it.next();
            // The map's own key objects, since FeedEntry compares keys by identity
            if (!"ITEM".equals(rule.getKey())) {
                FeedRuleUtils.addTextRule(rules, (String) rule.getKey(), (String) rule.getValue());
            }
        }
        // One entry object is reused for every item. start clears it, and end stores a copy, or
        // every stored item would be the last one.
        rules.add(new DefaultRule(IRule.Type.TAG, (String) map.get("ITEM")) {
            @Override
            public final void start(Object entry) {
                ((FeedEntry) entry).reset();
            }

            @Override
            public final void end(Object entryObj) {
                FeedEntry entry = (FeedEntry) entryObj;
                // Done before the copy, so the copy carries the thumb.
                entry.extractThumbnail(FeedDatabase.content(entry));
                entries.add(copy(entry));
            }
        });
        feed.addRules(rules);
        feed.addThumbnailRules(rules, true, true);
        feed.addGroupRules(rules);

        // The one entry every rule fills. All items of this fetch share its timestamp.
        FeedEntry entry = new FeedEntry(getContentResolver(), System.currentTimeMillis(), true, false);
        // URLConnection, so file: feeds load as well as http: ones
        InputStream in = new URL(url).openConnection().getInputStream();
        try {
            new XMLParser(rules).parse(in, entry);
        } finally {
            in.close();
        }
        return entries;
    }

    /** A new entry with the values the store reads. */
    private static FeedEntry copy(FeedEntry entry) {
        // A field left out here never reaches the store. A field the store starts reading must be
        // added here too.
        FeedEntry copy = new FeedEntry(entry.resolver, entry.timestamp, entry.keepHtml, entry.skipEmpty);
        copy.title = entry.title;
        copy.link = entry.link;
        copy.pubDate = entry.pubDate;
        copy.description = entry.description;
        copy.encoded = entry.encoded;
        copy.thumb = entry.thumb;
        return copy;
    }
}
