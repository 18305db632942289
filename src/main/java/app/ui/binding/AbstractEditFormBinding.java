/*
 * Declares the binding contract for a two-field edit form. It has two bindable strings, an
 * observable enabled flag, two inputs and three labels. Subclasses implement the three setters,
 * and setSubmitEnabled is a second entry point to the same enabled state.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;

public abstract class AbstractEditFormBinding extends ViewDataBinding {
  
    @Bindable
    public String mFirstValue;
    @Bindable
    public String mSecondValue;
    @Bindable
    public ObservableBoolean mEnabled;

    @NonNull
    public final ForbidEmojiEditText firstInput;
    @NonNull
    public final ForbidEmojiEditText secondInput;
    @NonNull
    public final WeFontTextView firstLabel;
    @NonNull
    public final WeFontTextView secondLabel;
    @NonNull
    public final WeFontTextView thirdLabel;

    /**
     * The toolbar argument is accepted but not kept; the two inputs and three labels are stored as
     * final fields.
     */
    public AbstractEditFormBinding(Object bindingComponent, View root, int localFieldCount
        , ForbidEmojiEditText firstInput
        , ForbidEmojiEditText secondInput
        , TitleToolbar toolbarView
        , WeFontTextView firstLabel
        , WeFontTextView secondLabel
        , WeFontTextView thirdLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public abstract void setFirstValue(@Nullable String firstValue);

    public abstract void setSecondValue(@Nullable String secondValue);

    public abstract void setEnabled(@Nullable ObservableBoolean enabled);
    /**
     * Forwards to setEnabled, so both names reach the same subclass implementation. A null
     * argument is passed through unchanged.
     */
    public void setSubmitEnabled(@Nullable ObservableBoolean submitEnabled) {
        setEnabled(submitEnabled);
    }
}
