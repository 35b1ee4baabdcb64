/*
 * Static entry points that Unity code calls to drive Baidu ads and a web overlay on the current
 * Unity activity. The banner methods build a view once into a shared full-screen frame and then
 * show, hide or move it. The splash, interstitial, video and content-page methods pass their place
 * ids through static fields of other activities and start those activities with an Intent.
 * handleWebViewLayout and close manage a web view with a close button, laid on the window's decor
 * view. View work runs on the UI thread through runOnUiThread, and the calls that one method makes
 * keep their order there.
 */
package com.nordevel.baiduad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.baidu.mobads.BaiduManager;
import com.baidu.mobads.InterstitialAd;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

public class Ekbaiduad {
	public static AdView bannerAd = null;
	public static BannerAdActivity bannerAdActivity = null;
	public static RelativeLayout bannerLayout = null;
	public static NativeResponse nativeResponse1;
	public static InterstitialAd theAd;
	/**
	 * Content channels, each carrying a numeric code that getValue returns.
	 */
	public enum CpuChannel {
		CHANNEL_ENTERTAINMENT(1001),            // 娱乐
		CHANNEL_SPORT(1002),                    // 体育
		CHANNEL_PICTURE(1003),                  // 美图
		CHANNEL_MOBILE(1005),                   // 手机
		CHANNEL_FINANCE(1006),                  // 财经
		CHANNEL_AUTOMOTIVE(1007),               // 汽车
		CHANNEL_HOUSE(1008),                    // 房产
		CHANNEL_HOTSPOT(1021),                  // 热点
		;

		private int value;

		private CpuChannel(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	public static Intent intentok;
	public static InterstitialAd interAd;
	public static void initBaiduSDK()
	{
		BaiduManager.init(UnityPlayer.currentActivity);
	}

	/**
	 * Adds a hidden blue web view to the shared frame, creating the frame on first use, as long as
	 * no banner is stored in mAdView.
	 */
	public static void showBannerActivity2(String adPlaceId){  
		final Activity a = UnityPlayer.currentActivity;
		a.runOnUiThread(new Runnable() {
			public void run() {    
				if (mAdView == null) { 
					WebView webView = new WebView(a);
					webView.setVisibility(View.GONE);
					webView.setFocusable(true);
					webView.setFocusableInTouchMode(true);
					webView.setWebChromeClient(new WebChromeClient());
					webView.setBackgroundColor(Color.BLUE);

					if (layout == null) {
						layout = new FrameLayout(a);
						a.addContentView(layout, new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT,
						ViewGroup.LayoutParams.FILL_PARENT));
						layout.setFocusable(true);
						layout.setFocusableInTouchMode(true);
					}

					layout.addView(webView, new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT,
					Gravity.NO_GRAVITY));

					
				}
			}
		});
		SetVisibility(true);
	}	

