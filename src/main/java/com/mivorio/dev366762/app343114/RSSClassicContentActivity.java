package com.mivorio.dev366762.app343114;

import android.database.Cursor;

import com.actionbarsherlock.app.SherlockFragmentActivity;

// SKELETON: to be written
public final class RSSClassicContentActivity extends SherlockFragmentActivity {
    ContentAction contentOptions = ContentAction.SHOW_RSS_CONTENT;

    static String getItemContent(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow(FeedDatabase.COLUMN_CONTENT));
    }
}
