/*
 * Opens a web page by URL under a given title. start packs both into intent extras, and onCreate
 * reads them back with the same keys, sets the title and loads the URL into the WebView of the
 * shared web layout.
 */
package com.jalvivan.libbasecoreui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvivan.libbasecoreui.R;

/** Shows a titled web page loaded from a URL. */
public class PrivacyV3WebActivity extends AppCompatActivity {

    /**
     * These extra keys must match the ones read in onCreate.
     */
    public static void start(Context context, String title, String url) {
        context.startActivity(new Intent(context, PrivacyV3WebActivity.class)
                .putExtra("title", title).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basecoreui_activity_web);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("url"));
    }
}
