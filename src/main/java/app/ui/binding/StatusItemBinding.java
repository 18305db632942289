/*
 * Binds a LoadingItem to a clickable LinearLayout row showing a status icon and a count text, and
 * watches the item's loading flag so the row redraws when it flips. Setters and the observable
 * callback OR bits into mDirtyFlags under the lock: 0x1 for a loading change, 0x2 for the click
 * handler, 0x4 for the item and 0x8 for a full invalidation. executeBindings takes and clears
 * those bits, re-registers the loading observable, then picks the icon and text from the loading
 * state, item type and count.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.ixbevan.stars.views.WeFontTextView;

import app.ui.binding.item.LoadingItem;
import app.ui.binding.generated.callback.BindingClickListener;
import androidx.databinding.DataBindingComponent;
import app.common.adapter.ItemClickHandler;

public class StatusItemBinding extends LinearTextBinding implements BindingClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView iconView;
    // listeners
    public final android.view.View.OnClickListener clickListener;

    public StatusItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindAll(bindingComponent, root));
    }

    private StatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the item's loading observable. mapBindings yields
        // three slots: 0 the container, 1 the count text, 2 the icon.
        super(bindingComponent, root, 1
                , (LinearLayout)bindings[0], (WeFontTextView)bindings[1]);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.countText.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }
    private static Object[] bindAll(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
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
        else if (4 == variableId) {
            setStatus((LoadingItem) variable);
        }
        else {
            __called = false;
        }
        return __called;
    }

    /**
     * Bit 0x2 is tested by no mask in executeBindings, so nothing is redrawn; handleClick picks up
     * the new handler at the next click.
     */
    public void setClickHandler(ItemClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setStatus(LoadingItem status) {
        this.mStatus = status;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading observable registered in executeBindings and the only one handled;
        // a true result makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                ObservableBoolean loading = (ObservableBoolean) object;
                return onObservableChanged(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable iconDrawable = null;
        int itemType = 0;
        app.ui.binding.item.LoadingItem item = this.mStatus;
        boolean itemLoading = false;
        ObservableBoolean itemLoadingObservable = null;
        int itemCount = 0;

        // 0xd covers a loading change 0x1, a new item 0x4 and a full invalidation 0x8, so a new
        // click handler alone skips this block.
        if ((dirtyFlags & 0xdL) != 0) {


                if (item != null) {
                    // read item.count
                    itemCount = item.count;
                    // read item.loading
                    itemLoadingObservable = item.loading;
                    // read item.type
                    itemType = item.type;
                }
                // Re-points slot 0 at the current item's loading observable, so a later flip calls
                // onFieldChange. This also runs when the item is null.
                updateRegistration(0, itemLoadingObservable);


                if (itemLoadingObservable != null) {
                    // read item.loading.get()
                    itemLoading = itemLoadingObservable.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // A null item or a null loading field reads as not loading, giving icon i4; with
                // type and count left at 0, the text becomes the ma format filled with 0.
                iconDrawable = getDrawableFromResource(iconView, itemLoading ? R.drawable.i8:R.drawable.i4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.iconView.setImageDrawable(iconDrawable);
            // loading text, otherwise the count in the format chosen by the item type
            TextView view = this.countText;
            if (itemLoading) {
                view.setText(R.string.mb);
            } else if (itemType == 0) {
                // For example, a non-loading item with type 0 and count 5 gets the ma format with
                // 5, while any other type, such as 2, uses mc.
                view.setText(view.getContext().getString(R.string.ma, Integer.valueOf(itemCount)));
            } else {
                view.setText(view.getContext().getString(R.string.mc, Integer.valueOf(itemCount)));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is attached only on a full invalidation.
            this.container.setOnClickListener(clickListener);
        }
    }
    @Override
    public final void handleClick(int __methodId, View view) {
        ItemClickHandler handler = this.mClickHandler;
        // Handler and item are read at click time; with no handler the click is dropped.
        app.ui.binding.item.LoadingItem item = this.mStatus;
        if (handler != null) {
            handler.onItemClick(view, item);
        }
    }
    public final boolean onObservableChanged(int fieldId) {
        // Only fieldId 0 sets the loading bit 0x1 and returns true; other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
