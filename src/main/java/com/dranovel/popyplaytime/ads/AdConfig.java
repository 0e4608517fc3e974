package com.dranovel.popyplaytime.ads;

/**
 * The ad settings MainActivity reads; the splash sets them with AppConfig's.
 */
public class AdConfig {
    public static String adMode = "0";
    public static String interstitialId = "";
    public static String mopubNativeId = "";
}
