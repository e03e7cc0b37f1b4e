/*
 * Stand-in for the ad SDK's ad listener base, which this build does not carry: a() is called when
 * an ad has loaded, a(int) when loading failed with an error code. Both do nothing by default.
 */
package com.google.android.gms.ads;

public abstract class a_2 {
   public void a() {
   }

   public void a(int error) {
   }
}
