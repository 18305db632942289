/*
 * Fills a cash-flow screen from two inputs, a cash-flow record and a user, using the Android data
 * binding library. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock, then updates
 * only the views whose inputs changed. The record supplies two formatted amounts, and the user
 * decides whether the container shows and what value the card's enabled adapter receives. A title
 * string is written only on a full rebind, and the layout's views are looked up once in the
 * constructor and kept in fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belldigi.android.R;
import support.binding.adapter.widget.text.TextBindingAdapter;
import common.util.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class CashFlowBinding extends CashFlowBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array mapBindings fills; id-only views take slots 6 to 16,
     * after slots 0 to 5 for the root and the views that bind data.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v6, 6);
        sViewsWithIds.put(R.id.qr, 7);
        sViewsWithIds.put(R.id.i5, 8);
        sViewsWithIds.put(R.id.kz, 9);
        sViewsWithIds.put(R.id.z9, 10);
        sViewsWithIds.put(R.id.rh, 11);
        sViewsWithIds.put(R.id.pj, 12);
        sViewsWithIds.put(R.id.t6, 13);
        sViewsWithIds.put(R.id.qp, 14);
        sViewsWithIds.put(R.id.a2j, 15);
        sViewsWithIds.put(R.id.yr, 16);
    }
    public final android.widget.RelativeLayout mRoot;
    public final android.widget.TextView mAmountText;
    public final com.ixbevan.stars.views.WeFontTextView mSymbolText;
    public final android.widget.LinearLayout mContainer;

    public CashFlowBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 17 must cover the highest slot used, 16; mapBindings fills the array
        // before the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CashFlowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.rd.PageIndicatorView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.ixbevan.stars.galreto.ui.views.WrapContentViewPager) bindings[11]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.ixbevan.stars.tabbar.TitleToolbar) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (com.ixbevan.stars.views.WeFontTextView) bindings[10]
            , (android.widget.TextView) bindings[15]
        );
        // Clears the tags mapBindings used to locate these views in the layout.
        this.mCardView.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mSymbolText = (com.ixbevan.stars.views.WeFontTextView) bindings[3];
        this.mSymbolText.setTag(null);
        this.mAmountText = (android.widget.TextView) bindings[4];
        this.mAmountText.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[5];
        this.mContainer.setTag(null);
        this.mTitleText.setTag(null);
        // Registers this binding on the root view so it can be fetched from that view later.
        root.setTag(com.belldigi.android.R.id.dataBinding, this);
        // Schedules the first bind; without it the views stay empty until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flags; 0x8 alone is enough because it is in
                // masks 0x9 and 0xa and is tested on its own for the title, so a full rebind
                // refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter whose bind has not run yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (90 == variableId) {
            setCashFlow((com.lornelio.malt.api.model.CashFlowRsp) variable);
        }
        else if (5 == variableId) {
            setUser((com.lornelio.malt.api.model.UserInfo) variable);
        }
        else if (102 == variableId) {
            // the account is accepted but not bound to any view
            com.lornelio.malt.api.model.CashAccountInfo account = (com.lornelio.malt.api.model.CashAccountInfo) variable;
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCashFlow(com.lornelio.malt.api.model.CashFlowRsp CashFlow) {
        // The value is stored before the bit is set, so a bind that sees bit 0x1 also reads the
        // new record.
        this.mCashFlow = CashFlow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the variable changed, then schedules
        // executeBindings to run later rather than binding at once.
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setUser(com.lornelio.malt.api.model.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so there is no field change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cashFlowSymbol = null;
        java.lang.String stringFormatCashFormatSymboloutAmount = null;
        float userOutAmount = 0f;
        java.lang.String stringFormatCashFormatSymbolinAmount = null;
        boolean userIsShop = false;
        float userInAmount = 0f;
        com.lornelio.malt.api.model.CashFlowRsp cashFlow = mCashFlow;
        boolean contKycAuth = false;
        com.lornelio.malt.api.model.UserInfo user = mUser;
        boolean userIsKycAuth = false;

        // With a null record the symbol stays null and both amounts stay 0, and formatAmount is
        // still called with those values.
        if ((dirtyFlags & 0x9L) != 0) {
            if (cashFlow != null) {
                // read cashFlow.symbol
                cashFlowSymbol = cashFlow.symbol;
                // read cashFlow.outAmount
                userOutAmount = cashFlow.outAmount;
                // Both amounts come from the cash-flow record, not from the user.
                userInAmount = cashFlow.inAmount;
            }
            // read BindingAdapters.formatAmount(cashFlow.symbol, cashFlow.outAmount)
            stringFormatCashFormatSymboloutAmount = BindingAdapters.formatAmount(cashFlowSymbol,userOutAmount);
            // read BindingAdapters.formatAmount(cashFlow.symbol, cashFlow.inAmount)
            stringFormatCashFormatSymbolinAmount = BindingAdapters.formatAmount(cashFlowSymbol,userInAmount);
        }
        // On a user change or full rebind, records the branch in the local copy only, as 0x20 for
        // a shop and 0x10 otherwise; a null user counts as not a shop.
        if ((dirtyFlags & 0xaL) != 0) {
            if (user != null) {
                // read user.isShop()
                userIsShop = user.isShop();
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(userIsShop) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // isKycAuth is read only on the shop branch; in every other case it stays false.
        if ((dirtyFlags & 0x20L) != 0) {
            if (user != null) {
                // read user.isKycAuth()
                userIsKycAuth = user.isKycAuth();
            }
        }
        // Worked cases: a shop user with isKycAuth false passes true to setCardEnabled and true to
        // setVisible; a shop user with isKycAuth true passes false and true; a non-shop or null
        // user passes false to both.
        if ((dirtyFlags & 0xaL) != 0) {
            if (userIsShop) {
                contKycAuth = !userIsKycAuth;
            }
            BindingAdapters.setCardEnabled(this.mCardView, contKycAuth);
            BindingAdapters.setVisible(this.mContainer, userIsShop);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The in-amount text goes to mSymbolText and the out-amount text to mAmountText.
            TextBindingAdapter.setText(this.mSymbolText, stringFormatCashFormatSymbolinAmount);
            TextBindingAdapter.setText(this.mAmountText, stringFormatCashFormatSymboloutAmount);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The title comes from a fixed string resource, so it is set only on a full rebind.
            TextBindingAdapter.setText(this.mTitleText, mTitleText.getResources().getString(R.string.x0));
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any bind runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cashFlow
        flag 1 (0x2L): user
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): user.isShop():false
        flag 5 (0x20L): user.isShop():true
    flag mapping end*/
}
