/*
 * Declares the views and three bindable variables for a status form: an item count and two
 * observable flags. The subclass implements the setters, which store each value in these public
 * fields and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;

public abstract class StatusBaseBinding extends ViewDataBinding {
    public final ForbidEmojiEditText nameInput;
    public final ForbidEmojiEditText codeInput;
    public final LinearLayout container;
    public final WeFontTextView titleText;
    public final WeFontTextView subtitleText;
    public final WeFontTextView hintText;
    public final WeFontTextView actionText;
    /**
     * The subclass setters write these fields and also set dirty bits; assigning a field directly
     * sets no bit, so no rebind follows.
     */
    public Integer count;
    public ObservableBoolean checkedFlag;

    public ObservableBoolean loadingFlag;
    /**
     * Nine views come in; titleBar and iconView are not stored.
     */
    public StatusBaseBinding(Object bindingComponent, View root, int fieldCount,
                                ForbidEmojiEditText nameInput,
                                ForbidEmojiEditText codeInput, LinearLayout container, TitleToolbar titleBar,
                                WeFontTextView iconView, WeFontTextView titleText, WeFontTextView subtitleText, WeFontTextView hintText,
                                WeFontTextView actionText) {
        super(bindingComponent, root, fieldCount);
        this.nameInput = nameInput;
        this.codeInput = codeInput;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.actionText = actionText;
    }


    public abstract void setLoading(ObservableBoolean copyFlag);

    public abstract void setChecked(ObservableBoolean copyFlag);

    public abstract void setCount(Integer copySize);
}
