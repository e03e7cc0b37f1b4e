/*
 * WebView client for a content fragment. It mirrors page start and finish into the fragment's
 * pageLoading flag and callbacks, and routes every link itself: dial, mail, map and store links go
 * to other apps, and tapped links go to BrowserHelper.
 */
package com.mivorio.dev366762.app343114;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class RSSContentWebViewClient extends WebViewClient {

    final RSSContentFragment fragment;

    private RSSContentWebViewClient(RSSContentFragment fragment) {
        this.fragment = fragment;
    }

    RSSContentWebViewClient(RSSContentFragment fragment, byte b) {
        this(fragment);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // The flag is set before the callback, so onPageLoadFinished already sees pageLoading as
        // false.
        fragment.pageLoading = false;
        fragment.onPageLoadFinished();
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap bitmap) {
        fragment.pageLoading = true;
        fragment.onPageLoadStarted();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Any failure to start the dial activity falls back to loading the URL in this WebView.
        if (url.startsWith("tel:")) {
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                fragment.startActivity(intent);
            } catch (Exception e) {
                view.loadUrl(url);
            }
        } else if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("market://")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                fragment.startActivity(intent);
            } catch (Exception e) {
                view.loadUrl(url);
            }
        } else {
            WebView.HitTestResult result = view.getHitTestResult();

            boolean tapped = false;
            // An UNKNOWN_TYPE hit test marks navigation not caused by tapping a recognised element,
            // which then stays in the WebView.
            if (result != null && result.getType() != WebView.HitTestResult.UNKNOWN_TYPE) {
                tapped = true;
            }

            // A null hit test counts as not tapped, so the URL loads here.
            if (!tapped) {
                view.loadUrl(url);
            } else {
                try {
                    // Asset URLs always stay in the WebView; others open externally, with
                    // ActivityNotFoundException or any other exception falling back to loadUrl.
                    if (!URLUtil.isAssetUrl(url)) {
                        try {
                            BrowserHelper.openUrl(view.getContext(), url);
                        } catch (ActivityNotFoundException e) {
                            view.loadUrl(url);
                        }
                    } else {
                        view.loadUrl(url);
                    }
                } catch (Exception e) {
                    view.loadUrl(url);
                }
            }
        }

        // Always true, so the WebView never loads a page by itself; each branch either hands off
        // or calls loadUrl explicitly.
        return true;
    }

}
