/*
 * Binds one goods row to a GoodsItem. The item's info supplies the picture, name, model, unit
 * price, quantity and total, and its three ObservableBoolean fields drive the divider, radio
 * button and label. Setters and observable callbacks only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes those bits and touches only the views they cover. Clicks on
 * four views reach handleClick, which forwards the clicked view and the current item to the
 * handler.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.item.GoodsItem;

import com.lornelio.malt.api.model.GoodsItemInfo;
import com.ixbevan.stars.views.WeFontTextView;

import app.ui.binding.generated.callback.BindingClickListener;
import app.util.common.helper.CacheKeys;
import app.common.adapter.ItemClickHandler;
import support.binding.adapter.widget.text.TextBindingAdapter;
import androidx.databinding.DataBindingComponent;
import common.util.BindingAdapters;

public class GoodsItemBinding2 extends ItemBinding implements BindingClickListener.ClickCallback {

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
    public final View divider;
    @NonNull
    public final WeFontTextView nameText;
    @NonNull
    public final WeFontTextView priceText;
    @NonNull
    public final WeFontTextView numberText;
    @NonNull
    public final WeFontTextView totalText;
    @NonNull
    public final WeFontTextView modelText;

    // listeners
    public final View.OnClickListener clickCallback2;
    public final View.OnClickListener clickCallback3;
    public final View.OnClickListener clickCallback1;
    public final View.OnClickListener clickCallback4;

    // dirty flag
    public long dirtyFlags = -1L;

    public GoodsItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 11 view slots from root, at indices 0 to 10, and passes them to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // the views are mapped before the base constructor receives them
    private GoodsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 4, 2 and 10 go to the base class. The 3 is the number of observable fields this
        // binding can register, matching local ids 0 to 2 in updateRegistration.
        super(bindingComponent, root, 3
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[4]
        , (RadioButton) bindings[2]
        , (WeFontTextView) bindings[10]
        );
        // Each view's tag is cleared after mapping, and the root stores this binding under the
        // dataBinding id so the binding can be found from the view.
        this.container.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.nameText = (WeFontTextView) bindings[5];
        this.nameText.setTag(null);
        this.priceText = (WeFontTextView) bindings[6];
        this.priceText.setTag(null);
        this.numberText = (WeFontTextView) bindings[7];
        this.numberText.setTag(null);
        this.totalText = (WeFontTextView) bindings[8];
        this.totalText.setTag(null);
        this.modelText = (WeFontTextView) bindings[9];
        this.modelText.setTag(null);
        this.radioButton.setTag(null);
        this.label.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // listeners
        clickCallback2 = new BindingClickListener(this, 2);
        clickCallback3 = new BindingClickListener(this, 3);
        clickCallback1 = new BindingClickListener(this, 1);
        clickCallback4 = new BindingClickListener(this, 4);
        // invalidateAll replaces the initial all-ones dirtyFlags with just 0x20. Every mask in
        // executeBindings includes 0x20, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setEventHandler((ItemClickHandler) variable);
        }
		        else if (4 == variableId) {
            setItem((GoodsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg) {
        switch(sourceId) {
            case 2:
                {
                    ItemClickHandler handler = this.handler;
					
					GoodsItem item = this.item;
					
					boolean hasHandler = handler != null;


					if (hasHandler) {
						handler.onItemClick(callbackArg,item);
					}
					
                }
                break;
            case 3:
                {
                    ItemClickHandler handler = this.handler;
					
					GoodsItem item = this.item;
					
					boolean hasHandler = handler != null;


					if (hasHandler) {
						handler.onItemClick(callbackArg,item);
					}
					
                }
                break;
            case 1:
                {
                    ItemClickHandler handler = this.handler;
					
					GoodsItem item = this.item;
					
					boolean hasHandler = handler != null;


					if (hasHandler) {
						handler.onItemClick(callbackArg,item);
					}
					
                }
                break;
            case 4:
                {
                    ItemClickHandler handler = this.handler;
					
					GoodsItem item = this.item;
					
					boolean hasHandler = handler != null;


					if (hasHandler) {
						handler.onItemClick(callbackArg,item);
					}
					
                }
                break;
        }
    }
    /**
     * Reached for slot 1 (selected). Only fieldId 0 sets bit 0x2 and returns true; any other
     * fieldId leaves the flags alone.
     */
    public final boolean onChangeField1(int localFieldId) {
        switch (localFieldId) {
            case 0 :
                {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Slot 2 (loading), bit 0x4, same rule.
     */
    public final boolean onChangeField2(int localFieldId) {
        switch (localFieldId) {
            case 0 :
                {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Slot 0 (expanded), bit 0x1, same rule.
     */
    public final boolean onChangeField0(int localFieldId) {
        switch (localFieldId) {
            case 0 :
                {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoodsItem item = this.item;
        String itemPic = null;
        String itemName = null;
        String itemModel = null;
        String unitPriceText = null;
        String moneyText = null;
        String numText = null;
        boolean expanded = false;
        boolean selected = false;
        boolean notSelected = false;
        boolean loading = false;

        // 0x37 covers every bit except the handler bit 0x8, because clicks fetch the handler
        // themselves. Example: setItem sets 0x10, which lies inside 0x30, 0x31, 0x32 and 0x34, so
        // a new item rereads info and all three observables.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {
                // read item.info
                GoodsItemInfo info = null;
                if (item != null) {
                    info = item.info;
                }
                // A null item or info still sends 0 to formatPrice and concat, while name, model
                // and picture stay null.
                float itemUnitPrice = 0F;
                int itemNum = 0;
                float itemMoney = 0F;
                if (info != null) {
                    itemModel = info.itemModel;
                    itemUnitPrice = info.unitPrice;
                    itemNum = info.num;
                    itemPic = info.picture;
                    itemMoney = info.money;
                    itemName = info.itemName;
                }
                unitPriceText = BindingAdapters.formatPrice("\u00a5", itemUnitPrice);
                String numPrefix = CacheKeys.concat("x", itemNum);
                moneyText = BindingAdapters.formatPrice("\u00a5", itemMoney);
                numText = CacheKeys.concat(numPrefix, "");
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // read item.expanded
                ObservableBoolean itemExpanded = null;
                if (item != null) {
                    itemExpanded = item.expanded;
                }
                // Registering on each pass keeps slot 0 tied to whichever ObservableBoolean the
                // current item holds. A missing one leaves expanded false.
                updateRegistration(0, itemExpanded);
                if (itemExpanded != null) {
                    expanded = itemExpanded.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read item.selected
                ObservableBoolean itemSelected = null;
                if (item != null) {
                    itemSelected = item.selected;
                }
                updateRegistration(1, itemSelected);
                if (itemSelected != null) {
                    selected = itemSelected.get();
                }
                // A missing selected observable gives selected false, so the label stays enabled.
                notSelected = !selected;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read item.loading
                ObservableBoolean itemLoading = null;
                if (item != null) {
                    itemLoading = item.loading;
                }
                updateRegistration(2, itemLoading);
                if (itemLoading != null) {
                    loading = itemLoading.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners never change, so they are attached only on a full invalidation and not
            // again for a new item or handler.
            this.container.setOnClickListener(clickCallback2);
            this.icon.setOnClickListener(clickCallback3);
            this.rootLayout.setOnClickListener(clickCallback1);
            this.label.setOnClickListener(clickCallback4);
        }
        // View writes use the same masks as the reads above, so each view gets a value computed in
        // this pass. Example: a selected change alone (0x2) updates the divider, radio visibility
        // and label enabled state, and leaves text and image untouched.
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.loadImage(this.icon, itemPic, 4);
            TextBindingAdapter.setText(this.nameText, itemName);
            TextBindingAdapter.setText(this.priceText, unitPriceText);
            TextBindingAdapter.setText(this.numberText, numText);
            TextBindingAdapter.setText(this.totalText, moneyText);
            TextBindingAdapter.setText(this.modelText, itemModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setVisible(this.divider, selected);
            BindingAdapters.setVisible(this.radioButton, selected);
            this.label.setEnabled(notSelected);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The checked state follows loading; selected only sets the radio button's visibility.
            TextBindingAdapter.setChecked(this.radioButton, loading);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setVisible(this.label, expanded);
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
        // Assignment, not OR: the pending bits become 0x20, which every mask includes, so the next
        // pass redraws everything.
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Bit 0x8 is tested by no executeBindings mask; the new handler takes effect when handleClick
     * reads it.
     */
    public void setEventHandler(ItemClickHandler handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Bit 0x10 lies in every data mask, so the next pass rereads the whole item and re-registers
     * its observables.
     */
    public void setItem(GoodsItem item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                {
                    ObservableBoolean expanded = (ObservableBoolean) object;
                    return onChangeField0(fieldId);
                }
            case 1 :
                {
                    ObservableBoolean selected = (ObservableBoolean) object;
                    return onChangeField1(fieldId);
                }
            case 2 :
                {
                    ObservableBoolean loading = (ObservableBoolean) object;
                    return onChangeField2(fieldId);
                }
        }
        return false;
    }
    /* flag mapping
            flag 0 (0x1L): expanded
            flag 1 (0x2L): selected
            flag 2 (0x4L): loading
            flag 3 (0x8L): handler
            flag 4 (0x10L): item
            flag 5 (0x20L): null
        flag mapping end*/
}
