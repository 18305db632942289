/*
 * Binds one warehouse search row: name, address and a house-number label, all read from the
 * SearchWarehouseInfo inside a SearchWarehouseItem. It uses the same dirty-flag scheme as the
 * entity row: 0x1 for the listener, 0x2 for the item, and 0x4 for a full invalidate that also
 * attaches the click listener. executeBindings takes and clears these bits under the lock. Clicks
 * reach handleClick through BindingClickListener, which passes the current warehouse item to the
 * listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.SearchWarehouseItem;
import app.ui.binding.generated.callback.BindingClickListener;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.SearchWarehouseInfo;
import com.ixbevan.stars.galreto.app.AndroidApp;
import com.ixbevan.stars.views.WeFontTextView;

import androidx.databinding.DataBindingComponent;
import support.binding.adapter.widget.text.TextBindingAdapter;

public class SearchWarehouseItemBinding extends SearchWarehouseItemBindingBase implements BindingClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    public final WeFontTextView nameView;
    public final WeFontTextView houseNoView;
    public final WeFontTextView addressView;


    public long mDirtyFlags = -1L;

    public SearchWarehouseItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are four slots: 0 is the root LinearLayout, 1 the name view, 2 the address view
        // and 3 the house-number view, so the slot order differs from the field order.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (WeFontTextView) bindings[1];
        this.nameView.setTag(null);
        this.addressView = (WeFontTextView) bindings[2];
        this.addressView.setTag(null);
        this.houseNoView = (WeFontTextView) bindings[3];
        this.houseNoView.setTag(null);
        // Storing this binding under the dataBinding id tag on the root lets the library look it
        // up from the view.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    public final View.OnClickListener mCallback;

    /**
     * Bit 0x1 is outside both masks in executeBindings; handleClick picks up the new listener on
     * the next click.
     */
    public void setListener(ItemClickHandler listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Ids 3 and 4 go to the typed setters, a wrong-typed value throws from the cast, and any
        // other id returns false.
        if (3 == variableId) {
            setListener((ItemClickHandler) value);
        } else if (4 == variableId) {
            setWarehouseInfo((SearchWarehouseItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void handleClick(int callbackId, View callbackArg) {
        final ItemClickHandler listener = this.listener;
        final SearchWarehouseItem warehouseItem = this.warehouse;
        // With no listener the click is dropped; a null warehouse item is passed through as is.
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(callbackArg, warehouseItem);
        }
    }


    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // Zeroing the flags inside the lock lets setters called during binding queue bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String warehouseItemInfoHouseNo = null;
        String warehouseItemInfoAddress = null;
        String warehouseItemInfoName = null;
        final SearchWarehouseItem warehouseItem = this.warehouse;
        if ((dirtyFlags & 0x6L) != 0) {

            if (warehouseItem != null) {
                // read warehouse.info
                final SearchWarehouseInfo warehouseItemInfo = warehouseItem.info;
                // The label is built from string resource gd with houseNo as its format argument
                // whenever the item is non-null. If info is null, null is passed as that argument;
                // only a null item leaves the label null.
                warehouseItemInfoHouseNo = AndroidApp.instance.getString(R.string.gd, warehouseItemInfo != null ? warehouseItemInfo.houseNo : null);
                // read warehouse.info == null
                boolean warehouseItemInfoJavaLangObjectNull = (warehouseItemInfo) == (null);
                // read warehouse.info != null
                final boolean warehouseItemInfoJavaLangObjectNotNull = !warehouseItemInfoJavaLangObjectNull;
                // The name and address stay null when info is null.
                if (warehouseItemInfoJavaLangObjectNotNull) {
                    // read warehouse.info.getAddress()
                    warehouseItemInfoAddress = warehouseItemInfo.getAddress();
                    // read warehouse.info.name
                    warehouseItemInfoName = warehouseItemInfo.name;
                }
            }
        }
        // 0x4 comes only from invalidateAll, so the click listener is attached once after
        // construction and not on item changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.setText(this.nameView, warehouseItemInfoName);
            TextBindingAdapter.setText(this.addressView, warehouseItemInfoAddress);
            TextBindingAdapter.setText(this.houseNoView, warehouseItemInfoHouseNo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns and does not OR, so it replaces the -1 start value. 0x4 triggers both
            // the view update and the click listener branch.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed to react to.
        return false;
    }

    public void setWarehouseInfo(SearchWarehouseItem warehouse) {
        // Stores into the base class field that executeBindings and handleClick both read.
        this.warehouse = warehouse;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
