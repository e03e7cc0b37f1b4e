/*
 * Stand-in for the ad SDK's interstitial request. The SDK is not part of this build, so it serves
 * no ads: every request answers "no fill" through the listener it is given.
 */
package com.google.android.gms.ads;

public final class InterstitialRequest {
   /** The SDK's error code for a request that found no ad to serve. */
   public static final int ERROR_CODE_NO_FILL = 3;

   public static void load(AdListener listener) {
      listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
   }
}
