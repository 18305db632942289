/*
 * Base type for a radio-select layout that exposes its radio button, list and two text views, and
 * declares three observable variables a subclass binds: an enabled flag, a count and a checked
 * flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RadioSelectBaseBinding extends ViewDataBinding {

    public final android.widget.RadioButton mRadioButton;
    public final androidx.recyclerview.widget.RecyclerView mList;
    public final com.ixbevan.stars.views.WeFontTextView mTitleText;
    public final com.ixbevan.stars.views.WeFontTextView mSubtitleText;
    /**
     * Not set by the constructor, so each is null until assigned.
     */
    public androidx.databinding.ObservableBoolean mEnabled;
    public androidx.databinding.ObservableInt mCount;
    public androidx.databinding.ObservableBoolean mChecked;

    public RadioSelectBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton RadioButton
        , androidx.recyclerview.widget.RecyclerView List
        , com.ixbevan.stars.tabbar.TitleToolbar Toolbar
        , com.ixbevan.stars.views.WeFontTextView TitleText
        , com.ixbevan.stars.views.WeFontTextView SubtitleText
    ) {
        // _localFieldCount is the number of observable slots the subclass registers;
        // RadioSelectBinding passes 3, one for each observable.
        super(_bindingComponent, _root, _localFieldCount);
        this.mRadioButton = RadioButton;
        this.mList = List;
        this.mTitleText = TitleText;
        this.mSubtitleText = SubtitleText;
    }
    /**
     * Each setter is abstract; RadioSelectBinding implements them.
     */
    public abstract void setEnabled(androidx.databinding.ObservableBoolean Enabled);
    public abstract void setCount(androidx.databinding.ObservableInt Count);
    public abstract void setChecked(androidx.databinding.ObservableBoolean Checked);
}
