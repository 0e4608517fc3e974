/*
 * Receives the outcome of a MoPub native request and switches between two views: the ad layout and
 * the gif. Each callback sets both visibilities, so after either callback exactly one of the two
 * is visible.
 */
package com.dranovel.popyplaytime.ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

import pl.droidsonroids.gif.GifImageView;

/**
 * A loaded MoPub native ad goes into the layout and hides the gif; a failure shows the gif instead.
 */
public class NativeLoadListener implements MoPubNative.MoPubNativeNetworkListener {
    public final LinearLayout layout;
    public final GifImageView gifView;
    public final Activity activity;

    public NativeLoadListener(LinearLayout layout, GifImageView gifView, Activity activity) {
        this.layout = layout;
        this.gifView = gifView;
        this.activity = activity;
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        // The ad view is built with the layout as its parent, using the renderers registered on
        // the request in AdHelper.loadMoPubNative.
        View adView = nativeAd.createAdView(activity, layout);
        layout.removeAllViews();
        layout.addView(adView);
        layout.setVisibility(View.VISIBLE);
        gifView.setVisibility(View.GONE);
    }

    @Override
    public void onNativeFail(NativeErrorCode errorCode) {
        layout.setVisibility(View.GONE);
        gifView.setVisibility(View.VISIBLE);
    }
}
