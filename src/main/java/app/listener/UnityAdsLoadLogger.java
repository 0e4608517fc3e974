/*
 * Unity Ads load listener that only logs each load result with its placement string under the
 * "Ads" tag; it neither retries nor touches the held MainActivity.
 */
package app.listener;

import android.util.Log;

import com.dranovel.popyplaytime.activity.MainActivity;
import com.unity3d.ads.IUnityAdsLoadListener;

public class UnityAdsLoadLogger implements IUnityAdsLoadListener {
  public final MainActivity activity;

  public UnityAdsLoadLogger(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onUnityAdsAdLoaded(String s) {
    Log.e("Ads", "onUnityAdsAdLoaded: " + s);
  }

  @Override
  public void onUnityAdsFailedToLoad(String s) {
    Log.e("Ads", "onUnityAdsFailedToLoad: " + s);
  }
}
