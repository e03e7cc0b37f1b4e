/*
 * Shows one article page: newInstance packs the title, link, HTML content, date and a
 * ContentAction into the arguments Bundle, and onCreateView reads them back to fill the title and
 * date text and to pick what the WebView shows. OPEN_LINK_IN_APP loads the link in the WebView.
 * OPEN_LINK_IN_BROWSER hands the link to BrowserHelper, but only for the page the user is looking
 * at, whether that is known at creation or later through setUserVisibleHint. Any other action
 * renders the stored content. onPageLoadStarted and onPageLoadFinished show and hide the progress
 * view.
 */
package com.mivorio.dev366762.app343114;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * One article: its title, the time since its date, and its content or link as the ContentAction says.
 */
public final class RSSContentFragment extends Fragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_URL = "url";
    private static final String ARG_CONTENT = "content";
    private static final String ARG_DATE = "date";
    private static final String ARG_ACTION = "action";

    boolean pageLoading;
    private View progress;

    /**
     * The values go into the arguments Bundle rather than fields, so the framework can hand them
     * back when it recreates the fragment.
     */
    static RSSContentFragment newInstance(String title, String url, String content, String date, ContentAction action) {
        RSSContentFragment fragment = new RSSContentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_URL, url);
        args.putString(ARG_CONTENT, content);
        args.putString(ARG_DATE, date);
        args.putSerializable(ARG_ACTION, action);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rss_content_fragment, container, false);
        Bundle args = getArguments();
        ((TextView) view.findViewById(R.id.rss_title)).setText(args.getString(ARG_TITLE));
        ((TextView) view.findViewById(R.id.rss_date)).setText(args.getString(ARG_DATE));
        progress = view.findViewById(R.id.rss_progress);

        WebView webView = (WebView) view.findViewById(R.id.rss_webview);
        webView.setWebViewClient(new RSSContentWebViewClient(this, (byte) 0));
        String url = args.getString(ARG_URL);
        // A missing action comes back as null and falls through to the last branch, which renders
        // the content.
        ContentAction action = (ContentAction) args.getSerializable(ARG_ACTION);
        if (action == ContentAction.OPEN_LINK_IN_APP) {
            webView.loadUrl(url);
        } else if (action == ContentAction.OPEN_LINK_IN_BROWSER) {
            // The pager also builds the pages beside the one shown; only the shown one opens.
            if (getUserVisibleHint()) {
                openInBrowser();
            }
        } else {
            // The link is the base, so relative links and images in the content resolve.
            webView.loadDataWithBaseURL(url, args.getString(ARG_CONTENT), "text/html", "utf-8", null);
        }
        return view;
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        // This must be computed before the super call, because that call changes
        // getUserVisibleHint. For example, with the hint false, a call with true gives true; a
        // second call with true gives false, so the browser is not opened twice.
        boolean turnedTo = isVisibleToUser && !getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        // Before onCreateView the page is not built yet; at that point onCreateView checks
        // visibility itself.
        if (turnedTo && getView() != null
                && getArguments().getSerializable(ARG_ACTION) == ContentAction.OPEN_LINK_IN_BROWSER) {
            openInBrowser();
        }
    }

    private void openInBrowser() {
        try {
            BrowserHelper.openUrl(getActivity(), getArguments().getString(ARG_URL));
        } catch (ActivityNotFoundException e) {
            // no browser on the device: the page shows only the title and date
        }
    }

    /**
     * progress is set in onCreateView, so this and onPageLoadFinished need the view to exist.
     */
    final void onPageLoadStarted() {
        progress.setVisibility(View.VISIBLE);
    }

    final void onPageLoadFinished() {
        progress.setVisibility(View.GONE);
    }
}
