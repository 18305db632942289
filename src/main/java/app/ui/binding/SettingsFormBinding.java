/*
 * Abstract base for a settings form layout. It holds the form's input, radio button, refresh
 * layout, toolbar and text views as final fields, plus three observables (checkedFlag,
 * enabledFlag, selectedIndex) that subclasses receive through the abstract setters. The
 * constructor sets only the views; the observables stay null until a setter assigns them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.ForbidEmojiEditText;
import com.ixbevan.stars.views.WeFontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SettingsFormBinding extends ViewDataBinding {
    public final ForbidEmojiEditText inputText;
    public final RadioButton radioButton;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final TitleToolbar toolbar;
    /**
     * Unlike the views these are not final, so the subclass's setter implementations are what fill
     * them.
     */
    public ObservableBoolean checkedFlag;
    public ObservableBoolean enabledFlag;
    public final android.widget.TextView labelOne;
    public final android.widget.TextView labelTwo;
    public ObservableInt selectedIndex;
    public final WeFontTextView descText;
    public SettingsFormBinding(Object bindingComponent, View root, int localFieldCount, ForbidEmojiEditText input, RadioButton radioTrueTrue, RecyclerView
            checkboxListNiceFalse, SmartRefreshLayout
                                          refreshLayout, TitleToolbar
                                          toolbarTop, android.widget.TextView valueDisplayAndroidTextViewValueDisplay, android.widget.TextView valueDisplayAndroidTextViewValueDisplay2, WeFontTextView labelGetValueNullSampleLabel) {
        // localFieldCount is handed to ViewDataBinding, which sizes its table of observable
        // registrations from it.
        super(bindingComponent, root, localFieldCount);
        this.inputText = input;
        this.radioButton = radioTrueTrue;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbarTop;
        this.labelOne = valueDisplayAndroidTextViewValueDisplay;
        this.labelTwo = valueDisplayAndroidTextViewValueDisplay2;
	    this.descText = labelGetValueNullSampleLabel;
    }
    public abstract void setCheckedFlag(ObservableBoolean checkedFlag);

    public abstract void setEnabledFlag(ObservableBoolean enabledFlag);

    public abstract void setSelectedIndex(ObservableInt selectedIndex);

}
