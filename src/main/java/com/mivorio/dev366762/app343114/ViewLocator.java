package com.mivorio.dev366762.app343114;

import android.view.View;

final class ViewLocator {
    /**
     * Finds the child of the container that carries the key as its id, or null.
     */
    static View findView(View container, int key) {
        // The container itself counts too: if its own id is the key, it is returned.
        return container.findViewById(key);
    }
}
