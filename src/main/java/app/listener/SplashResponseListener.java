/*
 * Parses the splash config response. On a true status it copies the mode, the ad unit ids and a
 * URL from the data object into static fields of AppConfig and AdConfig, then picks the next step
 * from the mode. Mode 1 creates an AppOpenManager and loads an app-open ad, and every other mode
 * posts a launcher after one second. A false status, or a parse failure, posts StartFirstRunnable
 * after the same delay.
 */
package app.listener;

import android.os.Handler;
import android.util.Log;

import com.dranovel.popyplaytime.activity.SplashActivity;
import com.dranovel.popyplaytime.ads.AdConfig;
import com.dranovel.popyplaytime.myads.AppOpenManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AppConfig;

public class SplashResponseListener implements com.android.volley.Response.Listener {
    public final SplashActivity activity;

    public SplashResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * A missing key or wrong type throws JSONException. Fields assigned before that point keep
     * their new values, and FirstActivity opens as it does for status:false.
     */
    @Override
    public void onResponse(Object result) {
        // The cast relies on the request being a StringRequest, whose listener receives the body
        // text.
        String response = (String) result;
        Log.e("TAG", "onResponse: " + response.toString());
        try {

            JSONObject obj = new JSONObject(response);
            if (obj.getBoolean("status")) {

                JSONObject dataArray = obj.getJSONObject("data");
                // The chained assignment stores one value in all three fields, so after this line
                // AdConfig.adMode, AppConfig.adType and AppConfig.mode match; the interstitial and
                // URL lines below work the same way.
                AdConfig.adMode = AppConfig.adType = AppConfig.mode = dataArray.getString("mod");
                AppConfig.openAdId = dataArray.getString("m_open_id");
                AppConfig.bannerAdId = dataArray.getString("m_banner_id");
                AppConfig.nativeAdId = dataArray.getString("m_native");
                AdConfig.interstitialId = AppConfig.adUnitId = AppConfig.interstitialAdId = dataArray.getString("m_interstitial_id");
                // The rewarded id is read and discarded, yet a missing m_rewarded_id still throws
                // and skips every field after it.
                dataArray.getString("m_rewarded_id");
                AppConfig.fBannerId = dataArray.getString("f_banner");
                AppConfig.fInterstitialId = dataArray.getString("f_interstitial");
                AppConfig.fNativeId = dataArray.getString("f_native");
                AppConfig.fNativeBannerId = dataArray.getString("f_native_banner");
                AppConfig.url = AppConfig.qurekaUrl = AppConfig.qUrl = dataArray.getString("q_url");


                if (AppConfig.mode != null) {
                    if (AppConfig.mode.equals("1")) {
                        // The new manager is stored on the activity before loadAd, because
                        // SplashAdListener later calls activity.appOpenManager.showAd.
                        SplashAdCallback callback = new SplashAdCallback(activity);
                        (activity.appOpenManager = new AppOpenManager(activity))
                                .loadAd(new SplashAdListener(activity, callback));
                    } else if (AppConfig.mode.equals("2")){
                        // new Handler() binds to the current thread's looper; Volley delivers
                        // responses on the main thread, so the launcher runs there after 1000 ms.
                        new Handler().postDelayed(new FirstActivityLauncher(this), 1000);
                    } else if (AppConfig.mode.equals("3")){
                        new Handler().postDelayed(new QurekaActivityLauncher(this), 1000);
                    } else{
                        new Handler().postDelayed(new RestartFirstActivity(this), 1000);
                    }
                } else {
                    new Handler().postDelayed(new ReopenFirstActivity(this), 1000);
                }
            } else {
                //nodata
                new Handler().postDelayed(new StartFirstRunnable(this), 1000);
                Log.e("TAG", "onResponse: error" + response);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            new Handler().postDelayed(new StartFirstRunnable(this), 1000);

        }
    }
}