	/**
	 * Full-screen frame added to the Unity activity's content on first use and shared by both
	 * banner methods.
	 */
	private static FrameLayout layout = null;
	/**
	 * The one banner this class manages; once it is set, later showBannerActivity calls only make
	 * it visible again.
	 */
	public static AdView mAdView = null;
	public static void showBannerActivity(final String adPlaceId){  
		final Activity a = UnityPlayer.currentActivity;
		a.runOnUiThread(new Runnable() {
			public void run() {    
				if (mAdView == null) { 
					AdView adView = new AdView(a, adPlaceId);
					// The banner starts hidden; SetVisibility, queued right after this runnable,
					// shows it.
					adView.setVisibility(View.GONE);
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

					if (layout == null) {
						layout = new FrameLayout(a);
						a.addContentView(layout, new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT,
						ViewGroup.LayoutParams.FILL_PARENT));
						layout.setFocusable(true);
						layout.setFocusableInTouchMode(true);
					}

					layout.addView(adView, new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT,
					Gravity.NO_GRAVITY));

					mAdView = adView;
				}
			}
		});
		SetVisibility(true);
	}	

	/**
	 * Sizes the banner to full screen minus the margins, reading the screen height on the calling
	 * thread; it does nothing before showBannerActivity has stored the banner.
	 */
	public static void SetMargins(final int left,final int top,final int right,final int bottom) {
		final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
	FrameLayout.LayoutParams.FILL_PARENT,
	FrameLayout.LayoutParams.FILL_PARENT, Gravity.NO_GRAVITY);
	DisplayMetrics dm = new DisplayMetrics();    
	WindowManager wm=(WindowManager)UnityPlayer.currentActivity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
	wm.getDefaultDisplay().getMetrics(dm);
	int screenHeight =  dm.heightPixels;
	// top counts from the bottom edge: with a 1920 pixel high screen and top = 300, the banner's
	// top margin becomes 1620.
	int topMargin = screenHeight - top;
	params.setMargins(left, topMargin, right, bottom);
	Activity a = UnityPlayer.currentActivity;
		a.runOnUiThread(new Runnable() {
			public void run() {    
				if (mAdView != null) {
					mAdView.setLayoutParams(params);
				}
			} 
		});    
	}


	public static void hiddenBannerActivity(){ 
		SetVisibility(false);
	}

	/**
	 * true shows the banner and moves focus to the frame and then to the banner; false hides it
	 * with GONE.
	 */
	public static void SetVisibility(final boolean visibility) {
		Activity a = UnityPlayer.currentActivity;
		a.runOnUiThread(new Runnable() {
			public void run() {    
				if (mAdView != null) {
					if (visibility) {
						mAdView.setVisibility(View.VISIBLE);
						layout.requestFocus();
						mAdView.requestFocus();
					} else
						mAdView.setVisibility(View.GONE);
				} 
			} 
		});    
	}

	public static void showSplashActivity(String adPlaceId)
	{
		// The place id goes through a static field, not the Intent, so it is set before the
		// activity is started.
		RSplashActivity.adPlaceId = adPlaceId;
		Intent intent = new Intent(UnityPlayer.currentActivity, RSplashActivity.class);
		UnityPlayer.currentActivity.startActivity(intent);
	}

	
	public static void initInterstitialActivity(String adPlaceId)//初始化插屏
	{
		// Stores the place id on InterstitialAdActivity and then starts loading there.
		InterstitialAdActivity.adPlaceId = adPlaceId;
		InterstitialAdActivity.load();
	}

	public static boolean isReadyForInterstitial()
	{
		return InterstitialAdActivity.isReady();
	}
	
	

	public static void showInterstitialActivity()
	{
		// Does nothing when no interstitial is stored in interAd or when it is not ready yet.
		if (interAd == null) {
			return;
		}
		if (interAd.isAdReady()) {
			Intent intent = new Intent(UnityPlayer.currentActivity, InterstitialAdActivity.class);
			UnityPlayer.currentActivity.startActivity(intent);
		}
	}
	
	
	public static void showPrerollActivity()
	{
		showInterstitialVideoActivity();
	}

	public static InterstitialAd videoAd = null;


	
    /**
     * Both video setups store the place id first and then create their own ad type in
     * InterstitialAdVideoActivity.
     */
    public static void initInterstitialVideoActivityForQianTiePian(String adPlaceId) {
    	InterstitialAdVideoActivity.adPlaceId = adPlaceId;
    	InterstitialAdVideoActivity.createQianTiePianAd();
    }
    
    public static void initInterstitialVideoActivityForZanTingYe(String adPlaceId) {
    	InterstitialAdVideoActivity.adPlaceId = adPlaceId;
    	InterstitialAdVideoActivity.createZanTingYeAd();
    }
    
    public static boolean isReadyForInterstitialVideo()
    {
    	return InterstitialAdVideoActivity.isReady();
    }
    


	public static InterstitialAdVideoActivity activity = null;
	
	/**
	 * Starts the video activity only when videoAd reports that it is ready.
	 */
	public static void showInterstitialVideoActivity()
	{
		if (videoAd.isAdReady())
		{
			Intent intent = new Intent(UnityPlayer.currentActivity, InterstitialAdVideoActivity.class);
			UnityPlayer.currentActivity.startActivity(intent);
		}
	}


	
	/**
	 * APPID and BlockId travel in static fields and the channel travels in the Intent extra
	 * "string_data".
	 */
	public static void showCpuWebPage(String pindao, String APPID, String BlockId)//展示CPU内容页
	{
		CpuAdActivity.APPID = APPID;
		CpuAdActivity.BlockId = BlockId;
		Intent intent = new Intent(UnityPlayer.currentActivity, CpuAdActivity.class);
		intent.putExtra("string_data", pindao);
		UnityPlayer.currentActivity.startActivity(intent);
	}



    public static RelativeLayout mRootRelativeLayout;
    public static WebView mWebView;
	/**
	 * Each call closes the overlay of the previous call if it still shows, then builds a new web
	 * view and a new full-screen overlay on the decor view, on the UI thread. close removes the
	 * overlay from the latest call.
	 */
	public static void handleWebViewLayout(final String url) {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				// Only an overlay still attached to the decor view is closed, so one already
				// closed by its button is not closed twice.
				if (mRootRelativeLayout != null && mRootRelativeLayout.getParent() != null) {
					close();
				}
				// Each call makes a new web view, because close destroys the previous one.
				initWebView();

				ViewGroup decorView = (ViewGroup) UnityPlayer.currentActivity.getWindow().getDecorView();

				mRootRelativeLayout = new RelativeLayout(UnityPlayer.currentActivity);

				decorView.addView(mRootRelativeLayout, new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

				RelativeLayout.LayoutParams webViewLayoutParams = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				// The top margin keeps the page below the status bar.
				webViewLayoutParams.topMargin = getStatusBarHeight();

				mRootRelativeLayout.addView(mWebView, webViewLayoutParams);

				mWebView.loadUrl(url);

				Button closeButton = new Button(UnityPlayer.currentActivity);
				closeButton.setBackgroundResource(R.drawable.close_icon);
				// The word has to fit the 30 dp button.
				closeButton.setText("Close");
				closeButton.setAllCaps(false);
				closeButton.setPadding(0, 0, 0, 0);
				closeButton.setTextSize(9);

				// 30 dp in pixels: at density 3.0 the button is 90 by 90 pixels.
				int closeButtonWH = (int) (30 * getScreenDensity(UnityPlayer.currentActivity));

				RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(
						closeButtonWH, closeButtonWH);
				buttonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				buttonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				// Same top margin as the web view, so the button sits at the top right corner of
				// the page.
				buttonLayoutParams.topMargin = getStatusBarHeight();

				closeButton.setLayoutParams(buttonLayoutParams);

				mRootRelativeLayout.addView(closeButton);

				closeButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						close();
					}
				});
			}
		});
	}

	/**
	 * This must follow handleWebViewLayout, because it acts on the overlay and web view stored
	 * there. The web view is destroyed once it is removed.
	 */
	public static void close() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				ViewGroup decorView = (ViewGroup) UnityPlayer.currentActivity.getWindow().getDecorView();

				decorView.removeView(mRootRelativeLayout);

				mRootRelativeLayout.removeAllViews();
				mWebView.destroy();
			}
		});
	}

	public static void initWebView() {
		mWebView = new WebView(UnityPlayer.currentActivity);

		mWebView.setVerticalScrollBarEnabled(false);
		mWebView.setHorizontalScrollBarEnabled(false);
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);

		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Each link loads inside this web view; returning true keeps the system from
				// handing it to another app.
				view.loadUrl(url);
				return true;
			}

		});

	}

	/**
	 * Density is the pixels-per-dp factor, for example 2.0 on a 320 dpi screen.
	 */
	public static float getScreenDensity(Context ctx) {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(dm);
		return dm.density;
	}

	/**
	 * The top of the visible display frame is the height the status bar takes above the window
	 * content, and 0 when the status bar is hidden.
	 */
	public static int getStatusBarHeight() {
		Rect rect = new Rect();
		UnityPlayer.currentActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
		return rect.top;
	}
}
