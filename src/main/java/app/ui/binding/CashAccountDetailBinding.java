/*
 * Binds a CashAccountItem, held in the inherited mItem, to two sections of text views under a root
 * LinearLayout. setItem records an item bit and requests a rebind. executeBindings takes the bits
 * under a lock, works out each display string from item.info once, and writes them out. Text
 * follows item changes and full rebinds, while the two sections' visibility is set only on a full
 * rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lornelio.malt.api.model.CashAccountInfo;

import app.cash.util.AppStrings;
import app.common.adapter.ItemClickHandler;
import app.ui.adapter.ItemModel;
import app.ui.binding.item.CashAccountItem;
import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import support.binding.adapter.widget.text.TextBindingAdapter;

public class CashAccountDetailBinding extends CashAccountFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;

    /**
     * Dirty bits: 0x4 item, 0x8 full rebind. The field starts at -1 until the constructor's
     * invalidateAll replaces it with 0x8; every access is inside synchronized(this).
     */
    public long item11 = -1L;
    public final android.widget.LinearLayout mboundView1;
    public final LinearLayout item;
    public final com.ixbevan.stars.views.WeFontTextView item1;
    public final com.ixbevan.stars.views.WeFontTextView item2;
    public final com.ixbevan.stars.views.WeFontTextView item3;
    public final com.ixbevan.stars.views.WeFontTextView item4;
    public final LinearLayout item5;
    public final com.ixbevan.stars.views.WeFontTextView item6;
    public final com.ixbevan.stars.views.WeFontTextView item7;
    public final com.ixbevan.stars.views.WeFontTextView item8;
    public final com.ixbevan.stars.views.WeFontTextView item9;

    public CashAccountDetailBinding(DataBindingComponent baseName, View bundleData) {
        // 11 slots with no id map: slot 0 is the root, slots 1 and 5 are the section layouts, and
        // the rest are text views.
        this(baseName, bundleData, ViewDataBinding.mapBindings(baseName, bundleData, 11, includes, viewsWithIds));
    }
    private CashAccountDetailBinding(DataBindingComponent baseName, View userEmail, Object[] valueRegex) {
        // Only the root and the count go up, because the base type keeps no views; every view is
        // held in a field here.
        super(baseName, userEmail, 0
            );
        this.mboundView1 = (android.widget.LinearLayout) valueRegex[0];
        this.mboundView1.setTag(null);
        this.item = (android.widget.LinearLayout) valueRegex[1];
        this.item.setTag(null);
        this.item1 = (com.ixbevan.stars.views.WeFontTextView) valueRegex[10];
        this.item1.setTag(null);
        this.item2 = (com.ixbevan.stars.views.WeFontTextView) valueRegex[2];
        this.item2.setTag(null);
        this.item3 = (com.ixbevan.stars.views.WeFontTextView) valueRegex[3];
        this.item3.setTag(null);
        this.item4 = (com.ixbevan.stars.views.WeFontTextView) valueRegex[4];
        this.item4.setTag(null);
        this.item5 = (android.widget.LinearLayout) valueRegex[5];
        this.item5.setTag(null);
        this.item6 = (com.ixbevan.stars.views.WeFontTextView) valueRegex[6];
        this.item6.setTag(null);
        this.item7 = (com.ixbevan.stars.views.WeFontTextView) valueRegex[7];
        this.item7.setTag(null);
        this.item8 = (com.ixbevan.stars.views.WeFontTextView) valueRegex[8];
        this.item8.setTag(null);
        this.item9 = (com.ixbevan.stars.views.WeFontTextView) valueRegex[9];
        this.item9.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view.
        userEmail.setTag(com.belldigi.android.R.id.dataBinding, this);
        // The full-rebind bit makes the first pass set visibility and write text, as nulls and
        // formatted zeros, even before any item is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 stores a value; any id other than 2, 3 or 4 returns false.
        if (3 == variableId) {
            ItemClickHandler presenter = (ItemClickHandler) variable;
        }
        else if (2 == variableId) {
            ItemModel itemViewModel = (ItemModel) variable;
        }
        else if (4 == variableId) {
            setItem((app.ui.binding.item.CashAccountItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (item11 != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, which also clears the -1 start value.
            item11 = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setItem(app.ui.binding.item.CashAccountItem item) {
        // Stored in the base class field mItem, which executeBindings reads on the next pass.
        this.mItem = item;
        synchronized(this) {
            item11 |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a bit that setItem sets mid-pass for the
            // next pass.
            dirtyFlags = item11;
            item11 = 0;
        }
        CashAccountItem item = mItem;
        java.lang.String itemInfoCashoutAmountText = null;
        java.lang.String itemInfoCurrency;
        java.lang.String itemInfoFrozenTip;
        java.lang.String appStringsFormatAmountItemInfoFrozenAmount;
        java.lang.String bindingAdaptersFormatMoneyItemInfoSymbolItemInfoCashoutAmount;
        java.lang.String itemInfoFrozenAmountText;
        java.lang.String itemInfoLimitTip;

        // 0xc is item or full rebind. Example: right after construction, dirtyFlags is 0x8; 0x8 &
        // 0xc = 0x8 runs this block with a null item, and 0x8 & 0x8 also sets visibility.
        if ((dirtyFlags & 0xcL) != 0) {
                CashAccountInfo itemInfo;
                if (item != null) {
                    // read item.info
                    itemInfo = item.info;
                } else {
                    itemInfo = null;
                }
                float itemInfoFrozenAmount = 0F;
                float itemInfoCashoutAmount;
                java.lang.String itemInfoSymbol;
                // Starts null so a null info leaves the limit tip null; the value is copied into
                // itemInfoLimitTip at the end of the block.
                java.lang.String itemInfoLimitTipValue = null;
            // With a null item or null info, both amounts stay 0F and are still formatted below.
            // The amount views then show a formatted zero, while the symbol, currency and tip
            // views get null.
            if(itemInfo != null) {
                // read item.info.frozenAmount
                itemInfoFrozenAmount = itemInfo.frozenAmount;
                itemInfoLimitTipValue = itemInfo.getLimitTip();
                itemInfoFrozenTip = itemInfo.getFrozenTip();
                // read item.info.cashoutAmount
                itemInfoCashoutAmount = itemInfo.cashoutAmount;
                // read item.info.currency
                itemInfoCurrency = itemInfo.currency;
                // read item.info.symbol
                itemInfoSymbol = itemInfo.symbol;
            } else {
                itemInfoSymbol = null;
                itemInfoFrozenTip = null;
                itemInfoCurrency = null;
                itemInfoCashoutAmount = 0F;
            }
                // read AppStrings.formatAmount("", item.info.frozenAmount)
                appStringsFormatAmountItemInfoFrozenAmount = AppStrings.formatAmount("", itemInfoFrozenAmount);
                itemInfoFrozenAmountText = CashAccountInfo.formatAmount(itemInfoFrozenAmount);
                itemInfoCashoutAmountText = CashAccountInfo.formatAmount(itemInfoCashoutAmount);
                // read BindingAdapters.formatMoney(item.info.symbol, item.info.cashoutAmount)
                bindingAdaptersFormatMoneyItemInfoSymbolItemInfoCashoutAmount = BindingAdapters.formatMoney(itemInfoSymbol, itemInfoCashoutAmount);
                itemInfoLimitTip = itemInfoLimitTipValue;
        } else {
            bindingAdaptersFormatMoneyItemInfoSymbolItemInfoCashoutAmount = null;
            itemInfoLimitTip = null;
            itemInfoFrozenTip = null;
            itemInfoFrozenAmountText = null;
            itemInfoCurrency = null;
            appStringsFormatAmountItemInfoFrozenAmount = null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Visibility depends on no bound variable, so it is applied only on a full rebind;
            // setItem alone never changes it.
            BindingAdapters.setVisible(this.item, BindingAdapters.isPrimarySectionVisible());
            BindingAdapters.setVisible(this.item5, BindingAdapters.isSecondarySectionVisible());
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.setText(this.item1, itemInfoCashoutAmountText);
            TextBindingAdapter.setText(this.item2, itemInfoCurrency);
            TextBindingAdapter.setText(this.item3, appStringsFormatAmountItemInfoFrozenAmount);
            TextBindingAdapter.setText(this.item4, bindingAdaptersFormatMoneyItemInfoSymbolItemInfoCashoutAmount);
            TextBindingAdapter.setText(this.item6, itemInfoLimitTip);
            // The currency is written to both item2 and item7.
            TextBindingAdapter.setText(this.item7, itemInfoCurrency);
            TextBindingAdapter.setText(this.item8, itemInfoFrozenTip);
            TextBindingAdapter.setText(this.item9, itemInfoFrozenAmountText);
        }
    }
    /* flag mapping
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
