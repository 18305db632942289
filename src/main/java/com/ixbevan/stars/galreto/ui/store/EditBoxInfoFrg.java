/*
 * Shows the boxes passed in as arguments as a checkable list, lets the user switch an edit mode to
 * tick boxes or open one box in a goods editor, and returns the remaining box requests to the
 * calling activity. onCreate reads the request list and a unique key. requestData turns each
 * request into a display summary, and showBoxes wraps each summary in a list item that shares the
 * editMode flag. getSelectedBoxes maps the current list back to the original requests by
 * innerBoxNo. Results are returned through setResult, together with the unique key so the caller
 * can match them.
 */
package com.ixbevan.stars.galreto.ui.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.InBoxInfoDTOReq;
import com.lornelio.malt.api.model.InBoxItemInfoDTO;
import com.lornelio.malt.api.model.InStoreBoxInfo;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.ui.BaseEnjoyListFragment;

import java.util.ArrayList;
import java.util.List;

import app.dialog.LoadingDialog;
import app.cash.util.AppStrings;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.galreto.store.callbacks.BoxRemoveConfirmAction;
import app.galreto.store.callbacks.DismissEditBoxAction;
import app.ui.binding.item.InStoreBoxSwitchItem;
import app.ui.binding.TitleRefreshBinding;
import app.lib.toast.util.ToastUtil;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.common.adapter.ItemClickHandler;
import app.list.recycler.adapter.BaseWrapperAdapter;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

