/*
 * Shows a Baidu interstitial ad over a Unity game. load() builds a static ad for Unity's current
 * activity, starts loading it and hands it to Ekbaiduad.interAd. onCreate reads it back and shows
 * it now, or loads it so that onAdReady shows it later. Dismissal tells Unity's MapCreator object,
 * and dismissal or failure closes the activity and rebuilds the ad.
 */
package com.nordevel.baiduad;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.unity3d.player.UnityPlayer;

public class InterstitialAdActivity extends Activity {

    public static InterstitialAd interAd;
    public static String adPlaceId;

    /**
     * Stays set after finish(), which is why onAdReady also checks isFinishing().
     */
    public static InterstitialAdActivity self;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );
        // Set before loadAd() so that an onAdReady arriving later can show the ad in this
        // activity.
        self = this;
        // Needs load() to have run first; otherwise interAd is null here.
        interAd = Ekbaiduad.interAd;
        if (interAd.isAdReady()) {
            interAd.showAd(this);
        } else {
            interAd.loadAd();
        }
    }


	   public static void load() {

        // The old ad is destroyed first so only the newest ad's listener stays live.
        if (interAd != null) {
            interAd.destroy();
            interAd = null;
        }

        // With no Unity activity, nothing is built and interAd stays null.
        if (UnityPlayer.currentActivity != null) {
            interAd = new InterstitialAd(UnityPlayer.currentActivity, adPlaceId);

            interAd.setListener(new InterstitialAdListener() {
                public void onAdReady() {
                    Log.i("InterstitialAd", "onAdReady");
                    // An ad that loads while the activity is open is shown there.
                    if (self != null && !self.isFinishing()) {
                        interAd.showAd(self);
                    }
                }

                public void onAdPresent() {
                    Log.i("InterstitialAd", "onAdPresent");
                }

                public void onAdClick(InterstitialAd arg0) {
                    Log.i("InterstitialAd", "onAdClick");
                }

                public void onAdDismissed() {
                    Log.i("InterstitialAd", "onAdDismissed");
					UnityPlayer.UnitySendMessage("MapCreator", "receiverInterstitial", "baidu");
                    exitActivity();
                }

                public void onAdFailed(String arg0) {
                    Log.i("InterstitialAd", "onAdFailed");
                    exitActivity();

                }
            });
            interAd.loadAd();
            Ekbaiduad.interAd = interAd;
        }

    }


    public static boolean isReady() {
        // Like onCreate, needs load() to have set interAd.
        return interAd.isAdReady();
    }

    public static void exitActivity()
    {
		// Destroys the shown ad and builds a fresh one before finishing, so the next launch of
		// this activity finds a new ad. The activity may not have been opened yet.
		load();
        if (self != null) {
            self.finish();
        }
    }

}
