package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for Unity's player view (the Unity engine is not rebuilt here): a plain solid area that
 * makes its activity the current one, and a log line for each message sent to a game object.
 */
public class UnityPlayer extends FrameLayout {
	public static Activity currentActivity;

	public UnityPlayer(Context context) {
		super(context);
		currentActivity = (Activity) context;
		setBackgroundColor(0xFF1B3A4B);
		setFocusable(true);
	}

	public View getView() {
		return this;
	}

	/**
	 * Only logs here; Unity calls that method on the named game object.
	 */
	public static void UnitySendMessage(String gameObject, String method, String argument) {
		Log.i("Unity", gameObject + "." + method + "(" + argument + ")");
	}
}
