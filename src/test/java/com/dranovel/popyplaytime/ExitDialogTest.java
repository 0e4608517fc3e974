/*
 * Covers the ExitDialog shown when back is pressed on the first screen after the splash. In mode
 * "0", its R.id.q3 view opens a browser tab, "no" closes the dialog and keeps the activity, and
 * "yes" finishes the activity. In mode "1", an AdMob NativeAdView is shown and R.id.q3 is hidden.
 */
package com.dranovel.popyplaytime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dialog.ExitDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {
    @Rule
    public final Screens.Backend backend = new Screens.Backend();

    /**
     * The fragment appears after the back press rather than at once, so this waits for the
     * "dialog" tag before returning it.
     */
    private static ExitDialog askToExit(AppCompatActivity activity) {
        activity.onBackPressed();
        Screens.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        return (ExitDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    @Test
    public void pictureOpensTheQuizNoStaysAndYesClosesTheApp() throws Exception {
        AppCompatActivity first = (AppCompatActivity) Screens.splash(backend.server, "0");
        ExitDialog dialog = askToExit(first);

        dialog.getView().findViewById(R.id.q3).performClick();
        Intent tab = Screens.nextIntent();
        assertEquals("https://quiz.example/", tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());

        dialog.getView().findViewById(R.id.bNo).performClick();
        // Dismissal also goes through the fragment manager, so the test waits for the tag to
        // disappear before checking.
        Screens.waitUntil(() -> first.getSupportFragmentManager().findFragmentByTag("dialog") == null);
        assertNull(first.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertFalse(first.isFinishing());

        // A new dialog is requested because "no" dismissed the previous one.
        askToExit(first).getView().findViewById(R.id.bYes).performClick();
        assertTrue(first.isFinishing());
    }

    @Test
    public void admobModeShowsANativeAdInsteadOfThePicture() throws Exception {
        ExitDialog dialog = askToExit((AppCompatActivity) Screens.splash(backend.server, "1"));
        ViewGroup nativeAd = dialog.getView().findViewById(R.id.native_ad);
        // The native ad view is added only once its load completes.
        Screens.waitUntil(() -> nativeAd.getChildCount() > 0);

        assertTrue(nativeAd.getChildAt(0) instanceof NativeAdView);
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.q3).getVisibility());
    }
}
