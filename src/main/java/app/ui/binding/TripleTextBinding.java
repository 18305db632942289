/*
 * Abstract binding base for a row of three text views, stored as final fields set once in the
 * constructor, with public mutable fields for a bound CashFlowItem and a click handler that this
 * class itself never reads.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.item.CashFlowItem;
import app.common.adapter.ItemClickHandler;

public abstract class TripleTextBinding extends ViewDataBinding {
    public CashFlowItem mAccount;

    public ItemClickHandler mClickHandler;

    public TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixbevan.stars.views.WeFontTextView firstText, com.ixbevan.stars.views.WeFontTextView secondText, com.ixbevan.stars.views.WeFontTextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
    public final com.ixbevan.stars.views.WeFontTextView firstText;
    public final com.ixbevan.stars.views.WeFontTextView secondText;
    public final com.ixbevan.stars.views.WeFontTextView thirdText;

}
