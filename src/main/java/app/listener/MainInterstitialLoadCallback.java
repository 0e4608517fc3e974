package app.listener;

import android.util.Log;

import com.dranovel.popyplaytime.activity.MainActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainInterstitialLoadCallback extends InterstitialAdLoadCallback {
  public final MainActivity activity;

  public MainInterstitialLoadCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError adError) {
    Log.i("TAG", adError.getMessage());
    this.activity.adController = null;
  }

  @Override
  public void onAdLoaded(InterstitialAd interstitialAd) {
    // Stores the ad and attaches MainInterstitialShowCallback, which loads a replacement
    // once the ad is dismissed.
    // After a failed load, adController stays null.
    this.activity.adController = interstitialAd;
    this.activity.adController.setFullScreenContentCallback(new MainInterstitialShowCallback(activity));
    Log.i("TAG", "onAdLoaded");
  }
}
