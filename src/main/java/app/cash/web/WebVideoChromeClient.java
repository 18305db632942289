/*
 * Handles full-screen video for WeWebAct's web view. onShowCustomView saves the window's UI
 * visibility and requested orientation, then lays the video view over the decor view.
 * onHideCustomView removes it, restores both saved values and notifies the stored callback. Page
 * titles fill the toolbar when the activity has none.
 */
package app.cash.web;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.belldigi.android.R;
import com.ixbevan.stars.galreto.ui.web.WeWebAct;

public class WebVideoChromeClient extends WebChromeClient {

    public final WeWebAct activity;
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public int originalOrientation;
    public int originalUiVisibility;

    public WebVideoChromeClient(WeWebAct activity) {
        this.activity = activity;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // A poster bitmap is supplied only while a custom view is showing.
        if (customView == null) {
            return null;
        }
        return BitmapFactory.decodeResource(activity.getApplicationContext().getResources(), R.drawable.h1);
    }

    @Override
    public void onHideCustomView() {
        ((FrameLayout) this.activity.getWindow().getDecorView()).removeView(this.customView);
        this.customView = null;
        this.activity.getWindow().getDecorView().setSystemUiVisibility(this.originalUiVisibility);
        this.activity.setRequestedOrientation(this.originalOrientation);
        // Relies on the callback saved in onShowCustomView, so this is meant to run only after a
        // show.
        this.customViewCallback.onCustomViewHidden();
        this.customViewCallback = null;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // Only fills an empty title, so a title the activity already set is kept and later page
        // titles don't replace it.
        if (TextUtils.isEmpty(activity.title)) {
            activity.title = title;
            activity.setToolbarTitle(activity.title);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // A second show while one is active closes the current view and returns without showing
        // the new one.
        if (this.customView != null) {
            onHideCustomView();
            return;
        }
        this.customView = view;
        this.originalUiVisibility = this.activity.getWindow().getDecorView().getSystemUiVisibility();
        this.originalOrientation = this.activity.getRequestedOrientation();
        this.customViewCallback = callback;
        ((FrameLayout) this.activity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(-1, -1));
        this.activity.getWindow().getDecorView().setSystemUiVisibility(3846);
    }
}
