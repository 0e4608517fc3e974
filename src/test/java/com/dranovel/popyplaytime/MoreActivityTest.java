/*
 * Checks the more-apps screen against the local BackendServer. Each test first runs the splash
 * through Screens.splash so the app holds the served settings, then builds MoreActivity. It then
 * pumps the main looper with Screens.waitUntil until the asynchronous app list has been handled.
 * One test follows a filled grid through a tap and back; the other removes the package from the
 * served data and expects no list.
 */
package com.dranovel.popyplaytime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dranovel.popyplaytime.activity.MoreActivity;
import com.dranovel.popyplaytime.activity.StartActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;


@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {
    @Rule
    public final Screens.Backend backend = new Screens.Backend();

    @Test
    public void moreAppsShowsTheBackendsAppsInAGridATapOpensTheStorePageBackGoesHome() throws Exception {
        // The splash must run before MoreActivity is built; the screen it opens is returned but
        // not needed here.
        Screens.splash(backend.server, "0");
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        // waitUntil gives up without failing after 400 rounds, so a list that never fills shows up
        // as the assertions below failing.
        Screens.waitUntil(() -> more.moreAppsList.getChildCount() == 3);

        assertEquals(3, ((GridLayoutManager) more.moreAppsList.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("Puzzle Rooms", "Toy Factory Map", "Night Shift Tips"), Screens.texts(more.moreAppsList));
        // Child 1 is the second entry, "Toy Factory Map", so the store intent must carry that
        // app's id.
        more.moreAppsList.getChildAt(1).performClick();
        assertEquals("market://details?id=com.example.toyfactorymap", Screens.nextIntent().getDataString());

        // The store intent was already taken above, so the next intent is the one back starts.
        more.onBackPressed();
        assertEquals(StartActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());
        assertTrue(more.isFinishing());
    }

    @Test
    public void aPackageTheBackendDoesNotHoldGetsNoList() throws Exception {
        Screens.splash(backend.server, "0");
        // Without the package the server answers {"status":false}, which the screen logs as an
        // error.
        backend.server.data.remove(Screens.PACKAGE);
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        // No list ever appears to wait for, so the error log line marks that the answer has been
        // handled.
        Screens.waitUntil(() -> ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.startsWith("onResponse: error")));

        assertTrue(more.appList.isEmpty());
        assertNull(more.moreAppsList.getAdapter());
    }
}
