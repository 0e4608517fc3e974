/*
 * Background thread that raises SplashActivity.counter by one every 30 ms until it reaches 100.
 * Each step posts a runnable to the activity's handler to update the progress bar and label;
 * starting from 0 this takes about three seconds.
 */
package app.listener;

import com.dranovel.popyplaytime.activity.SplashActivity;

public class ProgressThread extends Thread {
    public final SplashActivity activity;

    public ProgressThread(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (activity.counter < 100) {
            activity.counter++;
            try {
                activity.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        activity.progressBar.setProgress(activity.counter);
                        activity.loadingText.setText(" " + activity.counter + " ");
                    }
                });
                Thread.sleep(30);
            } catch (InterruptedException ie) {
                ie.toString();
            }
        }
    }
}
