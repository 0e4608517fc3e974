/*
 * Delayed step posted by SplashResponseListener: it opens FirstActivity and finishes the splash
 * activity, so back from FirstActivity does not return to the splash screen.
 */
package app.listener;

import android.content.Intent;

import com.dranovel.popyplaytime.activity.FirstActivity;

public class StartFirstRunnable implements Runnable{
    public final SplashResponseListener splash;

    public StartFirstRunnable(SplashResponseListener splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.activity.startActivity(new Intent(splash.activity, FirstActivity.class));
        splash.activity.finish();
    }
}
