/*
 * Shows a splash layout with a circular progress view over the Unity player at launch. The splash
 * is removed when the progress reaches 100 or the close button is pressed. A Handler drives the
 * progress: each message carries the next value in its what field, and the handler sets it on the
 * view and schedules the next message delayTime milliseconds later. Pending messages are cleared
 * when the splash is closed and when the activity is destroyed, so no tick touches the views
 * afterwards.
 */
package com.nordevel.baiduad;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.unity3d.player.UnityPlayerActivity;

public class CUnityPlayerActivity extends UnityPlayerActivity {

    private View loadingView;
    private ImageView splashHolder;
    private int delayTime;
    private CircleProgress pv;

    @Override
    public void onCreate(Bundle bundle) {
        // The title bar has to be turned off before any content is set, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        getWindow().setFormat(PixelFormat.RGBX_8888);

        // A CUnityPlayer is stored in the inherited field and set as the whole content; the splash
        // is then added as its child on top of the game view.
        mUnityPlayer = new CUnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        
        delayTime = 40;//进度条每步间隔（毫秒）
        
        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View loading = li.inflate(R.layout.splash, null);
        mUnityPlayer.addView(loading);
        
        loading.setBackgroundColor(Color.BLACK);
        loadingView=loading;
        
        int preProgressBgStartColor = Color.parseColor("#2c2200");
        int preProgressBgEndColor = Color.parseColor("#6bb849");
        int preProgressCircleBgColor = Color.parseColor("#CCCCCC");//未完成  
        int textColor = Color.parseColor("#9bb879");

        pv = loading.findViewById(R.id.progressview1);
        pv.setTextColor(textColor).setCircleBackground(preProgressCircleBgColor).setPreProgress(preProgressBgEndColor).setProgress(preProgressBgStartColor).setProgressWidth(5).setPaddingScale(0.9f);
        // The first tick carries value 1; at 40 ms a step, 100 is reached after 99 more ticks,
        // about four seconds.
        handler.sendEmptyMessageDelayed(1, delayTime);//定时器开启
        pv.getBackground().setAlpha(0);

        Button btn = loading.findViewById(R.id.close);
        btn.getBackground().setAlpha(0);
        btn.setOnClickListener(new View.OnClickListener() 
        {
            public void onClick(View v)
            {
                mUnityPlayer.removeView(loadingView);
                // The ticker has nothing left to show.
                handler.removeCallbacksAndMessages(null);
            }
        });
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Created with the activity on the main thread, so its messages are handled there and may
     * touch the views.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
        	//通知UI线程，更新该值  
            pv.setValue(msg.what);

            if(pv.value>=100){  
                mUnityPlayer.removeView(loadingView);
            } else {
                // Each tick schedules the next value until 100 is reached.
                handler.sendEmptyMessageDelayed(msg.what + 1, delayTime);//进度条每隔delayTime毫秒增长1%
            }
        }
    };

}
