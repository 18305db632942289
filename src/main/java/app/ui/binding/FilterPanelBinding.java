/*
 * Declares the shared view handles and three ObservableBoolean selection slots for a filter panel
 * layout. How the booleans are stored, observed and bound is left to each concrete subclass
 * through the abstract setters. A subclass calls the constructor with views it has taken from the
 * inflated hierarchy, in the parameter order below.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FilterPanelBinding extends ViewDataBinding {

    public final com.ixbevan.stars.views.ForbidEmojiEditText inputMax;
    @Nullable
    public final com.ixbevan.stars.views.ForbidEmojiEditText inputMaxTwo;
    public final com.ixbevan.stars.views.ForbidEmojiEditText inputMin;
    public final android.widget.TextView labelMax;
    public final android.widget.TextView labelMaxTwo;
    public final android.widget.TextView labelMin;
    public final com.ixbevan.stars.views.WeFontTextView labelText;
    /**
     * These observable fields are assigned only by subclass setters and stay null until one is
     * called; RelativeFilterPanelBinding reads a null slot as false.
     */
    @Nullable
    public androidx.databinding.ObservableBoolean firstSelected;
    @Nullable
    public androidx.databinding.ObservableBoolean secondSelected;

    public androidx.databinding.ObservableBoolean thirdSelected;

    /**
     * _localFieldCount is the number of observable slots the base class tracks for change
     * callbacks; RelativeFilterPanelBinding passes 3, one for each selection flag.
     */
    public FilterPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView labelMax
            , android.widget.TextView labelMaxTwo
            , android.widget.TextView labelMin
            , androidx.constraintlayout.widget.ConstraintLayout rbNearest
            , @Nullable androidx.constraintlayout.widget.ConstraintLayout rbOrder
            , androidx.constraintlayout.widget.ConstraintLayout rbSales
            , com.ixbevan.stars.views.ForbidEmojiEditText inputMax
            , com.ixbevan.stars.views.ForbidEmojiEditText inputMaxTwo
            , com.ixbevan.stars.views.ForbidEmojiEditText inputMin
            , com.ixbevan.stars.tabbar.TitleToolbar toolbar
            , com.ixbevan.stars.views.WeFontTextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelMax = labelMax;
        this.labelMaxTwo = labelMaxTwo;
        this.labelMin = labelMin;
        this.inputMax = inputMax;
        this.inputMaxTwo = inputMaxTwo;
        this.inputMin = inputMin;
        this.labelText = labelText;
    }

    /**
     * In RelativeFilterPanelBinding each of these setters registers the observable in a change
     * slot, sets a dirty bit and requests a rebind.
     */
    public abstract void setFirstSelected(@Nullable androidx.databinding.ObservableBoolean onSelected);

    public abstract void setSecondSelected(@Nullable androidx.databinding.ObservableBoolean TwoSelected);


    public abstract void setThirdSelected(@Nullable androidx.databinding.ObservableBoolean ThreeSelected);

    
}
