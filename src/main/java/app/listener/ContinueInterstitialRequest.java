/*
 * Once a shown interstitial is dismissed, requests a fresh one for the same ContinueActivity with
 * AppConfig.interstitialAdId and hands the result to a new ContinueAdCallback. Show failures and
 * show events are ignored, so a failed show starts no reload.
 */
package app.listener;

import com.dranovel.popyplaytime.activity.ContinueActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.AppConfig;

public class ContinueInterstitialRequest extends FullScreenContentCallback {

    public final ContinueActivity activity;

    public ContinueInterstitialRequest(ContinueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, AppConfig.interstitialAdId, adRequest, new ContinueAdCallback(activity));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
