/*
 * Acts as the home screen, which MoreActivity's back flow also opens. onCreate lays out ad slots
 * by AppConfig.adType ("1" uses AdManager, "2" uses AdHelper's MoPub native and Facebook banner,
 * and any other value shows placeholder images). It then starts an interstitial load and wires
 * five buttons. Start and More open MainActivity and MoreActivity behind an ad flow chosen by the
 * same adType; with any other value they open the target and then a Chrome Custom Tab for
 * AppConfig.qurekaUrl. Rate, share and privacy open the store page, a share chooser and a policy
 * page, and back shows ExitDialog.
 */
package com.dranovel.popyplaytime.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dranovel.popyplaytime.R;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubInterstitial;

import androidx.appcompat.app.AppCompatActivity;
import f.d.b.d_2;
import com.dranovel.popyplaytime.helpers.AdHelper;

import app.dialog.ExitDialog;
import app.ads.AdManager;
import app.ads.AppConfig;
import app.core.common.ads.MoPubInterstitialListener;
import com.dranovel.popyplaytime.helpers.InterstitialHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.listener.StartAdCallback;

import pl.droidsonroids.gif.GifImageView;

public class StartActivity extends AppCompatActivity {
    public ImageView rateButton, privacyButton, moreButton, shareButton;
    public Button startButton;
    public ImageView loadingImage;
    public InterstitialAd adManager;
    public GifImageView loadingGif;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        MoPubInterstitial interstitialAds = new MoPubInterstitial(this, AppConfig.mopubInterstitialId);


        loadingGif = (GifImageView) findViewById(R.id.q3);
        loadingImage = (ImageView) findViewById(R.id.q4);

