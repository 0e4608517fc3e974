/*
 * Once a shown interstitial is dismissed, loads a new one for the same StartActivity with
 * AppConfig.interstitialAdId and hands it to a new StartAdCallback. Show failures and show events
 * are ignored, so a failed show starts no reload.
 */
package app.listener;

import com.dranovel.popyplaytime.activity.StartActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.AppConfig;

public class StartInterstitialRequest extends FullScreenContentCallback {
    public final StartActivity activity;

    public StartInterstitialRequest(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, AppConfig.interstitialAdId, adRequest, new StartAdCallback(activity));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
