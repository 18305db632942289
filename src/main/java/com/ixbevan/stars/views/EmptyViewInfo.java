package com.ixbevan.stars.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

// Root view of the empty-list layouts: an icon, a title and a message shown when a list has no items.
public class EmptyViewInfo extends FrameLayout {
    public View container;
    public ImageView icon;
    public TextView titleView;
    public TextView messageView;

    public EmptyViewInfo(Context context) {
        super(context);
    }

    public EmptyViewInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyViewInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
