/*
 * Shows one of nine fixed articles chosen by the "pos" string extra. Each has a header image
 * loaded through Picasso, one heading written to both the title and description views, and a body
 * text. onCreate first initializes Audience Network, then sets up ads or placeholders from
 * AppConfig.adType as the other screens do, and starts an interstitial load whose result goes to
 * DetailsAdCallback. Back leads to MainActivity with CLEAR_TOP, through an app-open ad, through
 * AdHelper, or directly, again chosen by adType. The on-screen back and home buttons use listener
 * classes that receive this activity.
 */
package com.dranovel.popyplaytime.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.dranovel.popyplaytime.R;
import com.dranovel.popyplaytime.myads.AppOpenManager;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.dranovel.popyplaytime.helpers.AdHelper;

import app.ads.AdCallback;
import app.ads.AdManager;
import app.ads.AppConfig;
import app.listener.DetailsAdCallback;
import app.listener.DetailsAdListener;
import app.listener.DetailsBackListener;
import app.listener.DetailsStartListener;

import pl.droidsonroids.gif.GifImageView;

public class DetailsActivity extends AppCompatActivity {
    public TextView titleText, descriptionText, articleText;
    public InterstitialAd interstitialAd;
    public ImageView topImage,imageView;
    /**
     * Raw "pos" extra from the launching intent; it stays null when there were no extras.
     */
    public String position;
    public GifImageView gifView;
    /**
     * Replaced by a new AppOpenManager on each back press while adType is "1", and otherwise never
     * set.
     */
    public AppOpenManager appOpenManager;

    /**
     * Same Custom Tab launch of AppConfig.url as on the other screens, restricted by setPackage to
     * one browser package.
     */
    public void Qureka(View view) {
        String url = AppConfig.url;

        CustomTabsIntent.Builder builder1 = new CustomTabsIntent.Builder();
        builder1.setToolbarColor(getResources().getColor(R.color.colorPrimary));
        builder1.setShowTitle(true);

        CustomTabsIntent customTabsIntent1 = builder1.build();
        customTabsIntent1.intent.setPackage("com.android.chrome");
        customTabsIntent1.launchUrl(DetailsActivity.this, Uri.parse(url));
    }

    @Override
    public void onBackPressed() {

        // CLEAR_TOP brings an existing MainActivity in the task forward and finishes every
        // activity above it, this one included. With no MainActivity below, a new one is created
        // and this screen stays in the stack.
        Intent intent = new Intent(DetailsActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // super.onBackPressed is never called, so back never just finishes this screen. Every
        // branch leads to MainActivity or to a helper holding that intent.
        if (AppConfig.adType.equals("1")){

            // onAdAction is the only place this branch starts MainActivity; if the listener never
            // invokes it, back has no visible effect.
            AdCallback adCallback = new AdCallback() {
                @Override
                public void onAdAction() {
                    startActivity(intent);
                }
            };

            // A fresh AppOpenManager is built and loaded on each back press. The listener receives
            // both this activity and the callback.
            appOpenManager = new AppOpenManager(DetailsActivity.this);
            appOpenManager.loadAd(new DetailsAdListener(DetailsActivity.this,adCallback));

        } else if (AppConfig.adType.equals("2")){
            // Same helper call as on the other screens, with this screen's q6 drawable and the
            // MainActivity intent.
            AdHelper.showMoPubInterstitial(DetailsActivity.this,getSupportFragmentManager(),intent,R.drawable.q6);

        }else {
            // Any other adType goes straight to MainActivity with no ad.
            startActivity(intent);
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        // Audience Network is initialized on every onCreate, before the ad branch below runs.
        AudienceNetworkAds.initialize(DetailsActivity.this);

        // q3 and q4 are the placeholders; the branch below always shows them or hides them
        // opposite to the ad containers.
        gifView = findViewById(R.id.q3);
        imageView = findViewById(R.id.q4);

        // Ad types "1" and "2" show ads in place of the placeholder images
        if (AppConfig.adType.equals("1")){
            gifView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);

            findViewById(R.id.native_ad).setVisibility(View.VISIBLE);
            findViewById(R.id.adView).setVisibility(View.VISIBLE);

            // Unlike the other screens, the banner here goes into the adView container. Both
            // containers were made visible just above.
            AdManager.getInstance().loadNativeAd(this,findViewById(R.id.native_ad));
            AdManager.getInstance().showBanner(this,findViewById(R.id.adView));
        }else if (AppConfig.adType.equals("2")){
            gifView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);

            findViewById(R.id.native_ad).setVisibility(View.VISIBLE);
            findViewById(R.id.adView).setVisibility(View.VISIBLE);

            AdHelper.loadMoPubNative(DetailsActivity.this,findViewById(R.id.native_ad),gifView);
            AdHelper.loadFacebookBanner(this,findViewById(R.id.adView));
        }else {
            // Any other adType value shows the placeholders and hides both ad containers.
            gifView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);

            findViewById(R.id.native_ad).setVisibility(View.GONE);
            findViewById(R.id.adView).setVisibility(View.GONE);
        }

