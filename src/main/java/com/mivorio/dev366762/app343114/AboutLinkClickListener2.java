/*
 * Forwards a click on a view to the About34226 screen, which is asked to open the URL that was
 * given when the listener was built.
 */
package com.mivorio.dev366762.app343114;

import android.view.View;

final class AboutLinkClickListener2 implements View.OnClickListener {
   final About34226 about;
   final String url;

   AboutLinkClickListener2(About34226 about, String url) {
      this.about = about;
      this.url = url;
   }

   @Override
   public final void onClick(View v) {
      this.about.openLink(this.url);
   }
}
