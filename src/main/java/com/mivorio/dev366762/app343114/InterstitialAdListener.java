/*
 * Google Mobile Ads listener that tells the controller when loading has ended, on success or
 * failure. After a successful load it shows the interstitial at once if the ad reports that it is
 * ready.
 */
package com.mivorio.dev366762.app343114;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {
	final InterstitialController owner;

	InterstitialAdListener(InterstitialController owner) {
		this.owner = owner;
	}

	 @Override
	 public final void onAdLoaded() {
		 // onLoadFinished runs before the ready check, so the controller is told the load ended
		 // even if nothing is shown.
		 owner.onLoadFinished();
		 if (owner.interstitialAd != null && owner.interstitialAd.isReady()) {
			 owner.interstitialAd.showAd();
		 }
	 }
	
	 @Override
	 public final void onAdFailedToLoad(int error) {
		 owner.onLoadFinished();
	 }
}
