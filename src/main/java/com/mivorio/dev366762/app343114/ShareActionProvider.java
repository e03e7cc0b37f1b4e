package com.mivorio.dev366762.app343114;

import android.content.Context;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;

// SKELETON: to be written
public final class ShareActionProvider extends ActionProvider {
   final Context context;
   String historyFileName = "share_history.xml";
   ShareVisibilityCallback visibilityCallback;

   public ShareActionProvider(Context context) {
      super(context);
      this.context = context;
   }

   @Override
   public final View onCreateActionView() {
      return null;
   }
}
