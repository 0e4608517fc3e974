package com.dranovel.popyplaytime;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranovel.popyplaytime.activity.SplashActivity;
import com.dranovel.popyplaytime.ads.AdConfig;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ads.AppConfig;
import backend.BackendServer;

/** Test helper: the backend stand-in, the host's start-up step, and waiting for screens. */
public final class Screens {
    public static final String PACKAGE = "com.dranovel.popyplaytime";
    /**
     * Intents already taken from Robolectric but not yet handed to a test, oldest first.
     * startBackend clears it for each test.
     */
    private static final LinkedList<Intent> STARTED = new LinkedList<>();

    /** Starts the backend stand-in before each test and stops it after; restores the MoPub ids. */
    public static class Backend extends ExternalResource {
        public BackendServer server;
        /**
         * Read when the rule is built, before a test changes them (StartActivityTest empties
         * mopubInterstitialId), so after() can put them back.
         */
        private final String mopubInterstitialId = AppConfig.mopubInterstitialId;
        private final String mopubNativeId = AdConfig.mopubNativeId;

        @Override
        protected void before() throws Exception {
            server = startBackend();
        }

        @Override
        protected void after() {
            server.stop();
            AppConfig.mopubInterstitialId = mopubInterstitialId;
            AdConfig.mopubNativeId = mopubNativeId;
        }
    }

    /** Starts the backend stand-in, points the app at it and makes Picasso usable. */
    public static BackendServer startBackend() throws Exception {
        STARTED.clear();
        // Port 0 lets the system pick a free port, and address() reports the one it picked.
        BackendServer backend = new BackendServer(0);
        // This must be set before any screen starts, or its requests miss this server.
        AppConfig.baseUrl = backend.address();
        // Robolectric creates no manifest providers: touch Picasso's once, as the host's start does.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient(PACKAGE + ".com.squareup.picasso").close();
        return backend;
    }

    public static JSONObject settings(BackendServer backend) throws Exception {
        return backend.data.getJSONObject(PACKAGE).getJSONObject("adslist");
    }

    /** Runs the splash with the backend serving ad mode {@code mode}; returns the screen it opens. */
    public static Activity splash(BackendServer backend, String mode) throws Exception {
        // This changes the served data in place, so the splash's next request already gets the new
        // mode.
        settings(backend).put("mod", mode);
        Robolectric.buildActivity(SplashActivity.class).setup();
        return next();
    }

    public static void waitUntil(BooleanSupplier condition) {
        // This makes up to 400 rounds. Each round sleeps 10 ms of real time for background work
        // and advances the main looper 50 ms. After about 4 s real (20 s looper) it gives up
        // without failing, so callers must assert afterwards.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Runs tasks posted to the main looper that fall due within the next 50 ms of its
            // clock, delayed posts included.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Waits for the next activity the app starts and returns its intent (null if none). */
    public static Intent nextIntent() {
        waitUntil(() -> {
            // Robolectric hands out the newest first: keep them in the order they were started.
            List<Intent> newest = new ArrayList<>();
            // Drain everything started since the last call before deciding.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                newest.add(0, i);
            }
            STARTED.addAll(newest);
            return !STARTED.isEmpty();
        });
        // Null when waitUntil gave up with nothing started.
        return STARTED.poll();
    }

    /** Opens the next activity the app starts, as the system would (null if none). */
    @SuppressWarnings("unchecked")
    public static Activity next() {
        Intent intent = nextIntent();
        if (intent == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // Builds with the started intent so the screen sees its extras.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted to the main looper before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible view that shows {@code text}, or null. */
    public static View withText(View view, String text) {
        // A GONE or INVISIBLE view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        // Depth first: the first match in child order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts a person sees on the screen. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty text views add nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
