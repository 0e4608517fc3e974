package com.dranovel.popyplaytime;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.dranovel.popyplaytime.activity.SplashActivity;

import app.ads.AppConfig;
import backend.BackendServer;

/**
 * The start: runs the app under Robolectric against the backend stand-in and prints each screen
 * it reaches, with its visible texts. Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        // The backend must be up before the splash asks it for settings.
        BackendServer backend = Screens.startBackend();
        System.out.println("Backend stand-in at " + backend.address());
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Screens.next returns null when no screen follows, which ends the walk.
        while (screen != null) {
            System.out.println("Screen " + screen.getClass().getSimpleName() + ": "
                    + Screens.texts(screen.getWindow().getDecorView()));
            screen = Screens.next();
        }
        // Printed after the walk, once the splash has stored the backend's answer.
        System.out.println("Settings the splash stored: mode " + AppConfig.mode + ", interstitial "
                + AppConfig.interstitialAdId + ", web page " + AppConfig.qUrl);
        // Stopped by hand, since this run uses no Backend rule.
        backend.stop();
    }
}
