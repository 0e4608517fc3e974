package app.listener;

import android.util.Log;

import com.dranovel.popyplaytime.activity.FirstActivity;

public class FirstAdCallback extends g.e.b.a.a.z.b {

    public final FirstActivity activity;

    public FirstAdCallback(FirstActivity activity) {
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
     * Stores the loaded ad and attaches a FirstActivityAdCallback built for the same activity.
     */
    @Override
    public void b(Object _interstitialAd) {

        g.e.b.a.a.z.a interstitialAd = (g.e.b.a.a.z.a) _interstitialAd;
        activity.interstitialAd = interstitialAd;

        interstitialAd.b(new FirstActivityAdCallback(activity));

        Log.i("TAG", "onAdLoaded");
    }
}
