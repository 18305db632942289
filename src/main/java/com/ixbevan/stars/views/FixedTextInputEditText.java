/*
 * Subclasses the Material TextInputEditText and adds nothing.
 */
package com.ixbevan.stars.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public class FixedTextInputEditText extends TextInputEditText {

    public FixedTextInputEditText(Context context) {
        super(context);
    }

    public FixedTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The three constructors cover creation in code, layout inflation, and inflation with a
     * default style attribute, each only passing its arguments to the superclass.
     */
    public FixedTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
