/*
 * Binds one cash-flow record to a row. Setters store the item or the click handler, set a
 * dirtyFlags bit and request a rebind, and executeBindings then reads the record's info to fill
 * the icon, amount, name, date, balance and detail texts. A full invalidation also attaches the
 * row and detail click listeners, and both clicks reach the same ItemClickHandler through
 * handleClick.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CashFlowInfo;
import com.ixbevan.stars.views.WeFontTextView;

import app.common.adapter.ItemClickHandler;
import app.ui.adapter.ItemModel;
import app.ui.binding.item.CashFlowItem;
import app.ui.binding.generated.callback.BindingClickListener;
import common.util.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class CashFlowItemBinding extends TripleTextBinding implements BindingClickListener.ClickCallback {
    public final View.OnClickListener itemClickListener;
    public final View.OnClickListener detailClickListener;

    /**
     * Bit 2 marks a new click handler, bit 4 a new item and bit 8 a full invalidation. The value
     * is only read or changed while holding the lock on this.
     */
    public long dirtyFlags;

    public CashFlowItemBinding(DataBindingComponent component, View view) {
        // mapBindings collects the layout's 9 views into an array, which the private constructor
        // casts into fields.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    private CashFlowItemBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (WeFontTextView) objects[4], (WeFontTextView) objects[3], (WeFontTextView) objects[8]);
        this.dirtyFlags = -1L;
        this.containerLayout = (LinearLayout) objects[0];
        this.containerLayout.setTag(null);
        this.iconImage = (ImageView) objects[1];
        this.iconImage.setTag(null);
        this.amountText = (WeFontTextView) objects[2];
        this.amountText.setTag(null);
        this.nameText = (WeFontTextView) objects[5];
        this.nameText.setTag(null);
        this.dateText = (WeFontTextView) objects[6];
        this.dateText.setTag(null);
        this.balanceText = (WeFontTextView) objects[7];
        this.balanceText.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        view.setTag(com.belldigi.android.R.id.dataBinding, this);

        // The ids 1 and 2 are what handleClick receives, so it can tell the row click from the
        // detail-text click.
        this.itemClickListener = new BindingClickListener(this, 1);
        this.detailClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter called during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String name = null;
        String occurFrom = null;
        boolean firstEmpty = false;
        float amount = 0f;

        boolean isSpending = false;
        String symbol = null;
        String firstName = null;
        String secondName = null;
        Drawable iconRes = null;
        String balance = null;
        String detailValue = null;
        String detailItem = null;
        boolean isIncome = false;
        boolean firstColor = false;

        CashFlowItem cashFlowItem = this.mAccount;

        // bit 4: item changed, bit 8: everything invalidated
        long dirtyFlag1 = dirtyFlag & 12;
        // Example: after setCashFlowInfo on a bound row, dirtyFlag is 4, and 4 & 12 is 4, so the
        // content is recomputed. After only setClickHandler it is 2, and 2 & 12 is 0, so nothing
        // is redrawn.
        if (dirtyFlag1 != 0) {
            // With no item or no info, the values read from info keep their defaults: the plain
            // texts become null, the flags are false and the non-spending icon is used.
            CashFlowInfo info = (cashFlowItem != null) ? cashFlowItem.info : null;
            isIncome = info != null ? info.isIncome() : false;

            if (info != null) {
                occurFrom = info.occurFrom;
                name = info.ftUserName;
                amount = info.amount;
                balance = info.getBalanceText();
                firstColor = info.isHighlighted();
                isSpending = info.isSpending();
                symbol = info.symbol;
                secondName = info.cashTypeName;
                detailValue = info.getDetailValue();
            }

            if (dirtyFlag1 != 0) {
                dirtyFlag |= isSpending ? 32L : 16L;
            }
            // A null or empty user name hides the name view instead of leaving a blank line.
            firstEmpty = TextUtils.isEmpty(name);

            iconRes = ViewDataBinding.getDrawableFromResource(this.iconImage, isSpending ? R.drawable.fk : R.drawable.fl);
            firstName = BindingAdapters.formatAmount(symbol, amount);
            detailItem = this.thirdText.getResources().getString(R.string.df, detailValue);
        }

        // Listeners are attached only on a full invalidation because they never change; the
        // handler they call is read at click time.
        if ((dirtyFlag & 8) != 0) {
            this.containerLayout.setOnClickListener(this.itemClickListener);

            this.thirdText.setOnClickListener(this.detailClickListener);
        }

        if ((dirtyFlag & 12) != 0) {
            this.iconImage.setImageDrawable(iconRes);
            TextViewBindingAdapter.setText(this.amountText, firstName);
            TextViewBindingAdapter.setText(this.nameText, name);
            BindingAdapters.setHidden(this.nameText, firstEmpty);
            TextViewBindingAdapter.setText(this.dateText, occurFrom);
            TextViewBindingAdapter.setText(this.balanceText, balance);
            // The first inherited text takes the highlighted flag as its selected state, and the
            // detail text takes the income flag.
            BindingAdapters.setSelected(this.firstText, firstColor);
            TextViewBindingAdapter.setText(this.secondText, secondName);
            TextViewBindingAdapter.setText(this.thirdText, detailItem);
            BindingAdapters.setSelected(this.thirdText, isIncome);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs because bit 8 already makes executeBindings redo
            // everything it binds.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void handleClick(int i, View view) {
        // Both ids pass the same item to the same handler, and the view argument tells the row
        // from the detail text. Nothing happens when no handler is set.
        switch (i) {
            case 1:
                ItemClickHandler handler = this.mClickHandler;
                CashFlowItem record = this.mAccount;

                boolean hasHandler = handler != null;
                if (hasHandler) {
                    handler.onItemClick(view, record);
                }
                return;
            case 2:
                ItemClickHandler handler1 = this.mClickHandler;
                CashFlowItem record1 = this.mAccount;

                boolean hasHandler1 = handler1 != null;
                if (hasHandler1) {
                    handler1.onItemClick(view, record1);
                }
                return;
            default:
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for ids 2, 3 and 4 so the framework treats them as variables of this
        // layout; id 2 is only cast. Any other id returns false.
        if (2 == i) {
            ItemModel model = (ItemModel) obj;
        } else if (3 == i) {
            setClickHandler((ItemClickHandler) obj);
        } else {
            if (4 != i) {
                return false;
            }
            setCashFlowInfo((CashFlowItem) obj);
        }
        return true;
    }

    public void setClickHandler(ItemClickHandler handler) {
        // Only bit 2 is set, and executeBindings does not check it, so no views are redrawn; the
        // new handler is used on the next click.
        this.mClickHandler = handler;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setCashFlowInfo(CashFlowItem record) {
        // Bit 4 makes the next executeBindings recompute every text and the icon from this record.
        this.mAccount = record;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public static final SparseIntArray sViewsWithIds = null;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public final LinearLayout containerLayout;

    public final ImageView iconImage;

    public final WeFontTextView amountText;

    public final WeFontTextView nameText;

    public final WeFontTextView dateText;

    public final WeFontTextView balanceText;
}
