package app.listener;

import android.util.Log;

import com.dranovel.popyplaytime.activity.MoreActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MoreInterstitialLoadCallback extends InterstitialAdLoadCallback {
  public final MoreActivity activity;

  public MoreInterstitialLoadCallback(MoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError adError) {
    Log.i("TAG", adError.getMessage());
    this.activity.adManager = null;
  }

  @Override
  public void onAdLoaded(InterstitialAd interstitialAd) {
    // Stores the ad and attaches MoreInterstitialShowCallback, which loads a replacement
    // once the ad is dismissed.
    // After a failed load, adManager stays null.
    this.activity.adManager = interstitialAd;
    this.activity.adManager.setFullScreenContentCallback(new MoreInterstitialShowCallback(activity));
    Log.i("TAG", "onAdLoaded");
  }
}
