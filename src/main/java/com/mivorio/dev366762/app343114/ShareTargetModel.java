package com.mivorio.dev366762.app343114;

import android.content.Context;
import android.content.Intent;

// SKELETON: to be written
final class ShareTargetModel {
   static ShareTargetModel get(Context context, String historyFileName) {
      return new ShareTargetModel();
   }

   final Intent chooseActivity(int index) {
      return null;
   }
}
