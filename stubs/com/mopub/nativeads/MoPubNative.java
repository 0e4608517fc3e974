// Stand-in for MoPub's MoPubNative. A request for a non-empty ad unit id delivers a blank static
// ad, rendered by the registered MoPubStaticNativeAdRenderer; an empty id fails. The result comes
// on the main looper.
package com.mopub.nativeads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class MoPubNative {
    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;
    private final List<MoPubAdRenderer> renderers = new ArrayList<>();

    public MoPubNative(Activity activity, String adUnitId, MoPubNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void registerAdRenderer(MoPubAdRenderer renderer) {
        renderers.add(renderer);
    }

    public void makeRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MoPubAdRenderer staticRenderer = null;
            // Only the last MoPubStaticNativeAdRenderer is used; MoPub picks any renderer that
            // supports the ad.
            for (MoPubAdRenderer renderer : renderers) {
                if (renderer instanceof MoPubStaticNativeAdRenderer) {
                    staticRenderer = renderer;
                }
            }
            if (adUnitId == null || adUnitId.isEmpty() || staticRenderer == null) {
                listener.onNativeFail(NativeErrorCode.NETWORK_NO_FILL);
            } else {
                listener.onNativeLoad(new NativeAd(staticRenderer));
            }
        });
    }

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }
}
