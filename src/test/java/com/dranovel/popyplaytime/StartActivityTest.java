/*
 * Drives the home screen's buttons and back press, and checks each intent it starts. home() runs
 * the splash in a given mode so the settings are stored, then builds StartActivity directly.
 * Screens.nextIntent hands back started intents oldest first, and each call takes one. That is why
 * a button that starts two intents is read with next() and then nextIntent(). The second test
 * makes unresolvable intents throw so the browser fallbacks run. The third clears the MoPub
 * interstitial id to cover the loading dialog in mode "2".
 */
package com.dranovel.popyplaytime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.dranovel.popyplaytime.activity.MainActivity;
import com.dranovel.popyplaytime.activity.MoreActivity;
import com.dranovel.popyplaytime.activity.StartActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AppConfig;
import com.dranovel.popyplaytime.helpers.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private static final String STORE_PAGE = "http://play.google.com/store/apps/details?id=" + Screens.PACKAGE;
    /**
     * The privacy button must open exactly this address.
     */
    private static final String POLICY = "https://www.privacypolicies.com/live/00000000-0000-0000-0000-000000000000";
    @Rule
    public final Screens.Backend backend = new Screens.Backend();

    /**
     * The screen the splash opens is discarded; only the stored settings matter here.
     */
    private StartActivity home(String mode) throws Exception {
        Screens.splash(backend.server, mode);
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void homeOpensTopicsStorePageShareChooserPolicyAndMoreApps() throws Exception {
        StartActivity home = home("0");
        // A button counts as on screen when its width is above zero and both its left and right
        // edges lie within the display width.
        int screenWidth = home.getResources().getDisplayMetrics().widthPixels;
        for (int id : new int[] {R.id.btn_rate, R.id.btn_share, R.id.btn_privacy, R.id.btn_more}) {
            View button = home.findViewById(id);
            int[] at = new int[2];
            button.getLocationOnScreen(at);
            assertTrue(home.getResources().getResourceEntryName(id) + " lies off the screen",
                    button.getWidth() > 0 && at[0] >= 0 && at[0] + button.getWidth() <= screenWidth);
        }

        // Start opens MainActivity and also a view intent for the quiz address, in that order.
        Screens.click(home, R.id.btn_start);
        assertTrue(Screens.next() instanceof MainActivity);
        assertEquals("https://quiz.example/", Screens.nextIntent().getDataString());

        Screens.click(home, R.id.btn_rate);
        assertEquals("market://details?id=" + Screens.PACKAGE, Screens.nextIntent().getDataString());

        Screens.click(home, R.id.btn_share);
        // Share goes out wrapped in a chooser, so the real share intent is the chooser's
        // EXTRA_INTENT.
        Intent chooser = Screens.nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(Screens.PACKAGE));

        Screens.click(home, R.id.btn_privacy);
        Intent policy = Screens.nextIntent();
        assertEquals(POLICY, policy.getDataString());
        // Without checkActivities the Chrome-bound intent starts even though no Chrome is
        // installed.
        assertEquals("com.android.chrome", policy.getPackage());

        Screens.click(home, R.id.btn_more);
        assertTrue(Screens.next() instanceof MoreActivity);

        // Back shows a dialog fragment tagged "dialog". waitUntil does not fail by itself, so the
        // assertion after it checks the fragment.
        home.onBackPressed();
        Screens.waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void rateAndPrivacyFallBackToAnyBrowserWithoutTheStoreOrChrome() throws Exception {
        StartActivity home = home("0");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        for (String address : new String[] {STORE_PAGE, POLICY}) {
            // The browser is registered only for plain view intents of these two addresses, so
            // only the fallback intents resolve.
            shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(address)), browser);
        }

        Screens.click(home, R.id.btn_rate);
        assertEquals(STORE_PAGE, Screens.nextIntent().getDataString());

        Screens.click(home, R.id.btn_privacy);
        Intent policy = Screens.nextIntent();
        assertEquals(POLICY, policy.getDataString());
        // The fallback leaves the package unset, so any matching browser may open it.
        assertNull(policy.getPackage());
    }

    @Test
    public void mopubModeMoreShowsTheLoadingDialogThenOpensMoreAppsWhenNoInterstitialLoads() throws Exception {
        // An empty interstitial id means no interstitial loads; the Backend rule puts the old id
        // back after the test.
        AppConfig.mopubInterstitialId = "";
        StartActivity home = home("2");
        // performClick is used instead of Screens.click so the looper has not yet run when the
        // dialog is checked.
        home.findViewById(R.id.btn_more).performClick();
        assertTrue(AdHelper.progressDialog.isShowing());

        // Once the load gives up, More apps opens and the dialog is gone.
        assertTrue(Screens.next() instanceof MoreActivity);
        assertTrue(!AdHelper.progressDialog.isShowing());
    }
}
