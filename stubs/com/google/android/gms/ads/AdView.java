// Stand-in for AdMob's banner AdView: a blank banner, shown when its ad unit id is non-empty and
// hidden when the load fails for an empty one. The result comes on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() ->
                setVisibility(adUnitId == null || adUnitId.isEmpty() ? GONE : VISIBLE));
    }
}
