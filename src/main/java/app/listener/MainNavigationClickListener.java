/*
 * Click handler that sends MainActivity to StartActivity, choosing an ad path from
 * AppConfig.adType. One intent is built per click and reused by whichever branch runs, including
 * the deferred onFinish callback. Only the fallback branch also builds a VIEW intent with toolbar
 * colour, title visibility and instant-app extras, hands it to an f.d.b.d_2 together with a fixed
 * URI and sets the Chrome package on its a_4 member.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.dranovel.popyplaytime.R;
import com.dranovel.popyplaytime.activity.MainActivity;
import com.dranovel.popyplaytime.activity.StartActivity;
import app.ads.AppConfig;
import com.dranovel.popyplaytime.helpers.AdHelper;
import com.dranovel.popyplaytime.helpers.InterstitialHelper;

public class MainNavigationClickListener implements View.OnClickListener {
  public final MainActivity activity;

  public MainNavigationClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Declared before the branch and never reassigned, so the anonymous listener can capture it as
    // effectively final.
    Intent i = new Intent(activity, StartActivity.class);
    // "1" shows an interstitial, then StartActivity. "2" uses AdHelper.showMoPubInterstitial. Any other
    // value opens StartActivity directly.
    if (AppConfig.adType.equals("1")) {
      InterstitialHelper.getInstance().showInterstitial(activity, AppConfig.interstitialAdId, new InterstitialHelper.Listener() {
        @Override
        public void onFinish() {
          // StartActivity opens only from onFinish, so navigation waits for the ad step.
          activity.startActivity(i);
        }
      });
    } else if (AppConfig.adType.equals("2")) {
      AdHelper.showMoPubInterstitial(activity, activity.getSupportFragmentManager(), i, R.drawable.q5);
    } else {
      activity.startActivity(i);
      Intent intent = new Intent("android.intent.action.VIEW");
      Bundle extras = new Bundle();
      // The session key is put with a null binder, so the extra is present but carries no session.
      extras.putBinder("android.support.customtabs.extra.SESSION", null);
      intent.putExtras(extras);
      // The toolbar colour is resolved from colorPrimary in the activity's resources each time the
      // click is handled.
      intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", activity
          .getResources().getColor(R.color.colorPrimary));
      intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
      intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
      f.d.b.d_2 customTabsIntent = new f.d.b.d_2(intent, null);
      customTabsIntent.a_4.setPackage("com.android.chrome");
      customTabsIntent.a(activity, Uri.parse("https://quiz.example"));
    }
  }
}
