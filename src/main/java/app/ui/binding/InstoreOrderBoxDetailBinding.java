/*
 * Binds an order box detail layout to an InstoreOrderBoxDetailRes and an ObservableBoolean
 * selection flag, on top of the view references held by OrderBoxDetailBinding. setDetail and
 * setSelected mark dirty bits and request a rebind. The selection flag is also registered as
 * observable slot 0, so a later set() on it marks the selection bit through onFieldChange.
 * executeBindings applies the selection to the icon and title views. It also writes the detail's
 * address, house number, order number and formatted in-house date into four text views, each group
 * only when its bits are dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.input.filter.TimeFormatUtils;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.InstoreOrderBoxDetailRes;
import com.ixbevan.stars.views.WeFontTextView;

import common.util.BindingAdapters;
import support.binding.adapter.widget.text.TextBindingAdapter;

public class InstoreOrderBoxDetailBinding extends OrderBoxDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression; mapBindings places them at indexes 7 to 11 of
     * the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vu, 7);
        sViewsWithIds.put(R.id.w1, 8);
        sViewsWithIds.put(R.id.w3, 9);
        sViewsWithIds.put(R.id.w4, 10);
        sViewsWithIds.put(R.id.a34, 11);
    }
    // views
    public final ConstraintLayout rootLayout;

    public InstoreOrderBoxDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 is the root layout, 1 to 6 are views found by tag, and 7 to 11 are the
        // id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private InstoreOrderBoxDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow OrderBoxDetailBinding's constructor parameters; local field
        // count 1 reserves the single observable slot that setSelected registers.
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (WeFontTextView) bindings[7]
                , (WeFontTextView) bindings[8]
                , (WeFontTextView) bindings[9]
                , (WeFontTextView) bindings[10]
                , (WeFontTextView) bindings[6]
                , (WeFontTextView) bindings[2]
                , (WeFontTextView) bindings[3]
                , (WeFontTextView) bindings[1]
                , (WeFontTextView) bindings[4]
                , (View) bindings[11]
            );
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.boxStatus.setTag(null);
        this.timeText.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Replaces the all-ones start flags with 0x4, which every mask in executeBindings covers,
        // so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 74 and 88 match the ids that setDetail and setSelected pass to notifyPropertyChanged;
        // other ids return false.
        if (74 == variableId) {
            setDetail((InstoreOrderBoxDetailRes) variable);
        }
        else if (88 == variableId) {
            setSelected((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeObservable(int fieldId) {
        // Only change id 0 marks the selection bit and returns true, and a true result makes the
        // base class request a rebind; any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot 0 is the ObservableBoolean registered in setSelected, and no other slot exists
        // because the local field count is 1.
        switch (localFieldId) {
            case 0: {
                ObservableBoolean selected = (ObservableBoolean) observable;
                return onChangeObservable(fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a concurrent setter or observable
            // change are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        InstoreOrderBoxDetailRes detail = this.detail;
        String pDetailGetInHouseDateUsInFormatPDetailInHouseDate = null;
        String detailGetHouseAddressText = null;
        ObservableBoolean selected = this.selected;
        String detailGetHouseNoText = null;
        long detailInHouseDate = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxSelected = false;
        String detailGetOrderNoText = null;

        // Mask 0x6 is detail or all. With a null detail the strings stay null and the date stays
        // 0, but formatDateUs(0) still runs, so timeText gets whatever that call returns for 0.
        if ((dirtyFlags & 0x6L) != 0) {
                if (detail != null) {
                        // read detail.HouseAddressText
                        detailGetHouseAddressText = detail.getHouseAddressText();
                        // read detail.inHouseDate
                        detailInHouseDate = detail.inHouseDate;
                        // read detail.HouseNoText
                        detailGetHouseNoText = detail.getHouseNoText();
                        // read detail.OrderNoText
                        detailGetOrderNoText = detail.getOrderNoText();
                }
                // read TimeFormatUtils.formatDateUs(detail.inHouseDate)
                pDetailGetInHouseDateUsInFormatPDetailInHouseDate = TimeFormatUtils.formatDateUs(detailInHouseDate);
        }
        // Mask 0x5 is selected or all. Example: selected.set(true) after binding reaches
        // onFieldChange and leaves flags 0x1; 0x1 & 0x5 = 1 refreshes the selection, and 0x1 & 0x6
        // = 0 leaves the texts alone. A null selected counts as false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (selected != null) {
                    // read selected.get()
                    androidDatabindingViewDataBindingSafeUnboxSelected = selected.get();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setSelected(this.iconView, androidDatabindingViewDataBindingSafeUnboxSelected);
            BindingAdapters.setSelected(this.titleText, androidDatabindingViewDataBindingSafeUnboxSelected);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.priceText, detailGetHouseAddressText);
            TextBindingAdapter.setText(this.countText, detailGetHouseNoText);
            TextBindingAdapter.setText(this.boxStatus, detailGetOrderNoText);
            TextBindingAdapter.setText(this.timeText, pDetailGetInHouseDateUsInFormatPDetailInHouseDate);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with the all bit instead of ORing, since 0x4 is covered by both
            // masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setDetail(InstoreOrderBoxDetailRes detail) {
        this.detail = detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setSelected(ObservableBoolean selected) {
        // Moves the slot-0 listener from any earlier ObservableBoolean to this one, so only the
        // current flag's set() calls reach onFieldChange.
        updateRegistration(0, selected);
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): detail
        flag 2 (0x4L): all
    flag mapping end*/
}
