/*
 * Routes a view tap through the activity's onBackPressed, so the button behaves like the system
 * back key, including any override.
 */
package app.listener;

import android.view.View;

import com.dranovel.popyplaytime.activity.DetailsActivity;

public class DetailsBackListener implements View.OnClickListener {
    public final DetailsActivity activity;

    public DetailsBackListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
