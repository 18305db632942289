/*
 * Binding-adapter helpers for TextView text and CompoundButton checked state. The setters funnel
 * into setText or setChecked, which leave the view alone when the value is unchanged, and the
 * getters all return the current text as a String.
 */
package support.binding.adapter.widget.text;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

public class TextBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        // The same instance, or null against an empty view, counts as unchanged. oldText is used
        // without a null check, relying on TextView.getText never returning null.
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        // Spanned text compares with equals, so a change in spans still updates the view. Plain
        // text compares char by char, so a String and a StringBuilder holding the same chars count
        // as equal.
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (!haveContentsChanged(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    public static void setFormattedText(TextView view, String text) {
        setText(view, text);
    }

    public static void setTextValue(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static void bindText(TextView view, String text) {
        setText(view, text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    public static String getText(TextView view) {
        return getTextString(view);
    }

    public static String getTextValue(TextView view) {
        return getTextString(view);
    }

    /**
     * Only the text-changed callback is wired; the before, on and after arguments are ignored, and
     * a null listener adds no watcher.
     */
    public static void setTextWatcher(TextView view, Object before, Object on, Object after, final InverseBindingListener textAttrChanged) {
        if (textAttrChanged == null) {
            return;
        }
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change, including setText calls, so values that setText skips as
                // unchanged never reach the listener.
                textAttrChanged.onChange();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    public static void setLoading(CompoundButton view, boolean loading) {
        setChecked(view, loading);
    }

    private static boolean haveContentsChanged(CharSequence str1, CharSequence str2) {
        // Null matches only null. Example: "ab" against "ac" has equal length 2 and differs at
        // index 1, so the result is true.
        if ((str1 == null) != (str2 == null)) {
            return true;
        } else if (str1 == null) {
            return false;
        }
        final int length = str1.length();
        if (length != str2.length()) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (str1.charAt(i) != str2.charAt(i)) {
                return true;
            }
        }
        return false;
    }
}
