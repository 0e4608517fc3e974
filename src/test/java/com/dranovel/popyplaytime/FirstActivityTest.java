package com.dranovel.popyplaytime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dranovel.popyplaytime.activity.ContinueActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.appcompat.app.AppCompatActivity;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void startOpensContinueAndTheQuizTabMoreAndPictureOpenTabsBackAsksToExit() throws Exception {
        AppCompatActivity first = (AppCompatActivity) Screens.splash(backend, "0");
        assertEquals(View.VISIBLE, first.findViewById(R.id.q3).getVisibility());

        Screens.click(first, R.id.btn_start);
        assertTrue(Screens.next() instanceof ContinueActivity);
        Intent tab = Screens.nextIntent();
        assertEquals("https://quiz.example/", tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());

        Screens.click(first, R.id.btn_more);
        assertEquals(Intent.ACTION_VIEW, Screens.nextIntent().getAction());

        Screens.click(first, R.id.q3);
        assertEquals("https://quiz.example/", Screens.nextIntent().getDataString());

        first.onBackPressed();
        Screens.waitUntil(() -> first.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        assertNotNull(first.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void admobModeShowsTheNativeAdAndOpensContinueAfterTheInterstitialOrItsFailure() throws Exception {
        Activity first = Screens.splash(backend, "1");
        Screens.waitUntil(() -> ((android.view.ViewGroup) first.findViewById(R.id.native_ad)).getChildCount() > 0);
        assertTrue(((android.view.ViewGroup) first.findViewById(R.id.native_ad)).getChildAt(0) instanceof NativeAdView);
        assertEquals(View.GONE, first.findViewById(R.id.q3).getVisibility());

        Screens.click(first, R.id.btn_start);
        assertTrue(Screens.next() instanceof ContinueActivity);

        Screens.settings(backend).put("m_interstitial_id", "");
        Activity withoutAd = Screens.splash(backend, "1");
        Screens.click(withoutAd, R.id.btn_start);
        assertTrue(Screens.next() instanceof ContinueActivity);
    }

    @Test
    public void mopubModeShowsThePictureWhenNoNativeAdLoadsAndStartStillOpensContinue() throws Exception {
        Activity first = Screens.splash(backend, "2");
        Screens.waitUntil(() -> first.findViewById(R.id.q3).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, first.findViewById(R.id.native_ad).getVisibility());

        Screens.click(first, R.id.btn_start);
        assertTrue(Screens.next() instanceof ContinueActivity);
    }
}
