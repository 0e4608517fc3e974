package app.listener;

import android.app.Activity;
import android.content.Intent;

import com.dranovel.popyplaytime.Webactivity;

public class QurekaActivityLauncher implements Runnable {
  public final SplashResponseListener holder;

  public QurekaActivityLauncher(SplashResponseListener holder) {
    this.holder = holder;
  }

  @Override
  public void run() {
    Intent i;
    Activity activity = holder.activity;
    i = new Intent(activity, Webactivity.class);
    // Starts Webactivity with no ad step and leaves the holder's activity open.
    activity.startActivity(i);
  }
}
