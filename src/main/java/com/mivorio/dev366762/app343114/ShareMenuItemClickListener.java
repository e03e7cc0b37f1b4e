/*
 * Launches the share target picked from a menu. The item id is passed to the ShareTargetModel
 * loaded for the provider's context and history file, and the intent it returns, if any, is
 * started.
 */
package com.mivorio.dev366762.app343114;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
   final ShareActionProvider provider;

   private ShareMenuItemClickListener(ShareActionProvider provider) {
      this.provider = provider;
   }

   ShareMenuItemClickListener(ShareActionProvider provider, byte marker) {
      this(provider);
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      ShareTargetModel historyRecorder = ShareTargetModel.get(this.provider.context, this.provider.historyFileName);
      int itemId = item.getItemId();
      Intent launchIntent = historyRecorder.chooseActivity(itemId);
      if(launchIntent != null) {
         this.provider.context.startActivity(launchIntent);
      }

      // Returns true even when no intent is produced, so the click still counts as handled.
      return true;
   }
}
