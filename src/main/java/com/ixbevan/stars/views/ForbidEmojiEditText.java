/*
 * Strips emoji-like characters from typed or pasted text. Each constructor appends one input
 * filter to the filters the view already has. The filter walks the incoming range one code point
 * at a time and drops each one that isEmoji matches.
 */
package com.ixbevan.stars.views;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ForbidEmojiEditText extends AppCompatEditText {

    public ForbidEmojiEditText(Context context) {
        super(context);
        addEmojiFilter();
    }

    public ForbidEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addEmojiFilter();
    }

    public ForbidEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addEmojiFilter();
    }

    private void addEmojiFilter() {
        // Existing filters, such as a length limit, are copied, because setFilters replaces the
        // whole array.
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new EmojiFilter();
        setFilters(filters);
    }

    private static boolean isEmoji(int codePoint) {
        // Matches any code point above U+FFFF whatever its category, any OTHER_SYMBOL character,
        // U+200D (zero-width joiner) and the variation selectors U+FE00 to U+FE0F.
        return Character.isSupplementaryCodePoint(codePoint)
                || Character.getType(codePoint) == Character.OTHER_SYMBOL
                || codePoint == 0x200D || (codePoint >= 0xFE00 && codePoint <= 0xFE0F);
    }

    private static class EmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = new StringBuilder();
            boolean removed = false;
            for (int i = start; i < end; ) {
                // Stepping by code point keeps or drops a surrogate pair whole and never splits
                // it.
                int codePoint = Character.codePointAt(source, i);
                int count = Character.charCount(codePoint);
                if (isEmoji(codePoint)) {
                    removed = true;
                } else {
                    kept.append(source, i, i + count);
                }
                i += count;
            }
            // Null tells the framework to accept the source unchanged, so new text is returned
            // only when something was dropped. Example: "a", U+1F600, "b" becomes "ab".
            return removed ? kept : null;
        }
    }
}
