/*
 * Once a shown interstitial is dismissed, loads a new one for the same DetailsActivity with
 * AppConfig.interstitialAdId and hands it to a new DetailsAdCallback. Show failures and show
 * events are ignored, so a failed show starts no reload.
 */
package app.listener;

import com.dranovel.popyplaytime.activity.DetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.AppConfig;

public class DetailsInterstitialRequest extends FullScreenContentCallback {
    public final DetailsActivity activity;

    public DetailsInterstitialRequest(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, AppConfig.interstitialAdId, adRequest, new DetailsAdCallback(activity));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
