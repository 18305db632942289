/*
 * Binds one row of an item box. The item's info feeds the picture, name, model text and a string
 * built from remainNumMy. Its selected flag checks the radio button, and its count ObservableInt
 * is shown in two text views. Setters and observable callbacks each set a bit in mDirtyFlags;
 * executeBindings snapshots the bits, redraws only the groups they touch and re-registers
 * observers whenever the item may have changed. All six click listeners lead to handleClick, which
 * hands the tapped view and the current item to the handler.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import common.util.BindingAdapters;
import app.ui.binding.item.ItemBoxItem;
import app.ui.binding.generated.callback.BindingClickListener;
import support.binding.adapter.widget.text.TextBindingAdapter;
import app.common.adapter.ItemClickHandler;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.ItemBoxInfo;
import com.ixbevan.stars.views.WeFontTextView;

public class ItemBoxBinding extends GoodsItemBaseBinding implements BindingClickListener.ClickCallback {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * The views with ids R.id.vu and R.id.m9 land in binding slots 11 and 12, which the
     * constructor passes as the discount view and the container.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vu, 11);
        sViewsWithIds.put(R.id.m9, 12);
    }

    /**
     * Bits: 1 comes from onSelectedChanged, 2 from onRemainChanged, 4 from setHandler, 8 from
     * setItem and 16 from invalidateAll. The masks in executeBindings combine them: 24 for info,
     * 25 for selection and 26 for the count.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;

    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;



    public ItemBoxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes which view becomes which field: bindings[3] is the image, 2 the radio
        // button, 1 the item layout, 9 priceText, 4 nameText, 6 countText, 5 descText, 7
        // titleText, 10 actionText and 8 detailText. The local field count of 2 matches the two
        // observables registered in executeBindings.
        super(bindingComponent, root, 2, (ImageView) bindings[3], (LinearLayout) bindings[12], (RadioButton) bindings[2], (RelativeLayout) bindings[1], (WeFontTextView) bindings[11], (WeFontTextView) bindings[9], (WeFontTextView) bindings[4], (WeFontTextView) bindings[6], (WeFontTextView) bindings[5], (WeFontTextView) bindings[7], (WeFontTextView) bindings[10], (WeFontTextView) bindings[8]);
        this.itemImage.setTag((Object) null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object) null);
        this.selectBox.setTag((Object) null);
        this.itemLayout.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.countText.setTag((Object) null);
        this.descText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.actionText.setTag((Object) null);
        this.detailText.setTag((Object) null);
        this.setRootTag(root);

        // Each listener carries the source id that handleClick switches on. executeBindings
        // attaches them so that ids 1 to 6 belong to itemLayout, itemImage, titleText, detailText,
        // priceText and actionText.
        this.mCallback1 = new BindingClickListener(this, 4);
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback3 = new BindingClickListener(this, 5);
        this.mCallback4 = new BindingClickListener(this, 3);
        this.mCallback5 = new BindingClickListener(this, 1);
        this.mCallback6 = new BindingClickListener(this, 6);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns 16 alone. Every mask in executeBindings includes 16, so the next bind
            // redraws all views and attaches the click listeners.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.setHandler((ItemClickHandler)variable);
        } else if (4 == variableId) {
            this.setItem((ItemBoxItem)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setHandler(@Nullable ItemClickHandler handler) {
        this.handler = handler;
        synchronized(this) {
            // Bit 4 is in none of the masks, so a handler change redraws nothing; handleClick
            // reads the field at tap time.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setItem(@Nullable ItemBoxItem item) {
        this.item = item;
        synchronized(this) {
            // Bit 8 is in masks 24, 25 and 26, so a new item redraws its info views and
            // re-registers its selected and count observables.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for the selected ObservableBoolean
     * and 1 for the count ObservableInt.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                ObservableBoolean selected = (ObservableBoolean)object;
                return this.onSelectedChanged(fieldId);
            case 1:
                ObservableInt count = (ObservableInt)object;
                return this.onRemainChanged(fieldId);
            default:
                return false;
        }
    }

    public final boolean onSelectedChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    public final boolean onRemainChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                // Only fieldId 0 is accepted. Bit 2 makes the next bind reread count and update
                // actionText and detailText.
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObservableBoolean selected = null;
        int remainNum = 0;
        boolean selectedGet = false;
        String modelText = null;
        String imageUrl = null;
        String itemName = null;
        int countPick = 0;
        ObservableInt count = null;
        ItemBoxItem localItem = this.item;
        String countText = null;
        String countPickAsText = null;
        // Mask 24 is bits 8 and 16, so the picture, name, count text and model text are rebuilt
        // only for a new item or a full invalidation, not for observable changes.
        long dirtyFlagsInfo = dirtyFlags & 24L;
        if (dirtyFlagsInfo != 0L) {
            ItemBoxInfo info = null;
            if (localItem != null) {
                info = localItem.info;
            }

            if (info != null) {
                modelText = info.getModelText();
                remainNum = info.remainNumMy;
                imageUrl = info.getPictureUrl();
                itemName = info.getItemNameText();
            }

            Resources resources3 = this.countText.getResources();
            // Formatted even without info, in which case remainNum stays 0. For example, a
            // remainNumMy of 5 is passed as the single format argument 5.
            countText = resources3.getString(R.string.r3, new Object[]{remainNum});
        }

        if ((dirtyFlags & 25L) != 0L) {
            if (localItem != null) {
                selected = localItem.selected;
            }

            // updateRegistration moves the observer on slot 0 to the current item's selected flag,
            // or removes it when that is null. Later changes then arrive through onFieldChange
            // with localFieldId 0.
            this.updateRegistration(0, selected);
            if (selected != null) {
                selectedGet = selected.get();
            }
        }

        // Mask 26 is bits 2, 8 and 16. Example: the count changes to 3 and onRemainChanged sets
        // bit 2; 2 & 26 is nonzero, so both texts show "3", while 2 & 24 is 0, so the picture is
        // not reloaded.
        if ((dirtyFlags & 26L) != 0L) {
            if (localItem != null) {
                count = localItem.count;
            }

            this.updateRegistration(1, count);
            if (count != null) {
                countPick = count.get();
            }

            countPickAsText = String.valueOf(countPick);
        }
        if (dirtyFlagsInfo != 0L) {
            BindingAdapters.loadImage(this.itemImage, imageUrl, 4);
            TextBindingAdapter.setText(this.nameText, itemName);
            TextBindingAdapter.setText(this.countText, countText);
            TextBindingAdapter.setText(this.descText, modelText);
        }

        if ((dirtyFlags & 25L) != 0L) {
            TextBindingAdapter.setChecked(this.selectBox, selectedGet);
        }

        if ((dirtyFlags & 26L) != 0L) {
            TextBindingAdapter.setText(this.actionText, countPickAsText);
            TextBindingAdapter.setText(this.detailText, countPickAsText);
        }

        // Bit 16 appears only after invalidateAll, so the listeners are attached on the first bind
        // and not again for data changes.
        if ((dirtyFlags & 16L) != 0L) {
            this.itemImage.setOnClickListener(this.mCallback2);
            this.itemLayout.setOnClickListener(this.mCallback5);
            this.priceText.setOnClickListener(this.mCallback3);
            this.titleText.setOnClickListener(this.mCallback4);
            this.actionText.setOnClickListener(this.mCallback6);
            this.detailText.setOnClickListener(this.mCallback1);
        }

    }

    /**
     * Every source id runs the same step: if a handler is set, it receives the tapped view and the
     * current item. Without a handler, or for an id outside 1 to 6, the tap is dropped.
     */
    public final void handleClick(int sourceId, View callbackArg_0) {
        boolean handlerNonNull;
        boolean handlerNonNull1;
        ItemClickHandler handler;
        ItemClickHandler jhandler;
        ItemBoxItem jviewModel5;
        switch(sourceId) {
            case 1:
                handler = this.handler;
                handlerNonNull = handler != null;
                if (handlerNonNull) {
                    handler.onClick(callbackArg_0, this.item);
                }
                break;
            case 2:
                jhandler = this.handler;
                jviewModel5 = this.item;
                handlerNonNull1 = jhandler != null;
                if (handlerNonNull1) {
                    jhandler.onClick(callbackArg_0, jviewModel5);
                }
                break;
            case 3:
                jhandler = this.handler;
                jviewModel5 = this.item;
                handlerNonNull1 = jhandler != null;
                if (handlerNonNull1) {
                    jhandler.onClick(callbackArg_0, jviewModel5);
                }
                break;
            case 4:
                jhandler = this.handler;
                jviewModel5 = this.item;
                handlerNonNull1 = jhandler != null;
                if (handlerNonNull1) {
                    jhandler.onClick(callbackArg_0, jviewModel5);
                }
                break;
            case 5:
                jhandler = this.handler;
                jviewModel5 = this.item;
                handlerNonNull1 = jhandler != null;
                if (handlerNonNull1) {
                    jhandler.onClick(callbackArg_0, jviewModel5);
                }
                break;
            case 6:
                jhandler = this.handler;
                jviewModel5 = this.item;
                handlerNonNull1 = jhandler != null;
                if (handlerNonNull1) {
                    jhandler.onClick(callbackArg_0, jviewModel5);
                }
        }

    }
}
