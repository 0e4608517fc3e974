/*
 * Loads a fresh AdMob interstitial on every call, shows it as soon as it arrives, and then returns
 * control through Listener.onFinish. Nothing is cached between calls, so each call waits for its
 * own network load. One shared instance is created lazily by getInstance.
 */
package com.dranovel.popyplaytime.helpers;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads an interstitial, shows it, and calls onFinish once it is dismissed or when it fails to
 * load or show, so the caller's navigation always goes on.
 */
public class InterstitialHelper {
    private static InterstitialHelper instance;

    public static InterstitialHelper getInstance() {
        if (instance == null) {
            instance = new InterstitialHelper();
        }
        return instance;
    }

    public void showInterstitial(final Activity activity, String adUnitId, final Listener listener) {
        // The ad unit id comes from the caller, not from AppConfig.
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // With no ad, the caller's next step runs at once.
                listener.onFinish();
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        listener.onFinish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        listener.onFinish();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });
                // onFinish is not called here; it waits for the dismissal or show-failure callback
                // set just above.
                interstitialAd.show(activity);
            }
        });
    }

    /**
     * Callers implement this to continue after the ad; it is called from three paths.
     */
    public interface Listener {
        void onFinish();
    }
}
