/*
 * Receives the result of an interstitial load for DetailsActivity and keeps the activity's
 * interstitialAd field in step with it: the loaded ad on success, null on failure. Callers can
 * therefore test the field for null before showing an ad.
 */
package app.listener;

import android.util.Log;

import com.dranovel.popyplaytime.activity.DetailsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class DetailsAdCallback extends InterstitialAdLoadCallback {

    public final DetailsActivity activity;

    public DetailsAdCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.i("TAG", error.getMessage());
        // Clearing the field on failure means a failed reload leaves no earlier ad in place to be
        // shown again.
        activity.interstitialAd = null;
    }

    /**
     * Stores the loaded ad and attaches a DetailsInterstitialRequest, which loads the next ad
     * into this activity.
     */
    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {

        activity.interstitialAd = interstitialAd;

        interstitialAd.setFullScreenContentCallback(new DetailsInterstitialRequest(activity));

        Log.i("TAG", "onAdLoaded");
    }
}
