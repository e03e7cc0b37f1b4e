/*
 * Shows the stored message as a short toast, with the RssService as its context, each time run is
 * called.
 */
package com.mivorio.dev366762.app343114;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
   String message;
   final RssService service;

   public ToastRunnable(RssService service, String message) {
      this.service = service;
      this.message = message;
   }

   @Override
   public final void run() {
      Toast.makeText(this.service, this.message, Toast.LENGTH_SHORT).show();
   }
}
