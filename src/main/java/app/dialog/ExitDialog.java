/*
 * Builds the exit confirmation dialog. It inflates the layout, removes the title and window
 * background, and fills the ad area according to AppConfig.mode. The yes button ends the
 * activity's task through finishAffinity, and the no button only dismisses the dialog. A tap on
 * the gif opens AppConfig.qUrl in a custom-tab-styled browser view through openCustomTab.
 */
package app.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dranovel.popyplaytime.R;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.dranovel.popyplaytime.helpers.AdHelper;

import app.ads.AdManager;
import app.ads.AppConfig;

import pl.droidsonroids.gif.GifImageView;

public class ExitDialog extends DialogFragment {
    public GifImageView gifView;
    
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.activity_dialog_exit, viewGroup, false);
        // Both window changes are made while the view is built, before the dialog window is
        // displayed, so it appears with no title bar and shows only the layout's own backgrounds.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        gifView = view.findViewById(R.id.q3);

        // AppConfig.mode must be set before this view is built. "1" shows a native ad, "2" hands
        // the ad slot and the gif view to AdHelper.loadMoPubNative; any other value shows the gif.
        if (AppConfig.mode.equals("1")) {
            gifView.setVisibility(View.GONE);
            view.findViewById(R.id.native_ad).setVisibility(View.VISIBLE);
            AdManager.getInstance().loadNativeAd(getActivity(), view.findViewById(R.id.native_ad));
        } else if (AppConfig.mode.equals("2")) {
            gifView.setVisibility(View.GONE);
            view.findViewById(R.id.native_ad).setVisibility(View.VISIBLE);
            AdHelper.loadMoPubNative(getActivity(), view.findViewById(R.id.native_ad), gifView);
        } else {
            gifView.setVisibility(View.VISIBLE);
            view.findViewById(R.id.native_ad).setVisibility(View.GONE);
        }

        gifView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCustomTab(ExitDialog.this);
            }
        });

        view.findViewById(R.id.bYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // finishAffinity finishes this activity and every activity below it in the task
                // with the same affinity, so more than the dialog closes.
                getActivity().finishAffinity();

            }
        });

        view.findViewById(R.id.bNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        
        return view;
}
    
    /**
     * Builds a VIEW intent carrying the custom-tabs extras by hand and starts it from the dialog's
     * host activity. The dialog must still be attached, because getResources and getActivity need
     * that host.
     */
    public static void openCustomTab(ExitDialog dialog) {
        final Intent cusIntent = new Intent(Intent.ACTION_VIEW);

        Bundle extras = new Bundle();
        // The SESSION extra must be present, even as a null binder, for the intent to be treated
        // as a custom tab request rather than a plain browser view.
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        cusIntent.putExtras(extras);
        cusIntent.putExtra(
                "android.support.customtabs.extra.TOOLBAR_COLOR",
                dialog.getResources().getColor(R.color.colorPrimary));
        cusIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        cusIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        // With a package set, the intent resolves only to that app; if it is absent, startActivity
        // throws ActivityNotFoundException up to the click listener.
        cusIntent.setPackage("com.android.chrome");
        final FragmentActivity activity = dialog.getActivity();
        // AppConfig.qUrl is filled from the q_url field of the splash response; if it is still
        // null, Uri.parse throws NullPointerException.
        cusIntent.setData(Uri.parse(AppConfig.qUrl));
        androidx.core.content.ContextCompat.startActivity(activity, cusIntent, null);
    }
}
