/*
 * Abstract binding base for an icon, label and value row, holding the views as final fields set
 * once in the constructor and the bound CashAccountItem2 and click handler as public mutable
 * fields. CashAccountItemBinding extends it, storing into mItem and mClickHandler from its setters
 * and reading them in executeBindings and handleClick.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.item.CashAccountItem2;
import app.common.adapter.ItemClickHandler;

public abstract class ImageTextItemBinding2 extends ViewDataBinding {
    public CashAccountItem2 mItem;

    public ItemClickHandler mClickHandler;

    public ImageTextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon, androidx.constraintlayout.widget.ConstraintLayout layoutTopup, com.ixbevan.stars.views.WeFontTextView labelText, com.ixbevan.stars.views.WeFontTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.root = layoutTopup;
        this.labelText = labelText;
        this.valueText = valueText;
    }
    public final android.widget.ImageView icon;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.ixbevan.stars.views.WeFontTextView labelText;
    public final com.ixbevan.stars.views.WeFontTextView valueText;

}
