/*
 * Hosts the Unity player inside a RelativeLayout and pins a Baidu banner ad along the bottom,
 * sized in onCreate from the shorter screen side. Static fields keep the running instance, the
 * root layout and the banner size. Unity code can then call static methods to add more banners,
 * show a full-screen web view overlay, move or hide it, and close the activity. Each static method
 * hands its view work to the UI thread through UnityPlayer.currentActivity, and the runnables run
 * in the order they were handed over. onCreate must have run before showAD, showView or
 * exitActivity, because they use the stored instance and layout.
 */
package com.nordevel.baiduad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.baidu.mobads.AppActivity;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;

public class BannerAdActivity extends UnityPlayerActivity {
	/**
	 * Banner size in pixels, set by onCreate; showAD reuses it so every later banner matches the
	 * first one.
	 */
	public static int mWidth = 0;
	public static int mHeight = 0;
	public static String adPlaceId = null;
	/**
	 * The running instance, set in onCreate and used as the context for views that the static
	 * methods build.
	 */
	public static BannerAdActivity self = null;
	public static AdView bannerAd = null;
	public static WebView mWebView = null;
	/**
	 * Root layout from onCreate that holds the Unity view and every banner; showAD adds to it and
	 * exitActivity empties it.
	 */
	public static RelativeLayout adlayout = null;
	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		self = this;
		RelativeLayout rootLayout = new RelativeLayout(this);
		// The root layout becomes the whole content so the Unity view and the banner share one
		// parent; the banner is added later, so it is drawn on top.
		this.setContentView(rootLayout);

		View mView = mUnityPlayer.getView();
		rootLayout.addView(mView);
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		
		AppActivity.setActionBarColorTheme(AppActivity.ActionBarColorTheme.ACTION_BAR_WHITE_THEME);
		String adPlaceId = "2015351";
		AdView adView = new AdView(this, adPlaceId);
		// The listener only logs ad events with an empty tag; onAdClick does nothing.
		adView.setListener(new AdViewListener() {
	    	
            public void onAdSwitch() {
                Log.w("", "onAdSwitch");
            }
            
            
            @Override
            public void onAdShow(JSONObject info) {
                Log.w("", "onAdShow " + info.toString());
            }
            
            @Override
            public void onAdReady(AdView arg0) {
                Log.w("", "onAdReady " + arg0);
            }
            
            @Override
            public void onAdFailed(String arg0) {
                Log.w("", "onAdFailed " + arg0);
            }
            
            @Override
            public void onAdClose(JSONObject arg0) {
                Log.w("", "onAdClose");
            }
            
            
            @Override
            public void onAdClick(JSONObject arg0) {
            		
            }
            
        });
		DisplayMetrics dm = new DisplayMetrics();
		((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
		int winW = dm.widthPixels;
		int winH = dm.heightPixels;
		// The shorter side gives the same banner in portrait and landscape; at 1080 x 1920 pixels
		// the width is 1080 and the height is 1080*3/20 = 162.
		int width = Math.min(winW, winH);
		int height = width*3/20;
		RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(width, height); 
	    rllp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);  
	    rootLayout.addView(adView,rllp);
		mWidth = width;
		mHeight = height;
		adlayout = rootLayout;
	}
	/**
	 * Full-screen frame created by the first showView and added over the content; it holds the web
	 * view.
	 */
	private static FrameLayout layout = null;

	/**
	 * Only the first call builds the web view, blue and hidden at first, and then shows it; later
	 * calls only show it again.
	 */
	public static void showView() {
		Activity a = UnityPlayer.currentActivity;
		a.runOnUiThread(new Runnable() {
			public void run() {    
				if (mWebView == null) {
					WebView webView = new WebView(self);
					webView.setVisibility(View.GONE);
					webView.setFocusable(true);
					webView.setFocusableInTouchMode(true);
					webView.setWebChromeClient(new WebChromeClient());
					webView.setBackgroundColor(Color.BLUE);

					if (layout == null) {
						layout = new FrameLayout(self);
						self.addContentView(layout, new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.FILL_PARENT,
								ViewGroup.LayoutParams.FILL_PARENT));
						layout.setFocusable(true);
						layout.setFocusableInTouchMode(true);
					}

					layout.addView(webView, new FrameLayout.LayoutParams(
							ViewGroup.LayoutParams.FILL_PARENT,
							ViewGroup.LayoutParams.FILL_PARENT,
							Gravity.NO_GRAVITY));

					mWebView = webView;
				}    
			} 
		});  
		// SetVisibility is handed to the UI thread after the runnable above, so the web view
		// exists by the time it is made visible. runOnUiThread runs at once on the UI thread and
		// queues otherwise, and both cases keep this order.
		SetVisibility(true);
	}

	/**
	 * Gives the web view full-screen size inset by the four margins in pixels; the call does
	 * nothing if showView has not created the web view yet.
	 */
	public static void SetMargins(final int left,final int top,final int right,final int bottom) {
		final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
	FrameLayout.LayoutParams.FILL_PARENT,
	FrameLayout.LayoutParams.FILL_PARENT, Gravity.NO_GRAVITY);
	params.setMargins(left, top, right, bottom);
	Activity a = UnityPlayer.currentActivity;
	a.runOnUiThread(new Runnable() {
		public void run() {    
			if (mWebView != null) {
				mWebView.setLayoutParams(params);
			}
		} 
	});    
}

	/**
	 * true shows the web view and moves focus to the frame and then to the web view; false hides
	 * it with GONE so it takes no space. Before showView nothing happens.
	 */
	public static void SetVisibility(final boolean visibility) {
		Activity a = UnityPlayer.currentActivity;
		a.runOnUiThread(new Runnable() {
			public void run() {    
				if (mWebView != null) {
					if (visibility) {
						mWebView.setVisibility(View.VISIBLE);
						layout.requestFocus();
						mWebView.requestFocus();
					} else
						mWebView.setVisibility(View.GONE);
				}
			} 
		});    
	}
	
	/**
	 * Each call adds a new banner to adlayout on the UI thread, using the size from onCreate, so
	 * onCreate must run first. Earlier banners stay in place.
	 */
	public static void showAD(final String thePlaceId) {
		Activity a = UnityPlayer.currentActivity;
		a.runOnUiThread(new Runnable() {
			public void run() {
				bannerAd = new AdView(self, thePlaceId);
				bannerAd.setListener(new AdViewListener() {

					public void onAdSwitch() {
						Log.w("", "onAdSwitch");
					}


					@Override
					public void onAdShow(JSONObject info) {
						Log.w("", "onAdShow " + info.toString());
					}

					@Override
					public void onAdReady(AdView arg0) {
						Log.w("", "onAdReady " + arg0);
					}

					@Override
					public void onAdFailed(String arg0) {
						Log.w("", "onAdFailed " + arg0);
					}

					@Override
					public void onAdClose(JSONObject arg0) {
						Log.w("", "onAdClose");
					}


					@Override
					public void onAdClick(JSONObject arg0) {

					}

				});
				RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(mWidth, mHeight);
				rllp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				adlayout.addView(bannerAd,rllp);
			}
		});
	}
	
	/**
	 * Every child of the layout is removed, including the Unity view, before the activity
	 * finishes. Both happen on the UI thread.
	 */
	public static void exitActivity() {
		Activity a = UnityPlayer.currentActivity;
		a.runOnUiThread(new Runnable() {
			public void run() {
				adlayout.removeAllViews();
				self.finish();
			}
		});
	}
}
