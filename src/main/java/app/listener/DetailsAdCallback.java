package app.listener;

import android.util.Log;

import com.dranovel.popyplaytime.activity.DetailsActivity;

public class DetailsAdCallback extends g.e.b.a.a.z.b {

    public final DetailsActivity activity;

    public DetailsAdCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Clears the stored ad, so the activity keeps no ad from an earlier load.
     */
    @Override
    public void a(g.e.b.a.a.m error) {
        Log.i("TAG", error.b);
        activity.interstitialAd = null;
    }

    /**
     * Stores the loaded ad and attaches a DetailsInterstitialRequest, whose a() loads the next ad
     * into this activity.
     */
    @Override
    public void b(Object _interstitialAd) {

        g.e.b.a.a.z.a interstitialAd = (g.e.b.a.a.z.a) _interstitialAd;
        activity.interstitialAd = interstitialAd;

        interstitialAd.b(new DetailsInterstitialRequest(activity));

        Log.i("TAG", "onAdLoaded");
    }
}
