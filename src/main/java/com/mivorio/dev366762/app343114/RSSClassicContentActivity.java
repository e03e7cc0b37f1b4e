/*
 * Opens a cursor over the stored articles and feeds it to a ViewPager through
 * RSSContentPagerAdapter, then starts RssService. When the service broadcasts ACTION_UPDATED,
 * requery swaps in a fresh cursor and adapter and keeps the current page. The share action follows
 * the page on screen and is rebuilt on every page change and every requery. The cursor is replaced
 * and closed in requery, and closed together with the database in onDestroy.
 */
package com.mivorio.dev366762.app343114;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.util.ArrayList;

/**
 * Pages through the stored articles, one RSSContentFragment each, and shares the current one.
 */
public final class RSSClassicContentActivity extends SherlockFragmentActivity {
    /** Intent extra: the page to open at, 0 by default. */
    static final String EXTRA_POSITION = "position";
    /** Intent extra: the ContentAction that picks what each page shows. */
    static final String EXTRA_CONTENT_OPTIONS = "content_options";

    /**
     * This default holds when the intent carries no EXTRA_CONTENT_OPTIONS. onCreate sets the final
     * value before any page is built.
     */
    ContentAction contentOptions = ContentAction.SHOW_RSS_CONTENT;

    private FeedDatabase database;
    private Cursor cursor;
    private ViewPager pager;
    private RSSContentPagerAdapter adapter;
    private ShareActionProvider shareProvider;

    /**
     * The receiver is registered in onCreate and unregistered in onDestroy. Local broadcasts are
     * delivered on the main thread, so requery runs on the same thread as the pager.
     */
    private final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            requery();
        }
    };

    /**
     * Reads the row the cursor currently points at, so the caller must position the cursor first.
     */
    static String getItemContent(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow(FeedDatabase.COLUMN_CONTENT));
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rss_content);

        // Null when the extra is absent, which keeps the default.
        ContentAction action = (ContentAction) getIntent().getSerializableExtra(EXTRA_CONTENT_OPTIONS);
        if (action != null) {
            contentOptions = action;
        }

        database = new FeedDatabase(this);
        pager = (ViewPager) findViewById(R.id.pager);
        showArticles();
        // Must follow showArticles, because the pager needs its adapter to know the page count. A
        // position past the last page is clamped by ViewPager.
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateShareIntent();
            }
        });

        // Registering before the service starts means an update that finishes quickly is not
        // missed.
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, new IntentFilter(RssService.ACTION_UPDATED));
        startService(new Intent(this, RssService.class));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuItem share = menu.add(R.string.share);
        share.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        shareProvider = new ShareActionProvider(this);
        share.setActionProvider(shareProvider);
        // Needed for the page already showing, since no page-change event fires when the menu is
        // first built.
        updateShareIntent();
        return true;
    }

    /** Shares the title and link of the article on screen; with no article there is nothing to share. */
    private void updateShareIntent() {
        // Null until onCreateOptionsMenu has run, so page changes before then set no intent.
        if (shareProvider == null) {
            return;
        }
        Intent intent = null;
        // moveToPosition returns false for an empty table or a page past the last row. A null
        // intent is then set.
        if (cursor.moveToPosition(pager.getCurrentItem())) {
            String title = cursor.getString(cursor.getColumnIndexOrThrow(FeedDatabase.COLUMN_TITLE));
            String link = cursor.getString(cursor.getColumnIndexOrThrow(FeedDatabase.COLUMN_LINK));
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            intent.putExtra(Intent.EXTRA_TEXT, title + " " + link);
        }
        shareProvider.setShareIntent(intent);
    }

    /** Pages through the articles stored now. */
    private void showArticles() {
        cursor = database.queryArticles();
        adapter = new RSSContentPagerAdapter(this, this, getSupportFragmentManager(), cursor);
        pager.setAdapter(adapter);
    }

    /** RssService has stored new articles: page through those instead. */
    private void requery() {
        // r7's pager adapter tags its fragments by position, so the old pages would come back
        // for the new rows unless they are removed first.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each key of instanceIds is a page fragment. The keys are copied into a list before any
        // are removed.
        for (Object page : new ArrayList(adapter.instanceIds.keySet())) {
            transaction.remove((Fragment) page);
        }
        transaction.commitAllowingStateLoss();
        // Runs the removal now, before the new adapter asks for fragments at the same positions.
        getSupportFragmentManager().executePendingTransactions();

        // The old cursor is closed only after the new adapter is in place, so the pager never
        // reads a closed cursor.
        Cursor old = cursor;
        int position = pager.getCurrentItem();
        showArticles();
        // Keeps the page. For example, page 3 stays page 3 if at least 4 rows remain; otherwise
        // ViewPager clamps it to the last page.
        pager.setCurrentItem(position);
        old.close();
        // The page may now hold a different article, so the share intent is rebuilt.
        updateShareIntent();
    }

    @Override
    protected final void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
        // The cursor is closed before the database that produced it.
        cursor.close();
        database.close();
        super.onDestroy();
    }
}
