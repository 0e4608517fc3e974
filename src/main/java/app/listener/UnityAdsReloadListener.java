/*
 * Unity Ads listener that keeps a placement stocked: each time an ad finishes it loads the same
 * placement again, while errors are only logged.
 */
package app.listener;

import android.util.Log;

import com.dranovel.popyplaytime.activity.MainActivity;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsReloadListener implements IUnityAdsListener {
  public final MainActivity activity;

  public UnityAdsReloadListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onUnityAdsReady(String s) {
  }

  @Override
  public void onUnityAdsStart(String s) {
  }

  @Override
  public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
    // Reloads whatever the finish state, whether the ad was completed, skipped or errored.
    UnityAds.load(s);
  }

  @Override
  public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
    Log.e("Ads", "onUnityAdsError: " + unityAdsError.toString());
  }
}
