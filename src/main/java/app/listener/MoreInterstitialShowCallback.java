/*
 * Full-screen callback for MoreActivity interstitials: when an ad is dismissed it loads the next
 * one with a fresh request and the configured unit id, handing the result to
 * MoreInterstitialLoadCallback. Show failures and the showed event are ignored, so a failed show
 * triggers no reload.
 */
package app.listener;

import com.dranovel.popyplaytime.activity.MoreActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.ads.AppConfig;

public class MoreInterstitialShowCallback extends FullScreenContentCallback {
  public final MoreActivity activity;

  public MoreInterstitialShowCallback(MoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    AdRequest adRequest = new AdRequest.Builder().build();
    // Each dismissal loads anew. Its MoreInterstitialLoadCallback stores the result and attaches
    // this callback type again, so the chain repeats.
    InterstitialAd.load(activity, AppConfig.interstitialAdId, adRequest, new MoreInterstitialLoadCallback(activity));
  }

  @Override
  public void onAdFailedToShowFullScreenContent(AdError adError) {
  }

  @Override
  public void onAdShowedFullScreenContent() {
  }
}
