/*
 * Exercises the first screen after the splash in each ad mode: "0" with no ads, "1" with an AdMob
 * native ad and interstitial, and "2" with a MoPub native ad and interstitial. Each test checks
 * which of the native ad container and the R.id.q3 view is visible, and that start ends on
 * ContinueActivity whether an interstitial shows, fails or is absent. Mode "0" also checks the
 * more, R.id.q3 and back actions.
 */
package com.dranovel.popyplaytime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dranovel.popyplaytime.activity.ContinueActivity;
import com.dranovel.popyplaytime.ads.AdConfig;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppConfig;
import com.dranovel.popyplaytime.helpers.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    @Rule
    public final Screens.Backend backend = new Screens.Backend();

    @Test
    public void startOpensContinueAndTheQuizTabMoreAndPictureOpenTabsBackAsksToExit() throws Exception {
        AppCompatActivity first = (AppCompatActivity) Screens.splash(backend.server, "0");
        assertEquals(View.VISIBLE, first.findViewById(R.id.q3).getVisibility());

        // Start fires two things in order: the ContinueActivity screen, then a tab intent aimed at
        // a browser package.
        Screens.click(first, R.id.btn_start);
        assertTrue(Screens.next() instanceof ContinueActivity);
        Intent tab = Screens.nextIntent();
        assertEquals("https://quiz.example/", tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());

        Screens.click(first, R.id.btn_more);
        assertEquals(Intent.ACTION_VIEW, Screens.nextIntent().getAction());

        Screens.click(first, R.id.q3);
        assertEquals("https://quiz.example/", Screens.nextIntent().getDataString());

        // Back does not finish the activity at once; it adds a fragment tagged "dialog".
        first.onBackPressed();
        Screens.waitUntil(() -> first.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        assertNotNull(first.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void admobModeShowsTheNativeAdAndOpensContinueAfterTheInterstitialOrItsFailure() throws Exception {
        Activity first = Screens.splash(backend.server, "1");
        // A NativeAdView is the view that AdManager.loadNativeAd puts in a container when a load
        // succeeds, and the wait covers the load time.
        Screens.waitUntil(() -> ((android.view.ViewGroup) first.findViewById(R.id.native_ad)).getChildCount() > 0);
        assertTrue(((android.view.ViewGroup) first.findViewById(R.id.native_ad)).getChildAt(0) instanceof NativeAdView);
        assertEquals(View.GONE, first.findViewById(R.id.q3).getVisibility());

        Screens.click(first, R.id.btn_start);
        assertTrue(Screens.next() instanceof ContinueActivity);

        // Emptying the backend's interstitial id before a second splash sends start down the
        // no-interstitial branch, which must still reach ContinueActivity.
        Screens.settings(backend.server).put("m_interstitial_id", "");
        Activity withoutAd = Screens.splash(backend.server, "1");
        Screens.click(withoutAd, R.id.btn_start);
        assertTrue(Screens.next() instanceof ContinueActivity);
    }

    @Test
    public void mopubModeShowsThePictureWhenNoNativeAdLoadsAndStartStillOpensContinue() throws Exception {
        // The splash does not set these two MoPub ids, so blanking them beforehand leaves the
        // screen with no ad unit to request, which is the case the test name describes.
        AdConfig.mopubNativeId = "";
        AppConfig.mopubInterstitialId = "";
        Activity first = Screens.splash(backend.server, "2");
        // This wait and the check below match what NativeLoadListener.onNativeFail does: hide the
        // native layout and make its companion view visible.
        Screens.waitUntil(() -> first.findViewById(R.id.q3).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, first.findViewById(R.id.native_ad).getVisibility());

        Screens.click(first, R.id.btn_start);
        assertTrue(Screens.next() instanceof ContinueActivity);
    }

    @Test
    public void mopubModeShowsTheNativeAdAndOpensContinueOnlyAfterTheInterstitialIsDismissed() throws Exception {
        Activity first = Screens.splash(backend.server, "2");
        ViewGroup nativeAd = first.findViewById(R.id.native_ad);
        Screens.waitUntil(() -> nativeAd.getChildCount() > 0);
        assertEquals(View.VISIBLE, nativeAd.getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.q3).getVisibility());

        first.findViewById(R.id.btn_start).performClick();
        // progressDialog is assigned only in AdHelper.showMoPubInterstitial, and shown there only
        // when a network is reported connected, so this proves the click went through that method.
        assertTrue(AdHelper.progressDialog.isShowing());
        // Step until the interstitial has loaded: it is on the screen now, so Continue is not open yet.
        for (int i = 0; i < 10 && AdHelper.progressDialog.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // A null here means the loaded branch ran, because onInterstitialFailed would already have
        // started the intent, while onInterstitialLoaded only dismisses the dialog and shows the
        // ad.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // ContinueActivity arrives after the ad, and the dialog stays closed because it was
        // dismissed when the ad loaded.
        assertTrue(Screens.next() instanceof ContinueActivity);
        assertFalse(AdHelper.progressDialog.isShowing());
    }
}
