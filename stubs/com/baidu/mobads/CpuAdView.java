package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * Stand-in for the Baidu ad SDK's content page (no content service here): it shows the app id,
 * block id and channel code it was made for.
 */
public class CpuAdView extends TextView {
	public CpuAdView(Context context, String appId, String blockId, int channel) {
		super(context);
		setText("Content page: app " + appId + ", block " + blockId + ", channel " + channel);
		setTextColor(Color.BLACK);
		setBackgroundColor(0xFFE0E0E0);
	}
}
