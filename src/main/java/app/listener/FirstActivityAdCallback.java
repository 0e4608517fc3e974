package app.listener;

import com.dranovel.popyplaytime.activity.FirstActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.ads.AppConfig;

/**
 * Each dismissal requests a replacement ad and passes it to a new FirstAdCallback, so
 * the same activity receives every later ad.
 */
public class FirstActivityAdCallback extends FullScreenContentCallback {
  public final FirstActivity activity;

  public FirstActivityAdCallback(FirstActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    AdRequest adRequest = new AdRequest.Builder().build();
    InterstitialAd.load(activity, AppConfig.interstitialAdId, adRequest, new FirstAdCallback(activity));
  }

  @Override
  public void onAdFailedToShowFullScreenContent(AdError adError) {
  }

  @Override
  public void onAdShowedFullScreenContent() {
  }
}
