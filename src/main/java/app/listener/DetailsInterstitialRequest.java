package app.listener;

import com.dranovel.popyplaytime.activity.DetailsActivity;

import app.ads.AppConfig;

public class DetailsInterstitialRequest extends g.e.b.a.a.l {
    public final DetailsActivity activity;

    public DetailsInterstitialRequest(DetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call loads a fresh interstitial with an empty request and AppConfig.interstitialAdId
     * into DetailsActivity.
     */
    @Override
    public void a() {
        g.e.b.a.a.f_2.a builder = new g.e.b.a.a.f_2.a();
        g.e.b.a.a.f_2 adRequest = new g.e.b.a.a.f_2(builder);
        g.e.b.a.a.z.a.a(activity, AppConfig.interstitialAdId, adRequest, new DetailsAdCallback(activity));
    }

    @Override
    public void b(g.e.b.a.a.a adError) {

    }

    @Override
    public void c() {

    }
}
