package com.dranovel.popyplaytime;

import android.widget.ImageView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * android-gif-drawable decodes through a native library (libpl_droidsonroids_gif.so, built for
 * Android ABIs only). Inflating a GifImageView whose android:src is a drawable/raw resource makes
 * GifViewUtils try `new GifDrawable(res, id)`; GifInfoHandle's static initializer then throws
 * pl.droidsonroids.relinker.MissingLibraryException (ExceptionInInitializerError) under Robolectric.
 * Returning false here is GifViewUtils' own "not a GIF" answer: the view keeps the plain drawable
 * that ImageView already set. Registered for all tests in robolectric.properties (shadows=...).
 */
@Implements(className = "pl.droidsonroids.gif.GifViewUtils", isInAndroidSdk = false)
public class ShadowGifViewUtils {
    @Implementation
    protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
        // This is false for every resource, so no GIF animates in tests.
        return false;
    }
}
