/*
 * Runnable that starts FirstActivity from the holder's activity and then finishes that activity,
 * so back navigation will not return to it.
 */
package app.listener;

import android.content.Intent;

import com.dranovel.popyplaytime.activity.FirstActivity;

public class ReopenFirstActivity implements Runnable {
  public final SplashResponseListener holder;

  public ReopenFirstActivity(SplashResponseListener holder) {
    this.holder = holder;
  }

  @Override
  public void run() {
    holder.activity.startActivity(new Intent(holder.activity, FirstActivity.class));
    holder.activity.finish();
  }
}
