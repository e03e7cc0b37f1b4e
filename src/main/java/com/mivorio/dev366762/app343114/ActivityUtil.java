package com.mivorio.dev366762.app343114;

import android.app.Activity;

final class ActivityUtil {
    /**
     * An activity that is finishing is no longer active, so no ad work is scheduled on it.
     */
    static boolean isActive(Activity activity) {
        // A null activity counts as not active, so callers need no separate null check.
        return activity != null && !activity.isFinishing();
    }
}
