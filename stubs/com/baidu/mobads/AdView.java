package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Baidu ad SDK's banner (no ad service here): a plain placeholder naming its
 * placement id, which reports ready and shown to its listener once it is attached.
 */
public class AdView extends TextView {
	private final String placeId;
	private AdViewListener listener;

	public AdView(Context context, String placeId) {
		super(context);
		this.placeId = placeId;
		setText("Banner ad " + placeId);
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		setBackgroundColor(0xFFFFD54F);
	}

	public void setListener(AdViewListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (listener != null) {
			listener.onAdReady(this);
			try {
				listener.onAdShow(new JSONObject().put("placeId", placeId));
			} catch (JSONException e) {
				listener.onAdFailed(e.toString());
			}
		}
	}
}
