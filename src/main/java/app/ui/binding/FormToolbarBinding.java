/*
 * Base class for a form layout's binding. It holds the views found in the layout and the enabled,
 * max length and title variables. It also declares the setters that a concrete binding implements
 * to store those variables and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;

public abstract class FormToolbarBinding extends ViewDataBinding {
    /**
     * mEnabled, mMaxLength and mTitle are written by subclass setters and read in their
     * executeBindings.
     */
    public ObservableBoolean mEnabled;
    public final ForbidEmojiEditText mEdit;
    public final ForbidEmojiEditText mEdit2;
    public Integer mMaxLength;
    public final LinearLayout mRoot;
    public String mTitle;
    public final WeFontTextView mTitleToolbar;
    public final WeFontTextView mTvAction;

    public abstract void setLoading(ObservableBoolean isLoading);

    public abstract void setEnabled(ObservableBoolean isEnabled);

    public abstract void setMaxLength(Integer maxLength);

    public abstract void setTitle(String title);

    public abstract void setHint(String hint);

    /**
     * The caller passes the views already found by mapBindings, each cast to its type.
     */
    public FormToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ForbidEmojiEditText edit, ForbidEmojiEditText edit2, LinearLayout formLayout, TitleToolbar toolbar, WeFontTextView tvTitle, WeFontTextView tvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEdit = edit;
        this.mEdit2 = edit2;
        this.mRoot = formLayout;
        this.mTitleToolbar = tvTitle;
        this.mTvAction = tvAction;
    }
}
