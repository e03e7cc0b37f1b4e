/*
 * Pager adapter that builds one RSSContentFragment per cursor row from its title, link, content
 * and pubdate columns, plus the activity's content options.
 */
package com.mivorio.dev366762.app343114;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.Date;

public final class RSSContentPagerAdapter extends CursorPagerAdapter {

    final RSSClassicContentActivity activity;

    public RSSContentPagerAdapter(RSSClassicContentActivity activity, Context context, FragmentManager fm, Cursor cursor) {
        super(context, fm, cursor);
        this.activity = activity;
    }

    @Override
    public final Fragment createFragment(Cursor cursor) {
        // getColumnIndexOrThrow throws if the cursor lacks a named column.
        String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        String url = cursor.getString(cursor.getColumnIndexOrThrow("link"));
        String content = RSSClassicContentActivity.getItemContent(cursor);
        String date = "";

        String rawDate = cursor.getString(cursor.getColumnIndexOrThrow("pubdate"));
        // The date stays empty when pubdate is null, empty or unparseable; otherwise it is the
        // elapsed time up to the moment the fragment is created.
        if (rawDate != null && !rawDate.equals("")) {
            Date parsed = DateHelper.parseDate(rawDate);
            final Date now = new Date();
            date = parsed != null ? DateHelper.formatElapsed(parsed, now) : "";
        }

        return RSSContentFragment.newInstance(title, url, content, date, activity.contentOptions);
    }
}
