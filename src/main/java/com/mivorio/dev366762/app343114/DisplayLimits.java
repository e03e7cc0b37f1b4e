/*
 * Static item counters, with limiting always reported as switched off.
 */
package com.mivorio.dev366762.app343114;

public final class DisplayLimits {
   public static boolean isEnabled() {
      return false;
   }

   public static int maxItems = 0;
   public static int itemCount = 0;
}
