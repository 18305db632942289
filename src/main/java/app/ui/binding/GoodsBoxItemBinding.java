/*
 * Binds a GoodsBoxItem to a small tile that shows its box volume and count, and forwards tile
 * clicks to an ItemClickHandler. Setters store their value, set a dirty bit and request a rebind.
 * executeBindings formats the count text when item bit 2 or first-pass bit 4 is set, and attaches
 * the container click listener only on the first pass. The handler is not bound into the views;
 * handleClick reads it when a click happens.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.GoodsBoxInfo;
import com.ixbevan.stars.views.WeFontTextView;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.GoodsBoxItem;
import app.ui.binding.generated.callback.BindingClickListener;
import support.binding.adapter.widget.text.TextBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class GoodsBoxItemBinding extends ClickableItemBindingBase implements BindingClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout container;
    public final WeFontTextView countText;
    /**
     * Bit 1 marks the handler, bit 2 the item and bit 4 the first pass. The constructor's
     * invalidateAll replaces the -1 with 4.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener clickListener;

    public GoodsBoxItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two views are mapped: index 0 is the container and index 1 is the count text.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.countText = (WeFontTextView) bindings[1];
        this.countText.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setHandler((ItemClickHandler) variable);
        } else if (4 == variableId) {
            setItem((GoodsBoxItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        final ItemClickHandler handler1 = clickHandler;
        final GoodsBoxItem item1 = item;
        final boolean handlerIsNotNull = handler1 != null;
        // Passes the whole GoodsBoxItem, which may be null, rather than only its info.
        if (handlerIsNotNull) {
            handler1.onItemClick(view, item1);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 初始化局部变量
        float volume = 0.0F;
        GoodsBoxInfo item1 = null;
        String countTextAndroidStringNbCountTextResourcesGetStringRGoodsBoxItemId = null;

        // Mask 6 means item bit 2 or first-pass bit 4. A null item or a null info leaves volume at
        // 0.0 and count at 0. The string is still formatted with those values, so the text is
        // replaced rather than left from an earlier item.
        if ((dirtyFlags & 6L) != 0L) {
            // 检查 item 是否为 null，并获取其信息
            if (item != null) {
                item1 = item.info;
            }

            // 初始化计数和体积
            int count = 0;
            if (item1 != null) {
                count = item1.count;
                volume = item1.getVolumeCubicMeters();
            }

            // 格式化文本
            countTextAndroidStringNbCountTextResourcesGetStringRGoodsBoxItemId = countText.getResources().getString(R.string.nb, volume, count);
        }

        // Only the first pass attaches the listener. A later setItem alone gives flags 2, and 2 &
        // 4 is 0.
        if ((dirtyFlags & 4L) != 0L) {
            container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 6L) != 0L) {
            TextBindingAdapter.setText(this.countText, countTextAndroidStringNbCountTextResourcesGetStringRGoodsBoxItemId);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            if (dirtyFlags == 0L) {
                pending = false;
            } else {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    public void setHandler(ItemClickHandler Handler) {
        this.clickHandler = Handler;
        // Handler bit 1 is in no mask, so executeBindings does no work for it. handleClick picks
        // up the new handler directly.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setItem(GoodsBoxItem Item) {
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }
}
