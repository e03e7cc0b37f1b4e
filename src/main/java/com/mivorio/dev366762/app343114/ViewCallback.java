/*
 * Single-method callback that receives a View.
 */
package com.mivorio.dev366762.app343114;

import android.view.View;

public interface ViewCallback {

    void onViewReady(View view);

}
