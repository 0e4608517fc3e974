/*
 * Click handler that routes any click on its view to the held MainActivity's back handling, as a
 * back press would.
 */
package app.listener;

import android.view.View;

import com.dranovel.popyplaytime.activity.MainActivity;

public class MainBackClickListener implements View.OnClickListener {
  public final MainActivity activity;

  public MainBackClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    this.activity.onBackPressed();
  }
}
