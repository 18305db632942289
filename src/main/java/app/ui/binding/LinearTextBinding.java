/*
 * Abstract binding base for a row with a LinearLayout container and a count text, plus mutable
 * fields for the bound LoadingItem and click handler; StatusItemBinding extends it and reads
 * mStatus and mClickHandler when binding and on clicks.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.item.LoadingItem;
import app.common.adapter.ItemClickHandler;

public abstract class LinearTextBinding extends ViewDataBinding {
    public LoadingItem mStatus;

    public ItemClickHandler mClickHandler;

    public LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container, com.ixbevan.stars.views.WeFontTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.countText = countText;
    }
    public final android.widget.LinearLayout container;
    public final com.ixbevan.stars.views.WeFontTextView countText;

}
