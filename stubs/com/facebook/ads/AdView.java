// Stand-in for Facebook Audience Network's banner AdView: a blank banner, shown when its placement
// id is non-empty and hidden when the load fails for an empty one. The result comes on the main
// looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() ->
                setVisibility(placementId == null || placementId.isEmpty() ? GONE : VISIBLE));
    }
}
