package com.mivorio.dev366762.app343114;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// SKELETON: to be written
public final class RssService extends Service {
    /** Extra naming the feed to fetch in place of the feed_url setting. */
    public static final String EXTRA_URL = "url";
    /** Sent through LocalBroadcastManager once new articles are stored. */
    public static final String ACTION_UPDATED = "com.mivorio.dev366762.app343114.RSS_UPDATED";

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
