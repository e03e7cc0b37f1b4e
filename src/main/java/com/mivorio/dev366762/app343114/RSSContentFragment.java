package com.mivorio.dev366762.app343114;

import android.support.v4.app.Fragment;

// SKELETON: to be written
public final class RSSContentFragment extends Fragment {
    boolean pageLoading;

    static RSSContentFragment newInstance(String title, String url, String content, String date, ContentAction action) {
        return new RSSContentFragment();
    }

    final void onPageLoadStarted() {
    }

    final void onPageLoadFinished() {
    }
}
