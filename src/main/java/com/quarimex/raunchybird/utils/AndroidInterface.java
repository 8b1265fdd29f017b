package com.quarimex.raunchybird.utils;

/**
 * Hooks the core game calls so each platform can supply share and interstitial-ad behaviour.
 */
public interface AndroidInterface {
	void share();
	void showInterstitialAd();
}
