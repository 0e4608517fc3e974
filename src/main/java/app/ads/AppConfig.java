package app.ads;

/**
 * Settings the splash receives from the backend, read by every screen. The start values stand for
 * "no ads" until the backend answers; the MoPub ad unit id is not sent, so it is compiled in.
 */
public class AppConfig {
    // The backend's base address; the two request lines add their paths to it.
    public static String baseUrl = "https://ads-backend.example";

    /**
     * The tests use "1" for the AdMob path and "2" for the MoPub and Facebook path; the start
     * value "0" shows no ads.
     */
    public static String mode = "0";
    public static String adType = "0";
    public static String openAdId = "";
    public static String bannerAdId = "";
    public static String nativeAdId = "";
    public static String interstitialAdId = "";
    public static String adUnitId = "";
    /**
     * AdHelper.initMoPub also initialises the MoPub SDK with this id.
     */
    public static String mopubInterstitialId = "mopub-interstitial-1";
    public static String fBannerId = "";
    public static String fInterstitialId = "";
    public static String fNativeId = "";
    public static String fNativeBannerId = "";
    public static String qUrl = "";
    public static String url = "";
    public static String qurekaUrl = "";
}