        // ad containers or placeholder images, depending on the ad type
        if (AppConfig.adType.equals("1")) {
            // adType is read with equals, so it must be non-null; branch "1" shows both containers
            // and lets AdManager fill the native slot and the banner.
            loadingGif.setVisibility(View.GONE);
            loadingImage.setVisibility(View.GONE);
            findViewById(R.id.native_ad).setVisibility(View.VISIBLE);
            findViewById(R.id.banner_container).setVisibility(View.VISIBLE);
            AdManager.getInstance().loadNativeAd(StartActivity.this, (LinearLayout) findViewById(R.id.native_ad));
            AdManager.getInstance().showBanner(StartActivity.this, (LinearLayout) findViewById(R.id.banner_container));
        }
        else if (AppConfig.adType.equals("2")) {
            loadingGif.setVisibility(View.GONE);
            loadingImage.setVisibility(View.GONE);
            findViewById(R.id.native_ad).setVisibility(View.VISIBLE);
            findViewById(R.id.banner_container).setVisibility(View.VISIBLE);
            // Branch "2" fills the native slot through MoPub, passing loadingGif along, and the
            // banner through Facebook.
            AdHelper.loadMoPubNative(this, (LinearLayout) findViewById(R.id.native_ad), loadingGif);
            AdHelper.loadFacebookBanner(this, (LinearLayout) findViewById(R.id.banner_container));
        }
        else {
            // Any other adType shows both placeholders and hides both ad containers, so neither a
            // native ad nor a banner is loaded.
            loadingGif.setVisibility(View.VISIBLE);
            loadingImage.setVisibility(View.VISIBLE);
            findViewById(R.id.native_ad).setVisibility(View.GONE);
            findViewById(R.id.banner_container).setVisibility(View.GONE);
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        // The interstitial is loaded whatever adType holds, and StartAdCallback receives this
        // activity.
        InterstitialAd.load(this, AppConfig.adUnitId, adRequest, new StartAdCallback(this));


        rateButton =(ImageView)findViewById(R.id.btn_rate);
        shareButton = (ImageView)findViewById(R.id.btn_share);
        privacyButton = (ImageView)findViewById(R.id.btn_privacy);
        moreButton = (ImageView)findViewById(R.id.btn_more);
        startButton = (Button)findViewById(R.id.btn_start);


        // start button click
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is final so that the anonymous InterstitialHelper listener below can
                // capture it.
                final Intent intent = new Intent(StartActivity.this, MainActivity.class);
                intent.putExtras(new Bundle());

                // With adType "1", MainActivity is opened only from onFinish, so navigation
                // waits for the interstitial flow to end.
                if (AppConfig.adType.equals("1")) {
                    InterstitialHelper.getInstance().showInterstitial(StartActivity.this, AppConfig.adUnitId,
                            new InterstitialHelper.Listener() {
                                @Override
                                public void onFinish() {
                                    startActivity(intent);
                                }
                            });
                }
                else if (AppConfig.adType.equals("2")) {
                    // For adType "2", navigation is handed to AdHelper.showMoPubInterstitial with
                    // the intent and a drawable.
                    AdHelper.showMoPubInterstitial(StartActivity.this, getSupportFragmentManager(), intent, R.drawable.q4);
                }
                else {
                    // For other adType values, MainActivity starts at once and the qurekaUrl
                    // Custom Tab is launched right after it, with the same extras as Qureka.
                    startActivity(intent);
                    Intent launchIntent = new Intent("android.intent.action.VIEW");
                    Bundle bundle = new Bundle();
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    launchIntent.putExtras(bundle);
                    launchIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
                    launchIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                    launchIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    d_2 build = new d_2(launchIntent, null);
                    build.a_4.setPackage("com.android.chrome");
                    // Here build.a receives the activity and the URL, whereas Qureka sets the data
                    // on a_4 itself and starts it through ContextCompat.
                    build.a(StartActivity.this, Uri.parse(AppConfig.qurekaUrl));
                }
            }
        });

        // rate button click
        rateButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            { try
            {
                StartActivity context = StartActivity.this;
                String packageName = context.getPackageName();
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
            }
            catch (ActivityNotFoundException e)
            {
                // When nothing handles market links, ActivityNotFoundException lands here and the
                // same page opens as an http Play Store URL.
                StartActivity context = StartActivity.this;
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
            }
            }
        });

        // share button click
        shareButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            { try
            {
                StartActivity context = StartActivity.this;
                // ACTION_SEND with text/plain carries the app name as subject and a Play Store
                // link built from the package name as body.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", context.getResources().getString(R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT", "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n\n");
                // The chooser asks for a target every time, and any exception from the whole block
                // is swallowed, so a failed share does nothing.
                context.startActivity(Intent.createChooser(intent, "choose one"));
            }
            catch (Exception e) {}
            }
        });

        // privacy button click
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.privacypolicies.com/live/00000000-0000-0000-0000-000000000000"));
                intent.addFlags(268435456);
                // Chrome is tried first by pinning the package.
                intent.setPackage("com.android.chrome");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    // Without Chrome, the package is cleared so that any app that views this URL
                    // can take the same intent.
                    intent.setPackage((String) null);
                    startActivity(intent);
                }
            }
        });

        // more button click
        moreButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                // The intent is final so the listener can capture it; with adType "1",
                // MoreActivity opens only from onFinish, as with the start button.
                final Intent intent = new Intent(StartActivity.this, MoreActivity.class);
                if (AppConfig.adType.equals("1")) {
                    InterstitialHelper.getInstance().showInterstitial(StartActivity.this, AppConfig.adUnitId,
                            new InterstitialHelper.Listener() {
                                @Override
                                public void onFinish() {
                                    startActivity(intent);
                                }
                            });
                }
                else if (AppConfig.adType.equals("2")) {

                    StartActivity activity = StartActivity.this;
                    // The dialog is stored in the static AdHelper.progressDialog, replacing any
                    // earlier one, so it is reachable outside this click handler.
                    AdHelper.progressDialog = new ProgressDialog(activity);
                    AdHelper.progressDialog.setMessage("Ads Loading Please Wait....");
                    // Neither back nor an outside tap closes the dialog, so it stays until
                    // something dismisses it.
                    AdHelper.progressDialog.setCancelable(false);
                    AdHelper.progressDialog.setCanceledOnTouchOutside(false);
                    // initMoPub runs only while MoPub.isSdkInitialized() is false, so later clicks
                    // skip it.
                    if (!MoPub.isSdkInitialized())
                        AdHelper.initMoPub(activity);

                    // The dialog shows only if AdHelper.isNetworkConnected. The interstitial is loaded
                    // either way.
                    if (AdHelper.isNetworkConnected(activity)) {
                        AdHelper.progressDialog.show();
                    }
                    // Each click builds a fresh MoPubInterstitial; its listener holds the
                    // MoreActivity intent and this activity, so what happens after the load goes
                    // through MoPubInterstitialListener.
                    final MoPubInterstitial interstitialAds = new MoPubInterstitial(activity,
                            AppConfig.mopubInterstitialId);
                    interstitialAds.setInterstitialAdListener(new MoPubInterstitialListener(intent, activity));
                    interstitialAds.load();
                }
                else {

                // Other adType values open MoreActivity and then the qurekaUrl Custom Tab, as the
                // start button does.
                startActivity(intent);
                Intent launchIntent = new Intent("android.intent.action.VIEW");
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                launchIntent.putExtras(bundle);
                launchIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
                launchIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                launchIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                d_2 build = new d_2(launchIntent, null);
                build.a_4.setPackage("com.android.chrome");
                build.a(StartActivity.this, Uri.parse(AppConfig.qurekaUrl));
            }}
        });

        // getExtras() returns null when the launching intent carried no extras, hence the check
        // before reading.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // Defaults to false when the key is missing.
            boolean intent_rating = bundle.getBoolean("intent_rating", false);
        }

        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // The default back handling is not called, so back does not close this screen from here;
        // ExitDialog is shown with the tag dialog.
        new ExitDialog().show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Opens qurekaUrl in Chrome as a Custom Tab with the same extras as the start and more
     * fallbacks, but sets the data on a_4 and starts it through ContextCompat with build.b.
     */
    public void Qureka(View view) {
        Intent launchIntent = new Intent("android.intent.action.VIEW");
        Bundle bundle = new Bundle();
        bundle.putBinder("android.support.customtabs.extra.SESSION", null);
        launchIntent.putExtras(bundle);
        launchIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
        launchIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        launchIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        d_2 build = new d_2(launchIntent, null);
        build.a_4.setPackage("com.android.chrome");
        Uri parse = Uri.parse(AppConfig.qurekaUrl);
        build.a_4.setData(parse);
        androidx.core.content.ContextCompat.startActivity(this, build.a_4, build.b);
    }
}
