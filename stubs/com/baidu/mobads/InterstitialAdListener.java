package com.baidu.mobads;

/** Stand-in for the Baidu ad SDK: the interstitial callbacks that the plug-in implements. */
public interface InterstitialAdListener {
	void onAdReady();

	void onAdPresent();

	void onAdClick(InterstitialAd ad);

	void onAdDismissed();

	void onAdFailed(String reason);
}
