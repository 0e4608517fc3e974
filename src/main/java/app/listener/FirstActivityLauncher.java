/*
 * Runnable that opens FirstActivity from the activity held by a SplashResponseListener, passing
 * the intent, the fragment manager and a drawable to AdHelper.showMoPubInterstitial instead of
 * starting it directly.
 */
package app.listener;

import android.content.Intent;

import com.dranovel.popyplaytime.R;
import com.dranovel.popyplaytime.activity.FirstActivity;
import com.dranovel.popyplaytime.helpers.AdHelper;

public class FirstActivityLauncher implements Runnable {
  public final SplashResponseListener holder;

  public FirstActivityLauncher(SplashResponseListener holder) {
    this.holder = holder;
  }

  @Override
  public void run() {
    // The activity is read from the holder when run() executes, so the holder must already hold
    // one by then.
    androidx.fragment.app.FragmentActivity activity = holder.activity;
    Intent i;
    i = new Intent(activity, FirstActivity.class);
    // Unlike RestartFirstActivity, this leaves the holder's activity unfinished and hands the
    // launch to AdHelper.showMoPubInterstitial.
    AdHelper.showMoPubInterstitial(activity, holder.activity.getSupportFragmentManager(), i, R.drawable
        .q1);
  }
}
