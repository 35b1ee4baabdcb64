package com.baidu.mobads;

import org.json.JSONObject;

/** Stand-in for the Baidu ad SDK: the banner callbacks that the plug-in implements. */
public interface AdViewListener {
	void onAdReady(AdView adView);

	void onAdShow(JSONObject info);

	void onAdClick(JSONObject info);

	void onAdFailed(String reason);

	void onAdClose(JSONObject info);
}
