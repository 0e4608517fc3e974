/*
 * Receives interstitial load results for StartActivity. The ad is kept in the activity's adManager
 * field, which holds the InterstitialAd itself, and the field is nulled on failure so the activity
 * can tell that no ad is ready.
 */
package app.listener;

import android.util.Log;

import com.dranovel.popyplaytime.activity.StartActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class StartAdCallback extends InterstitialAdLoadCallback {
    public final StartActivity activity;

    public StartAdCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.i("TAG", error.getMessage());
        // A failed load clears any earlier ad stored in the field as well.
        activity.adManager = null;
    }

    /**
     * Stores the loaded ad in adManager and attaches a StartInterstitialRequest, which loads
     * the next ad into this activity.
     */
    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {

        activity.adManager = interstitialAd;

        interstitialAd.setFullScreenContentCallback(new StartInterstitialRequest(activity));

        Log.i("TAG", "onAdLoaded");
    }
}
