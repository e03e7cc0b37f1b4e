/*
 * Tests the article pager screen against a real FeedDatabase. store replaces the stored articles;
 * open launches the activity with an intent and idles; page finds a pager fragment by the tag that
 * FragmentPagerAdapter gives it; text reads a TextView. The tests cover paging and requerying
 * after an RssService.ACTION_UPDATED broadcast, intent extras that choose the start page and how
 * links open, an empty store, the WebView client's link routing and progress, and the share
 * submenu with its remembered choice.
 */
package com.mivorio.dev366762.app343114;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import com.actionbarsherlock.internal.view.ActionProviderWrapper;
import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class RSSClassicContentActivityTest {
    private static final String PUBDATE = "Mon, 01 Jan 2024 10:00:00 +0000";

    private static ArrayList<FeedEntry> store(String... titles) {
        ArrayList<FeedEntry> entries = new ArrayList<FeedEntry>();
        for (int i = 0; i < titles.length; i++) {
            FeedEntry entry = new FeedEntry(null, 0, true, false);
            entry.applyValue("title", titles[i]);
            entry.applyValue("link", "https://example.com/" + titles[i]);
            entry.applyValue("pubdate", PUBDATE);
            entry.description = "<p>" + titles[i] + " body</p>";
            entries.add(entry);
        }
        FeedDatabase database = new FeedDatabase(RuntimeEnvironment.getApplication());
        // Replaces the stored articles: after storing two titles, the pager later shows a count of
        // 2, not 5.
        database.replaceArticles(entries);
        database.close();
        return entries;
    }

    private static RSSClassicContentActivity open() {
        return open(new Intent(RuntimeEnvironment.getApplication(), RSSClassicContentActivity.class));
    }

    private static RSSClassicContentActivity open(Intent intent) {
        // setup runs create, start and resume; idling lets posted work such as fragment
        // transactions finish before the test looks at pages.
        RSSClassicContentActivity screen = Robolectric.buildActivity(RSSClassicContentActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static View page(RSSClassicContentActivity screen, int position) {
        // Only pages the pager has built, the current one and its neighbours, can be found this
        // way; any other position returns no fragment and getView would throw.
        return screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void pagesThroughStoredArticlesAndRequeriesWhenUpdated() {
        ArrayList<FeedEntry> entries = store("One", "Two", "Three");
        RSSClassicContentActivity screen = open();
        // Opening the screen starts RssService.
        assertEquals(RssService.class.getName(), shadowOf(screen).getNextStartedService().getComponent().getClassName());
        ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());

        View first = page(screen, 0);
        assertEquals("One", text(first, R.id.rss_title));
        Date date = DateHelper.parseDate(entries.get(0).pubDate);
        // The expected date text is built with the same helper, and it is empty when the pubDate
        // does not parse.
        assertEquals(date == null ? "" : DateHelper.formatElapsed(date, new Date()), text(first, R.id.rss_date));
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf((WebView) first.findViewById(R.id.rss_webview)).getLastLoadDataWithBaseURL();
        assertEquals("<p>One body</p>", loaded.data);
        // The description is loaded as HTML with the article link as the base URL.
        assertEquals("https://example.com/One", loaded.baseUrl);

        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals("Two", text(page(screen, 1), R.id.rss_title));

        // RssService stored other articles: the pages show those, not the old ones
        store("Four", "Five");
        // The update broadcast makes the screen requery, so the count drops from 3 to 2 and pages
        // already built show the new rows.
        LocalBroadcastManager.getInstance(screen).sendBroadcast(new Intent(RssService.ACTION_UPDATED));
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Five", text(page(screen, 1), R.id.rss_title));
        assertEquals("Four", text(page(screen, 0), R.id.rss_title));
    }

    @Test
    public void contentOptionsFromTheIntentPickWhatPagesShow() {
        store("One", "Two", "Three");
        // Base intent that opens at page 1; the first launch gets a copy so its content option
        // does not stay on the intent reused for the second launch.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RSSClassicContentActivity.class)
                .putExtra(RSSClassicContentActivity.EXTRA_POSITION, 1);
        RSSClassicContentActivity inApp = open(new Intent(intent)
                .putExtra(RSSClassicContentActivity.EXTRA_CONTENT_OPTIONS, ContentAction.OPEN_LINK_IN_APP));
        assertEquals(1, ((ViewPager) inApp.findViewById(R.id.pager)).getCurrentItem());
        // With OPEN_LINK_IN_APP, the WebView loads the article link itself instead of the
        // description.
        assertEquals("https://example.com/Two", shadowOf((WebView) page(inApp, 1).findViewById(R.id.rss_webview)).getLastLoadedUrl());

        // only the page on screen opens the browser, not the ones built beside it
        RSSClassicContentActivity inBrowser = open(intent
                .putExtra(RSSClassicContentActivity.EXTRA_CONTENT_OPTIONS, ContentAction.OPEN_LINK_IN_BROWSER));
        // Pages 0 and 2 are built next to page 1, yet exactly one VIEW intent is started, for page
        // 1's link.
        Intent opened = shadowOf(inBrowser).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/Two", opened.getDataString());
        assertNull(shadowOf(inBrowser).getNextStartedActivity());
        ((ViewPager) inBrowser.findViewById(R.id.pager)).setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        // Paging to position 2 opens that page's link in the browser.
        assertEquals("https://example.com/Three", shadowOf(inBrowser).getNextStartedActivity().getDataString());
    }

    @Test
    public void showsAnEmptyPagerWithoutArticles() {
        ViewPager pager = (ViewPager) open().findViewById(R.id.pager);
        assertEquals(0, pager.getAdapter().getCount());
        // With no articles the adapter has no pages, so the pager has no child views.
        assertEquals(0, pager.getChildCount());
    }

    @Test
    public void webViewClientRoutesLinksAndShowsLoading() {
        store("One");
        RSSClassicContentActivity screen = open();
        View page = page(screen, 0);
        WebView web = (WebView) page.findViewById(R.id.rss_webview);
        ShadowWebView shadowWeb = shadowOf(web);
        RSSContentWebViewClient client = (RSSContentWebViewClient) shadowWeb.getWebViewClient();
        ShadowActivity shadowScreen = shadowOf(screen);
        // Consumes the RssService start recorded by open.
        shadowScreen.getNextStartedService();

        client.shouldOverrideUrlLoading(web, "tel:123");
        // A tel: URL becomes a dial intent.
        assertEquals(Intent.ACTION_DIAL, shadowScreen.getNextStartedActivity().getAction());
        client.shouldOverrideUrlLoading(web, "mailto:a@example.com");
        Intent mail = shadowScreen.getNextStartedActivity();
        // A mailto: URL becomes a VIEW intent with the same URI.
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:a@example.com", mail.getDataString());

        // a tapped link goes to the browser; plain navigation stays in the WebView
        shadowWeb.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://example.com/a"));
        client.shouldOverrideUrlLoading(web, "https://example.com/a");
        Intent link = shadowScreen.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/a", link.getDataString());
        // Hit type 0 means no tapped element, so the URL is loaded in the WebView and no activity
        // starts.
        shadowWeb.setHitTestResult(ShadowWebView.createHitTestResult(0, null));
        client.shouldOverrideUrlLoading(web, "https://example.com/b");
        assertNull(shadowScreen.getNextStartedActivity());
        assertEquals("https://example.com/b", shadowWeb.getLastLoadedUrl());

        client.onPageStarted(web, "https://example.com/b", null);
        // Page start sets the fragment's loading flag and shows the progress view; page finish
        // clears the flag and hides it.
        assertTrue(client.fragment.pageLoading);
        assertEquals(View.VISIBLE, page.findViewById(R.id.rss_progress).getVisibility());
        client.onPageFinished(web, "https://example.com/b");
        assertFalse(client.fragment.pageLoading);
        assertEquals(View.GONE, page.findViewById(R.id.rss_progress).getVisibility());
    }

    private static ResolveInfo target(String packageName, String label) {
        // A package-manager entry for a share target, labelled through nonLocalizedLabel, whose
        // activity is <package>.Share, which matches the component checked after sharing.
        ResolveInfo info = new ResolveInfo();
        info.nonLocalizedLabel = label;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Share";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        return info;
    }

    @Test
    public void shareMenuLaunchesTheChosenTargetAndRemembersIt() {
        store("One");
        RSSClassicContentActivity screen = open();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        ShadowPackageManager packages = shadowOf(screen.getPackageManager());
        // Both targets are registered for the same text/plain ACTION_SEND, so the share provider's
        // query finds them in this order.
        packages.addResolveInfoForIntent(send, target("com.mail", "Mail"));
        packages.addResolveInfoForIntent(send, target("com.chat", "Chat"));

        // the menu as the platform builds and opens it
        MenuBuilder menu = new MenuBuilder(screen);
        // Fills the options menu the way the platform asks the activity for it.
        screen.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        MenuItem share = menu.getItem(0);
        assertEquals(screen.getString(R.string.share), share.getTitle().toString());
        // Performing the share item opens its submenu, which the action provider fills with one
        // item per target.
        menu.performIdentifierAction(share.getItemId(), 0);
        SubMenu targets = share.getSubMenu();
        assertEquals(2, targets.size());
        assertEquals("Mail", targets.getItem(0).getTitle().toString());
        assertEquals("Chat", targets.getItem(1).getTitle().toString());

        // Choosing Chat launches ACTION_SEND aimed straight at its component, with the article
        // title as subject and its link in the text.
        targets.performIdentifierAction(targets.getItem(1).getItemId(), 0);
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(new ComponentName("com.chat", "com.chat.Share"), sent.getComponent());
        assertEquals("One", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("https://example.com/One"));

        // The menu item's provider is the ActionBarSherlock wrapper; unwrap gives the app's
        // ShareActionProvider and its history file name.
        ShareActionProvider provider = (ShareActionProvider) ((ActionProviderWrapper) share.getActionProvider()).unwrap();
        ShareTargetModel reread = new ShareTargetModel(screen, provider.historyFileName);
        reread.setIntent(send);
        // A fresh model reading the same history ranks Chat first, although it was registered
        // second.
        assertEquals("com.chat", reread.getActivity(0).activityInfo.packageName);
    }
}
