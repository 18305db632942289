/*
 * Binds a warehouse card. The WarehouseItem's info fills four text views, two of them through
 * formatted app strings, and a tap on the card is forwarded with the item to the ItemClickHandler
 * stored as presenter. setHandler and setModel store into the CardItemBaseBinding fields and raise
 * dirty bits under the lock. executeBindings consumes the bits, refreshing the texts for model or
 * init bits and attaching the card listener only on the init pass. The presenter is read only when
 * a click arrives.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.common.adapter.ItemClickHandler;
import app.ui.binding.item.WarehouseItem;
import app.cash.util.AppStrings;
import app.ui.binding.generated.callback.BindingClickListener;
import com.belldigi.android.R;
import com.lornelio.malt.api.model.WarehouseInfo;
import com.ixbevan.stars.views.WeFontTextView;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.DataBindingComponent;
import support.binding.adapter.widget.text.TextBindingAdapter;

public class WarehouseBindingImpl extends CardItemBaseBinding implements BindingClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Two views with ids but no binding expressions are placed by mapBindings at indices 5 and
        // 6, after the bound views at 0 to 4.
        sViewsWithIds.put(R.id.dd, 5);
        sViewsWithIds.put(R.id.ta, 6);
    }

    public final View.OnClickListener mCallback3;

    public WarehouseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: five tagged, bound views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WarehouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, which onFieldChange handles as slot 0.
        super(bindingComponent, root, 1
                , (MaterialCardView) bindings[0]
                , (ConstraintLayout) bindings[5]
                , (View) bindings[6]
                , (WeFontTextView) bindings[2]
                , (WeFontTextView) bindings[4]
                , (WeFontTextView) bindings[1]
                , (WeFontTextView) bindings[3]
        );
        // Only the five bound views carry binding tags to clear. The id-only views at 5 and 6 go
        // to the superclass without being touched.
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        mCallback3 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Init bit 0x8 is in both executeBindings masks, so the first pass sets the card
            // listener and all four texts.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setHandler((ItemClickHandler) variable);
        }
        else if (4 == variableId) {
            setModel((WarehouseItem) variable);
        }
        else if (96 == variableId) {
            // accepted, but not bound by this layout
            ObservableBoolean observable = (ObservableBoolean) variable;
        }
        else {
            // Unknown ids return false, telling the caller this layout has no such variable.
            return false;
        }
        return true;
    }

    public void setHandler(ItemClickHandler Handler) {
        this.presenter = Handler;
        synchronized(this) {
            // Bit 0x2 appears in neither mask (0xc or 0x8). Changing the presenter only requests a
            // rebind that updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setModel(WarehouseItem Model) {
        this.item = Model;
        synchronized(this) {
            // Bit 0x4 is in mask 0xc, so a new item rewrites all four texts. Because 0x4 & 0x8 =
            // 0, the listener is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int cmd, View view) {
        // model
        WarehouseItem model = this.item;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ItemClickHandler presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        // Without a presenter the tap is dropped. The item may be null and is passed on as is.
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(view, model);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                ObservableBoolean observable = (ObservableBoolean) object;
                return onSelectedChanged(fieldId);
            }
        }
        return false;
    }
    public final boolean onSelectedChanged(int fieldId) {
        // fieldId 0 marks a change of the whole value; other ids return false. The raised bit 0x1
        // matches neither 0xc nor 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits raised during this pass survive for the
            // next one.
            mDirtyFlags = 0;
        }
        // model
        WarehouseItem model = this.item;
        // getString(R.string.ll, model.info.totalBoxNum)
        String llAppStringsINSTANCEAppGetStringRLlViewModelInfoTotalBoxNum = null;
        // model.info
        WarehouseInfo viewModelInfo = null;
        // model.info.houseAddress
        String viewModelInfoHouseAddress = null;
        // model.info.houseName
        String viewModelInfoHouseName = null;
        // getString(R.string.lk, model.info.houseNo)
        String lkAppStringsINSTANCEAppGetStringRLkViewModelInfoHouseNo = null;

        // Mask 0xc is model (0x4) plus init (0x8). After only setModel, flags are 0x4: 0x4 & 0xc
        // is nonzero, so the texts refresh, while 0x4 & 0x8 = 0 skips the listener.
        if ((dirtyFlags & 0xcL) != 0) {


            if (model != null) {
                // Both formatted strings come from AppStrings.INSTANCE.app's resources, with the
                // info values as format arguments.
                llAppStringsINSTANCEAppGetStringRLlViewModelInfoTotalBoxNum = AppStrings.INSTANCE.app.getString(R.string.ll, model.info.totalBoxNum);
                // read model.info
                viewModelInfo = model.info;
                lkAppStringsINSTANCEAppGetStringRLkViewModelInfoHouseNo = AppStrings.INSTANCE.app.getString(R.string.lk, viewModelInfo.houseNo);
            }


            // With a null model every local stays null, so all four views receive null text.
            if (viewModelInfo != null) {
                // read model.info.houseAddress
                viewModelInfoHouseAddress = viewModelInfo.houseAddress;
                // read model.info.houseName
                viewModelInfoHouseName = viewModelInfo.houseName;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // titleText shows houseAddress, subtitleText the string built from totalBoxNum,
            // valueText houseName, and labelText the string built from houseNo.
            TextBindingAdapter.setText(this.titleText, viewModelInfoHouseAddress);
            TextBindingAdapter.setText(this.subtitleText, llAppStringsINSTANCEAppGetStringRLlViewModelInfoTotalBoxNum);
            TextBindingAdapter.setText(this.valueText, viewModelInfoHouseName);
            TextBindingAdapter.setText(this.labelText, lkAppStringsINSTANCEAppGetStringRLkViewModelInfoHouseNo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observable field 0
        flag 1 (0x2L): handler
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
