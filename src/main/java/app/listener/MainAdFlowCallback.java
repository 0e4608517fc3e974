/*
 * Bridges an app-open ad load result to MainActivity's AppOpenManager: whether loading succeeded
 * or failed, it asks the manager to show an ad, and either outcome of that show calls
 * adFlowCallback.onAdAction once, so the caller's flow continues whether or not an ad appears.
 */
package app.listener;

import android.util.Log;

import com.dranovel.popyplaytime.activity.MainActivity;
import com.dranovel.popyplaytime.myads.AppOpenManager;
import app.ads.AdCallback;

public class MainAdFlowCallback implements AppOpenManager.AppOpenAdCallback {
  public final MainActivity mainActivity;
  public final AdCallback adFlowCallback;

  public MainAdFlowCallback(MainActivity mainActivity, AdCallback adFlowCallback) {
    this.mainActivity = mainActivity;
    this.adFlowCallback = adFlowCallback;
  }

  @Override
  public void onSuccess() {
    mainActivity.appOpenManager.showAd(new AppOpenManager.AppOpenAdCallback() {
      @Override
      public void onSuccess() {
        adFlowCallback.onAdAction();
      }

      @Override
      public void onError(String error) {
        Log.e("TAG", "onError: " + error);
        adFlowCallback.onAdAction();
      }
    });
  }

  /**
   * A load error does not skip the show attempt; the inner error path still reaches onAdAction,
   * only logging after it instead of before.
   */
  @Override
  public void onError(String error) {
    mainActivity.appOpenManager.showAd(new AppOpenManager.AppOpenAdCallback() {
      @Override
      public void onSuccess() {
        adFlowCallback.onAdAction();
      }

      @Override
      public void onError(String error) {
        adFlowCallback.onAdAction();
        Log.e("TAG", "onError: " + error);
      }
    });
  }
}
