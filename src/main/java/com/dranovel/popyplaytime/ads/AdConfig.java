package com.dranovel.popyplaytime.ads;

/**
 * The ad settings MainActivity reads; the splash sets them with AppConfig's, but for the MoPub
 * native ad unit id, which the backend does not send.
 */
public class AdConfig {
    public static String adMode = "0";
    public static String interstitialId = "";
    /**
     * AdHelper.loadMoPubNative requests this unit; the backend never overwrites it.
     */
    public static String mopubNativeId = "mopub-native-1";
}
