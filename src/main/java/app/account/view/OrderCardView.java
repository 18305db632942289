/*
 * Account-screen card for orders, built like the in-store card but with its own layout and binding
 * type. Header taps open the order list with no extras. Taps on an order open its detail screen
 * through OrderDetailAct.startOrderDetail, using the order number. The loading row toggles the
 * expanded state without changing the list padding. Both click handlers drop taps that isFastClick
 * reports.
 */
package app.account.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.galreto.ui.order.OrderDetailAct;
import com.ixbevan.stars.galreto.ui.order.OrderListAct;

import java.util.List;

import app.ui.binding.UserListBaseBinding;
import app.adapter.base.item.model.AdapterItem;
import app.ui.binding.item.CheckableItem;
import app.ui.binding.item.LoadingItem;
import app.ui.binding.item.OrderSelectItem;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

public class OrderCardView extends BaseAccountListView {

    public UserListBaseBinding binding;

    public OrderCardView(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (BindingAdapters.isFastClick()) {
            return;
        }

        if ((id == R.id.bh) || (id == R.id.om)) {
            IntentHelper.startActivity(getContext(), OrderListAct.class);
        }
    }

    @Override
    public void onItemClick(View view, CheckableItem item) {
        CheckableItem checkableItem = (CheckableItem) item;

        if (BindingAdapters.isFastClick()) {
            return;
        }

        if (checkableItem instanceof OrderSelectItem) {
            OrderSelectItem info = (OrderSelectItem) checkableItem;
            OrderDetailAct.startOrderDetail(getContext(), info.info.orderNo);
        } else if (checkableItem instanceof LoadingItem) {
            // Unlike the in-store card, the padding is left as it is before toggling.
            toggleExpanded();
        }
    }

    @Override
    public void initView(Context context) {
        binding = (UserListBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gi, this, true);
        recyclerView = binding.recyclerView;
        binding.container.setOnClickListener(this);
    }

    public void setUserInfo(UserInfo info) {
        // A null user returns early and keeps the previously bound user.
        if (info == null) {
            return;
        }
        binding.setUser(info);
    }

    @Override
    public void setItems(List<CheckableItem> data, int count, int needReverseKey) {
        // As with the in-store card, the caller's count is replaced by 1.
        super.setItems(data, 1, needReverseKey);

        // The inherited items field is bound after the base call, not the data argument, so the
        // layout shows what the base class now holds.
        binding.setItems(items);
    }
}
