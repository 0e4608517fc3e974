package app.listener;

import com.dranovel.popyplaytime.activity.FirstActivity;
import app.ads.AppConfig;

/**
 * Each a() call requests a replacement ad and passes it to a new FirstAdCallback, so
 * the same activity receives every later ad.
 */
public class FirstActivityAdCallback extends g.e.b.a.a.l {
  public final FirstActivity activity;

  public FirstActivityAdCallback(FirstActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
    g.e.b.a.a.f_2.a builder = new g.e.b.a.a.f_2.a();
    g.e.b.a.a.f_2 adRequest = new g.e.b.a.a.f_2(builder);
    g.e.b.a.a.z.a.a(activity, AppConfig.interstitialAdId, adRequest, new FirstAdCallback(activity));
  }

  @Override
  public void b(g.e.b.a.a.a adError) {
  }

  @Override
  public void c() {
  }
}
