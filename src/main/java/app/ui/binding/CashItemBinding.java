/*
 * Abstract data binding base for a cash list row: it holds the icon, root ConstraintLayout, title,
 * subtitle and value texts as final view references set once in the constructor, plus public
 * mutable fields for the bound CashListItem and click handler, which this class itself never
 * reads.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.item.CashListItem;
import app.common.adapter.ItemClickHandler;

public abstract class CashItemBinding extends ViewDataBinding {
    public CashListItem mCashItem;

    public ItemClickHandler mClickHandler;

    public CashItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon, androidx.constraintlayout.widget.ConstraintLayout layoutTopup, com.ixbevan.stars.views.WeFontTextView titleText, com.ixbevan.stars.views.WeFontTextView subtitleText
        , com.ixbevan.stars.views.WeFontTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.root = layoutTopup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
    public final android.widget.ImageView icon;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.ixbevan.stars.views.WeFontTextView titleText;
    public final com.ixbevan.stars.views.WeFontTextView subtitleText;
    public final com.ixbevan.stars.views.WeFontTextView valueText;

}
