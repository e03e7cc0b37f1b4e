package com.mivorio.dev366762.app343114;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * The activities that take the share intent, most often chosen first. Each choice is appended to
 * the history file, one component per line in the app's files dir, and read back when the model
 * is made.
 */
final class ShareTargetModel {
   /**
    * Lives for the whole process, one model per history file name.
    */
   private static final HashMap<String, ShareTargetModel> models = new HashMap<String, ShareTargetModel>();

   private Context context;
   private final String historyFileName;
   /**
    * Flattened component name to times chosen: the history read at creation plus choices made
    * since.
    */
   private final HashMap<String, Integer> choiceCounts = new HashMap<String, Integer>();
   private ChooseActivityListener chooseActivityListener;
   private Intent intent;
   private List<ResolveInfo> activities = new ArrayList<ResolveInfo>();

   ShareTargetModel(Context context, String historyFileName) {
      this.context = context;
      this.historyFileName = historyFileName;
      // Needs context and historyFileName set first.
      readHistory();
   }

   /** One model per history file. */
   static ShareTargetModel get(Context context, String historyFileName) {
      ShareTargetModel model = models.get(historyFileName);
      if (model == null) {
         model = new ShareTargetModel(context, historyFileName);
         models.put(historyFileName, model);
      }
      // The model outlives screens: it works with the context of the one using it now.
      model.context = context;
      return model;
   }

   final void setChooseActivityListener(ChooseActivityListener listener) {
      chooseActivityListener = listener;
   }

   final void setIntent(Intent intent) {
      this.intent = intent;
      // A fresh list, so an index taken before this call refers to the new targets.
      activities = new ArrayList<ResolveInfo>();
      if (intent != null) {
         activities.addAll(context.getPackageManager().queryIntentActivities(intent, 0));
      }
      sortActivities();
   }

   final int getActivityCount() {
      return activities.size();
   }

   final ResolveInfo getActivity(int index) {
      return activities.get(index);
   }

   final Intent chooseActivity(int index) {
      // True means the choice is handled elsewhere: nothing is launched or recorded.
      if (chooseActivityListener != null && chooseActivityListener.onChooseActivity()) {
         return null;
      }
      // The index is into the sorted list, matching the submenu item ids built from it.
      ActivityInfo target = activities.get(index).activityInfo;
      ComponentName component = new ComponentName(target.packageName, target.name);
      // A copy, so the stored share intent never gets a component.
      Intent choice = new Intent(intent);
      choice.setComponent(component);
      // Outside an activity there is no task for the target to join.
      if (!(context instanceof Activity)) {
         choice.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      // Counted here, before the caller starts anything.
      addChoice(component.flattenToString());
      return choice;
   }

   private void readHistory() {
      try {
         BufferedReader reader = new BufferedReader(new InputStreamReader(context.openFileInput(historyFileName), "UTF-8"));
         try {
            String line;
            while ((line = reader.readLine()) != null) {
               // One line is one choice: a target chosen three times has three lines. Lines for
               // targets no longer offered still count but match nothing.
               count(line);
            }
         } finally {
            reader.close();
         }
      } catch (IOException e) {
         // no history yet: every target starts unchosen
      }
   }

   private void addChoice(String component) {
      count(component);
      try {
         // Appends a line per choice. Nothing here shortens the file.
         OutputStream out = context.openFileOutput(historyFileName, Context.MODE_APPEND);
         try {
            out.write((component + "\n").getBytes("UTF-8"));
         } finally {
            out.close();
         }
      } catch (IOException e) {
         // unwritten, the choice still orders the targets until the app stops
      }
      // Re-sorted so the next submenu shows the new order.
      sortActivities();
   }

   private void count(String component) {
      Integer times = choiceCounts.get(component);
      choiceCounts.put(component, times == null ? 1 : times + 1);
   }

   private int timesChosen(ResolveInfo info) {
      Integer times = choiceCounts.get(new ComponentName(info.activityInfo.packageName, info.activityInfo.name).flattenToString());
      return times == null ? 0 : times;
   }

   /** Most chosen first; the sort is stable, so ties keep the package manager's order. */
   private void sortActivities() {
      Collections.sort(activities, new Comparator<ResolveInfo>() {
         @Override
         public int compare(ResolveInfo a, ResolveInfo b) {
            // Descending by count, for example b chosen 3 times and a once gives 2, so b comes
            // first.
            return timesChosen(b) - timesChosen(a);
         }
      });
   }
}
