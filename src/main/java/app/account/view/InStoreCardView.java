/*
 * Account-screen card that shows a user's in-store records. Taps on the header open the in-store
 * list screen with a boolean flag set. Taps on a record open the QR code screen for that record's
 * in-store number. A tap on the loading row clears the list padding and toggles the expanded
 * state. The binding field is assigned only in initView, so setUserInfo and setItems rely on
 * initView having run first.
 */
package app.account.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.galreto.ui.store.InStoreListAct;
import com.ixbevan.stars.galreto.ui.store.InStoreQrCodeAct;

import java.util.List;

import app.ui.binding.UserListBinding3;
import app.adapter.base.item.model.AdapterItem;
import app.ui.binding.item.CheckableItem;
import app.ui.binding.item.InStoreSelectItem;
import app.ui.binding.item.LoadingItem;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

public class InStoreCardView extends BaseAccountListView {

    public UserListBinding3 binding;

    public InStoreCardView(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Any tap that isFastClick reports is dropped before the view id is even checked, so a
        // burst of taps starts at most the first navigation.
        if (BindingAdapters.isFastClick()) {
            return;
        }

        // Two view ids share one action: opening the in-store list with bool_key set to true.
        if ((id == R.id.bh) || (id == R.id.om)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("bool_key", true);
            IntentHelper.startActivity(getContext(), InStoreListAct.class, bundle);
        }
    }

    @Override
    public void onItemClick(View view, CheckableItem item) {
        CheckableItem checkableItem = (CheckableItem) item;

        if (BindingAdapters.isFastClick()) {
            return;
        }

        // A record passes its number, info.inStoreNo, under in_store_no_key. Item types other than
        // a record or the loading row fall through both branches and are ignored.
        if (checkableItem instanceof InStoreSelectItem) {
            InStoreSelectItem selectItem = (InStoreSelectItem) checkableItem;
            Bundle bundle = new Bundle();
            bundle.putString("in_store_no_key", selectItem.info.inStoreNo);
            IntentHelper.startActivity(getContext(), InStoreQrCodeAct.class, bundle);
        } else if (checkableItem instanceof LoadingItem) {
            recyclerView.setPadding(0, 0, 0, 0);
            toggleExpanded();
        }
    }

    @Override
    public void initView(Context context) {
        binding = (UserListBinding3) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gg, this, true);
        recyclerView = binding.recyclerView;
        binding.container.setOnClickListener(this);
    }

    public void setUserInfo(UserInfo info) {
        // A null user returns early, so the user bound earlier stays on screen.
        if (info == null) {
            return;
        }
        binding.setUser(info);
    }

    @Override
    public void setItems(List<CheckableItem> data, int count, int needReverseKey) {
        // The count argument is ignored and 1 is always passed to the base list, while the
        // caller's data list is bound to the layout as given.
        super.setItems(data, 1, needReverseKey);
        binding.setItems(data);
    }
}
