package app.listener;

import com.dranovel.popyplaytime.activity.MainActivity;
import app.ads.AppConfig;

public class MainInterstitialShowCallback extends g.e.b.a.a.l {
  public final MainActivity activity;

  public MainInterstitialShowCallback(MainActivity activity) {
    this.activity = activity;
  }


  @Override
  public void a() {
    g.e.b.a.a.f_2.a builder = new g.e.b.a.a.f_2.a();
    g.e.b.a.a.f_2 adRequest = new g.e.b.a.a.f_2(builder);
    // Each a() starts a new load. Its MainInterstitialLoadCallback stores the result and attaches
    // this callback type again, so the chain repeats.
    g.e.b.a.a.z.a.a(activity, AppConfig.interstitialAdId, adRequest, new MainInterstitialLoadCallback(activity));
  }

  @Override
  public void b(g.e.b.a.a.a adError) {
  }

  @Override
  public void c() {
  }
}
