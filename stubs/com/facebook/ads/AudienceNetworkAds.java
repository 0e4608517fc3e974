// Stand-in for Facebook Audience Network's AudienceNetworkAds (the ad SDK is not served here).
// Initialisation finishes on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> initialized = true);
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
