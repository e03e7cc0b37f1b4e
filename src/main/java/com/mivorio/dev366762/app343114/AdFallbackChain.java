/*
 * Holds one static reference per ad network and fans activity lifecycle calls out to them. Start,
 * resume and pause each reach every non-null network in the same fixed order, while init and stop
 * reach none. The network fields and the fallback position are static, so every instance of the
 * chain shares them. nextNetwork advances that shared position, looks for a network up to the
 * maximum index, attaches any network it finds to this chain and binds it to a view inside the
 * given container. reset moves the position back to zero.
 */
package com.mivorio.dev366762.app343114;

import android.app.Activity;
import android.view.View;

public final class AdFallbackChain implements AdFallback {
	private static final boolean testMode = false;
	private static final boolean verboseLogging = false;
	/**
	 * With testMode false this is max(0, 7) = 7, and the search loop in nextNetwork includes that
	 * upper bound.
	 */
	private static final int maxFallbackIndex = Math.max(testMode ? 1 : 0, 7);
	
	// other ad networks
	private static PrimaryNetwork primaryNetwork;
	/**
	 * Each network field stays null until it is assigned, and every dispatch method skips the null
	 * ones.
	 */
	private static NullNativeAd fallbackNetworkA;
	private static NullRewardAd fallbackNetworkB;
	private static NoOpAdNetworkOne noOpNetwork;
	private static NullBannerAd leadBoltNetwork;
	private static FallbackNetworkC fallbackNetworkC;
	private static NoOpAdNetworkTwo fallbackNetworkD;
	private static NoOpBannerPanel fallbackNetworkE;
	private static NoOpAdNetworkThree fallbackNetworkF;
	private static NoOpSlidingPanel fallbackNetworkG;
	private static NoOpHeaderPanel fallbackNetworkH;
	
	/**
	 * Shared by all instances because it is static, so a reset or advance made through one chain
	 * is seen by every other chain.
	 */
	private static int currentFallbackIndex;
	
	private static boolean fallbackEnabled = false;
	
	private static int slotP = -1;
	private static int slotQ = -1;
	private static int slotR = -1;
	private static int slotS = -1;
	private static int slotT = -1;
	private static int slotU = -1;
	private static int slotV = -1;
	private static int slotW = -1;
	private static int slotX = -1;
	private static int slotC = -1;
	
	private static int slotD = -1;
	private static int slotE = -1;
	private static int slotF = -1;
	private static int slotG = 0;
	private static int slotH = -1;
	private static int slotI = -1;
	private static int slotJ = -1;
	private static int slotK = -1;
	private static int slotL = -1;
	private static int slotM = -1;
	private static int slotN = -1;
	private static int slotO = -1;

	/**
	 * Nothing is forwarded at init time.
	 */
	static void dispatchInit() {
	}

	/**
	 * Networks receive onPrepare in declaration order, primary first; resume and pause use the
	 * same order.
	 */
	static void dispatchActivityStart(Activity activity) {
		if (primaryNetwork != null) primaryNetwork.onPrepare(activity);
		if (fallbackNetworkA != null) fallbackNetworkA.onPrepare(activity);
		if (fallbackNetworkB != null) fallbackNetworkB.onPrepare(activity);
		if (noOpNetwork != null) noOpNetwork.onPrepare(activity);
		if (leadBoltNetwork != null) leadBoltNetwork.onPrepare(activity);
		if (fallbackNetworkC != null) fallbackNetworkC.onPrepare(activity);
		if (fallbackNetworkD != null) fallbackNetworkD.onPrepare(activity);
		if (fallbackNetworkE != null) fallbackNetworkE.onPrepare(activity);
		if (fallbackNetworkF != null) fallbackNetworkF.onPrepare(activity);
		if (fallbackNetworkG != null) fallbackNetworkG.onPrepare(activity);
		if (fallbackNetworkH != null) fallbackNetworkH.onPrepare(activity);
	}

	static void dispatchActivityResume(Activity activity) {
		if (primaryNetwork != null) primaryNetwork.onEnter(activity);
		if (fallbackNetworkA != null) fallbackNetworkA.onEnter(activity);
		if (fallbackNetworkB != null) fallbackNetworkB.onEnter(activity);
		if (noOpNetwork != null) noOpNetwork.onEnter(activity);
		if (leadBoltNetwork != null) leadBoltNetwork.onEnter(activity);
		if (fallbackNetworkC != null) fallbackNetworkC.onEnter(activity);
		if (fallbackNetworkD != null) fallbackNetworkD.onEnter(activity);
		if (fallbackNetworkE != null) fallbackNetworkE.onEnter(activity);
		if (fallbackNetworkF != null) fallbackNetworkF.onEnter(activity);
		if (fallbackNetworkG != null) fallbackNetworkG.onEnter(activity);
		if (fallbackNetworkH != null) fallbackNetworkH.onEnter(activity);
	}

	static void dispatchActivityPause(Activity activity) {
		if (primaryNetwork != null) primaryNetwork.onExit(activity);
		if (fallbackNetworkA != null) fallbackNetworkA.onExit(activity);
		if (fallbackNetworkB != null) fallbackNetworkB.onExit(activity);
		if (noOpNetwork != null) noOpNetwork.onExit(activity);
		if (leadBoltNetwork != null) leadBoltNetwork.onExit(activity);
		if (fallbackNetworkC != null) fallbackNetworkC.onExit(activity);
		if (fallbackNetworkD != null) fallbackNetworkD.onExit(activity);
		if (fallbackNetworkE != null) fallbackNetworkE.onExit(activity);
		if (fallbackNetworkF != null) fallbackNetworkF.onExit(activity);
		if (fallbackNetworkG != null) fallbackNetworkG.onExit(activity);
		if (fallbackNetworkH != null) fallbackNetworkH.onExit(activity); 
	}

	/**
	 * No stop call reaches the networks.
	 */
	static void dispatchActivityStop() {
	}

	@Override
	public final void reset() {
		// The next nextNetwork call then starts its search at index 1.
		currentFallbackIndex = 0;
	}
	
	@Override
	public final void nextNetwork(View container) {
		// With a null container the call does nothing at all, and the fallback position is not
		// advanced.
		if (container != null) {
			AdNetwork network = null;
			int index = currentFallbackIndex + 1;
			// The position is stored before the search, so it moves forward by one on every call
			// even when no network is found.
			currentFallbackIndex = index;
			for (; index <= maxFallbackIndex; index++) {
				if (testMode && index == -1) {
					if (leadBoltNetwork == null) {
						leadBoltNetwork = new NullBannerAd();
					}
					network = leadBoltNetwork;
					break;
				}
			}
			
			if (network != null) {
				// The network is attached to this chain before binding, so it is already linked
				// when bindView runs.
				network.host = this;
				network.attached = true;
			}

			if (network != null) {
				// The network's layout id is used as the key for finding its container inside the
				// given view.
				View networkContainer = ViewLocator.findView(container, network.getLayoutId());
				// bindView is called only when the container holds a view for the network's layout
				// id.
				if (networkContainer != null) {
					network.bindView(networkContainer);
				}
			}
		}		
	}
}
