/*
 * Receives interstitial load results for FirstActivity. It stores the ad in the activity's
 * interstitialAd field, or nulls the field on failure, and attaches a FirstActivityAdCallback to a
 * loaded ad as its full-screen content callback.
 */
package app.listener;

import android.util.Log;

import com.dranovel.popyplaytime.activity.FirstActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class FirstAdCallback extends InterstitialAdLoadCallback {

    public final FirstActivity activity;

    public FirstAdCallback(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.i("TAG", error.getMessage());
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {

        activity.interstitialAd = interstitialAd;

        interstitialAd.setFullScreenContentCallback(new FirstActivityAdCallback(activity));

        Log.i("TAG", "onAdLoaded");
    }
}