public class EditBoxInfoFrg
    extends BaseEnjoyListFragment<InStoreBoxSwitchItem>
    implements ItemClickHandler<InStoreBoxSwitchItem>, View.OnClickListener
{

    public TitleRefreshBinding binding;

    public TitleToolbar toolbar;

    public MenuItem editMenuItem;

    /**
     * Shared by every list item and bound as the layout's refreshing flag, so toggling it changes
     * all rows at once; updateEditMenu must be called after each change to keep the menu title in
     * step.
     */
    public ObservableBoolean editMode = new ObservableBoolean();

    public String uniqueKey;

    /**
     * The original argument list; getSelectedBoxes returns entries from it rather than rebuilding
     * requests from the display objects.
     */
    public ArrayList<InBoxInfoDTOReq> boxRequests;
    public ArrayList<InStoreBoxInfo> storeBoxes = new ArrayList<>();
    /**
     * Checked on the home button to decide whether saveResult runs, and passed to the activity
     * when the cp view is clicked.
     */
    public boolean dirty = false;

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 600 is the one onItemClick uses to launch the goods editor.
        if (resultCode == Activity.RESULT_OK && requestCode == 600 && data != null) {
            // The box at this position was removed in the goods editor
            int position = data.getIntExtra("in_store_boxes_position", -1);
            // The default of -1 means the editor sent no position; any other value is the index
            // recorded by indexOf when the editor was launched.
            if (position != -1) {
                dataSource.items.remove(position);
                dataSource.notifyDataSetChanged();
            }
            // The result is set here so the caller gets the shortened list even if the activity
            // then finishes without saveResult.
            Intent result = new Intent();
            result.putExtra("in_store_box_unique_key", uniqueKey);
            result.putExtra("in_store_boxes_key", getSelectedBoxes());
            getActivity().setResult(Activity.RESULT_OK, result);
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUserVisibleHint(true);
        editMode.set(false);
        boxRequests = (ArrayList<InBoxInfoDTOReq>) getArgument("in_store_boxes_key");
        uniqueKey = (String) getArgument("in_store_box_unique_key");
        // A null or empty list leaves nothing to show, so the activity is closed after a toast.
        if (boxRequests == null || boxRequests.size() == 0) {
            ToastUtil.showToast(getActivity(), R.string.ri);
            getActivity().finish();
        }
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first removes items added elsewhere, so only this fragment's menu appears.
        menu.clear();
        inflater.inflate(R.menu.e, menu);
        // Until this runs, editMenuItem is null, which is why updateEditMenu checks for null.
        editMenuItem = menu.findItem(R.id.o_);
        updateEditMenu();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This must be called before the menu is created, or onCreateOptionsMenu is never called.
        setHasOptionsMenu(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.dj, container, false);
        toolbar = binding.toolbar;
        AppCompatActivity compatActivity = (AppCompatActivity) getActivity();
        compatActivity.setSupportActionBar(toolbar.getToolbar());
        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = binding.refreshLayout;
        binding.titleText.setOnClickListener(this);
        binding.setRefreshing(editMode);
        updateEditMenu();
        initRecyclerView(view);
        // Refresh and load-more are both switched off because every row comes from the arguments,
        // so the listener below is not reached through pull gestures.
        adapter.setEnableLoadMore(false);
        adapter.setEnableRefresh(false);
        adapter.setEnableAutoLoadMore(isAutoLoad());
        adapter.setEnableOverScrollDrag(true);
        adapter.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener(){

            @Override public void onRefresh(RefreshLayout listEntry) {
                refresh();
            }

            @Override public void onLoadMore(RefreshLayout listEntry) {
                int requestedPage = page;
                loadMore();
            }
        });
        setEmptyView(AppStrings.createEmptyView(getContext(), recyclerView));
    }

    public void initRecyclerView(View view) {
        recyclerView = (RecyclerView)view.findViewById(R.id.qp);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        dataSource = new BaseWrapperAdapter<InStoreBoxSwitchItem>(){};
        dataSource.loadingView = AppStrings.createLoadMoreAdapter();
        recyclerView.setAdapter(dataSource);
        // Routes item clicks to onItemClick.
        dataSource.clickHandler = this;
    }

    @Override public void requestData() {

        // Example: a request whose items are A (itemNum 2), B (3) and C (1) yields main name,
        // picture and model from A, B's and C's pictures in otherPictures, and mainItemNum 6,
        // because the count sums every item and not only the main one.
        for (InBoxInfoDTOReq request : boxRequests) {
            InStoreBoxInfo boxInfo = new InStoreBoxInfo();
            boxInfo.innerBoxNo = request.innerBoxNo;
            boxInfo.weight = request.weight;
            boxInfo.width = request.width;
            boxInfo.depth = request.depth;
            boxInfo.height = request.height;
            boxInfo.boxItems = request.boxItems;
            boxInfo.otherPictures = new ArrayList<>();
            if (request.boxItems != null) {
                for (InBoxItemInfoDTO item : request.boxItems) {
                    // The main item is taken while mainItemName is still empty, so if the first
                    // item has an empty name, a later item replaces its picture and model.
                    if (TextUtils.isEmpty(boxInfo.mainItemName)) {
                        boxInfo.mainItemPicture = item.itemPicture;
                        boxInfo.mainItemName = item.itemName;
                        boxInfo.mainItemModel = item.itemModel;
                    } else {
                        boxInfo.otherPictures.add(item.itemPicture);
                    }
                    boxInfo.mainItemNum += item.itemNum;
                }
            }
            // Appended without clearing, so each call to requestData adds another copy of every
            // box.
            storeBoxes.add(boxInfo);
        }
        showBoxes(storeBoxes);
        finishRefresh();
    }

    /**
     * Returns the request of every row still in the list, whether or not it is checked, in list
     * order. The first request with an equal innerBoxNo wins, and rows with no match are skipped;
     * for example, rows with numbers 2 and 5 against requests 1, 2, 5 return the requests for 2
     * and 5.
     */
    public final ArrayList<InBoxInfoDTOReq> getSelectedBoxes() {
        ArrayList<InBoxInfoDTOReq> boxes = new ArrayList<>();
        for (InStoreBoxSwitchItem selected : dataSource.items) {

            for (InBoxInfoDTOReq request : boxRequests) {
                if (TextUtils.equals(selected.info.innerBoxNo, request.innerBoxNo)) {
                    boxes.add(request);
                    break;
                }
            }

        }

        return boxes;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Flips edit mode and relabels the menu item; rows follow through the shared flag.
            case R.id.o_: {
                editMode.set(!editMode.get());
                updateEditMenu();
            }
            break;
            case android.R.id.home: {
                if (dirty) {
                    saveResult();
                }
                getActivity().finish();
            }
            break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    public void saveResult() {
        Intent result = new Intent();
        result.putExtra("in_store_box_unique_key", uniqueKey);
        result.putExtra("in_store_boxes_key", getSelectedBoxes());
        getActivity().setResult(Activity.RESULT_OK, result);
    }

    /**
     * The menu item stays visible in both modes; only its title shows which mode is active.
     */
    public final void updateEditMenu() {
        if (editMenuItem != null) {
            if (editMode.get()) {
                editMenuItem.setTitle(R.string.qu);
            } else {
                editMenuItem.setTitle(R.string.r0);
            }
            editMenuItem.setVisible(true);
        }
    }

    /**
     * Rebuilt from the checked rows on each cp click and kept on the fragment, which is the object
     * handed to both dialog actions.
     */
    public List<InStoreBoxSwitchItem> selectedItems = new ArrayList<>();
    public List<String> selectedNos = new ArrayList<>();

    @Override public void onClick(View v) {
        final int id = v.getId();
        // Ignores rapid repeat taps so only one confirmation dialog opens.
        if (BindingAdapters.isFastClick()) return;
        if (id == R.id.cp) {
            ((InStoreBoxInfoAct)getActivity()).setHasChanges(dirty);
            selectedNos.clear();
            selectedItems.clear();
            for (InStoreBoxSwitchItem item : dataSource.items) {
                if (item.checked.get()) {
                    selectedNos.add(item.info.innerBoxNo);
                    selectedItems.add(item);
                }
            }
            boolean selectedOne = true;
            // With nothing checked, a centred toast is shown and the dialog is skipped.
            if (selectedItems.size() <= 0) {
                ToastUtil.showToast(getContext(), R.string.q_, "CENTER");
                selectedOne = false;
            }
            if (!selectedOne) return;
            String title = getString(R.string.eg);
            // The dialog receives the fragment through both actions, one for confirming removal
            // and one for dismissal.
            LoadingDialog loadingDialog = new LoadingDialog(getActivity(),
                new BoxRemoveConfirmAction(this),
                new DismissEditBoxAction(this));
            loadingDialog.setMessage(title);
            loadingDialog.show();
        }
    }

    @Override
    public boolean isAutoLoad() {
        return false;
    }

    /**
     * Left empty because paging is never used; all rows come from the arguments.
     */
    @Override public void loadPage(int targetPage) {
    }

    @Override public void onItemClick(View view, InStoreBoxSwitchItem item) {
        if (BindingAdapters.isFastClick()) return;
        // Opens the goods editor for this box, passing its display info and its current index so
        // onActivityResult can remove the same row.
        if (view.getId() == R.id.z6) {
            Bundle args = new Bundle();
            args.putBoolean("is_editor_key", true);
            args.putSerializable("in_store_boxes_key", item.info);
            args.putSerializable("in_store_boxes_position", dataSource.items.indexOf(item));
            IntentHelper.startFragmentActivityForResult(this, InBoxGoodsListAct.class, args, 600);
        } else if (view.getId() == R.id.jg) {
            // Selection can only be toggled in edit mode
            if (editMode.get()) {
                item.checked.set(!item.checked.get());
            }
        } else {
            // Any other view in the row behaves like jg: it toggles the check only in edit mode.
            if (editMode.get()) {
                item.checked.set(!item.checked.get());
            }
        }
    }

    public void showBoxes(List<InStoreBoxInfo> boxes) {
        dataSource.setShowLoading(false);
        if (boxes != null && boxes.size() > 0) {
            for (InStoreBoxInfo box : boxes) {
                // Relies on otherPictures being non-null, which requestData ensures by creating an
                // empty list for every box.
                box.more = box.otherPictures.size() > 0;
                // All rows are added first and the adapter is notified once after the loop.
                dataSource.addItem(new InStoreBoxSwitchItem(box, editMode), false);
            }
            dataSource.notifyDataSetChanged();
        } else {
            // An empty or null list updates the list state instead, which lets the empty view set
            // in onViewCreated show.
            updateListState();
            dataSource.notifyDataSetChanged();
        }
        ensureDataObserver();
    }

}
