package app.base.common.widget.text;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function4;

// TextWatcher that hands onTextChanged to a function of (text, start, before, count).
public class TextChangedWatcher implements TextWatcher {

    public final Function4 onTextChanged;

    public TextChangedWatcher(Function4 onTextChanged) {
        this.onTextChanged = onTextChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        onTextChanged.invoke(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
