/*
 * Checks that the start button on the second screen reached from the splash leads to
 * StartActivity.
 */
package com.dranovel.popyplaytime;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dranovel.popyplaytime.activity.StartActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class ContinueActivityTest {
    @Rule
    public final Screens.Backend backend = new Screens.Backend();

    @Test
    public void startOpensTheHomeScreen() throws Exception {
        Activity first = Screens.splash(backend.server, "0");
        Screens.click(first, R.id.btn_start);
        Activity next = Screens.next();
        // The first start click also fires a tab intent, and reading it here keeps it from being
        // taken as the next screen.
        Screens.nextIntent();

        Screens.click(next, R.id.btn_start);
        assertTrue(Screens.next() instanceof StartActivity);
    }
}
