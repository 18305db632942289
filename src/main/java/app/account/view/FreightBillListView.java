/*
 * Card view that lists freight bills in the collapsible list of BaseAccountListView. initView
 * inflates layout gd and supplies its RecyclerView. setFreightBills passes ready-made rows to
 * setItems with type 1 and binds the full items list to the layout. A CashListItem row opens that
 * bill by its wayNo, and the LoadingItem row expands or collapses the list.
 */
package app.account.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.galreto.ui.freight.FreightBillInfoAct;
import com.ixbevan.stars.galreto.ui.freight.FreightBillListAct;

import java.util.List;

import app.ui.binding.item.CashListItem;
import app.ui.binding.item.CheckableItem;
import app.ui.binding.item.LoadingItem;
import app.ui.binding.UserListBinding;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.adapter.base.item.model.AdapterItem;

import common.util.BindingAdapters;
import androidx.databinding.DataBindingUtil;

public class FreightBillListView extends BaseAccountListView {

    public UserListBinding binding;

    public FreightBillListView(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (BindingAdapters.isFastClick()) return;
        // Only views with id bh or om open the full bill list, and other clicks routed here do
        // nothing.
        if (id == R.id.bh || id == R.id.om) {
            IntentHelper.startActivity(getContext(), FreightBillListAct.class);
        }
    }

    @Override
    public void onItemClick(View view, CheckableItem item) {
        CheckableItem listItem = (CheckableItem) item;
        // Taps inside the fast-click window are ignored, and rows of any other type do nothing.
        if (BindingAdapters.isFastClick()) return;
        if (listItem instanceof CashListItem) {
            CashListItem cashItem = (CashListItem)listItem;
            FreightBillInfoAct.start(getContext(), cashItem.info.wayNo);
        } else if (listItem instanceof LoadingItem) {
            toggleExpanded();
        }
    }

    @Override
    public void initView(Context context) {
        // Inflated with attachToRoot true, so the layout becomes this view's child. It runs inside
        // the superclass constructor, which then configures recyclerView.
        binding = (UserListBinding) DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.gd, this, true);
        this.recyclerView = binding.recyclerView;
        binding.container.setOnClickListener(this);
    }

    public void bindUserInfo(UserInfo user) {
        if (user == null) {
            return;
        }
        binding.setUser(user);
    }

    /**
     * The rows are used as given, but setItems still resets their checked flags by position.
     */
    public void setFreightBills(List<CheckableItem> accounts, int total) {
        super.setItems(accounts, 1, total);
        binding.setUserList(items);
    }
}
