package com.baidu.mobads;

/** Stand-in for the Baidu ad SDK: the splash ad callbacks. */
public interface SplashAdListener {
	void onAdPresent();

	void onAdDismissed();

	void onAdFailed(String reason);
}
