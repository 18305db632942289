/*
 * Holds the views and observable variables shared by the form binding. The constructor stores
 * selected views as public fields, and subclasses implement the two flag setters, which store the
 * variables and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;

public abstract class EditFormBindingBase extends ViewDataBinding {

    public final WeFontTextView actionButton;

    public final WeFontTextView iconOne;

    public final ForbidEmojiEditText inputOne;

    public final ForbidEmojiEditText inputTwo;

    /**
     * Written by the subclass setter and read during executeBindings. Null is allowed and is read
     * as false.
     */
    public ObservableBoolean enabledFlag;

    public final TextView tabView;

    public ObservableBoolean selectedFlag;

    public EditFormBindingBase(Object bindingComponent, View root, int localFieldCount, TextView signImage,
            ForbidEmojiEditText inputView, ForbidEmojiEditText acountInput,
            LinearLayout codeInputWrapper, TitleToolbar titleView, WeFontTextView emailSignImage,
            WeFontTextView deleteInnputField, WeFontTextView loginBtn) {
        super(bindingComponent, root, localFieldCount);
        // Parameter names differ from field names: signImage becomes tabView, loginBtn becomes
        // actionButton and deleteInnputField becomes iconOne.
        tabView = signImage;
        inputOne = inputView;
        inputTwo = acountInput;
        iconOne = deleteInnputField;
        actionButton = loginBtn;
    }

    public abstract void setEnabledFlag(ObservableBoolean state);

    public abstract void setSelectedFlag(ObservableBoolean state);

}
