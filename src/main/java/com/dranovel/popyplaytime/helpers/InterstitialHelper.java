package com.dranovel.popyplaytime.helpers;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Loads an interstitial, shows it, and calls onFinish once it is dismissed or when it fails to
 * load or show, so the caller's navigation always goes on.
 */
public class InterstitialHelper {
    private static InterstitialHelper instance;

    public static InterstitialHelper getInstance() {
        if (instance == null) {
            instance = new InterstitialHelper();
        }
        return instance;
    }

    public void showInterstitial(final Activity activity, String adUnitId, final Listener listener) {
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new g.e.b.a.a.z.b() {
            @Override
            public void a(g.e.b.a.a.m error) {
                listener.onFinish();
            }

            @Override
            public void b(Object ad) {
                g.e.b.a.a.z.a interstitialAd = (g.e.b.a.a.z.a) ad;
                interstitialAd.b(new g.e.b.a.a.l() {
                    @Override
                    public void a() {
                        listener.onFinish();
                    }

                    @Override
                    public void b(g.e.b.a.a.a adError) {
                        listener.onFinish();
                    }

                    @Override
                    public void c() {
                    }
                });
                interstitialAd.show(activity);
            }
        });
    }

    public interface Listener {
        void onFinish();
    }
}
