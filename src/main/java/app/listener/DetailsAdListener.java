/*
 * Bridges the app-open ad load result to the ad display for DetailsActivity. Whether loading
 * succeeds or fails, it asks activity.appOpenManager to show an ad, and each outcome of that show
 * calls callback.onAdAction once, so the caller's next step runs with or without an ad.
 */
package app.listener;

import android.util.Log;

import com.dranovel.popyplaytime.activity.DetailsActivity;
import com.dranovel.popyplaytime.myads.AppOpenManager;

import app.ads.AdCallback;

public class DetailsAdListener implements AppOpenManager.AppOpenAdCallback {
    public final DetailsActivity activity;
    public final AdCallback callback;

    public DetailsAdListener(DetailsActivity activity, AdCallback callback){
        this.activity = activity;
        this.callback = callback;
    }
    @Override
    public void onSuccess() {
        activity.appOpenManager.showAd(new AppOpenManager.AppOpenAdCallback() {
            @Override
            public void onSuccess() {
                callback.onAdAction();
            }

            @Override
            public void onError(String errorMsg) {
                Log.e("TAG", "onError: " + errorMsg);
                callback.onAdAction();
            }
        });
    }

    @Override
    public void onError(String error) {
        // The load error text is neither logged nor checked, and showAd is still attempted; here
        // the callback runs before the log, the reverse of onSuccess.
        activity.appOpenManager.showAd(new AppOpenManager.AppOpenAdCallback() {
            @Override
            public void onSuccess() {
                callback.onAdAction();
            }

            @Override
            public void onError(String errorMsg) {
                callback.onAdAction();
                Log.e("TAG", "onError: " + errorMsg);
            }
        });
    }
}
