/*
 * Binds one cash account entry to a row made of a root ConstraintLayout, a currency icon, a
 * currency label and an amount text, and sends row clicks to an ItemClickHandler. Each setter
 * stores its value in a base class field, ORs a bit into mDirtyFlags under the object lock and
 * requests a rebind. executeBindings then takes and clears those bits and writes only what they
 * call for: 0x1 marks the click handler, 0x4 the item and 0x8 a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lornelio.malt.api.model.CashAccountInfo;
import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.views.WeFontTextView;

import app.ui.binding.item.CashAccountItem2;
import app.ui.binding.generated.callback.BindingClickListener;
import androidx.databinding.DataBindingComponent;
import common.util.BindingAdapters;
import support.binding.adapter.widget.text.TextBindingAdapter;
import app.common.adapter.ItemClickHandler;

public class CashAccountItemBinding extends ImageTextItemBinding2 implements BindingClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds = null;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // listeners
    public final android.view.View.OnClickListener clickListener;

    public CashAccountItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindAll(bindingComponent, root));
    }

    /**
     * mapBindings yields four slots: 0 is the root ConstraintLayout, 1 the icon, 2 the value text
     * and 3 the label text, hence the order of the casts. The local field count is 0 because no
     * observable is watched.
     */
    private CashAccountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView)bindings[1], (ConstraintLayout)bindings[0], (WeFontTextView)bindings[3]
                , (WeFontTextView)bindings[2]);
        this.icon.setTag(null);
        this.root.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        // Starts with the full-invalidation bit, so the first executeBindings fills every view and
        // attaches the click listener.
        invalidateAll();
    }
    private static Object[] bindAll(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean __called = true;
        if (3 == variableId) {
            setClickHandler((ItemClickHandler) variable);
        }
        else if (99 == variableId) {
            UserInfo userInfo = (UserInfo) variable;
        }
        else if (4 == variableId) {
            setItem((CashAccountItem2) variable);
        }
        else {
            __called = false;
        }
        return __called;
    }

    /**
     * Bit 0x1 is tested by no mask in executeBindings, so no view is rewritten; handleClick reads
     * the field, so the new handler takes effect at the next click.
     */
    public void setClickHandler(ItemClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setItem(CashAccountItem2 item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during binding
        // leaves fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashAccountInfo itemInfo=null;
        java.lang.String itemInfoCurrency=null;
        app.ui.binding.item.CashAccountItem2 item = this.mItem;
        float itemInfoAmount = 0.0f;
        java.lang.String amountText = null;

        // 0xc is the item bit 0x4 plus the full-invalidation bit 0x8. A null item or null info
        // leaves the amount at 0.0f and the currency null, so the amount is formatted from 0 and
        // the icon and label receive null.
        if ((dirtyFlags & 0xcL) != 0) {


                if (item != null) {
                    // read item.info
                    itemInfo = item.info;
                }


                if (itemInfo != null) {
                    // read item.info.amount
                    itemInfoAmount = itemInfo.amount;
                    // read item.info.currency
                    itemInfoCurrency = itemInfo.currency;
                }


            amountText = BindingAdapters.formatAmount("", itemInfoAmount);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setCurrencyIcon(this.icon, itemInfoCurrency);
            TextBindingAdapter.setText(this.labelText, itemInfoCurrency);
            TextBindingAdapter.setText(this.valueText, amountText);
        }
        // The listener object never changes, so it is attached only on a full invalidation, not
        // when the handler or item changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.root.setOnClickListener(clickListener);
        }
    }
    @Override
    public final void handleClick(int __methodId, View view) {
        // A click with no handler is ignored; the item is passed as it is, possibly null, and the
        // method id is not checked.
        ItemClickHandler handler = this.mClickHandler;
        app.ui.binding.item.CashAccountItem2 itemObj = this.mItem;
        if (handler != null) {
            handler.onItemClick(view, itemObj);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
