package app.listener;

import com.dranovel.popyplaytime.activity.SplashActivity;

import java.util.HashMap;
import java.util.Map;

public class SplashRequest extends g.a.b.u.h_2 {
    public final SplashActivity activity;

    public SplashRequest(SplashActivity activity, int method, String url, g.a.b.o.b listener, g.a.b.o.a errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    /**
     * Returns a new map on each call, holding the app's package name under "packagename".
     */
    @Override
    public Map<String, String> h() {
        HashMap<String, String> params = new HashMap<>();
        params.put("packagename", activity.getPackageName());
        return params;
    }
}
