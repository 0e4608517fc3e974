/*
 * AdCallback for the splash screen: when the ad step finishes, it calls
 * SplashActivity.openFirstActivity to move the user on.
 */
package app.listener;

import com.dranovel.popyplaytime.activity.SplashActivity;

import app.ads.AdCallback;

public class SplashAdCallback implements AdCallback {

    public final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAdAction() {
        SplashActivity.openFirstActivity(activity);
    }
}
