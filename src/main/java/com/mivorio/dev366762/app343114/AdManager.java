/*
 * Static facade that owns one ad config, one fallback chain, one interstitial manager and one
 * banner manager, and forwards app lifecycle events to them. On start, resume and pause the chain
 * goes first, then the config, interstitials and banners. Back press and app stop reach only the
 * interstitial and banner managers, and destroy reaches only the chain and the config. Banner
 * requests set the config's animation flag and then delegate to the network the config reports.
 */
package com.mivorio.dev366762.app343114;

import android.app.Activity;
import android.view.ViewGroup;

public final class AdManager {
    /**
     * All four collaborators are static and created when the class initializes, so every caller
     * shares the same instances.
     */
    private static AdConfig config = new AdConfig();
    private static AdFallbackChain fallbackChain = new AdFallbackChain();
    private static InterstitialManager interstitials = new InterstitialManager();
    private static BannerManager banners = new BannerManager();
    
    static void initAds() {
    	interstitials.onInit();
    	banners.onInit();
    	config.onInit();
    	fallbackChain.dispatchInit();
    }
    
    static void onActivityStarted(Activity activity) {
    	fallbackChain.dispatchActivityStart(activity);
    	config.onActivityStarted(activity);
    	interstitials.onActivityStarted();
    	banners.onActivityStarted();
    }
    
    static void onAppStop() {
    	interstitials.onStop();
    	banners.onStop();
    }
    
    static void onActivityResumed(Activity activity) {
    	fallbackChain.dispatchActivityResume(activity);
    	config.onActivityResumed(activity);
    	interstitials.onActivityResumed();
    	banners.onActivityResumed();
    }
    
    static void onBackPressed(Activity activity) {
    	interstitials.onBackPressed();
    	banners.onBackPressed();
    }
    
    static void onActivityPaused(Activity activity) {
    	fallbackChain.dispatchActivityPause(activity);
    	config.onActivityPaused(activity);
    	interstitials.onActivityPaused();
    	banners.onActivityPaused();
    }
    
    static void onAppDestroy() {
    	fallbackChain.dispatchActivityStop();
    	config.onDestroy();
    }
    
    /**
     * Returns the ad's own shouldShowAd answer, or false when the manager has no interstitial.
     */
    public static boolean showInterstitial(Activity activity) {
    	InterstitialAd ad = interstitials.getInterstitialAd();
    	if (ad != null) {
    		return ad.shouldShowAd(activity);
    	}
    	
    	return false;
    }
    
    /**
     * Shows the current interstitial directly, and does nothing when there is none.
     */
    public static void showInterstitial() {
    	InterstitialAd ad = interstitials.getInterstitialAd();
    	if (ad != null) {
    		ad.showAd();
    	}
    }
    
    public static boolean showBanner(Activity activity, ViewGroup container) {
    	config.setAnimationEnabled(false);
    	// Delegates with position NONE and no animation.
    	return showBanner(activity, container, AdPosition.NONE, false);
    }
    
    public static boolean showBanner(Activity activity, ViewGroup container, AdPosition position, boolean animation) {
    	// The flag is set on the config before the network is looked up, so it is already in place
    	// when show runs.
    	config.setAnimationEnabled(animation);
    	AdNetwork network = activeNetwork();
    	if (network != null) {
    		// The result is the network's own show result; with no active network the method
    		// returns false.
    		return network.show(activity, container, position);
    	}
    	
    	return false;
    }
    
    /**
     * The network comes from the config alone.
     */
    private static AdNetwork activeNetwork() {
    	return config.getNetwork();
    }
}
