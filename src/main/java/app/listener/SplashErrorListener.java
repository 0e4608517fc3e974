/*
 * Volley error listener for the splash config request. It only logs the message, so on a request
 * error none of the response handling runs and this listener schedules no navigation.
 */
package app.listener;

import android.util.Log;

import com.dranovel.popyplaytime.activity.SplashActivity;

public class SplashErrorListener implements com.android.volley.Response.ErrorListener {
    public final SplashActivity activity;

    public SplashErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

        Log.e("TAG", "onErrorResponse: " + error.getMessage());
    }
}
