// Stand-in for Unity Ads (the ad SDK is not served here). A load for a non-empty placement id
// succeeds, an empty one fails. Callbacks come on the main looper.
package com.unity3d.ads;

import android.os.Handler;
import android.os.Looper;

public class UnityAds {
    private static IUnityAdsListener listener;

    public static void setListener(IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
    }

    public static void load(final String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (placementId == null || placementId.isEmpty()) {
                listener.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, "No placement id");
            } else {
                listener.onUnityAdsReady(placementId);
            }
        });
    }

    public static void load(final String placementId, final IUnityAdsLoadListener loadListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                loadListener.onUnityAdsFailedToLoad(placementId);
            } else {
                loadListener.onUnityAdsAdLoaded(placementId);
            }
        });
    }

    public enum FinishState {
        COMPLETED
    }

    public enum UnityAdsError {
        INVALID_ARGUMENT
    }
}
