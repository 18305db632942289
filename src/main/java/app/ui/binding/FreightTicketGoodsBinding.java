/*
 * Binds a FreightTicketGoodsInfo to a layout that has two recycler views and a toolbar, filling
 * only the fee bill number and the formatted total money. It uses the same dirty-flag cycle as
 * FreightInfoBinding. setInfo, or setVariable with id 13, sets bit 0x1 and invalidateAll sets 0x2;
 * executeBindings consumes both under the lock before writing the two text views. The recyclers
 * and toolbar are only located and passed to the base, and no data is bound to them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.FreightTicketGoodsInfo;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.views.WeFontTextView;

import app.cash.util.AppStrings;
import support.binding.adapter.widget.text.TextBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class FreightTicketGoodsBinding extends FreightTicketGoodsBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 hold the toolbar and the two recyclers; slots 0 to 2, the root and two text
        // views, come from binding tags.
        sViewsWithIds.put(R.id.v6, 3);
        sViewsWithIds.put(R.id.qp, 4);
        sViewsWithIds.put(R.id.qq, 5);
    }
    public final LinearLayout rootLayout;
    public final WeFontTextView feeBillNoText;
    public final WeFontTextView totalMoneyText;

    public long mDirtyFlags = -1;
    public FreightTicketGoodsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots in all: the root, two text views, the toolbar and two recyclers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FreightTicketGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar in slot 3 goes to the base constructor together with the recyclers from
        // slots 4 and 5.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TitleToolbar) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feeBillNoText = (WeFontTextView) bindings[1];
        this.feeBillNoText.setTag(null);
        this.totalMoneyText = (WeFontTextView) bindings[2];
        this.totalMoneyText.setTag(null);

        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setInfo((FreightTicketGoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(FreightTicketGoodsInfo Info) {
        // Writes the info field declared on the base; null is accepted and binds a null bill
        // number and the formatted value of 0.
        this.info = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final FreightTicketGoodsInfo info = this.info;
        float infoTotalMoney = 0f;
        String infoFeeBillNo = null;
        String info1TotalMoneyString = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null info the total stays 0f, so formatYuan still runs and the money text
                // shows that formatted zero rather than being cleared.
                if (info != null) {
                    // read info.totalMoney
                    infoTotalMoney = info.totalMoney;
                    // read info.feeBillNo
                    infoFeeBillNo = info.feeBillNo;
                }


                // read AppStrings.formatYuan(info.totalMoney)
                info1TotalMoneyString = AppStrings.formatYuan(infoTotalMoney);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.feeBillNoText, infoFeeBillNo);
            TextBindingAdapter.setText(this.totalMoneyText, info1TotalMoneyString);
        }
    }
}
