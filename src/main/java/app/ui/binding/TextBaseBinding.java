/*
 * Base class for the order card binding: it holds the title view found in the layout plus the
 * order, click handler and presenter variables. OrderCardBinding's setters write these variables
 * and its callbacks read them.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixbevan.stars.views.WeFontTextView;

import app.common.adapter.ItemClickHandler;
import app.ui.adapter.ItemModel;
import app.ui.binding.item.OrderItem;

public abstract class TextBaseBinding extends ViewDataBinding {
    public OrderItem mOrder;
    public ItemClickHandler mListener;
    public ItemModel mPresenter;
    public final WeFontTextView mTitleView;

    public TextBaseBinding(Object target, View root, int localFieldCount, WeFontTextView text) {
        super(target, root, localFieldCount);
        this.mTitleView = text;
    }
}
