/*
 * Volley string request whose method, URL and listeners come from the caller; it adds the
 * activity's package name as the only form parameter.
 */
package app.listener;

import com.dranovel.popyplaytime.activity.MoreActivity;

import java.util.HashMap;
import java.util.Map;

public class MoreAppsRequest extends com.android.volley.toolbox.StringRequest {
  public final MoreActivity activity;

  public MoreAppsRequest(MoreActivity activity, int method, String url,
                         com.android.volley.Response.Listener listener,
                         com.android.volley.Response.ErrorListener errorListener) {
    super(method, url, listener, errorListener);
    this.activity = activity;
  }

  /**
   * Volley sends these params in the body for POST or PUT requests; a GET request leaves them out.
   */
  @Override
  public Map<String, String> getParams() {
    HashMap<String, String> hashMap = new HashMap<>();
    hashMap.put("packagename", activity.getPackageName());
    return hashMap;
  }
}
