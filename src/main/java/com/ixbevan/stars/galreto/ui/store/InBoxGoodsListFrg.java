/*
 * Shows the goods inside one in-store box as a list. Rows come either from a box info object
 * passed in the arguments, which is converted locally with no network call, or from a server
 * request keyed by a positive box id. Both paths end in showGoods, which rebuilds the adapter. The
 * editor flag is shared by every row and decides whether the confirm menu entry is visible.
 * Pull-to-refresh and load-more are switched off, and loadPage does nothing, so paging never
 * fetches anything.
 */
package com.ixbevan.stars.galreto.ui.store;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.InBoxGoodsInfo;
import com.lornelio.malt.api.model.InBoxItemInfoDTO;
import com.lornelio.malt.api.model.InStoreBoxInfo;
import com.ixbevan.stars.tabbar.TitleToolbar;
import com.ixbevan.stars.ui.BaseEnjoyListFragment;

import java.util.ArrayList;
import java.util.List;

import app.list.recycler.adapter.BaseWrapperAdapter;
import app.widget.list.adapter.decoration.DividerDecoration;
import app.api.MaltApi;
import app.ui.binding.item.InBoxGoodsItem;
import app.galreto.store.callbacks.DismissGoodsDialogAction;
import app.galreto.store.callbacks.InBoxGoodsConfirmAction;
import app.input.filter.ResponseObserver;
import app.cash.util.AppStrings;
import app.dialog.LoadingDialog;
import app.ui.binding.ListBaseBinding;
import app.ui.binding.RefreshListBinding4;
import app.network.subscribe.ApiRequestFactory;
import app.lib.toast.util.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

public class InBoxGoodsListFrg extends BaseEnjoyListFragment<InBoxGoodsItem> {

    public ListBaseBinding binding;
    public TitleToolbar        toolbar;
    /**
     * Stays -1 unless the position argument is supplied.
     */
    public int position = -1;
    /**
     * Stays -1 unless a box id argument is present; requestData treats any value of 0 or below as
     * having no id to fetch.
     */
    public long boxId = -1;
    public InStoreBoxInfo boxInfo;
    /**
     * The same instance is handed to every InBoxGoodsItem, so changing it updates all rows and the
     * menu visibility logic together.
     */
    public ObservableBoolean isEditor = new ObservableBoolean();
    public MenuItem editMenuItem;
    /**
     * Read on home navigation: when true, the activity finishes with RESULT_OK instead of the
     * default result.
     */
    public boolean changed = false;

    /**
     * Assigned from the binding's title text in onViewCreated.
     */
    public TextView emptyTextView;

