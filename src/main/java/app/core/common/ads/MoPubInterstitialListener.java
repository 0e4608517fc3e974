/*
 * Ties a MoPub interstitial to navigation: the intent is held back until the ad is either
 * dismissed or fails to load. It closes the static AdHelper.progressDialog, so
 * AdHelper.showMoPubInterstitial must assign that dialog before it starts the load.
 */
package app.core.common.ads;

import android.app.Activity;
import android.content.Intent;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import com.dranovel.popyplaytime.helpers.AdHelper;

/**
 * Shows the interstitial once loaded and opens the intent after it, or at once when none loads.
 */
public class MoPubInterstitialListener implements MoPubInterstitial.InterstitialAdListener {
    public final Intent intent;
    public final Activity activity;

    public MoPubInterstitialListener(Intent intent, Activity activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        // The dialog covers only the wait for loading; the intent stays held until
        // onInterstitialDismissed.
        AdHelper.progressDialog.dismiss();
        interstitial.show();
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        AdHelper.progressDialog.dismiss();
        activity.startActivity(intent);
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
    }

    /**
     * This is the only point at which a loaded ad leads to the intent being started.
     */
    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        activity.startActivity(intent);
    }
}
