/*
 * Declares the abstract binding for a form with two emoji-filtering inputs, two material spinners
 * and a submit text. It carries one observable loading flag and two String variables, and leaves
 * their setters to a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;
import com.jaredrummler.materialspinner.MaterialSpinner;

public abstract class SpinnerFormBinding extends ViewDataBinding {

    // views
    public final ForbidEmojiEditText nameInput;
    public final ForbidEmojiEditText codeInput;
    public final WeFontTextView submitText;
    public final MaterialSpinner typeSpinner;
    public final MaterialSpinner statusSpinner;

    // variables
    public ObservableBoolean loadingFlag;

    /**
     * hint and value are plain Strings, not observables, so their changes are not observed for
     * rebinding.
     */
    public String hint;
    public String value;

    /**
     * Of the text views, only commitButton is kept, as submitText; spinner becomes typeSpinner.
     * The toolbar and the other three text views are not stored.
     */
    public SpinnerFormBinding(Object object, View view, int  localFieldCount, ForbidEmojiEditText nameInput, ForbidEmojiEditText codeInput, TitleToolbar bar, WeFontTextView labelView, WeFontTextView msgView, WeFontTextView secondMsgView, WeFontTextView commitButton, MaterialSpinner spinner, MaterialSpinner statusSpinner) {
        super(object, view, localFieldCount);
        this.nameInput = nameInput;
        this.codeInput = codeInput;
        this.submitText = commitButton;
        this.typeSpinner = spinner;
        this.statusSpinner = statusSpinner;
    }

    public abstract void setLoadingFlag(ObservableBoolean loadingFlag);
    public abstract void setHint(String hint);
    public abstract void setValue(String value);
}
