package app.listener;

import android.util.Log;

import com.dranovel.popyplaytime.activity.ContinueActivity;

public class ContinueAdCallback extends g.e.b.a.a.z.b {
    public final ContinueActivity activity;

    public ContinueAdCallback(ContinueActivity activity) {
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
     * Stores the loaded ad and attaches a ContinueInterstitialRequest. Its a() loads the next ad
     * with a new ContinueAdCallback, so each stored ad arranges its own successor.
     */
    @Override
    public void b(Object _interstitialAd) {

        g.e.b.a.a.z.a interstitialAd = (g.e.b.a.a.z.a) _interstitialAd;
        activity.interstitialAd = interstitialAd;

        interstitialAd.b(new ContinueInterstitialRequest(activity));

        Log.i("TAG", "onAdLoaded");
    }
}
