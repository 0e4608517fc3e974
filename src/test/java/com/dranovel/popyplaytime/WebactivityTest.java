/*
 * Opens the web-page screen through the splash in mode "3" and tests its WebViewClient directly.
 * It checks that quiz pages stay in the WebView while other schemes go out as intents. It also
 * checks that a load error is shown as a toast and that back returns home.
 */
package com.dranovel.popyplaytime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dranovel.popyplaytime.activity.StartActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class WebactivityTest {
    @Rule
    public final Screens.Backend backend = new Screens.Backend();

    @Test
    public void webPageLoadsTheQuizHandsOtherLinksOnReportsErrorsAndBackGoesHome() throws Exception {
        Webactivity web = (Webactivity) Screens.splash(backend.server, "3");
        WebView webView = web.findViewById(R.id.wvPrivacyPolicy);
        // The page first loaded is the q_url from the served settings.
        assertEquals("https://quiz.example/", shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // false keeps a link on the quiz site inside the WebView.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://quiz.example/next"));
        // true means the client took the market link and started it as a view intent, checked
        // next.
        assertTrue(client.shouldOverrideUrlLoading(webView, "market://details?id=com.example.game"));
        assertEquals("market://details?id=com.example.game", Screens.nextIntent().getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, "whatsapp://send?text=hi"));

        // The toast shows the error's description text as given.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", "https://quiz.example/");
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());

        // Back starts StartActivity and finishes the web screen.
        web.onBackPressed();
        assertEquals(StartActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());
        assertTrue(web.isFinishing());
    }
}
