package com.dranovel.popyplaytime;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranovel.popyplaytime.activity.SplashActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ads.AppConfig;
import backend.BackendServer;

/** Test helper: the backend stand-in, the host's start-up step, and waiting for screens. */
public final class Screens {
    public static final String PACKAGE = "com.dranovel.popyplaytime";

    /** Starts the backend stand-in, points the app at it and makes Picasso usable. */
    public static BackendServer startBackend() throws Exception {
        BackendServer backend = new BackendServer(0);
        AppConfig.baseUrl = backend.address();
        // Robolectric creates no manifest providers: touch Picasso's once, as the host's start does.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient(PACKAGE + ".com.squareup.picasso").close();
        return backend;
    }

    public static JSONObject settings(BackendServer backend) throws Exception {
        return backend.data.getJSONObject(PACKAGE).getJSONObject("adslist");
    }

    /** Runs the splash against the backend and returns the screen it opens (null if none). */
    public static Activity splashThrough() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return next();
    }

    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Waits for the next activity the app starts and returns its intent (null if none). */
    public static Intent nextIntent() {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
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
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a person sees on the screen. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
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
