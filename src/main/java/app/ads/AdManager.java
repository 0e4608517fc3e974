/*
 * Places AdMob native ads and banners into LinearLayouts that callers pass in, through one shared
 * instance that is created lazily. Both methods read their ad unit ids from AppConfig at the
 * moment they are called, so the backend values must already be stored. Each call builds a fresh
 * request and keeps no reference to the loaded ad.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Puts AdMob native ads and banners into the containers the screens hand in.
 */
public class AdManager {
    /**
     * Created by the first getInstance call and reused after that.
     */
    private static AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    // A loaded native ad replaces the container's content; a failed one hides the container.
    public void loadNativeAd(final Activity activity, final LinearLayout container) {
        // A new loader is built on each call, and the listener closures keep the activity and the
        // container until the result arrives.
        AdLoader adLoader = new AdLoader.Builder(activity, AppConfig.nativeAdId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeAdView adView = new NativeAdView(activity);
                        adView.setNativeAd(nativeAd);
                        // Clearing the container first keeps repeated loads into it from stacking
                        // ad views.
                        container.removeAllViews();
                        container.addView(adView);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        container.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public void showBanner(Activity activity, LinearLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(AppConfig.bannerAdId);
        // Clearing first makes a second call replace the earlier banner rather than add another
        // one; the request starts only after the view is attached.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
