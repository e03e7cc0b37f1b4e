package com.mivorio.dev366762.app343114;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

final class BrowserHelper {
    /**
     * Opens the url in the browser; throws ActivityNotFoundException when nothing can open it.
     */
    static void openUrl(Context context, String url) {
        // Uri.parse does not validate the url, so a malformed one only shows up at startActivity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Outside an activity there is no task to join, so the browser needs a new one.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
