/*
 * Runs SplashActivity against the served settings and checks which screen each ad mode opens, and
 * whether the splash finishes. Settings are changed on the server before the splash is built,
 * because the splash fetches them when it starts. The Backend rule gives each test a fresh copy of
 * the data file and restores the MoPub ids afterwards.
 */
package com.dranovel.popyplaytime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dranovel.popyplaytime.activity.FirstActivity;
import com.dranovel.popyplaytime.activity.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public final Screens.Backend backend = new Screens.Backend();

    @Test
    public void splashStoresTheSettingsCountsToOneHundredAndOpensTheFirstScreen() throws Exception {
        // No mode is put, so the data file's own settings stand; the adType assertion below shows
        // its mode is "0".
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // next() takes the first intent the splash started and builds that activity, as the system
        // would.
        Activity first = Screens.next();

        assertTrue(first instanceof FirstActivity);
        assertTrue(splash.isFinishing());
        assertEquals("0", AppConfig.adType);
        assertEquals("admob-interstitial-1", AppConfig.adUnitId);
        assertEquals("https://quiz.example/", AppConfig.qurekaUrl);
        // The progress bar counts up on the main looper, and each waitUntil round idles it by 50
        // ms until it reaches 100.
        Screens.waitUntil(() -> splash.progressBar.getProgress() == 100);
        // The spaces around the number belong to the label's text.
        assertEquals(" 100 ", splash.loadingText.getText().toString());
    }

    @Test
    public void appOpenAdModeOpensTheFirstScreenWhetherTheAdShowsOrFails() throws Exception {
        // With an ad unit id set, the app-open ad reports shown and then dismissed before the
        // first screen opens.
        assertTrue(Screens.splash(backend.server, "1") instanceof FirstActivity);

        // An empty id makes AppOpenAd.load fail, covering the path where the ad never shows.
        Screens.settings(backend.server).put("m_open_id", "");
        assertTrue(Screens.splash(backend.server, "1") instanceof FirstActivity);
    }

    @Test
    public void mopubModeOpensTheFirstScreenThroughTheInterstitialAndKeepsTheSplash() throws Exception {
        // The mode is put directly instead of through Screens.splash so the test keeps a handle on
        // the splash and can check it is not finished.
        Screens.settings(backend.server).put("mod", "2");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(Screens.next() instanceof FirstActivity);
        assertFalse(splash.isFinishing());
    }

    @Test
    public void webModeOpensTheWebPageScreen() throws Exception {
        assertTrue(Screens.splash(backend.server, "3") instanceof Webactivity);
    }

    @Test
    public void anUnknownPackageOpensTheFirstScreen() throws Exception {
        // The server then answers {"status":false}, and the splash still has to move on.
        backend.server.data.remove(Screens.PACKAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(Screens.next() instanceof FirstActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void settingsMissingAKeyOpenTheFirstScreen() throws Exception {
        // A settings object without q_url must not stop the splash from moving on.
        Screens.settings(backend.server).remove("q_url");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(Screens.next() instanceof FirstActivity);
        assertTrue(splash.isFinishing());
    }
}
