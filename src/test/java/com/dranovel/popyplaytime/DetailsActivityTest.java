/*
 * Opens DetailsActivity directly with a "pos" extra after a mode "0" splash. It then checks the
 * title, description and article text for that position, the top image that Picasso loads, and the
 * intents fired by the back and home buttons.
 */
package com.dranovel.popyplaytime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.dranovel.popyplaytime.activity.DetailsActivity;
import com.dranovel.popyplaytime.activity.MainActivity;
import com.dranovel.popyplaytime.activity.StartActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    @Rule
    public final Screens.Backend backend = new Screens.Backend();

    @Test
    public void articleShowsItsPositionsTextAndImageAndBackAndHomeLeave() throws Exception {
        // The splash runs first so the settings it stores are in place before the screen is built.
        Screens.splash(backend.server, "0");
        // "pos" is sent as the string "6", the same way MainActivityTest's topic clicks send
        // positions; index 6 there is the label "Floors".
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class,
                new Intent().putExtra("pos", "6")).setup().get();

        assertEquals("Explore Five Floors", details.titleText.getText().toString());
        assertEquals("Explore Five Floors", details.descriptionText.getText().toString());
        assertTrue(details.articleText.getText().toString().contains("five floors"));
        // The wait checks for Picasso's own drawable class, so the assertion reads the loaded
        // image rather than anything set before the load completes.
        Screens.waitUntil(() -> details.topImage.getDrawable() != null
                && details.topImage.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
        Drawable image = details.topImage.getDrawable();
        // The Robolectric shadow bitmap's description names the resource the bitmap was decoded
        // from.
        assertTrue(shadowOf(((BitmapDrawable) image).getBitmap()).getDescription().contains("drawable/i8"));

        Screens.click(details, R.id.btn_back);
        assertEquals(MainActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());

        Screens.click(details, R.id.btn_home);
        assertEquals(StartActivity.class.getName(), Screens.nextIntent().getComponent().getClassName());
    }
}