        // The interstitial request runs whatever adType is. DetailsAdCallback gets the
        // asynchronous result together with this activity.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(DetailsActivity.this, AppConfig.adUnitId, adRequest, new DetailsAdCallback(DetailsActivity.this));

        topImage = findViewById(R.id.image_top);
        titleText = findViewById(R.id.text_title);
        descriptionText = findViewById(R.id.text_description);
        articleText = findViewById(R.id.text_article);

        LinearLayout buttonHome = findViewById(R.id.btn_home);
        TextView textName = findViewById(R.id.text_name);
        ImageView backButton = findViewById(R.id.btn_back);
        // Both listeners are given this activity, so their own code decides where back and home
        // lead.
        backButton.setOnClickListener(new DetailsBackListener(this));
        buttonHome.setOnClickListener(new DetailsStartListener(this));

        // With no extras, position stays null and the layout's own image and texts remain.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // When any extras are passed, "pos" must be present. A missing key gives null, and the
            // first equals call below then throws NullPointerException.
            position = bundle.getString("pos");

            // These are separate ifs, not else-if, but each compares against a different literal,
            // so at most one matches. For example "3" loads i4 and sets "Advantages", while "9" or
            // "03" matches nothing and leaves the views unchanged.
            if (position.equals("0")) {
                // Picasso shows progress_animation while loading. fit() waits until topImage is
                // measured and resizes to its bounds, and centerCrop() fills those bounds by
                // cropping the overflow. fit needs a view size, so it works only with into on a
                // view.
                RequestCreator requestCreator = Picasso.get().load(R.drawable.i1);
                requestCreator.placeholder(R.drawable.progress_animation);
                requestCreator.fit();
                requestCreator.centerCrop();
                // The null callback means no success or error notification reaches this activity.
                requestCreator.into(topImage, null);

                titleText.setText("What Is This Game About?");
                // Title and description get the same string in every branch.
                descriptionText.setText("What Is This Game About?");
                articleText.setText("Individuals, particularly kids, are so depleted from playing outdated games that they need some change. Games ought not be tiring and obsolete by any stretch of the imagination. Thus, the Poppy Playtime Horror Game appeared as a new plan to make individuals stay reviving, terrifying, and uncommon till the end. The game offers in excess of a standard ghastliness foundation and spotlights on immense features as well. It includes essential, extreme, and incredibly testing puzzles. The accounts and different components are in 3D mode, and you need to investigate a gigantic and old 3D toy manufacturing plant with heaps of pleasure.");
            }
            if (position.equals("1")) {
                RequestCreator requestCreator = Picasso.get().load(R.drawable.i2);
                requestCreator.placeholder(R.drawable.progress_animation);
                requestCreator.fit();
                requestCreator.centerCrop();
                requestCreator.into(topImage, null);
                titleText.setText("Some Important Keys for the Game");
                descriptionText.setText("Some Important Keys for the Game");
                articleText.setText("The span of the game is 40-an hour for new performers. Poppy Playtime Horror Game expenses $4.99. You can’t accepting this at this point, however you can wish to show it on Steam. The release date isn’t known by and by. Perhaps toward the finish of this current year, it will be unveiled.");
            }
            if (position.equals("2")) {
                RequestCreator requestCreator = Picasso.get().load(R.drawable.i3);
                requestCreator.placeholder(R.drawable.progress_animation);
                requestCreator.fit();
                requestCreator.centerCrop();
                requestCreator.into(topImage, null);
                titleText.setText("Requirements");
                descriptionText.setText("Requirements");
                articleText.setText("Requires a 64-bit processor and working construction.Operating system Windows 10 .Processor-Intel Core i5 Presently, the Poppy Playtime Horror Game is on the heavier side. Memory-8 GB RAM Storage-10 GB accessible space.");
            }
            if (position.equals("3")) {
                RequestCreator requestCreator = Picasso.get().load(R.drawable.i4);
                requestCreator.placeholder(R.drawable.progress_animation);
                requestCreator.fit();
                requestCreator.centerCrop();
                requestCreator.into(topImage, null);
                titleText.setText("Advantages");
                descriptionText.setText("Advantages");
                articleText.setText("The game looks very polished. Even the sound of footsteps is quite satisfying. It’s clear what the game wants you to do and yet it doesn’t hold your hand, so you feel smart figuring a puzzle out. The storytelling through environment is impressive and the visuals are great. It’s scary! The first actual monster encounter is terrifying and even though we’ve seen tons of animatronic games already, this one seems to be different as the monster animations are amazing, it ducks to go through the doorway and gets in the vents. The monster’s behavior seems very promising for the upcoming chapters.");
            }
            if (position.equals("4")) {
                RequestCreator requestCreator = Picasso.get().load(R.drawable.i5);
                requestCreator.placeholder(R.drawable.progress_animation);
                requestCreator.fit();
                requestCreator.centerCrop();
                requestCreator.into(topImage, null);
                titleText.setText("Storyline And Gameplay");
                descriptionText.setText("Storyline And Gameplay");
                articleText.setText("We are playing as an ex-employee of a toy factory who has to return there to save his previous co workers after receiving a message that they might be still alive and trapped somewhere in the factory. But the factory is full of animatronics who wants to hug you till you pop. The game will take you less than 1 hour to beat as only 1 chapter is released so far.");
            }
            if (position.equals("5")) {
                RequestCreator requestCreator = Picasso.get().load(R.drawable.i6);
                requestCreator.placeholder(R.drawable.progress_animation);
                requestCreator.fit();
                requestCreator.centerCrop();
                requestCreator.into(topImage, null);
                titleText.setText("The End");
                descriptionText.setText("The End");
                articleText.setText("The game is reasonable for the people who love to have undertakings, such as tackling extreme riddles, being roused by 3D characters, investigating the secret, and some more. Hence we can say it is much in excess of an awfulness game. The most amazing aspect of the game is that nobody moves it. Thus, interesting substance is accessible to the gamers.");
            }

