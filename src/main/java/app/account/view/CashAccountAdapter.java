/*
 * The list views create this adapter for their rows, and all of its behaviour comes from
 * BaseWrapperAdapter.
 */
package app.account.view;

import app.ui.binding.item.CheckableItem;

import app.list.recycler.adapter.BaseWrapperAdapter;

public class CashAccountAdapter extends BaseWrapperAdapter<CheckableItem> {

    public CashAccountAdapter(BaseAccountListView accountListView) {
    }
}
