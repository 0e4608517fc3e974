package app.listener;

import android.util.Log;

import com.dranovel.popyplaytime.activity.SplashActivity;

public class SplashErrorListener implements g.a.b.o.a {
    public final SplashActivity activity;

    public SplashErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * This only logs. Nothing here moves the app off the splash screen.
     */
    @Override
    public void a(g.a.b.s error) {

        Log.e("TAG", "onErrorResponse: " + error.getMessage());
    }
}
