package com.mivorio.dev366762.app343114;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

/**
 * The share menu item: a submenu of the activities that take the share intent, most often chosen
 * first (ShareTargetModel keeps them and their history).
 */
public final class ShareActionProvider extends ActionProvider {
   final Context context;
   /**
    * The file name keys the shared model. Providers with the same name share one model and one
    * history.
    */
   String historyFileName = "share_history.txt";
   ShareVisibilityCallback visibilityCallback;

   public ShareActionProvider(Context context) {
      super(context);
      this.context = context;
      // The model holds one listener, so the latest provider's listener replaces any earlier one.
      ShareTargetModel.get(context, historyFileName).setChooseActivityListener(new ShareProviderVisibility(this, (byte) 0));
   }

   @Override
   public final View onCreateActionView() {
      // No view of its own: the item opens the submenu.
      return null;
   }

   @Override
   public final boolean hasSubMenu() {
      return true;
   }

   @Override
   public final void onPrepareSubMenu(SubMenu subMenu) {
      // Runs each time the menu opens. Without the clear, items would pile up.
      subMenu.clear();
      ShareTargetModel model = ShareTargetModel.get(context, historyFileName);
      PackageManager packageManager = context.getPackageManager();
      // The item id is the target's index, which ShareMenuItemClickListener hands to the model.
      for (int i = 0; i < model.getActivityCount(); i++) {
         ResolveInfo target = model.getActivity(i);
         // Id and order are both i, which keeps the model's most-chosen-first order.
         subMenu.add(0, i, i, target.loadLabel(packageManager)).setIcon(target.loadIcon(packageManager))
               .setOnMenuItemClickListener(new ShareMenuItemClickListener(this, (byte) 0));
      }
   }

   final void setShareIntent(Intent intent) {
      // Re-queries the targets, so item indices follow the new list.
      ShareTargetModel.get(context, historyFileName).setIntent(intent);
   }
}
