/*
 * Shows a list of CheckableItem rows that can collapse to its first two rows or expand to all of
 * them. Subclasses inflate their layout and assign recyclerView in initView, which the constructor
 * calls before configuring that view. setItems rebuilds both the full items list and the adapter's
 * visible rows, and appends a LoadingItem toggle row when there are more than two. toggleExpanded
 * then inserts or removes the hidden rows in place, and it relies on the toggle row staying last.
 */
package app.account.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.item.CheckableItem;
import app.ui.binding.item.LoadingItem;
import app.list.recycler.adapter.BaseWrapperAdapter;
import app.list.recycler.adapter.decoration.LineItemDecoration;
import app.common.adapter.ItemClickHandler;

public abstract class BaseAccountListView extends LinearLayout implements View.OnClickListener,
        ItemClickHandler<CheckableItem> {

    /**
     * Holds every row in input order, whether it is shown or not, while adapter.dataList holds
     * only the visible rows plus the toggle row.
     */
    public List<CheckableItem> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public BaseWrapperAdapter<CheckableItem> adapter;
    public int total = 0;
    // true 展开, false 折叠
    public ObservableBoolean expanded = new ObservableBoolean();

    /**
     * initView must set recyclerView, because the following lines dereference it.
     */
    public BaseAccountListView(Context context) {
        super(context, null, 0);
        initView(context);
        recyclerView.addItemDecoration(new LineItemDecoration(context, R.drawable.j6, false, false));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new CashAccountAdapter(this);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.itemClickHandler = this;
        recyclerView.setItemAnimator(null);
    }

    public abstract void initView(Context context);

    // total 所有的账号条数
    public void setItems(List<CheckableItem> accounts, int type, int total) {
        this.total = total;
        // Both lists are emptied first, so each call replaces the rows rather than appending.
        // Passing false defers the refresh to the single notifyDataSetChanged at the end.
        items.clear();
        adapter.clearItems(false);
        if (accounts != null && accounts.size() > 0) {
            for (int i = 0; i < accounts.size(); i++) {
                CheckableItem listItem = accounts.get(i);
                // 折叠时只显示前两条
                listItem.checked = i >= 2;
                items.add(accounts.get(i));
                // When expanded, every row is shown. When collapsed, only the unchecked rows are
                // added, which are indexes 0 and 1.
                if (expanded.get()) {
                    adapter.addItem(listItem, false);
                } else if (!listItem.checked) {
                    adapter.addItem(listItem, false);
                }
            }
        }
        // For example, 5 accounts while collapsed give 3 adapter rows: 0, 1 and the toggle.
        if (items.size() > 2) {
            adapter.addItem(new LoadingItem(expanded, type, this.total), false);
        }
        adapter.notifyDataSetChanged();
    }

    public void toggleExpanded() {
        expanded.set(!expanded.get());
        if (expanded.get()) {
            int size = items.size();
            // Inserting from the last row down to index 2, each at position 2, keeps the original
            // order ahead of the toggle row. With 5 items this gives 0,1,2,3,4,toggle.
            if (size > 2) {
                // 插入到前两条之后
                for (int i = size - 1; i >= 2; i--) {
                    adapter.dataList.add(2, items.get(i));
                }
                BaseWrapperAdapter<CheckableItem> wrapper = adapter;
                // The 3 subtracted are the two fixed rows and the toggle row. With 6 visible rows,
                // 3 are reported inserted from position 2.
                int range = wrapper.getDataCount() - 3;
                wrapper.notifyItemRangeInserted(2, range);
            }
        } else {
            // Counts the visible rows including the toggle row, so more than 3 means hidden rows
            // are currently shown.
            int size = adapter.getDataCount();
            if (size > 3) {
                // The checked rows are those at index 2 and above, so removing them leaves 0, 1
                // and the toggle row.
                List<CheckableItem> collapsed = new ArrayList<>();
                for (CheckableItem item : items) {
                    if (item.checked) {
                        collapsed.add(item);
                    }
                }
                adapter.dataList.removeAll(collapsed);
                adapter.notifyItemRangeRemoved(2, size - 3);
            }
        }
    }
}
