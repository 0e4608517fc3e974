package com.dranovel.popyplaytime.myads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AppConfig;

/**
 * Loads and shows one app-open ad for AppConfig.openAdId.
 */
public class AppOpenManager {
    public final Activity activity;
    public AppOpenAd appOpenAd;

    public AppOpenManager(Activity activity) {
        this.activity = activity;
    }

    public void loadAd(final AppOpenAdCallback callback) {
        AppOpenAd.load(activity, AppConfig.openAdId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                callback.onSuccess();
            }

            @Override
            public void onAdFailedToLoad(g.e.b.a.a.m error) {
                callback.onError(error.b);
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
        appOpenAd.setFullScreenContentCallback(new g.e.b.a.a.l() {
            @Override
            public void a() {
                appOpenAd = null;
                callback.onSuccess();
            }

            @Override
            public void b(g.e.b.a.a.a adError) {
                appOpenAd = null;
                callback.onError(adError.b);
            }

            @Override
            public void c() {
            }
        });
        appOpenAd.show(activity);
    }

    public interface AppOpenAdCallback {
        void onSuccess();

        void onError(String error);
    }
}
