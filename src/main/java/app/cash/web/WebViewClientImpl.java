package app.cash.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixbevan.stars.galreto.ui.web.WeWebAct;

// Web pages stay in the WebView; other schemes (tel:, mailto:, app links) go to the app that handles them.
public class WebViewClientImpl extends WebViewClient {
    public final WeWebAct activity;

    public WebViewClientImpl(WeWebAct activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // no app for this link: stay on the page
        }
        return true;
    }
}
