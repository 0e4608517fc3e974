/*
 * Home screen activity that sends nine numbered entry points, the back key and two link buttons
 * down different paths according to the global string AdConfig.adMode. In mode "1", onCreate fills
 * ad slots through AdManager, and navigation waits for InterstitialHelper or an app-open ad to
 * finish. In mode "2", AdHelper's MoPub and Facebook paths do the same jobs. Any other value shows
 * plain image and GIF views instead, and each entry point opens DetailsActivity together with a
 * browser tab. onCreate must run first because it binds the views, starts the ad loads and
 * attaches the button listeners. Entry points pass a "pos" string from "0" to "8" to
 * DetailsActivity.
 */
package com.dranovel.popyplaytime.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranovel.popyplaytime.R;
import com.dranovel.popyplaytime.ads.AdConfig;
import com.dranovel.popyplaytime.ads.NativeLoadListener;
import com.dranovel.popyplaytime.helpers.InterstitialHelper;
import com.dranovel.popyplaytime.myads.AppOpenManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mopub.common.MoPub;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;
import com.unity3d.ads.UnityAds;

import androidx.appcompat.app.AppCompatActivity;
import f.d.b.d_2;
import com.dranovel.popyplaytime.helpers.AdHelper;

import app.ads.AdCallback;
import app.ads.AdManager;
import app.listener.MainAdFlowCallback;
import app.listener.MainBackClickListener;
import app.listener.MainInterstitialLoadCallback;
import app.listener.MainNavigationClickListener;
import app.listener.UnityAdsLoadLogger;
import app.listener.UnityAdsReloadListener;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity extends
        AppCompatActivity {

    /**
     * Opens a fixed address in a browser tab whose toolbar uses the app's primary colour. There is
     * no ad step and no adMode check. The method is public void with a single View parameter,
     * which is the shape an android:onClick attribute in a layout requires.
     */
    public void Pred(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle extras = new Bundle();
        // A null session binder is put in a separate Bundle and merged with putExtras before the
        // other extras are added, so the session key is present in the intent even though it
        // carries no binder.
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        d_2 tabsIntent = new d_2(intent, null);
        // setPackage limits resolution to that single package, so no chooser appears. If that
        // package is not installed, Context.startActivity throws ActivityNotFoundException.
        tabsIntent.a_4.setPackage("com.android.chrome");
        Uri parse = Uri.parse("https://contest.example/");
        tabsIntent.a_4.setData(parse);
        // The intent and the second field of d_2 are both passed to ContextCompat.startActivity, so d_2 has to be
        // built before this line.
        androidx.core.content.ContextCompat.startActivity(this, tabsIntent.a_4, tabsIntent.b);
    }


    /**
     * Same steps as Pred, byte for byte, except for the URI that is set as the intent data.
     */
    public void Qureka(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        d_2 tabsIntent = new d_2(intent, null);
        tabsIntent.a_4.setPackage("com.android.chrome");
        Uri parse = Uri.parse("https://arcade.example/");
        tabsIntent.a_4.setData(parse);
        androidx.core.content.ContextCompat.startActivity(this, tabsIntent.a_4, tabsIntent.b);
    }


    /**
     * Entry point for position "0". Every mode gets the same prepared DetailsActivity intent; only
     * the route to starting it differs.
     */
    public void one(View view) {
        Intent intent = new Intent(this, DetailsActivity.class);
        Bundle bundle = new Bundle();
        // The position travels as a String under the key "pos", not as an int. Method one sends
        // "0", two sends "1", and so on up to nine, which sends "8".
        bundle.putString("pos", "0");
        intent.putExtras(bundle);
        // adMode is compared by calling equals on the field itself, so a null adMode throws
        // NullPointerException here before any navigation. Values other than "1" and "2",
        // including an empty string, fall through to the final branch.
        if (AdConfig.adMode.equals("1")) {
            InterstitialHelper.getInstance().showInterstitial(this, AdConfig.interstitialId, new InterstitialHelper.Listener() {
                @Override
                public void onFinish() {
                    // In mode "1", DetailsActivity starts only from this onFinish callback. If the
                    // helper never calls onFinish, the tap does not navigate. The intent is
                    // captured from the enclosing method, which works because it is never
                    // reassigned.
                    startActivity(intent);

                }
            });
        } else if (AdConfig.adMode.equals("2")) {
            // The drawable differs per entry point and goes to AdHelper.showMoPubInterstitial with this
            // activity, the result of getSupportFragmentManager() and the prepared intent; in this mode the
            // DetailsActivity launch is left to that call.
            AdHelper.showMoPubInterstitial(MainActivity.this, getSupportFragmentManager(), intent, R.drawable.q5);
        } else {
            // In the fallback branch, DetailsActivity is started first and the browser tab is
            // launched right after it, so a single tap opens both.
            startActivity(intent);
            Intent browserIntent = new Intent("android.intent.action.VIEW");
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            browserIntent.putExtras(extras);
            browserIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
            browserIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            browserIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            d_2 tabsIntent = new d_2(browserIntent, null);
            tabsIntent.a_4.setPackage("com.android.chrome");
            // Every numbered entry point opens the same address in this fallback; only the "pos"
            // extra and the mode-"2" drawable vary between them.
            Uri parse = Uri.parse("https://trivia.example");
            tabsIntent.a_4.setData(parse);
            androidx.core.content.ContextCompat.startActivity(this, tabsIntent.a_4, tabsIntent.b);
        }
    }


    /**
     * Same flow as one, with pos "1". In mode "2" it passes drawable q6.
     */
    public void two(View view) {
        Intent intent = new Intent(this, DetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("pos", "1");
        intent.putExtras(bundle);

        // Branch order matches one: "1" goes to the interstitial helper, "2" to AdHelper, and
        // anything else gets direct navigation plus the browser tab.
        if (AdConfig.adMode.equals("1")) {
            InterstitialHelper.getInstance().showInterstitial(this, AdConfig.interstitialId, new InterstitialHelper.Listener() {
                @Override
                public void onFinish() {
                    startActivity(intent);

                }
            });
        } else if (AdConfig.adMode.equals("2")) {
            AdHelper.showMoPubInterstitial(MainActivity.this, getSupportFragmentManager(), intent, R.drawable.q6);
        } else {
            startActivity(intent);
            Intent browserIntent = new Intent("android.intent.action.VIEW");
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            browserIntent.putExtras(extras);
            browserIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
            browserIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            browserIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            d_2 tabsIntent = new d_2(browserIntent, null);
            tabsIntent.a_4.setPackage("com.android.chrome");
            Uri parse = Uri.parse("https://trivia.example");
            tabsIntent.a_4.setData(parse);
            androidx.core.content.ContextCompat.startActivity(this, tabsIntent.a_4, tabsIntent.b);
        }
    }

    /**
     * Same flow as one, with pos "2". In mode "2" it passes drawable q7.
     */
    public void three(View view) {
        Intent intent = new Intent(this, DetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("pos", "2");
        intent.putExtras(bundle);
        if (AdConfig.adMode.equals("1")) {
            InterstitialHelper.getInstance().showInterstitial(this, AdConfig.interstitialId, new InterstitialHelper.Listener() {
                @Override
                public void onFinish() {
                    startActivity(intent);

                }
            });
        } else if (AdConfig.adMode.equals("2")) {
            AdHelper.showMoPubInterstitial(MainActivity.this, getSupportFragmentManager(), intent, R.drawable.q7);
        } else {
            startActivity(intent);
            Intent browserIntent = new Intent("android.intent.action.VIEW");
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            browserIntent.putExtras(extras);
            browserIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
            browserIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            browserIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            d_2 tabsIntent = new d_2(browserIntent, null);
            tabsIntent.a_4.setPackage("com.android.chrome");
            Uri parse = Uri.parse("https://trivia.example");
            tabsIntent.a_4.setData(parse);
            androidx.core.content.ContextCompat.startActivity(this, tabsIntent.a_4, tabsIntent.b);
        }
    }

    /**
     * Same flow as one, with pos "3". In mode "2" it passes drawable q8.
     */
    public void four(View view) {
        Intent intent = new Intent(this, DetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("pos", "3");
        intent.putExtras(bundle);
        if (AdConfig.adMode.equals("1")) {
            InterstitialHelper.getInstance().showInterstitial(this, AdConfig.interstitialId, new InterstitialHelper.Listener() {
                @Override
                public void onFinish() {
                    startActivity(intent);

                }
            });
        } else if (AdConfig.adMode.equals("2")) {
            AdHelper.showMoPubInterstitial(MainActivity.this, getSupportFragmentManager(), intent, R.drawable.q8);
        } else {
            startActivity(intent);
            Intent browserIntent = new Intent("android.intent.action.VIEW");
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            browserIntent.putExtras(extras);
            browserIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
            browserIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            browserIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            d_2 tabsIntent = new d_2(browserIntent, null);
            tabsIntent.a_4.setPackage("com.android.chrome");
            Uri parse = Uri.parse("https://trivia.example");
            tabsIntent.a_4.setData(parse);
            androidx.core.content.ContextCompat.startActivity(this, tabsIntent.a_4, tabsIntent.b);
        }
    }


    /**
     * Same flow as one, with pos "4". In mode "2" it passes drawable q9.
     */
    public void five(View view) {
        Intent intent = new Intent(this, DetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("pos", "4");
        intent.putExtras(bundle);
        if (AdConfig.adMode.equals("1")) {
            InterstitialHelper.getInstance().showInterstitial(this, AdConfig.interstitialId, new InterstitialHelper.Listener() {
                @Override
                public void onFinish() {
                    startActivity(intent);

                }
            });
        } else if (AdConfig.adMode.equals("2")) {
            AdHelper.showMoPubInterstitial(MainActivity.this, getSupportFragmentManager(), intent, R.drawable.q9);
        } else {
            startActivity(intent);
            Intent browserIntent = new Intent("android.intent.action.VIEW");
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            browserIntent.putExtras(extras);
            browserIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
            browserIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            browserIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            d_2 tabsIntent = new d_2(browserIntent, null);
            tabsIntent.a_4.setPackage("com.android.chrome");
            Uri parse = Uri.parse("https://trivia.example");
            tabsIntent.a_4.setData(parse);
            androidx.core.content.ContextCompat.startActivity(this, tabsIntent.a_4, tabsIntent.b);

        }
    }

    /**
     * Same flow as one, with pos "5". In mode "2" it passes drawable q10.
     */
    public void six(View view) {
        Intent intent = new Intent(this, DetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("pos", "5");
        intent.putExtras(bundle);
        if (AdConfig.adMode.equals("1")) {
            InterstitialHelper.getInstance().showInterstitial(this, AdConfig.interstitialId, new InterstitialHelper.Listener() {
                @Override
                public void onFinish() {
                    startActivity(intent);

                }
            });
        } else if (AdConfig.adMode.equals("2")) {
            AdHelper.showMoPubInterstitial(MainActivity.this, getSupportFragmentManager(), intent, R.drawable.q10);
        } else {
            startActivity(intent);
            Intent browserIntent = new Intent("android.intent.action.VIEW");
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            browserIntent.putExtras(extras);
            browserIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
            browserIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            browserIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            d_2 tabsIntent = new d_2(browserIntent, null);
            tabsIntent.a_4.setPackage("com.android.chrome");
            Uri parse = Uri.parse("https://trivia.example");
            tabsIntent.a_4.setData(parse);
            androidx.core.content.ContextCompat.startActivity(this, tabsIntent.a_4, tabsIntent.b);
        }
    }

    /**
     * Same flow as one, with pos "6". In mode "2" it passes drawable q11, the same drawable
     * onBackPressed uses.
     */
    public void seven(View view) {
        Intent intent = new Intent(this, DetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("pos", "6");
        intent.putExtras(bundle);
        if (AdConfig.adMode.equals("1")) {
            InterstitialHelper.getInstance().showInterstitial(this, AdConfig.interstitialId, new InterstitialHelper.Listener() {
                @Override
                public void onFinish() {
                    startActivity(intent);

                }
            });
        } else if (AdConfig.adMode.equals("2")) {
            AdHelper.showMoPubInterstitial(MainActivity.this, getSupportFragmentManager(), intent, R.drawable.q11);
        } else {
            startActivity(intent);
            Intent browserIntent = new Intent("android.intent.action.VIEW");
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            browserIntent.putExtras(extras);
            browserIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
            browserIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            browserIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            d_2 tabsIntent = new d_2(browserIntent, null);
            tabsIntent.a_4.setPackage("com.android.chrome");
            Uri parse = Uri.parse("https://trivia.example");
            tabsIntent.a_4.setData(parse);
            androidx.core.content.ContextCompat.startActivity(this, tabsIntent.a_4, tabsIntent.b);
        }
    }

    /**
     * Same flow as one, with pos "7". In mode "2" it passes drawable q12.
     */
    public void eight(View view) {
        Intent intent = new Intent(this, DetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("pos", "7");
        intent.putExtras(bundle);
        if (AdConfig.adMode.equals("1")) {
            InterstitialHelper.getInstance().showInterstitial(this, AdConfig.interstitialId, new InterstitialHelper.Listener() {
                @Override
                public void onFinish() {
                    startActivity(intent);

                }
            });
        } else if (AdConfig.adMode.equals("2")) {
            AdHelper.showMoPubInterstitial(MainActivity.this, getSupportFragmentManager(), intent, R.drawable.q12);
        } else {
            startActivity(intent);
            Intent browserIntent = new Intent("android.intent.action.VIEW");
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            browserIntent.putExtras(extras);
            browserIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
            browserIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            browserIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            d_2 tabsIntent = new d_2(browserIntent, null);
            tabsIntent.a_4.setPackage("com.android.chrome");
            Uri parse = Uri.parse("https://trivia.example");
            tabsIntent.a_4.setData(parse);
            androidx.core.content.ContextCompat.startActivity(this, tabsIntent.a_4, tabsIntent.b);
        }
    }

    /**
     * Same flow as one, with pos "8". In mode "2" it passes drawable q12, the same one eight uses.
     */
    public void nine(View view) {
        Intent intent = new Intent(this, DetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("pos", "8");
        intent.putExtras(bundle);
        if (AdConfig.adMode.equals("1")) {
            InterstitialHelper.getInstance().showInterstitial(this, AdConfig.interstitialId, new InterstitialHelper.Listener() {
                @Override
                public void onFinish() {
                    startActivity(intent);

                }
            });
        } else if (AdConfig.adMode.equals("2")) {
            AdHelper.showMoPubInterstitial(MainActivity.this, getSupportFragmentManager(), intent, R.drawable.q12);
        } else {
            startActivity(intent);
            Intent browserIntent = new Intent("android.intent.action.VIEW");
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            browserIntent.putExtras(extras);
            browserIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
            browserIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            browserIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            d_2 tabsIntent = new d_2(browserIntent, null);
            tabsIntent.a_4.setPackage("com.android.chrome");
            Uri parse = Uri.parse("https://trivia.example");
            tabsIntent.a_4.setData(parse);
            androidx.core.content.ContextCompat.startActivity(this, tabsIntent.a_4, tabsIntent.b);
        }
    }

    /**
     * Starts null and is set only inside onBackPressed when adMode is "1". Being public, it stays
     * reachable from outside after the back press returns.
     */
    public AppOpenManager appOpenManager;

    /**
     * super.onBackPressed is never called, so the system never finishes this activity directly on
     * a back press. Leaving happens only through the StartActivity launch, which in modes "1" and
     * "2" may come after an ad.
     */
    @Override
    public void onBackPressed() {

        final Intent intent = new Intent(this, StartActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if StartActivity is already in the task, every activity
        // above it, this one included, is closed when it is brought forward.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // "1" goes via the app-open ad, "2" via AdHelper.showMoPubInterstitial. Any other value, null
        // aside, opens StartActivity at once with no ad.
        if (AdConfig.adMode.equals("1")) {
            // In mode "1", onAdAction is the only path to StartActivity. The callback does nothing
            // beyond starting the intent, so any ad cleanup is left to the objects that call it.
            AdCallback finishListener = new AdCallback() {
                @Override
                public void onAdAction() {

                    startActivity(intent);
                }
            };
            // A new AppOpenManager is made on every back press, and the field keeps only the
            // latest one. The StartActivity launch waits for finishListener, which
            // MainAdFlowCallback is given.
            appOpenManager = new AppOpenManager(this);
            appOpenManager.loadAd(new MainAdFlowCallback(this, finishListener));
        } else if (AdConfig.adMode.equals("2")) {
            AdHelper.showMoPubInterstitial(MainActivity.this, getSupportFragmentManager(), intent, R.drawable.q11);
        } else {
            startActivity(intent);
        }

    }


    /**
     * These three images and the two GIF views below make up the non-ad content. They are visible
     * only when adMode is neither "1" nor "2".
     */
    public ImageView imageFirst, imageSecond, imageThird;
    /**
     * Apart from being shown or hidden, both GIF views are handed to the MoPub native loaders in
     * mode "2": gifFirst to AdHelper.loadMoPubNative and gifSecond to NativeLoadListener.
     */
    public GifImageView gifFirst, gifSecond;

    /**
     * Runs in a fixed order: inflate the layout, bind views, switch slot visibility and start ad
     * loads for the current mode, start an interstitial load, attach the button listeners, then
     * start a Unity Ads load. All ad work begins here, so each recreation of the activity, for
     * example on rotation, repeats these loads.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before any findViewById. Otherwise every lookup returns null
        // and the first setVisibility call throws NullPointerException.
        setContentView(R.layout.activity_main);

        // findViewById is generic, so the field type decides the cast. If the layout view with
        // that id is of a different type, the assignment throws ClassCastException.
        gifFirst = findViewById(R.id.q3);
        imageFirst = findViewById(R.id.q4);
        gifSecond = findViewById(R.id.q5);
        imageSecond = findViewById(R.id.q6);
        imageThird = findViewById(R.id.q7);

        // Modes "1" and "2" make the same visibility changes: they hide the five content views and
        // show the two native slots and three banner slots. They differ only in which code fills
        // those slots.
        if (AdConfig.adMode.equals("1")) {
            gifFirst.setVisibility(View.GONE);
            imageFirst.setVisibility(View.GONE);
            gifSecond.setVisibility(View.GONE);
            imageSecond.setVisibility(View.GONE);
            imageThird.setVisibility(View.GONE);
            findViewById(R.id.native_ad).setVisibility(View.VISIBLE);
            findViewById(R.id.native_ad1).setVisibility(View.VISIBLE);
            findViewById(R.id.adView).setVisibility(View.VISIBLE);
            findViewById(R.id.banner_container).setVisibility(View.VISIBLE);
            findViewById(R.id.banner_container2).setVisibility(View.VISIBLE);

            // The AdManager singleton gets each container view together with this activity: the
            // two native slots first, then adView and the two banner containers. Each slot gets
            // its own call.
            AdManager.getInstance().loadNativeAd(MainActivity.this, findViewById(R.id.native_ad));
            AdManager.getInstance().loadNativeAd(MainActivity.this, findViewById(R.id.native_ad1));
            AdManager.getInstance().showBanner(MainActivity.this, findViewById(R.id.adView));
            AdManager.getInstance().showBanner(MainActivity.this, findViewById(R.id.banner_container));
            AdManager.getInstance().showBanner(MainActivity.this, findViewById(R.id.banner_container2));
        } else if (AdConfig.adMode.equals("2")) {
            gifFirst.setVisibility(View.GONE);
            imageFirst.setVisibility(View.GONE);
            gifSecond.setVisibility(View.GONE);
            imageSecond.setVisibility(View.GONE);
            imageThird.setVisibility(View.GONE);
            findViewById(R.id.native_ad).setVisibility(View.VISIBLE);
            findViewById(R.id.native_ad1).setVisibility(View.VISIBLE);
            findViewById(R.id.adView).setVisibility(View.VISIBLE);
            findViewById(R.id.banner_container).setVisibility(View.VISIBLE);
            findViewById(R.id.banner_container2).setVisibility(View.VISIBLE);
            // The first native slot goes to AdHelper.loadMoPubNative with gifFirst, so that view takes
            // part in this slot's handling even though it was just set to GONE above.
            AdHelper.loadMoPubNative(MainActivity.this, findViewById(R.id.native_ad), gifFirst);

            // Second native slot is filled through MoPub with Facebook and static renderers
            LinearLayout nativeLayout = findViewById(R.id.native_ad1);
            // The native request below runs only after AdHelper.initMoPub has set up an uninitialized
            // MoPub SDK. Checking isSdkInitialized first keeps repeated onCreate calls from
            // running that setup again.
            if (!MoPub.isSdkInitialized()) {
                AdHelper.initMoPub(this);
            }
            // The Facebook renderer maps fields onto native_ad_fan_list_item, with a media view
            // and an ad-choices layout. The static renderer below maps them onto
            // native_ad_list_item, with a main image and a sponsored label. Both share the title,
            // text and call-to-action ids.
            FacebookAdRenderer facebookRenderer = new FacebookAdRenderer(new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.native_ad_fan_list_item)
                    .titleId(R.id.native_title).textId(R.id.native_text).mediaViewId(R.id.native_media_view)
                    .adIconViewId(R.id.native_icon).callToActionId(R.id.native_cta)
                    .adChoicesRelativeLayoutId(R.id.native_privacy_information_icon_layout).build());
            MoPubStaticNativeAdRenderer staticRenderer = new MoPubStaticNativeAdRenderer(new ViewBinder.Builder(R.layout.native_ad_list_item)
                    .titleId(R.id.native_title).textId(R.id.native_text).mainImageId(R.id.native_main_image)
                    .iconImageId(R.id.native_icon_image).callToActionId(R.id.native_cta)
                    .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                    .sponsoredTextId(R.id.native_sponsored_text_view).build());
            // The load result goes to NativeLoadListener, which receives the second native slot,
            // gifSecond and this activity. This method does nothing further with the response.
            MoPubNative moPubNative = new MoPubNative(this, AdConfig.mopubNativeId, new NativeLoadListener(nativeLayout, gifSecond, this));
            // Both renderers are registered on the one MoPubNative before makeRequest. That way a
            // returned ad of either kind has a layout, and the renderers are in place when the
            // request starts.
            moPubNative.registerAdRenderer(facebookRenderer);
            moPubNative.registerAdRenderer(staticRenderer);
            moPubNative.makeRequest();

            // In mode "2" AdHelper's loadFacebookBanner and loadFacebookNativeBanner fill these, not
            // through AdManager. adView and the two banner containers are filled separately.
            AdHelper.loadFacebookBanner(MainActivity.this, findViewById(R.id.adView));
            AdHelper.loadFacebookNativeBanner(MainActivity.this, findViewById(R.id.banner_container));
            AdHelper.loadFacebookNativeBanner(MainActivity.this, findViewById(R.id.banner_container2));

        } else {
            // The fallback mode is the reverse of the ad modes: the five content views become
            // visible and all five ad containers are set to GONE, so nothing from the ad layouts
            // takes up space.
            gifFirst.setVisibility(View.VISIBLE);
            imageFirst.setVisibility(View.VISIBLE);
            gifSecond.setVisibility(View.VISIBLE);
            imageSecond.setVisibility(View.VISIBLE);
            imageThird.setVisibility(View.VISIBLE);
            findViewById(R.id.native_ad).setVisibility(View.GONE);
            findViewById(R.id.banner_container).setVisibility(View.GONE);
            findViewById(R.id.banner_container2).setVisibility(View.GONE);
            findViewById(R.id.adView).setVisibility(View.GONE);
            findViewById(R.id.native_ad1).setVisibility(View.GONE);
        }

        // This interstitial load runs in every ad mode, including the plain mode. Its result
        // reaches MainInterstitialLoadCallback, which is given this activity.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AdConfig.interstitialId, adRequest, new MainInterstitialLoadCallback(this));

        ImageView btn_back;
        // The on-screen back button gets a MainBackClickListener. This is a separate object from
        // the onBackPressed override above, so changing one does not change the other.
        btn_back = (ImageView) findViewById(R.id.btn_back);
        LinearLayout btn_home = findViewById(R.id.btn_home);
        TextView text_name = (TextView) findViewById(R.id.text_name);
        btn_back.setOnClickListener(new MainBackClickListener(MainActivity.this));
        // btn_home is looked up as a LinearLayout, not an ImageView, so its layout entry must be
        // of that type or the assignment fails with ClassCastException.
        btn_home.setOnClickListener(new MainNavigationClickListener(MainActivity.this));


        // The listener is set on the UnityAds class before the load starts, so it is in place when
        // that load reports back. Both calls run in every adMode, unlike the other ad code in this
        // method.
        UnityAds.setListener(new UnityAdsReloadListener(this));
        // The placement id "Rewarded_Android" is hard-coded here rather than taken from AdConfig,
        // and the load result goes to UnityAdsLoadLogger, which is given this activity.
        UnityAds.load("Rewarded_Android", new UnityAdsLoadLogger(this));


    }


    /**
     * Starts null and is never assigned in this class. Being public, it can be read or set by code
     * that holds this activity, such as the callbacks given MainActivity.this above.
     */
    public InterstitialAd adController;


}
