/*
 * Declares the abstract binding for a two-field form whose inputs use the emoji-filtering edit
 * text. It holds two labels, two inputs and a confirm button, plus three observable flags whose
 * setters a subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;

public abstract class EmojiInputBinding extends ViewDataBinding {

    // views
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final ForbidEmojiEditText firstInput;
    public final ForbidEmojiEditText secondInput;
    public final WeFontTextView confirmButton;

    // variables
    public ObservableBoolean enabledFlag;
    public ObservableBoolean selectedFlag;
    public ObservableBoolean highlightFlag;

    /**
     * Only five views are stored: both labels, both edit texts, and fake as confirmButton. The two
     * constraint layouts, the toolbar and titleView are accepted but not kept.
     */
    public EmojiInputBinding(Object object, View view, int  localFieldCount, TextView textView, TextView secondTextView, ConstraintLayout tipsLayout, ConstraintLayout concealTipsLayout, ForbidEmojiEditText editText, ForbidEmojiEditText secondEditText, TitleToolbar layout, WeFontTextView titleView, WeFontTextView fake) {
        super(object, view, localFieldCount);
        this.firstLabel = textView;
        this.secondLabel = secondTextView;
        this.firstInput = editText;
        this.secondInput = secondEditText;
        this.confirmButton = fake;
    }

    public abstract void setEnabledFlag(ObservableBoolean enabledFlag);

    public abstract void setSelectedFlag(ObservableBoolean selectedFlag);

    public abstract void setHighlightFlag(ObservableBoolean highlightFlag);

}
