/*
 * Volley string request for the splash config that adds one form parameter, packagename, set to
 * the app's package name. Volley puts getParams into the body only for methods that carry one,
 * such as POST.
 */
package app.listener;

import com.dranovel.popyplaytime.activity.SplashActivity;

import java.util.HashMap;
import java.util.Map;

public class SplashRequest extends com.android.volley.toolbox.StringRequest {
    public final SplashActivity activity;

    public SplashRequest(SplashActivity activity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("packagename", activity.getPackageName());
        return params;
    }
}
