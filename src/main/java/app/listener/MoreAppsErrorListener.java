/*
 * Volley error listener for the more-apps request: it only logs the error message, leaving the
 * held MoreActivity and its list unchanged.
 */
package app.listener;

import android.util.Log;

import com.dranovel.popyplaytime.activity.MoreActivity;

public class MoreAppsErrorListener implements com.android.volley.Response.ErrorListener {
  public final MoreActivity activity;

  public MoreAppsErrorListener(MoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {
    Log.e("TAG", "onErrorResponse: " + error.getMessage());
  }
}
