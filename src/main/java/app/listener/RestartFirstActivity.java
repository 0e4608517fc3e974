/*
 * Runnable that replaces the holder's activity with FirstActivity, starting the new screen first
 * and then finishing the current one.
 */
package app.listener;

import android.content.Intent;

import com.dranovel.popyplaytime.activity.FirstActivity;

public class RestartFirstActivity implements Runnable {
  public final SplashResponseListener holder;

  public RestartFirstActivity(SplashResponseListener holder) {
    this.holder = holder;
  }

  @Override
  public void run() {
    holder.activity.startActivity(new Intent(holder.activity, FirstActivity.class));
    holder.activity.finish();
  }
}