    public InBoxGoodsListFrg() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUserVisibleHint(true);
        // The box id is optional; boxId keeps its default when the argument is absent.
        Long id = getArgument(Long.class, "box_id_key");
        if (id != null) {
            boxId = id;
        }
        // The Boolean argument is unboxed directly, so callers must always pass the editor flag.
        boolean isEditor = getArgument(Boolean.class, "is_editor_key");
        this.isEditor.set(isEditor);
        boxInfo = (InStoreBoxInfo) getArgument("in_store_boxes_key");
        if (getArgument("in_store_boxes_position") != null) {
            position = (int) getArgument("in_store_boxes_position");
        }
    }

    @Override
    public void requestData() {
        // A box passed in takes priority over the id, and no request is made in that case.
        if (boxInfo != null) {
            List<InBoxGoodsInfo> infos = new ArrayList<>();
            // Only the name, model, count and picture are copied from each DTO; the picture is
            // stored as mainItemPicture.
            for (InBoxItemInfoDTO itemInfoDTO : boxInfo.boxItems) {
                InBoxGoodsInfo inBoxGoodsInfo = new InBoxGoodsInfo();
                inBoxGoodsInfo.itemName = itemInfoDTO.itemName;
                inBoxGoodsInfo.itemModel = itemInfoDTO.itemModel;
                inBoxGoodsInfo.itemNum = itemInfoDTO.itemNum;
                inBoxGoodsInfo.mainItemPicture = itemInfoDTO.itemPicture;
                infos.add(inBoxGoodsInfo);
            }
            showGoods(infos);
            finishRefresh();
        } else if (boxId <= 0) {
            finishRefresh();
        } else {
            // The request runs on the IO scheduler and is transformed by ApiRequestFactory before
            // the observer sees it.
            Flowable request = BindingAdapters.apiFactory.create(MaltApi.class).getInStoreBoxItems(boxId)
                    .subscribeOn(Schedulers.io()).compose(new ApiRequestFactory())
                    ;
            // The observer is registered through addSubscription, so it is tracked by the base
            // fragment.
            addSubscription((ResponseObserver) request.subscribeWith(new ResponseObserver() {
                @Override
                public void handleData(Object data) {
                    CommonResult<List<InBoxGoodsInfo>> result = (CommonResult) data;
                    // On a failed result the error is toasted and the current rows are left as
                    // they were.
                    if (result.isSuccess()) {
                        showGoods(result.model);
                    } else {
                        toastResultError(result);
                    }
                    finishRefresh();
                    finishRefresh();
                }

                @Override
                public void handleError(Throwable t) {
                    // Network or parsing errors surface only as a toast of the throwable's
                    // message.
                    ToastUtil.show(getContext(), t.getLocalizedMessage());
                    finishRefresh();
                    finishRefresh();
                }
            }));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
        binding = (ListBaseBinding) DataBindingUtil.inflate(inflater, R.layout.dk, container, false);
        toolbar = binding.toolbar;
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar.getToolbar());

        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears entries added by the activity or other fragments so that only this fragment's
        // menu is shown.
        menu.clear();
        inflater.inflate(R.menu.f, menu);
        editMenuItem = menu.findItem(R.id.o_);
        emptyTextView.setText(R.string.qx);
        // Visibility follows the editor flag, so read-only viewers never see the confirm entry.
        if (editMenuItem != null) {
            editMenuItem.setVisible(isEditor.get());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Rapid repeat taps are consumed, which keeps a double tap from opening two confirm
        // dialogs.
        if (BindingAdapters.isFastClick()) {
            return true;
        }
        switch (item.getItemId()) {
            case android.R.id.home:
                if (changed) {
                    getActivity().setResult(Activity.RESULT_OK);
                }
                getActivity().finish();
                break;
            case R.id.o_:
                //confirm update what user set.
                String msg = getString(R.string.n4);
                // Both dialog actions receive this fragment, so confirming or dismissing can act
                // on its state.
                LoadingDialog dialog = new LoadingDialog(getActivity(), new InBoxGoodsConfirmAction(this), new DismissGoodsDialogAction
                        (this));
                dialog.setMessage(msg);
                dialog.show();
                break;
            default:
                return super.onOptionsItemSelected(item);

        }

        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter field holds the refresh layout, which the base class uses for the refresh
        // and load-more calls.
        adapter = binding.refreshLayout;
        emptyTextView = binding.titleText;
        RefreshListBinding4 bindingImpl = (RefreshListBinding4) binding;
        emptyTextView.setText(R.string.qx);
        // The menu may be built before or after the view, so visibility is applied on both paths.
        if (editMenuItem != null) {
            editMenuItem.setVisible(isEditor.get());
        }
        initRecyclerView(view);
        // Refresh and load-more are disabled, so the listener below only fires if the base class
        // triggers it.
        adapter.setEnableRefresh(false);
        adapter.setEnableLoadMore(false);
        adapter.setEnableAutoLoadMore(isAutoLoad());
        adapter.setEnableNestedScroll(true);
        adapter.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layoutBinding) {
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout layoutBinding) {
                int currentPage = page;
                loadMore();
            }
        });
        setEmptyView(AppStrings.createEmptyView(getContext(), recyclerView));
    }

    @Override
    public void loadPage(int page) {
        // do nothing.
    }

    public void showGoods(List<InBoxGoodsInfo> goodsInfos) {
        // The old rows are cleared and the new ones added, then the wrapper is notified once at
        // the end.
        dataSource.clear(false);
        if (goodsInfos != null && goodsInfos.size() > 0) {
            for (InBoxGoodsInfo info : goodsInfos) {
                dataSource.add(new InBoxGoodsItem(info, isEditor), false);
            }
            dataSource.wrapper.notifyDataSetChanged();
        } else {
            // A null or empty list goes through updateListState before notifying, instead of
            // adding rows.
            updateListState();
            dataSource.wrapper.notifyDataSetChanged();
        }
        ensureDataObserver();
    }

    public void initRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.qp);
        recyclerView.addItemDecoration(new DividerDecoration(getActivity(), R.drawable.j6, false, true));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // An anonymous subclass is created from the generic base adapter, with a load-more footer
        // attached.
        dataSource = new BaseWrapperAdapter<InBoxGoodsItem>() {};
        dataSource.footer = AppStrings.createLoadMoreAdapter();
        recyclerView.setAdapter(dataSource);
    }

    @Override
    public boolean isAutoLoad() {
        return false;
    }
}
