/*
 * Subclasses UnityPlayer without adding any behaviour; the constructor only hands the context on
 * to the parent.
 */
package com.nordevel.baiduad;

import android.content.Context;

import com.unity3d.player.UnityPlayer;

/**
 * The Unity player that CUnityPlayerActivity creates, so the loading splash can be added over it.
 */
public class CUnityPlayer extends UnityPlayer {
	public CUnityPlayer(Context context) {
		super(context);
	}
}
