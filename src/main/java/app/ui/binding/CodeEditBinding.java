/*
 * Declares the abstract binding for a code-entry screen. It holds the code input, two text views
 * and an observable enabled flag, and leaves the setter of that flag to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;
import com.lwjfork.code.CodeEditText;

public abstract class CodeEditBinding extends ViewDataBinding {

    // views
    public final CodeEditText codeEdit;
    public final WeFontTextView primaryText;
    public final WeFontTextView secondaryText;

    // variables
    public ObservableBoolean enabledState;

    /**
     * Only three of the views passed in are kept: codeEdit, back (as primaryText) and
     * secondaryText. The toolbar and the other two text views are accepted but not stored.
     */
    public CodeEditBinding(Object object, View view, int  localFieldCount, CodeEditText codeEdit, TitleToolbar layout, WeFontTextView firstTextView, WeFontTextView secondTextView, WeFontTextView back, WeFontTextView secondaryText) {
        super(object, view, localFieldCount);
        this.codeEdit = codeEdit;
        this.primaryText = back;
        this.secondaryText = secondaryText;
    }

    public abstract void setEnabledState(ObservableBoolean enabledState);

}
