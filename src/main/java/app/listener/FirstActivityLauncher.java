package app.listener;

import android.content.Intent;

import com.dranovel.popyplaytime.R;
import com.dranovel.popyplaytime.activity.FirstActivity;

public class FirstActivityLauncher implements Runnable {
  public final SplashResponseListener holder;

  public FirstActivityLauncher(SplashResponseListener holder) {
    this.holder = holder;
  }

  @Override
  public void run() {
    androidx.fragment.app.FragmentActivity activity = holder.activity;
    Intent i;
    i = new Intent(activity, FirstActivity.class);
    // Unlike RestartFirstActivity, this leaves the holder's activity unfinished and hands the
    // launch to f.z.v.Q.
    f.z.v.Q(activity, holder.activity.getSupportFragmentManager(), i, R.drawable
        .q1);
  }
}
