package app.listener;

import android.util.Log;

import com.dranovel.popyplaytime.activity.StartActivity;

public class StartAdCallback extends g.e.b.a.a.z.b {
    public final StartActivity activity;

    public StartAdCallback(StartActivity activity) {
        this.activity = activity;
    }

    /**
     * Clears adManager, so the activity keeps no ad from an earlier load.
     */
    @Override
    public void a(g.e.b.a.a.m error) {
        Log.i("TAG", error.b);
        activity.adManager = null;
    }

    /**
     * Stores the loaded ad in adManager and attaches a StartInterstitialRequest, whose a() loads
     * the next ad into this activity.
     */
    @Override
    public void b(Object _interstitialAd) {

        g.e.b.a.a.z.a interstitialAd = (g.e.b.a.a.z.a) _interstitialAd;
        activity.adManager = interstitialAd;

        interstitialAd.b(new StartInterstitialRequest(activity));

        Log.i("TAG", "onAdLoaded");
    }
}
