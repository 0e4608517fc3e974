// Stand-in for AdMob's InterstitialAd under the decompiled name the app calls. A load for a
// non-empty ad unit id delivers a blank ad, an empty id fails; show() reports shown, then
// dismissed. Callbacks come on the main looper.
package g.e.b.a.a.z;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class a extends InterstitialAd {
    private g.e.b.a.a.l callback;

    public static void a(Context context, final String adUnitId, AdRequest request, final b loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.a(new g.e.b.a.a.m("No ad unit id"));
            } else {
                loadCallback.b(new a());
            }
        });
    }

    public void b(g.e.b.a.a.l contentCallback) {
        callback = contentCallback;
    }

    @Override
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.c();
                callback.a();
            }
        });
    }
}
