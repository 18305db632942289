/*
 * Binds an item card. The ItemBaseItem's info fills an image and five labels, its expanded and
 * selected observables drive labelOne's enabled state and selected style, and taps on the root or
 * labelOne go to the ItemClickHandler. Setters and observable callbacks only raise bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings snapshots and clears the
 * bits, then recomputes only the groups whose masks they hit. It registers the two observables as
 * local fields 0 and 1, and that registration routes their changes back through onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.ItemBaseItem;
import app.ui.binding.generated.callback.BindingClickListener;
import com.belldigi.android.R;
import com.lornelio.malt.api.model.ItemBaseInfo;
import com.ixbevan.stars.views.WeFontTextView;
import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import support.binding.adapter.widget.text.TextBindingAdapter;

public class ItemInfoBindingImpl extends InStoreBoxBaseBinding implements BindingClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final View.OnClickListener mCallback2;
    /**
     * Two listeners with ids 1 and 2, attached to the root and to labelOne. handleClick receives
     * that id as cmd.
     */
    public final View.OnClickListener mCallback1;

    public ItemInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight views are mapped from the layout's binding tags, at indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observables registered in executeBindings.
        // The array entries follow the superclass's parameter order, not index order, so each cast
        // must match its slot.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (WeFontTextView) bindings[7]
                , (WeFontTextView) bindings[2]
                , (WeFontTextView) bindings[5]
                , (WeFontTextView) bindings[4]
                , (WeFontTextView) bindings[3]
                , (WeFontTextView) bindings[6]
        );
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the init bit 0x10 is set. Every mask in executeBindings includes it, so the
            // next pass fills every view and attaches both listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setHandler((ItemClickHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((ItemBaseItem) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setHandler(ItemClickHandler Handler) {
        // Bit 0x4 is in no executeBindings mask, because the handler is read only when a click
        // arrives. Replacing it changes no view.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(ItemBaseItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x18, 0x19 and 0x1a, so a new model reloads the info texts
            // and re-reads and re-registers both observables. It leaves the listeners alone, since
            // 0x8 & 0x10 = 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int cmd, View view) {
        // Both ids behave the same way; the handler can tell the root from labelOne by the view
        // argument. With no handler the tap is dropped, and a null view model is passed on as is.
        switch (cmd) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ItemClickHandler handler = this.mHandler;
                // model
                ItemBaseItem model = this.mViewModel;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onItemClick(view, model);
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ItemClickHandler handler = this.mHandler;
                // model
                ItemBaseItem model = this.mViewModel;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onItemClick(view, model);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is model.expanded and 1 is
        // model.selected. Returning true tells the library that the change needs a rebind.
        switch (localFieldId) {
            case 0 : {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onSelectedChanged(fieldId);
            }
            case 1 : {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onEnabledChanged(fieldId);
            }
        }
        return false;
    }
    public final boolean onSelectedChanged(int fieldId) {
        // Handles local field 0, the expanded observable. fieldId 0 means the whole value changed;
        // any other id returns false. Bit 0x1 hits mask 0x19 but not 0x18 or 0x1a, so only
        // labelOne's enabled state is redone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnabledChanged(int fieldId) {
        // Handles local field 1, the selected observable. Bit 0x2 hits only mask 0x1a, so only
        // labelOne's selected style is redone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are snapshotted and cleared under the lock. A setter or observable change that
        // arrives mid-pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        ItemBaseItem model = this.mViewModel;
        // model.expanded
        ObservableBoolean modelExpanded = null;
        // model.expanded.get()
        boolean modelExpandedGet = false;
        // model.selected
        ObservableBoolean modelSelected = null;
        // model.info.getItemModel()
        String modelInfoItemModel = null;
        // model.info.getUnitPrice()
        float modelInfoUnitPrice = 0f;
        // model.info.getNum()
        int modelInfoNum = 0;
        // formatPrice("¥", model.info.getUnitPrice())
        String modelInfoUnitPrice1 = null;
        // model.info.getPictureUrl()
        String modelInfoPictureUrl = null;
        // model.info
        ItemBaseInfo modelInfo = null;
        // model.info != null
        boolean modelInfoJavaLangObjectNull = false;
        // model.info.getItemName()
        String modelInfoItemName = null;
        // getString(R.string.r4, model.info.getNum())
        String viewModelInfoNumJavaLangStringValueOf = null;
        // model.expanded.get()
        boolean modelExpandedGet1 = false;
        // model.info.getMoney()
        float modelInfoMoney = 0f;
        // formatPrice("¥", model.info.getMoney())
        String modelInfoMoney1 = null;
        // model.selected.get()
        boolean modelSelectedGet = false;

        // 0x1b combines the expanded, selected, model and init bits. The handler bit 0x4 is not in
        // it.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {


                if (model != null) {
                    // read model.info
                    modelInfo = model.info;
                }


                // When the model or its info is null, the locals keep their defaults (null strings
                // and zeros). formatPrice and getString still run on those zero values.
                modelInfoJavaLangObjectNull = (modelInfo) != (null);
                if (modelInfoJavaLangObjectNull) {


                    modelInfoItemModel = modelInfo.getItemModel();
                    modelInfoUnitPrice = modelInfo.getUnitPrice();
                    modelInfoNum = modelInfo.getNum();
                    modelInfoPictureUrl = modelInfo.getPictureUrl();
                    modelInfoMoney = modelInfo.getMoney();
                    modelInfoItemName = modelInfo.getItemName();
                }


                modelInfoUnitPrice1 = BindingAdapters.formatPrice("¥", modelInfoUnitPrice);
                // The string is resolved through labelThree's resources, with the count as its
                // format argument.
                viewModelInfoNumJavaLangStringValueOf = labelThree.getResources().getString(R.string.r4, modelInfoNum);
                modelInfoMoney1 = BindingAdapters.formatPrice("¥", modelInfoMoney);
            }
            if ((dirtyFlags & 0x19L) != 0) {


                if (model != null) {
                    // read model.expanded
                    modelExpanded = model.expanded;
                }
                // Registering a null observable drops the earlier registration in slot 0.
                // Replacing the model therefore stops listening to the old item's expanded value.
                updateRegistration(0, modelExpanded);


                if (modelExpanded != null) {
                    // read model.expanded.get()
                    modelExpandedGet1 = modelExpanded.get();
                }

                modelExpandedGet = modelExpandedGet1;
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (model != null) {
                    // read model.selected
                    modelSelected = model.selected;
                }
                updateRegistration(1, modelSelected);


                if (modelSelected != null) {
                    // read model.selected.get()
                    modelSelectedGet = modelSelected.get();
                }
            }
        }
        // Listeners are attached only on the init pass, because they read the handler and model
        // when a click arrives.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
            this.labelOne.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.loadImage(this.imageView, modelInfoPictureUrl, 4);
            TextBindingAdapter.setText(this.labelTwo, modelInfoItemName);
            TextBindingAdapter.setText(this.labelThree, viewModelInfoNumJavaLangStringValueOf);
            TextBindingAdapter.setText(this.labelFour, modelInfoUnitPrice1);
            TextBindingAdapter.setText(this.labelFive, modelInfoMoney1);
            TextBindingAdapter.setText(this.labelSix, modelInfoItemModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // For example, expanded true enables labelOne. A null model or null observable leaves
            // the value false, which disables it.
            this.labelOne.setEnabled(modelExpandedGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Same rule as above: a null model or null selected observable passes false.
            BindingAdapters.setSelectedStyle(this.labelOne, modelSelectedGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.expanded
        flag 1 (0x2L): model.selected
        flag 2 (0x4L): handler
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
