/*
 * Bridges an app-open ad load result to MoreActivity's AppOpenManager: whether loading succeeded
 * or failed, it asks the manager to show an ad, and either outcome of that show calls
 * adFlowCallback.onAdAction once, so the caller's flow continues whether or not an ad appears.
 */
package app.listener;

import android.util.Log;

import com.dranovel.popyplaytime.activity.MoreActivity;
import com.dranovel.popyplaytime.myads.AppOpenManager;
import app.ads.AdCallback;

public class MoreAdFlowCallback implements AppOpenManager.AppOpenAdCallback {
  public final MoreActivity moreActivity;
  public final AdCallback adFlowCallback;

  public MoreAdFlowCallback(MoreActivity moreActivity, AdCallback adFlowCallback) {
    this.moreActivity = moreActivity;
    this.adFlowCallback = adFlowCallback;
  }

  @Override
  public void onSuccess() {
    moreActivity.appOpenManager.showAd(new AppOpenManager.AppOpenAdCallback() {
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
    moreActivity.appOpenManager.showAd(new AppOpenManager.AppOpenAdCallback() {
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
