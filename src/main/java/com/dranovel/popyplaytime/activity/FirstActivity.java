/*
 * Screen whose start button leads to ContinueActivity and whose more button opens a fixed web
 * address in a Custom Tab. onCreate sets up native and banner ads or placeholder images from
 * AppConfig.adType, in the same pattern as ContinueActivity, and begins an interstitial load
 * reported to FirstAdCallback. The start path also follows adType: wait for InterstitialHelper,
 * hand off to AdHelper, or start ContinueActivity directly with a Custom Tab for AppConfig.url on
 * top. Back opens ExitDialog.
 */
package com.dranovel.popyplaytime.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.dranovel.popyplaytime.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.dranovel.popyplaytime.helpers.AdHelper;

import app.dialog.ExitDialog;
import app.ads.AdManager;
import app.ads.AppConfig;
import app.listener.FirstAdCallback;
import com.dranovel.popyplaytime.helpers.InterstitialHelper;

import pl.droidsonroids.gif.GifImageView;

public class FirstActivity extends AppCompatActivity {
    public LinearLayout moreButton, startButton;
    public InterstitialAd interstitialAd;
    public GifImageView gifView;
    public ImageView imageView;

    /**
     * Custom Tab for AppConfig.url, limited to one browser package. It is public with a View
     * parameter, so it can be bound from a layout onClick attribute.
     */
    public void Qureka(View view) {
        String url = AppConfig.url;

        CustomTabsIntent.Builder builder1 = new CustomTabsIntent.Builder();
        builder1.setToolbarColor(getResources().getColor(R.color.colorPrimary));
        builder1.setShowTitle(true);

        CustomTabsIntent customTabsIntent1 = builder1.build();
        customTabsIntent1.intent.setPackage("com.android.chrome");
        customTabsIntent1.launchUrl(FirstActivity.this, Uri.parse(url));
    }


    @Override
    public void onBackPressed() {


            // Back leaves the decision to ExitDialog instead of finishing; super.onBackPressed is
            // not called.
            ExitDialog s = new ExitDialog();
            s.show(getSupportFragmentManager(), "dialog");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        gifView = findViewById(R.id.q3);
        imageView = findViewById(R.id.q4);

        // Ad types "1" and "2" show ads in place of the placeholder images
        if (AppConfig.adType.equals("1")){
            gifView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);

            findViewById(R.id.native_ad).setVisibility(View.VISIBLE);
            findViewById(R.id.banner_container).setVisibility(View.VISIBLE);

            // Both AdManager calls use the singleton and the containers made visible just above.
            AdManager.getInstance().loadNativeAd(this,findViewById(R.id.native_ad));
            AdManager.getInstance().showBanner(this,findViewById(R.id.banner_container));
        }else if (AppConfig.adType.equals("2")){
            gifView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);

            findViewById(R.id.native_ad).setVisibility(View.VISIBLE);
            findViewById(R.id.banner_container).setVisibility(View.VISIBLE);

            AdHelper.loadMoPubNative(FirstActivity.this,findViewById(R.id.native_ad),gifView);
            AdHelper.loadFacebookBanner(this,findViewById(R.id.banner_container));
        }else {
            // Any other adType value shows the placeholders and hides both ad containers.
            gifView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);

            findViewById(R.id.native_ad).setVisibility(View.GONE);
            findViewById(R.id.banner_container).setVisibility(View.GONE);
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        // Requested on every onCreate whatever adType is. The asynchronous result goes to
        // FirstAdCallback along with this activity.
        InterstitialAd.load(FirstActivity.this, AppConfig.adUnitId, adRequest, new FirstAdCallback(FirstActivity.this));

        moreButton = findViewById(R.id.btn_more);
        startButton = findViewById(R.id.btn_start);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent startIntent = new Intent(FirstActivity.this, ContinueActivity.class);
                // Empty Bundle, so ContinueActivity sees non-null extras with no keys, and its
                // "intent_rating" lookup falls back to false.
                startIntent.putExtras(new Bundle());
                if (AppConfig.adType.equals("1")) {

                    // ContinueActivity opens only from onFinish, after InterstitialHelper reports
                    // it is done.
                    InterstitialHelper.getInstance().showInterstitial(FirstActivity.this, AppConfig.adUnitId, new InterstitialHelper.Listener() {
                        @Override
                        public void onFinish() {
                            startActivity(startIntent);
                        }
                    });

                } else if (AppConfig.adType.equals("2")){
                    // AdHelper gets the intent and drawable q2 and is left to start
                    // ContinueActivity.
                    AdHelper.showMoPubInterstitial(FirstActivity.this,getSupportFragmentManager(),startIntent,R.drawable.q2);

                }else {
                    // ContinueActivity starts first and the tab second, so the tab opens above it.
                    startActivity(startIntent);

                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(getResources().getColor(R.color.colorPrimary));
                    builder.setShowTitle(true);

                    CustomTabsIntent customTabsIntent = builder.build();

                    customTabsIntent.intent.setPackage("com.android.chrome");
                    customTabsIntent.launchUrl(FirstActivity.this, Uri.parse(AppConfig.url));
                }
            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

                builder.setToolbarColor(getResources().getColor(R.color.colorPrimary));
                builder.setShowTitle(true);

                CustomTabsIntent customTabsIntent = builder.build();

                customTabsIntent.intent.setPackage("com.android.chrome");

                // Unlike the other launches, this one ignores AppConfig.url and always opens the
                // same fixed address.
                customTabsIntent.launchUrl(FirstActivity.this, Uri.parse("https://PUBLISHER_ID.win.predchamp.com"));
            }
        });
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            extras.getBoolean("intent_rating", false);
        }
        try {
            getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
