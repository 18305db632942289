/*
 * Abstract activity base for a publish screen that shows picked entries as a three-column grid of
 * NameItem tiles. initView calls parseIntent, initViews, setupRecycler and prepareData in that
 * order, and finishes early when parseIntent returns false. The order matters because
 * setupRecycler uses the RecyclerView found in initViews, and prepareData runs only after the
 * adapter exists. updateAddButton keeps an "add" tile after the entries, capped by getMaxCount.
 */
package com.ixbevan.stars.galreto.ui.goods;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import java.util.ArrayList;

import app.ui.binding.item.NameItem;
import app.list.recycler.adapter.BaseWrapperAdapter;
import app.common.adapter.ItemClickHandler;
import app.ui.adapter.ItemModel;

public abstract class BasePublishAct extends BaseEnjoyActivity
        implements View.OnClickListener, ItemClickHandler<NameItem>, ItemModel<NameItem> {

    public RecyclerView recyclerView;
    public BaseWrapperAdapter<NameItem> adapter;
    public ArrayList<String> imagePaths = new ArrayList<>();
    public String addMarker;
    public ArrayList<String> tempPaths = new ArrayList<>();

    @Override
    public final void initView(Bundle savedInstanceState) {
        if (!parseIntent(savedInstanceState)) {
            finish();
            return;
        }
        initViews();
        setupRecycler();
        prepareData();
    }

    public abstract boolean parseIntent(Bundle savedInstanceState);

    public void setupRecycler() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BaseWrapperAdapter<NameItem>() {};
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Both clicks and long clicks on tiles come back to this activity.
        adapter.itemClickHandler = this;
        adapter.longClickHandler = this;
    }

    public void initViews() {
        // updateAddButton checks tile text against the literal "add_large", so this marker must
        // equal it for the tile to be found.
        addMarker = "add_large";
        recyclerView = (RecyclerView) findViewById(R.id.qp);
    }

    public abstract boolean prepareData();

    // Keeps a trailing "add" tile while fewer than getMaxCount() entries are shown.
    public void updateAddButton() {
        int count = adapter.size();
        if (count == 0) {
            adapter.addItem(new NameItem(addMarker), false);
        } else {
            NameItem item = adapter.getItem(count - 1);
            if ("add_large".equals(item.text)) {
                // The count includes the tile itself. With a cap of 6, six entries plus the tile
                // give 7 and the tile is removed, while five entries plus the tile give 6 and it
                // stays.
                if (count > getMaxCount()) {
                    adapter.removeItem(item, false);
                }
            } else if (count < getMaxCount()) {
                adapter.addItem(new NameItem(addMarker), false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void onEmptyHook() {
    }

    /**
     * Subclasses override this to change the cap that updateAddButton enforces.
     */
    public int getMaxCount() {
        return 6;
    }

    @Override
    public String getPageTitle() {
        return "";
    }


    public String getUploadTip() {
        return null;
    }
}
