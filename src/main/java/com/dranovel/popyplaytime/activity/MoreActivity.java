/*
 * Shows a list of other apps with ad placements around it. onCreate picks between two native ad
 * paths or a placeholder gif by AppConfig.adType, starts an interstitial load, and adds a
 * MoreAppsRequest whose response and error listeners each receive this activity. onBackPressed
 * goes back to StartActivity, first running an app-open ad flow or a MoPub interstitial, depending
 * on the same adType value. Qureka opens AppConfig.qurekaUrl in Chrome as a Custom Tab.
 */
package com.dranovel.popyplaytime.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dranovel.popyplaytime.R;
import com.dranovel.popyplaytime.myads.AppOpenManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;
import f.d.b.d_2;
import com.dranovel.popyplaytime.helpers.AdHelper;

import app.ads.AdCallback;
import app.ads.AdManager;
import app.ads.AppConfig;
import app.listener.MoreAdFlowCallback;
import app.listener.MoreAppsErrorListener;
import app.listener.MoreAppsRequest;
import app.listener.MoreAppsResponseListener;
import app.listener.MoreInterstitialLoadCallback;
import app.model.AppRecord;
import app.moreapps.MoreAppsAdapter;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class MoreActivity extends AppCompatActivity {
    public LinearLayout nativeContainer;
    public GifImageView loadingGif;
    /**
     * Not assigned in this class; MoreInterstitialLoadCallback is constructed with this activity
     * instead.
     */
    public InterstitialAd adManager;
    public AppOpenManager appOpenManager;

    public MoreAppsAdapter adapter;
    public RecyclerView moreAppsList;
    public List<AppRecord> appList;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_more);
        getWindow().setFlags(1024, 1024);
        // appList is created before the request is added at the end of onCreate, so it is already
        // non-null whenever MoreAppsResponseListener, which holds this activity, runs.
        appList = new ArrayList<>();
        List<String> imageList = new ArrayList<>();
        moreAppsList = findViewById(R.id.rv_more_apps);
        nativeContainer = (LinearLayout) findViewById(R.id.llnative);
        loadingGif = (GifImageView) findViewById(R.id.q3);

        // native ad container or placeholder gif, depending on the ad type
        if (AppConfig.adType.equals("1")) {
            // adType must be non-null, since equals is called on it before any branch; with "1"
            // the gif is hidden and AdManager fills nativeContainer.
            loadingGif.setVisibility(View.GONE);
            nativeContainer.setVisibility(View.VISIBLE);
            AdManager.getInstance().loadNativeAd(MoreActivity.this, nativeContainer);
        } else if (AppConfig.adType.equals("2")) {
            loadingGif.setVisibility(View.GONE);
            nativeContainer.setVisibility(View.VISIBLE);
            // Unlike branch "1", loadingGif is passed to AdHelper along with the container.
            AdHelper.loadMoPubNative(this, nativeContainer, loadingGif);
        }else {
            // Any other adType value shows the placeholder gif and keeps the container hidden, so
            // no native ad is requested.
            loadingGif.setVisibility(View.VISIBLE);
            nativeContainer.setVisibility(View.GONE);
        }


        // interstitial ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // The interstitial is loaded whatever adType holds, even in the placeholder case.
        InterstitialAd.load(this, AppConfig.adUnitId, adRequest, new MoreInterstitialLoadCallback(this));

        // The URL is AppConfig.baseUrl followed by /appmanage/api/app_data_list, and success and
        // failure each go to a listener holding this activity.
        MoreAppsRequest moreAppsRequest = new MoreAppsRequest(
                this,
                1,
                AppConfig.baseUrl + "/appmanage/api/app_data_list",
                new MoreAppsResponseListener(this),
                new MoreAppsErrorListener(this));
        AdHelper.newRequestQueue(this).add(moreAppsRequest);


    }


    @Override
    public void onBackPressed() {
        // ad before going back
        if (AppConfig.adType.equals("1")) {
            // With adType "1" the return to StartActivity happens only in onAdAction, so it waits
            // until the app-open flow calls back through MoreAdFlowCallback.
            AdCallback adCallback = new AdCallback() {

                @Override
                public void onAdAction() {
                    Intent intent = new Intent(MoreActivity.this, StartActivity.class);
                    startActivity(intent);
                    // finish() removes this screen so that back from StartActivity does not land
                    // here again.
                    finish();
                }
            };
            // Each back press builds a new AppOpenManager and replaces the field.
            appOpenManager = new AppOpenManager(this);
            appOpenManager.loadAd(new MoreAdFlowCallback(this, adCallback));
        }else if (AppConfig.adType.equals("2")) {
            // The StartActivity intent goes to AdHelper.showMoPubInterstitial with the fragment
            // manager and a drawable, and starting it is left to that call.
            Intent intent11 = new Intent(MoreActivity.this, StartActivity.class);
            // mopub backpress ads
            AdHelper.showMoPubInterstitial(this, getSupportFragmentManager(), intent11, R.drawable.q2);
        } else {
            startActivity(new Intent(MoreActivity.this, StartActivity.class));
            finish();
        }
    }

    /**
     * Builds a VIEW intent carrying the Custom Tabs extras: a null session binder, the primary
     * colour as toolbar colour, a title visibility value and instant apps enabled.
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
        // ContextCompat.startActivity takes an Intent and a Bundle, so build.a_4 is pinned to
        // Chrome, given the parsed qurekaUrl and started with build.b as options.
        build.a_4.setPackage("com.android.chrome");
        Uri parse = Uri.parse(AppConfig.qurekaUrl);
        build.a_4.setData(parse);
        androidx.core.content.ContextCompat.startActivity(this, build.a_4, build.b);
    }

}
