/*
 * Binds one inbox goods row to an InBoxGoodsItem. The item's info provides the picture URL, name,
 * model and price text for four views, and a click on the root layout is forwarded to the event
 * handler along with the item. Setting the item or handler only sets bits in dirtyFlags and
 * requests a rebind; executeBindings takes and clears those bits and updates the views. No
 * observable fields are registered, so only the setters cause updates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.item.InBoxGoodsItem;

import com.lornelio.malt.api.model.InBoxGoodsInfo;
import com.ixbevan.stars.views.WeFontTextView;

import app.ui.binding.generated.callback.BindingClickListener;
import app.common.adapter.ItemClickHandler;
import support.binding.adapter.widget.text.TextBindingAdapter;
import androidx.databinding.DataBindingComponent;
import common.util.BindingAdapters;

public class InBoxGoodsItemBinding extends ItemBindingBase implements BindingClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView picture;
    @NonNull
    public final WeFontTextView nameText;
    @NonNull
    public final WeFontTextView priceText;
    @NonNull
    public final WeFontTextView modelText;
    // listeners
    public final View.OnClickListener clickCallback;

    // dirty flag
    public long dirtyFlags = -1L;

    public InBoxGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 view slots, at indices 0 to 4. This class keeps all of them
        // because the base constructor takes no views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // the views are mapped before the base constructor runs
    private InBoxGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields means nothing is ever registered, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picture = (ImageView) bindings[1];
        this.picture.setTag(null);
        this.nameText = (WeFontTextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (WeFontTextView) bindings[3];
        this.priceText.setTag(null);
        this.modelText = (WeFontTextView) bindings[4];
        this.modelText.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // listeners
        clickCallback = new BindingClickListener(this, 1);
        // invalidateAll sets only 0x4, which both tests in executeBindings include. The first pass
        // therefore attaches clickCallback, created just above, and fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setEventHandler((ItemClickHandler) variable);
        }
		        else if (4 == variableId) {
            setItem((InBoxGoodsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg) {
        ItemClickHandler handler = this.eventHandler;

        InBoxGoodsItem item = this.item;

        boolean hasHandler = handler != null;


        if (hasHandler) {
            handler.onItemClick(callbackArg,item);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InBoxGoodsItem item = this.item;
        String itemPicture = null;
        // 0x6 is the item bit 0x2 plus the full-invalidation bit 0x4; the handler bit is left out.
        // Example: setItem alone gives 0x2, so the text and image refresh but the listener is not
        // reattached.
        long itemDirtyFlags = dirtyFlags & 0x6L;
        String itemModel = null;
        String itemPrice = null;
        String itemName = null;

        if (itemDirtyFlags != 0) {
            // read item.info
            InBoxGoodsInfo info = null;
            if (item != null) {
                info = item.info;
            }
            // With no item or info, all four values stay null, and null is still passed to the
            // view adapters below.
            if (info != null) {
                itemPicture = info.getImageUrl();
                itemModel = info.itemModel;
                itemPrice = info.getPriceText();
                itemName = info.itemName;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full invalidation.
            this.rootLayout.setOnClickListener(clickCallback);
        }
        if (itemDirtyFlags != 0) {
            BindingAdapters.loadImage(this.picture, itemPicture, 4);
            TextBindingAdapter.setText(this.nameText, itemName);
            TextBindingAdapter.setText(this.priceText, itemPrice);
            TextBindingAdapter.setText(this.modelText, itemModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x4, which both tests cover.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setEventHandler(ItemClickHandler eventHandler) {
        // Bit 0x1 is tested nowhere in executeBindings; the handler matters only when handleClick
        // reads it.
        this.eventHandler = eventHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setItem(InBoxGoodsItem item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
            flag 0 (0x1L): eventHandler
            flag 1 (0x2L): item
            flag 2 (0x4L): null
        flag mapping end*/
}
