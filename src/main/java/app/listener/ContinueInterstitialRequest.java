package app.listener;

import com.dranovel.popyplaytime.activity.ContinueActivity;

import app.ads.AppConfig;

public class ContinueInterstitialRequest extends g.e.b.a.a.l {

    public final ContinueActivity activity;

    public ContinueInterstitialRequest(ContinueActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call loads a fresh interstitial with an empty request and AppConfig.interstitialAdId.
     * The callback then stores it on the activity.
     */
    @Override
    public void a() {
        g.e.b.a.a.f_2.a builder = new g.e.b.a.a.f_2.a();
        g.e.b.a.a.f_2 adRequest = new g.e.b.a.a.f_2(builder);
        g.e.b.a.a.z.a.a(activity, AppConfig.interstitialAdId, adRequest, new ContinueAdCallback(activity));
    }

    @Override
    public void b(g.e.b.a.a.a adError) {

    }

    @Override
    public void c() {

    }
}
