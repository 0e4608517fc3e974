package app.listener;

import android.app.Activity;
import android.content.Intent;

import com.dranovel.popyplaytime.activity.QurekaActivity;

public class QurekaActivityLauncher implements Runnable {
  public final SplashResponseListener holder;

  public QurekaActivityLauncher(SplashResponseListener holder) {
    this.holder = holder;
  }

  @Override
  public void run() {
    Intent i;
    Activity activity = holder.activity;
    i = new Intent(activity, QurekaActivity.class);
    // Starts QurekaActivity with no ad step and leaves the holder's activity open.
    activity.startActivity(i);
  }
}
