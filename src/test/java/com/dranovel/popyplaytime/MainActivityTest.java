/*
 * Checks MainActivity after a splash in mode "0" or "1". Each of the nine topic labels opens
 * DetailsActivity with its index as the "pos" extra, and back and home lead to StartActivity. In
 * mode "1", the native ad, interstitial and app-open ad paths still end on the same screens.
 */
package com.dranovel.popyplaytime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.dranovel.popyplaytime.activity.DetailsActivity;
import com.dranovel.popyplaytime.activity.MainActivity;
import com.dranovel.popyplaytime.activity.StartActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;


@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Listed in on-screen order, so each label's array index is the "pos" value it must send.
     */
    private static final String[] TOPICS = {"About", "Keys", "Requirements", "Advantages", "Story",
            "The End", "Floors", "Characters", "Tricks"};
    @Rule
    public final Screens.Backend backend = new Screens.Backend();

    private MainActivity topics(String mode) throws Exception {
        // The splash runs first so the chosen mode is in place before MainActivity is built
        // directly.
        Screens.splash(backend.server, mode);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void topicsOpenTheirArticlesAndBackAndHomeGoHome() throws Exception {
        MainActivity main = topics("0");
        // For i = 6, for example, the label "Floors" must open DetailsActivity with "pos" equal to
        // "6".
        for (int i = 0; i < TOPICS.length; i++) {
            Screens.withText(main.getWindow().getDecorView(), TOPICS[i]).performClick();
            Intent article = Screens.nextIntent();
            assertOpens(DetailsActivity.class, article);
            assertEquals(String.valueOf(i), article.getStringExtra("pos"));
            // Each topic click also fires a second intent with ACTION_VIEW, after the screen
            // intent.
            assertEquals(Intent.ACTION_VIEW, Screens.nextIntent().getAction());
        }

        Screens.click(main, R.id.q5);
        assertEquals("https://contest.example/", Screens.nextIntent().getDataString());

        Screens.click(main, R.id.btn_back);
        Intent back = Screens.nextIntent();
        assertOpens(StartActivity.class, back);
        // Back starts StartActivity with FLAG_ACTIVITY_CLEAR_TOP, so any screens above an existing
        // StartActivity are dropped.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        Screens.click(main, R.id.btn_home);
        assertOpens(StartActivity.class, Screens.nextIntent());

        // The first entry under the "Ads" log tag must report a rewarded ad load, which happens
        // after setup, hence the wait.
        Screens.waitUntil(() -> !ShadowLog.getLogsForTag("Ads").isEmpty());
        assertEquals("onUnityAdsAdLoaded: Rewarded_Android", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void admobModeGoesHomeAfterTheAppOpenAdOrWhenNoneLoads() throws Exception {
        topics("1").onBackPressed();
        assertOpens(StartActivity.class, Screens.nextIntent());

        // Emptying the backend's app-open id before a second splash covers the case where no open
        // ad loads.
        Screens.settings(backend.server).put("m_open_id", "");
        topics("1").onBackPressed();
        assertOpens(StartActivity.class, Screens.nextIntent());
    }

    @Test
    public void admobModeShowsAdsAndTopicAndHomeOpenAfterTheInterstitial() throws Exception {
        MainActivity main = topics("1");
        ViewGroup nativeAd = main.findViewById(R.id.native_ad);
        // Waits for both the native ad child and an "onAdLoaded" entry under the "TAG" log tag, in
        // whatever order they arrive.
        Screens.waitUntil(() -> nativeAd.getChildCount() > 0
                && ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("onAdLoaded")));
        assertTrue(nativeAd.getChildAt(0) instanceof NativeAdView);
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("onAdLoaded")));

        Screens.withText(main.getWindow().getDecorView(), TOPICS[0]).performClick();
        assertOpens(DetailsActivity.class, Screens.nextIntent());

        Screens.click(main, R.id.btn_home);
        assertOpens(StartActivity.class, Screens.nextIntent());
    }
}
