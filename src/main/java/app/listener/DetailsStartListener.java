/*
 * Handles the start button on DetailsActivity and moves to StartActivity by one of three routes
 * chosen from AppConfig.mode. In every route an ad or an external page is shown before or
 * alongside the move. The mode is read at click time, so a value set later by the splash response
 * applies to later clicks.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.dranovel.popyplaytime.R;
import com.dranovel.popyplaytime.activity.DetailsActivity;
import com.dranovel.popyplaytime.activity.StartActivity;

import app.ads.AppConfig;
import com.dranovel.popyplaytime.helpers.InterstitialHelper;
import com.dranovel.popyplaytime.helpers.AdHelper;

public class DetailsStartListener implements View.OnClickListener {
    public final DetailsActivity activity;

    public DetailsStartListener(DetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Mode "1" opens StartActivity only after the interstitial's onFinish. Mode "2" hands the
     * intent to AdHelper.showMoPubInterstitial. Any other mode starts it, then opens a custom tab.
     */
    @Override
    public void onClick(View view) {

        // One intent serves all three branches; the mode 1 listener captures it, so it must be
        // final.
        final Intent startIntent = new Intent(activity, StartActivity.class);

        if (AppConfig.mode.equals("1")) {
            InterstitialHelper.getInstance().showInterstitial(activity, AppConfig.interstitialAdId, new InterstitialHelper.Listener() {
                @Override
                public void onFinish() {
                    activity.startActivity(startIntent);
                }
            });
        } else if (AppConfig.mode.equals("2")) {
            // The fragment manager and a drawable are passed with the intent, so this branch does
            // not start StartActivity itself.
            AdHelper.showMoPubInterstitial(activity, activity.getSupportFragmentManager(), startIntent, R.drawable.q4);
        } else {
            // StartActivity is launched before the tab is requested, and DetailsActivity is not
            // finished in this branch, so it stays on the back stack.
            activity.startActivity(startIntent);

            final Intent cusIntent = new Intent(Intent.ACTION_VIEW);
            Bundle extras = new Bundle();
            // As in the exit dialog, a null SESSION binder is still required for the intent to
            // count as a custom tab request.
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            cusIntent.putExtras(extras);
            cusIntent.putExtra(
                    "android.support.customtabs.extra.TOOLBAR_COLOR",
                    activity.getResources().getColor(R.color.colorPrimary));
            cusIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            cusIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

            f.d.b.d_2 tabsIntent = new f.d.b.d_2(cusIntent, null);
            tabsIntent.a_4.setPackage("com.android.chrome");
            // Unlike the exit dialog, the address here is fixed in code rather than read from
            // AppConfig.
            tabsIntent.a(activity, Uri.parse("https://965.win.qureka.com"));
        }
    }
}
