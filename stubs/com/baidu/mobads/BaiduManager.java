package com.baidu.mobads;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Baidu ad SDK's start: it keeps the application context it was started on. */
public class BaiduManager {
	public static Context context;

	public static void init(Context ctx) {
		context = ctx.getApplicationContext();
		Log.i("BaiduManager", "init " + ctx);
	}
}