            if (position.equals("6")) {
                // Positions "6", "7" and "8" all load i8, so those three articles share one header
                // image.
                RequestCreator requestCreator = Picasso.get().load(R.drawable.i8);
                requestCreator.placeholder(R.drawable.progress_animation);
                requestCreator.fit();
                requestCreator.centerCrop();
                requestCreator.into(topImage, null);
                titleText.setText("Explore Five Floors");
                descriptionText.setText("Explore Five Floors");
                articleText.setText("There’s a building containing five floors, and each floor is full of cute characters that await you to have fun. Similar to its predecessors, the game lets you create characters and make stories to advance through the game..");
            }

            if (position.equals("7")) {
                RequestCreator requestCreator = Picasso.get().load(R.drawable.i8);
                requestCreator.placeholder(R.drawable.progress_animation);
                requestCreator.fit();
                requestCreator.centerCrop();
                requestCreator.into(topImage, null);
                titleText.setText("Objects Characters");
                descriptionText.setText("Objects Characters");
                articleText.setText("This seamless collection of locations, objects, and characters for open-ended imaginative play is limited mostly by how much money you want to spend.Toca Life fans will love the opportunity to collect all their worlds in one place. It's easy now to pop into the stable, go on vacation, visit the hairdresser, and stop by the office. There's opportunity here to create a huge, interconnected world-- that is, if you want to pay for it.The free download includes quite a bit of content. And those who've already bought apps in the Toca Life series have even more of ahead start.But even so, growing this world requires a bit of an investment, which could make Toca Lifee World: Build Stories feel like a push to buy.");
            }

            if (position.equals("8")) {
                RequestCreator requestCreator = Picasso.get().load(R.drawable.i8);
                requestCreator.placeholder(R.drawable.progress_animation);
                requestCreator.fit();
                requestCreator.centerCrop();
                requestCreator.into(topImage, null);
                titleText.setText("More Tricks");
                descriptionText.setText("More Tricks");
                articleText.setText("Families can talk about the narratives kidscreate in Toca Life World: Build Stories. Askquestions about who different characters represent, what they're doing, and why.Encourage off-screen pretend play with teasets, dolls, stuffed animals, action figures,cardboard boxes, and more.Discuss storytelling. If your kid wants to use the app to tell stories, encourage him or her to have a beginning, a middle, and an end and to use the recording feature in the app.");

            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only forwards to the default state saving. position and the filled texts are rebuilt
        // from the intent when onCreate runs again.
        super.onSaveInstanceState(outState);
    }

}
