/*
 * Declares the data-binding contract for a form with name, phone and email inputs and two labels,
 * plus a bindable amount and title. A concrete subclass supplies the view references from its
 * inflated layout and implements the two setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;

public abstract class AbstractAmountBinding extends ViewDataBinding {
  
    @Bindable
    public Integer mAmount;
    @Bindable
    public String mTitle;

    @NonNull
    public final ForbidEmojiEditText nameInput;
    @NonNull
    public final ForbidEmojiEditText phoneInput;
    @NonNull
    public final ForbidEmojiEditText emailInput;
    @NonNull
    public final WeFontTextView labelOne;
    @NonNull
    public final WeFontTextView labelTwo;

    /**
     * The toolbar and title-text arguments reach the constructor, but only the three inputs and
     * two labels are kept in fields. localFieldCount goes to the base class as the number of
     * observable fields the subclass registers.
     */
    public AbstractAmountBinding(Object bindingComponent, View root, int localFieldCount
        , ForbidEmojiEditText nameInput
        , ForbidEmojiEditText phoneInput
        , ForbidEmojiEditText emailInput
        , TitleToolbar titleToolbar
        , WeFontTextView titleText
        , WeFontTextView labelOne
        , WeFontTextView labelTwo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    public abstract void setAmount(@Nullable Integer amount);

    public abstract void setTitle(@Nullable String title);
}
