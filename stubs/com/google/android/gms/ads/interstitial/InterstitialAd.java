// Stand-in for AdMob's InterstitialAd; the ads it loads are g.e.b.a.a.z.a, its decompiled name.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, g.e.b.a.a.z.b loadCallback) {
        g.e.b.a.a.z.a.a(context, adUnitId, request, loadCallback);
    }

    public abstract void show(Activity activity);
}
