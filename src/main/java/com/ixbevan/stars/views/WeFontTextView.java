/*
 * Subclasses AppCompatTextView with constructors that only forward to the superclass. TipDialog
 * finds its message and button views under this type.
 */
package com.ixbevan.stars.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class WeFontTextView extends AppCompatTextView {

    public WeFontTextView(Context context) {
        super(context);
    }

    public WeFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
