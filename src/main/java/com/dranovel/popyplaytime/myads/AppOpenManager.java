/*
 * Holds at most one AdMob app-open ad for one activity: loadAd fills the field and showAd uses it
 * up. Because showAd clears the field on dismissal or on a failure to show, each loaded ad is
 * shown once, and another loadAd is needed before the next showAd. Both methods report back
 * through AppOpenAdCallback and pass on the error text.
 */
package com.dranovel.popyplaytime.myads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AppConfig;

/**
 * Loads and shows one app-open ad for AppConfig.openAdId.
 */
public class AppOpenManager {
    public final Activity activity;
    /**
     * Null until a load succeeds, and null again once the loaded ad has been dismissed or has
     * failed to show.
     */
    public AppOpenAd appOpenAd;

    public AppOpenManager(Activity activity) {
        this.activity = activity;
    }

    public void loadAd(final AppOpenAdCallback callback) {
        // The ad unit id is read from AppConfig at load time, and a second loadAd replaces any ad
        // still held.
        AppOpenAd.load(activity, AppConfig.openAdId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                callback.onSuccess();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                callback.onError(error.getMessage());
            }
        });
    }

    /**
     * onSuccess comes once the ad is dismissed; onError when no ad is loaded or it fails to show.
     */
    public void showAd(final AppOpenAdCallback callback) {
        if (appOpenAd == null) {
            callback.onError("No app open ad is loaded");
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The field is cleared before notifying, so a callback that calls showAd again
                // gets the no-ad error instead of reusing the ad just shown.
                appOpenAd = null;
                callback.onSuccess();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAd = null;
                callback.onError(adError.getMessage());
            }

            @Override
            public void onAdShowedFullScreenContent() {
            }
        });
        appOpenAd.show(activity);
    }

    public interface AppOpenAdCallback {
        void onSuccess();

        void onError(String error);
    }
}
