/*
 * Runs the launch screen: it keeps the window secure, animates the app name, adds a SplashRequest
 * for AppConfig.baseUrl plus /apprecords/api/adslist, starts a ProgressThread and initializes
 * Audience Network. The request listeners and the thread all receive this activity.
 * openFirstActivity is the static step that moves on to FirstActivity.
 */
package com.dranovel.popyplaytime.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dranovel.popyplaytime.R;
import com.dranovel.popyplaytime.myads.AppOpenManager;
import com.facebook.ads.AudienceNetworkAds;

import androidx.appcompat.app.AppCompatActivity;
import com.dranovel.popyplaytime.helpers.AdHelper;

import app.ads.AppConfig;
import app.listener.ProgressThread;
import app.listener.SplashErrorListener;
import app.listener.SplashRequest;
import app.listener.SplashResponseListener;

public class SplashActivity extends AppCompatActivity {

    /**
     * The activity is constructed on the main thread, so this no-argument Handler posts to the
     * main looper.
     */
    public final Handler handler = new Handler();
    public int counter = 0;
    public ProgressBar progressBar;
    public TextView appNameText, loadingText;
    public AppOpenManager appOpenManager;

    // Launches FirstActivity and closes the splash screen.
    public static void openFirstActivity(SplashActivity activity) {
        Intent intent = new Intent(activity, FirstActivity.class);
        intent.putExtra("intent_rating", true);
        intent.putExtras(new Bundle());
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        appNameText = (TextView) findViewById(R.id.app_name);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        loadingText = (TextView) findViewById(R.id.loading);

        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Animation animation = AnimationUtils.loadAnimation(SplashActivity.this, R.anim.textout);
        // setAnimation attaches the textout animation to the view instead of starting it right
        // away.
        appNameText.setAnimation(animation);

        SplashRequest stringRequest = new SplashRequest(
                SplashActivity.this,
                1,
                AppConfig.baseUrl + "/apprecords/api/adslist",
                new SplashResponseListener(SplashActivity.this),
                new SplashErrorListener(SplashActivity.this));
        AdHelper.newRequestQueue(this).add(stringRequest);

        new ProgressThread(this).start();

        AudienceNetworkAds.initialize(this);
        Log.d("admanager", "AudienceNetworkAds initialize=" + AudienceNetworkAds.isInitialized(this));
    }


}
