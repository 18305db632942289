/*
 * Card view that lists the user's cash accounts in the collapsible list. initView inflates layout
 * g4 and supplies its RecyclerView. setCashAccounts wraps each CashAccountInfo in a
 * CashAccountItem2, keeps the raw list, passes the rows to setItems with type 0, and binds the
 * full items list to the layout. Clicks open balance details, verification screens, or toggle the
 * list.
 */
package app.account.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CashAccountInfo;
import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.galreto.ui.account.BalanceInfoAct;
import com.ixbevan.stars.galreto.ui.buyer.GlobeBuyerAuthenticationAct;
import com.ixbevan.stars.galreto.ui.shop.CertificationStep0Act;

import java.util.ArrayList;
import java.util.List;

import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.ui.binding.item.CashAccountItem2;
import app.ui.binding.item.CheckableItem;
import app.ui.binding.item.LoadingItem;
import app.ui.binding.UserCardBinding;
import app.adapter.base.item.model.AdapterItem;

import common.util.BindingAdapters;
import androidx.databinding.DataBindingUtil;

public class CashAccountListView extends BaseAccountListView {

    public UserCardBinding binding;
    /**
     * Copy of the last list passed to setCashAccounts, cleared on every call.
     */
    public ArrayList<CashAccountInfo> cashAccounts = new ArrayList<>();

    public CashAccountListView(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Repeated fast taps are dropped before any navigation happens.
        if (BindingAdapters.isFastClick()) return;
        // i5 routes by user kind: isGb users go to GlobeBuyerAuthenticationAct, otherwise shop
        // users go to CertificationStep0Act, and other users get no navigation.
        if (id == R.id.i5) {
            Context context = getContext();
            // 海外买手
            if (BindingAdapters.getUserInfo().isGb()) {
                IntentHelper.startActivity(context, GlobeBuyerAuthenticationAct.class);
            } else if (BindingAdapters.getUserInfo().isShop()) {
                IntentHelper.startActivity(context, CertificationStep0Act.class);
            }
        } else if (id == R.id.bh || id == R.id.om) {
            Bundle extras = new Bundle();
            IntentHelper.startActivity(getContext(), BalanceInfoAct.class, extras);
        }
    }

    @Override
    public void onItemClick(View view, CheckableItem item) {
        CheckableItem listItem = (CheckableItem) item;
        if (BindingAdapters.isFastClick()) return;
        // Account rows pass their currency under currency_name_key, while the LoadingItem row
        // appended by setItems toggles the list instead.
        if (listItem instanceof CashAccountItem2) {
            Bundle extras = new Bundle();
            extras.putSerializable("currency_name_key", ((CashAccountItem2)listItem).info.currency);
            IntentHelper.startActivity(getContext(), BalanceInfoAct.class, extras);
        } else if (listItem instanceof LoadingItem) {
            toggleExpanded();
        }
    }

    @Override
    public void initView(Context context) {
        // This runs inside the superclass constructor, before this class's field initializers run.
        // binding is set here, which works because it has no initializer, but cashAccounts is not
        // yet usable at this point.
        binding = (UserCardBinding) DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.g4, this, true);
        this.recyclerView = binding.recyclerView;
        binding.container.setOnClickListener(this);
        binding.titleText.setOnClickListener(this); // "Balance details" (bh)
    }

    /**
     * A null user is ignored, so the layout keeps the user it last showed.
     */
    public void bindUserInfo(UserInfo user) {
        if (user == null) {
            return;
        }
        binding.setUser(user);
    }

    public void setCashAccounts(List<CashAccountInfo> accounts, int total) {
        List<CheckableItem> items = new ArrayList<>();
        cashAccounts.clear();
        if (accounts != null && accounts.size() > 0) {
            cashAccounts.addAll(accounts);
            for (int i = 0; i < accounts.size(); i++) {
                CashAccountItem2 listItem = new CashAccountItem2(accounts.get(i));
                // setItems applies this same position rule again to mark rows from index 2 on as
                // collapsible.
                listItem.checked = i >= 2;
                items.add(listItem);
            }
        }
        // The layout receives the full items list, not only the visible rows.
        super.setItems(items, 0, total);
        binding.setUserList(this.items);
    }
}
