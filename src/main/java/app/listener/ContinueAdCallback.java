package app.listener;

import android.util.Log;

import com.dranovel.popyplaytime.activity.ContinueActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ContinueAdCallback extends InterstitialAdLoadCallback {
    public final ContinueActivity activity;

    public ContinueAdCallback(ContinueActivity activity) {
        this.activity = activity;
    }

    /**
     * Clears the stored ad, so the activity keeps no ad from an earlier load.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.i("TAG", error.getMessage());
        activity.interstitialAd = null;
    }

    /**
     * Stores the loaded ad and attaches a ContinueInterstitialRequest, which loads the next ad
     * with a new ContinueAdCallback, so each stored ad arranges its own successor.
     */
    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {

        activity.interstitialAd = interstitialAd;

        interstitialAd.setFullScreenContentCallback(new ContinueInterstitialRequest(activity));

        Log.i("TAG", "onAdLoaded");
    }
}
