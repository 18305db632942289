/*
 * Holds the title toolbar, action views and edit text of a toolbar layout, plus three
 * ObservableBoolean flags. Subclasses fill the flags through the abstract setters and bind them to
 * those views. textAction is marked nullable, so a layout may lack it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    public final android.widget.TextView actionText;

    public final com.ixbevan.stars.views.ForbidEmojiEditText editText;

    public final com.ixbevan.stars.tabbar.TitleToolbar tabToolbar;
    @Nullable
    public final com.ixbevan.stars.views.WeFontTextView textAction;
    /**
     * The flags stay null until a subclass setter runs. ToolbarRelativeBinding stores each
     * setter's argument in a differently named field, so the field names do not show which setter
     * fills them.
     */
    @Nullable
    public androidx.databinding.ObservableBoolean firstFlag;
    @Nullable
    public androidx.databinding.ObservableBoolean secondFlag;

    public androidx.databinding.ObservableBoolean thirdFlag;

    public ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView actionText
            , @Nullable androidx.constraintlayout.widget.ConstraintLayout toolbarSearch
            , com.ixbevan.stars.views.ForbidEmojiEditText editText
            , com.ixbevan.stars.tabbar.TitleToolbar tabToolbar
            , @Nullable com.ixbevan.stars.views.WeFontTextView textAction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.editText = editText;
        this.tabToolbar = tabToolbar;
        this.textAction = textAction;
    }

    /**
     * In ToolbarRelativeBinding each setter registers its observable in a change slot, sets a
     * dirty bit and requests a rebind.
     */
    public abstract void setFirstFlag(@Nullable androidx.databinding.ObservableBoolean FirstFlag);
    public abstract void setSecondFlag(@Nullable androidx.databinding.ObservableBoolean SecondFlag);

    

    public abstract void setThirdFlag(@Nullable androidx.databinding.ObservableBoolean ThirdFlag);
    
}
