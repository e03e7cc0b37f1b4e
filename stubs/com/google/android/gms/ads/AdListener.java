/*
 * Stand-in for the ad SDK's ad listener base, which this build does not carry: onAdLoaded() is called
 * when an ad has loaded, onAdFailedToLoad(int) when loading failed with an error code. Both do nothing
 * by default.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
   public void onAdLoaded() {
   }

   public void onAdFailedToLoad(int error) {
   }
}
