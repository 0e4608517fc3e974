/*
 * Static entry points for MoPub and Facebook Audience Network ads, plus a connectivity check and a
 * Volley queue factory. The MoPub methods initialize the SDK before a request whenever it is not
 * yet initialized. The interstitial path shares state with MoPubInterstitialListener through the
 * static progressDialog: showMoPubInterstitial assigns the dialog before loading, and the listener
 * dismisses it when the ad loads or fails. Ad unit ids are read from AppConfig and AdConfig at
 * call time.
 */
package com.dranovel.popyplaytime.helpers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.dranovel.popyplaytime.R;
import com.dranovel.popyplaytime.ads.AdConfig;
import com.dranovel.popyplaytime.ads.NativeLoadListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;

import app.ads.AppConfig;
import app.core.common.ads.MoPubInterstitialListener;
import pl.droidsonroids.gif.GifImageView;

/**
 * The app's helper for the mode "2" ads (MoPub and Facebook) and its request queue.
 */
public class AdHelper {
    // The progress dialog shown while a MoPub interstitial loads.
    public static ProgressDialog progressDialog;

    public static void initMoPub(Activity activity) {
        // The SDK is configured with the interstitial ad unit id and no completion listener, so
        // nothing is notified when initialization finishes.
        MoPub.initializeSdk(activity, new SdkConfiguration.Builder(AppConfig.mopubInterstitialId).build(), null);
    }

    public static boolean isNetworkConnected(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Returns false both when there is no active network and when the active one is not
        // connected.
        return info != null && info.isConnected();
    }

    // Shows a MoPub interstitial; MoPubInterstitialListener starts the intent after it.
    public static void showMoPubInterstitial(Activity activity, FragmentManager fragmentManager, Intent intent, int drawable) {
        // A new dialog replaces the static one on each call; it is assigned before load() because
        // the listener dismisses this static field.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Ads Loading Please Wait....");
        // Neither the back key nor a touch outside closes the dialog, so only the listener's
        // dismiss ends the wait.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        if (!MoPub.isSdkInitialized())
            initMoPub(activity);
        // When offline, the dialog stays hidden but the load still runs, and the listener decides
        // when the intent starts.
        if (isNetworkConnected(activity)) {
            progressDialog.show();
        }
        MoPubInterstitial interstitial = new MoPubInterstitial(activity, AppConfig.mopubInterstitialId);
        interstitial.setInterstitialAdListener(new MoPubInterstitialListener(intent, activity));
        interstitial.load();
    }

    // A MoPub native ad into the layout, or the gif when none loads.
    public static void loadMoPubNative(Activity activity, LinearLayout layout, GifImageView gifView) {
        if (!MoPub.isSdkInitialized()) {
            initMoPub(activity);
        }
        // Two renderers are registered so the ad can be displayed with either binder's layout;
        // both binders use the same title, text and call-to-action ids.
        FacebookAdRenderer facebookRenderer = new FacebookAdRenderer(new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.native_ad_fan_list_item)
                .titleId(R.id.native_title).textId(R.id.native_text).mediaViewId(R.id.native_media_view)
                .adIconViewId(R.id.native_icon).callToActionId(R.id.native_cta)
                .adChoicesRelativeLayoutId(R.id.native_privacy_information_icon_layout).build());
        MoPubStaticNativeAdRenderer staticRenderer = new MoPubStaticNativeAdRenderer(new ViewBinder.Builder(R.layout.native_ad_list_item)
                .titleId(R.id.native_title).textId(R.id.native_text).mainImageId(R.id.native_main_image)
                .iconImageId(R.id.native_icon_image).callToActionId(R.id.native_cta)
                .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                .sponsoredTextId(R.id.native_sponsored_text_view).build());
        // The listener, not this method, decides whether the ad or the gif is shown.
        MoPubNative moPubNative = new MoPubNative(activity, AdConfig.mopubNativeId, new NativeLoadListener(layout, gifView, activity));
        moPubNative.registerAdRenderer(facebookRenderer);
        moPubNative.registerAdRenderer(staticRenderer);
        moPubNative.makeRequest();
    }

    // A Facebook banner into the container.
    public static void loadFacebookBanner(Activity activity, LinearLayout container) {
        // A fixed 50 dp high banner, attached before its load starts; nothing is removed from the
        // container first.
        AdView adView = new AdView(activity, AppConfig.fBannerId, AdSize.BANNER_HEIGHT_50);
        container.addView(adView);
        adView.loadAd();
    }

    // A Facebook native banner into the container, which is hidden when none loads.
    public static void loadFacebookNativeBanner(final Activity activity, final LinearLayout container) {
        // Declared final so the listener can render this same ad object once it loads.
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, AppConfig.fNativeBannerId);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // The ad is rendered with the 100 dp high template and added after the container's
                // existing children.
                container.addView(NativeBannerAdView.render(activity, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100));
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                container.setVisibility(View.GONE);
            }
        });
        nativeBannerAd.loadAd();
    }

    public static RequestQueue newRequestQueue(Context context) {
        // Each call returns a new, started Volley queue, so callers that want one shared queue
        // must keep it themselves.
        return Volley.newRequestQueue(context);
    }
}
