// Stand-in for lwjfork CodeEditText (com.lwjfork.code): only the members this app calls.
package com.lwjfork.code;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Appears as an ordinary edit field rather than the library's separately drawn code cells; only
 * the length limit and the change and completion callbacks are imitated.
 */
public class CodeEditText extends AppCompatEditText {
    private int codeLength = 6;
    private OnTextChangedListener onTextChangedListener;

    public CodeEditText(Context context) {
        super(context);
        init();
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                codeLength = ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextChangedListener == null) {
                    return;
                }
                onTextChangedListener.onCodeChanged(s);
                if (s.length() == codeLength) {
                    onTextChangedListener.onInputCompleted(s);
                }
            }
        });
    }

    public void setOnTextChangedListener(OnTextChangedListener onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }

    public void clearContent() {
        setText("");
    }

    public interface OnTextChangedListener {
        void onCodeChanged(CharSequence changeText);

        void onInputCompleted(CharSequence text);
    }
}
