/*
 * Callback that answers one visibility question through isVisible.
 */
package com.mivorio.dev366762.app343114;

public interface ShareVisibilityCallback {
   boolean isVisible();
}
