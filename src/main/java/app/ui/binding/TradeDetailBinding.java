/*
 * Binds a trade order, a searched entity, a warehouse and an observable selected flag to the trade
 * detail layout, one way. Each setter stores its value in a field inherited from
 * TradeOrderBinding, sets its dirty bit and requests a rebind. The selected flag is also
 * registered for change callbacks, so flipping it sets the same bit through onChangeSelectedFlag.
 * executeBindings takes and clears the bits and derives display strings only for the groups that
 * changed. It then writes them to their views, so a group of views is touched only when its input
 * changed or a full invalidation is pending.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cash.util.AppStrings;
import com.belldigi.android.R;
import com.lornelio.malt.api.model.SearchEntityInfo;
import com.lornelio.malt.api.model.SearchWarehouseInfo;
import com.lornelio.malt.api.model.TradeOrderDTOReq;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;

import support.binding.adapter.widget.text.TextBindingAdapter;
import de.hdodenhof.circleimageview.CircleImageView;
import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class TradeDetailBinding extends TradeOrderBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views with no binding expression go to slots 13 to 27 of the 28-slot array; slots 0 to 12
     * hold the root and the bound views.
     */
    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    static {
        VIEWS_BY_ID.put(R.id.v6, 13);
        VIEWS_BY_ID.put(R.id.wr, 14);
        VIEWS_BY_ID.put(R.id.w9, 15);
        VIEWS_BY_ID.put(R.id.vv, 16);
        VIEWS_BY_ID.put(R.id.vu, 17);
        VIEWS_BY_ID.put(R.id.w4, 18);
        VIEWS_BY_ID.put(R.id.w5, 19);
        VIEWS_BY_ID.put(R.id.w6, 20);
        VIEWS_BY_ID.put(R.id.w3, 21);
        VIEWS_BY_ID.put(R.id.w7, 22);
        VIEWS_BY_ID.put(R.id.w8, 23);
        VIEWS_BY_ID.put(R.id.qp, 24);
        VIEWS_BY_ID.put(R.id.a1c, 25);
        VIEWS_BY_ID.put(R.id.zi, 26);
        VIEWS_BY_ID.put(R.id.zo, 27);
    }

    public final ConstraintLayout rootLayout;

    public final WeFontTextView titleView;

    // Dirty bits: 0x1 selectedFlag, 0x2 warehouseInfo, 0x4 entityInfo, 0x8 tradeOrder, 0x10 everything;
    // 0x20 / 0x40 record which text was chosen for the selected flag.
    public long dirtyFlags = -1L;

    public TradeDetailBinding(DataBindingComponent component, View view) {
        this(component, view,
                ViewDataBinding.mapBindings(
                        component, view, 28, INCLUDES, VIEWS_BY_ID));
    }

    private TradeDetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        // One observable field is tracked; local field 0 is the selected flag registered in
        // setSelectedFlag.
        super(component, view, 1
                , (WeFontTextView) bindings[8]
                , (CircleImageView) bindings[2]
                , (RecyclerView) bindings[24]
                , (TitleToolbar) bindings[13]
                , (WeFontTextView) bindings[17]
                , (WeFontTextView) bindings[16]
                , (WeFontTextView) bindings[21]
                , (WeFontTextView) bindings[18]
                , (WeFontTextView) bindings[19]
                , (WeFontTextView) bindings[20]
                , (WeFontTextView) bindings[22]
                , (WeFontTextView) bindings[23]
                , (WeFontTextView) bindings[15]
                , (WeFontTextView) bindings[14]
                , (WeFontTextView) bindings[6]
                , (WeFontTextView) bindings[12]
                , (WeFontTextView) bindings[26]
                , (WeFontTextView) bindings[27]
                , (WeFontTextView) bindings[10]
                , (WeFontTextView) bindings[9]
                , (WeFontTextView) bindings[7]
                , (WeFontTextView) bindings[5]
                , (WeFontTextView) bindings[4]
                , (WeFontTextView) bindings[3]
                , (WeFontTextView) bindings[25]
                , (WeFontTextView) bindings[11]
        );
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is not passed to the parent constructor, so this class keeps its own reference;
        // it shows the selected-flag text.
        this.titleView = (WeFontTextView) bindings[1];
        this.titleView.setTag(null);
        this.priceText.setTag(null);
        this.stockText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.remarkText.setTag(null);
        this.countText.setTag(null);
        view.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Starts with the full-invalidation bit 0x10, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (87 == variableId) {
            setSelectedFlag((ObservableBoolean) variable);
        } else if (67 == variableId) {
            setWarehouseInfo((SearchWarehouseInfo) variable);
        } else if (35 == variableId) {
            setEntityInfo((SearchEntityInfo) variable);
        } else if (75 == variableId) {
            setTradeOrder((TradeOrderDTOReq) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the selected flag, has a registration; changes reported for any
        // other id are ignored.
        switch (localFieldId) {
            case 0 :
                ObservableBoolean changedFlag = (ObservableBoolean) object;
                return onChangeSelectedFlag(fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean reports changes with field id 0, so set() on the flag marks bit 0x1.
     * Returning true lets the base class schedule a rebind.
     */
    public final boolean onChangeSelectedFlag(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so bits set by a setter
        // during this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String selectedFlagText = null;
        boolean selectedFlagGet = false;
        SearchEntityInfo entityInfo = this.entityInfo;
        String warehouseInfoName = null;
        String entityInfoEmail = null;
        String entityInfoTel = null;
        String entityInfoDisplayName = null;
        TradeOrderDTOReq tradeOrder = this.tradeOrder;
        boolean androidTextTextUtilsIsEmptyEntityInfoEnterpriseEnName = false;
        String tradeOrderDTOReqFEndPayAgreeDate = null;
        String tradeOrderDTOReqFInHouseAgreeDate = null;
        String tradeOrderDTOReqFFrontPayAgreeDate = null;
        int tradeOrderDTOReqFFrontMoneyPercent = 0;
        ObservableBoolean selectedFlag = this.selectedFlag;
        String entityInfoEnterpriseEnName = null;
        String pendingText = null;
        String entityInfoName = null;
        SearchWarehouseInfo warehouseInfo = this.warehouseInfo;
        String entityInfoAvatar = null;

        // Mask 0x11 is the selected-flag bit or a full invalidation. A null flag reads as false
        // and selects R.string.xz.
        if ((dirtyFlags & 0x11) != 0) {
            if (selectedFlag != null) {
                selectedFlagGet = selectedFlag.get();
            }


            if ((dirtyFlags & 0x11) != 0) {
                dirtyFlags |= selectedFlagGet ? 0x40L : 0x20L;
                if (selectedFlagGet) {
                    // The string is loaded through titleView's resources: R.string.v1 when the
                    // flag is true, R.string.xz when it is false.
                    selectedFlagText = ((titleView).getResources().getString(R.string.v1));
                } else {
                    selectedFlagText = ((titleView).getResources().getString(R.string.xz));
                }
            }
        }
        if ((dirtyFlags & 0x12) != 0) {

            if (warehouseInfo != null) {
                warehouseInfoName = warehouseInfo.name;
            }
        }
        // Mask 0x14 is the entity bit or a full invalidation. With a null entity every string
        // stays null, formatText still runs on the null tel and email, and TextUtils.isEmpty(null)
        // is true, so phoneText gets the empty state.
        if ((dirtyFlags & 0x14) != 0) {

            if (entityInfo != null) {
                entityInfoTel = entityInfo.tel;
                entityInfoDisplayName = entityInfo.getDisplayName();
                entityInfoEnterpriseEnName = entityInfo.enterpriseEnName;
                entityInfoEmail = entityInfo.email;
                entityInfoName = entityInfo.name;
                entityInfoAvatar = entityInfo.avatar;
            }

            entityInfoTel = BindingAdapters.formatText(entityInfoTel);

            androidTextTextUtilsIsEmptyEntityInfoEnterpriseEnName = TextUtils.isEmpty(entityInfoEnterpriseEnName);
            entityInfoEmail = BindingAdapters.formatText(entityInfoEmail);
        }
        // Mask 0x18 is the trade order bit or a full invalidation. A null order leaves the three
        // dates null and passes percent 0 to getPendingText.
        if ((dirtyFlags & 0x18) != 0) {

            if (tradeOrder != null) {
                tradeOrderDTOReqFEndPayAgreeDate = tradeOrder.getEndPayAgreeDate();
                tradeOrderDTOReqFFrontMoneyPercent = tradeOrder.getFrontMoneyPercent();
                tradeOrderDTOReqFFrontPayAgreeDate = tradeOrder.getFrontPayAgreeDate();
                tradeOrderDTOReqFInHouseAgreeDate = tradeOrder.getInHouseAgreeDate();
            }

            pendingText = AppStrings.getPendingText(tradeOrderDTOReqFFrontMoneyPercent);
        }

        // titleText shows the pending text from the front money percent, stockText the in-house
        // date, amountText the end-payment date and dateText the front-payment date.
        if ((dirtyFlags & 0x18) != 0) {
            TextBindingAdapter.setText(this.titleText, pendingText);
            TextBindingAdapter.setText(this.stockText, tradeOrderDTOReqFInHouseAgreeDate);
            TextBindingAdapter.setText(this.amountText, tradeOrderDTOReqFEndPayAgreeDate);
            TextBindingAdapter.setText(this.dateText, tradeOrderDTOReqFFrontPayAgreeDate);
        }
        // priceText shows the formatted email, addressText the formatted tel and nameText the
        // display name. phoneText shows the enterprise English name with its empty state, and
        // remarkText shows the plain name.
        if ((dirtyFlags & 0x14) != 0) {
            BindingAdapters.loadImage(this.avatarImage, entityInfoAvatar);
            TextBindingAdapter.setText(this.priceText, entityInfoEmail);
            TextBindingAdapter.setText(this.addressText, entityInfoTel);
            TextBindingAdapter.setText(this.nameText, entityInfoDisplayName);
            TextBindingAdapter.setText(this.phoneText, entityInfoEnterpriseEnName);
            BindingAdapters.setEmptyState(this.phoneText, androidTextTextUtilsIsEmptyEntityInfoEnterpriseEnName);
            TextBindingAdapter.setText(this.remarkText, entityInfoName);
        }
        if ((dirtyFlags & 0x12) != 0) {
            // countText shows the warehouse name, or null when no warehouse is set.
            TextBindingAdapter.setText(this.countText, warehouseInfoName);
        }
        if ((dirtyFlags & 0x11) != 0) {
            TextBindingAdapter.setText(this.titleView, selectedFlagText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the initial -1 makes this true before the first bind.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits with 0x10, which passes every mask from 0x11 to 0x18 in
            // executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }


    @Override
    public void setSelectedFlag(ObservableBoolean SelectedFlag) {
        // Moves the change listener at local field 0 from the previous flag to this one; passing
        // null only drops the old registration.
        updateRegistration(0, SelectedFlag);
        this.selectedFlag = SelectedFlag;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setWarehouseInfo(SearchWarehouseInfo WarehouseInfo) {
        // Warehouse, entity and trade order are not observed, so a change made inside one of these
        // objects shows only after its setter runs again or invalidateAll is called.
        this.warehouseInfo = WarehouseInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setEntityInfo(SearchEntityInfo EntityInfo) {
        this.entityInfo = EntityInfo;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setTradeOrder(TradeOrderDTOReq TradeOrder) {
        this.tradeOrder = TradeOrder;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
}
