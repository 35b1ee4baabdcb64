/*
 * Builds a CpuAdView from the two static ids and the channel code of the enum constant named in
 * the intent, and makes that view the whole screen.
 */
package com.nordevel.baiduad;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.mobads.CpuAdView;

/**
 * Shows the content page for APPID and BlockId, on the Ekbaiduad.CpuChannel named by the
 * "string_data" extra.
 */
public class CpuAdActivity extends Activity {
	/**
	 * Read only in onCreate, so both need setting before the activity is started.
	 */
	public static String APPID;
	public static String BlockId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// valueOf needs the exact constant name: an unknown name throws IllegalArgumentException,
		// and a missing extra throws NullPointerException.
		Ekbaiduad.CpuChannel channel = Ekbaiduad.CpuChannel.valueOf(getIntent().getStringExtra("string_data"));
		setContentView(new CpuAdView(this, APPID, BlockId, channel.getValue()));
	}
}
