package app.listener;

import android.util.Log;

import com.dranovel.popyplaytime.activity.MainActivity;

public class MainInterstitialLoadCallback extends g.e.b.a.a.z.b {
  public final MainActivity activity;

  public MainInterstitialLoadCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(g.e.b.a.a.m adError) {
    Log.i("TAG", adError.b);
    this.activity.adController = null;
  }

  @Override
  public void b(Object o) {
    // Stores the ad and attaches MainInterstitialShowCallback, whose a() loads a replacement.
    // After a failed load, adController stays null.
    this.activity.adController = (g.e.b.a.a.z.a) o;
    this.activity.adController.b(new MainInterstitialShowCallback(activity));
    Log.i("TAG", "onAdLoaded");
  }
}
