package app.listener;

import android.util.Log;

import com.dranovel.popyplaytime.activity.MoreActivity;

public class MoreInterstitialLoadCallback extends g.e.b.a.a.z.b {
  public final MoreActivity activity;

  public MoreInterstitialLoadCallback(MoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(g.e.b.a.a.m adError) {
    Log.i("TAG", adError.b);
    this.activity.adManager = null;
  }

  @Override
  public void b(Object o) {
    // Stores the ad and attaches MoreInterstitialShowCallback, whose a() loads a replacement.
    // After a failed load, adManager stays null.
    this.activity.adManager = (g.e.b.a.a.z.a) o;
    this.activity.adManager.b(new MoreInterstitialShowCallback(activity));
    Log.i("TAG", "onAdLoaded");
  }
}
