/*
 * Shows the page at AppConfig.url in a full-screen WebView with JavaScript on, and sends back
 * navigation to StartActivity instead of to earlier pages. Load errors appear as a short toast.
 * http and https links stay inside the WebView, and links with any other scheme go to whatever app
 * handles them.
 */
package com.dranovel.popyplaytime;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dranovel.popyplaytime.activity.StartActivity;

import app.ads.AppConfig;

public class Webactivity extends AppCompatActivity {


    @Override
    public void onBackPressed() {

        // Back never steps through WebView history. It opens StartActivity, and finish() removes
        // this screen so it is not returned to.
        Intent i = new Intent(Webactivity.this, StartActivity.class);
        startActivity(i);
        finish();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webactivity);


        WebView myWebView = (WebView) findViewById(R.id.wvPrivacyPolicy);
        final WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                // Only the description is shown; errorCode and failingUrl are ignored.
                Toast.makeText(Webactivity.this, description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links with non-web schemes are handed to other apps
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // no app handles this scheme: the page stays as it is
                    }
                    // Returning true stops WebView from loading the URL itself, whether or not an
                    // app took it; a tel: link, for example, is handed off and the current page
                    // remains.
                    return true;
                }
                // false lets WebView load http and https URLs in place.
                return false;
            }

        });
        myWebView.loadUrl(AppConfig.url);
    }
}
