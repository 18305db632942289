/*
 * A picker over the goods of the shop whose user id arrives as the sp_user_id argument, loaded by
 * keyword and page through getShopGoods. Selection mode is on from creation, and the layout is
 * bound to the shared allSelected and selectedCount objects. Taps on the toggle view add or remove
 * items in selectedIds and selectedItems. Other taps open the detail screen. onEmptyAction sends
 * the selected GoodsInfo list back as the activity result and closes the activity.
 */
package com.ixbevan.stars.galreto.ui.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.GoodsInfo;
import com.lornelio.malt.api.model.MyGoodsRsp;

import java.util.ArrayList;

import app.ui.binding.item.GoodsSwitchItem;
import app.ui.binding.RefreshListBinding3;
import app.api.MaltApi;
import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import io.reactivex.schedulers.Schedulers;

import app.input.filter.ResponseObserver;
import app.network.subscribe.ApiRequestFactory;
import app.lib.toast.util.ToastUtil;

public class SelectShopGoodsListFrg extends BaseMyGoodsListFrg {
    public RefreshListBinding3 binding;
    /**
     * Starts empty and is replaced in onCreateView by the argument before any request is made from
     * this fragment.
     */
    public String userId = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        this.setHasOptionsMenu(true);
        this.selectable.set(true);
        // Read before the binding is inflated, so loadPage and requestData send this id once the
        // view exists.
        this.userId = this.getArgument(String.class, "sp_user_id");
        this.binding = (RefreshListBinding3) DataBindingUtil.inflate(inflater, R.layout.ds, viewGroup, false);
        this.titleToolbar = this.binding.toolbar;
        ((AppCompatActivity) this.getActivity()).setSupportActionBar(this.titleToolbar.getToolbar());
        this.binding.setCheckedState(this.allSelected);
        this.binding.setItemCount(this.selectedCount);
        return this.binding.getRoot();
    }

    /**
     * Left empty, so the call from onViewCreated changes no menu title on this screen.
     */
    public void updateMenuTitle() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.updateMenuTitle();
        // The refresh layout is stored as the inherited adapter before initView is called.
        this.adapter = this.binding.refreshLayout;
        this.initView(view);
        this.binding.radioButton.setOnClickListener(this);
        this.binding.hintText.setOnClickListener(this);
        // Search from the keyboard action goes through the inherited searchActionListener.
        this.binding.searchEditText.setOnEditorActionListener(this.searchActionListener);
    }

    @Override
    public void loadPage(int page) {
        // Fetches the requested page for userId and appends it. postData receives the list, or
        // null when the model is null. finishRefresh and updateList run on every outcome.
        this.addSubscription(BindingAdapters.factory.create(MaltApi.class).getShopGoods(this.keyword, this.userId, page, 999).subscribeOn(Schedulers.io()).compose(new ApiRequestFactory<>()).subscribeWith(new ResponseObserver<CommonResult<MyGoodsRsp>>() {
            @Override
            public void handleData(CommonResult<MyGoodsRsp> myGoodsRsp) {
                if (myGoodsRsp.isSuccess()) {
                    SelectShopGoodsListFrg.this.appendGoods(((MyGoodsRsp) myGoodsRsp.model).data);
                } else {
                    SelectShopGoodsListFrg.this.toastResultError(myGoodsRsp);
                }

                SelectShopGoodsListFrg.this.postData(SelectShopGoodsListFrg.this.recyclerView, myGoodsRsp.model == null ? null : ((MyGoodsRsp) myGoodsRsp.model).data);
                SelectShopGoodsListFrg.this.finishRefresh();
                SelectShopGoodsListFrg.this.updateList();
            }

            @Override
            public void handleError(Throwable throwable) {
                ToastUtil.showToast(SelectShopGoodsListFrg.this.getContext(), throwable.getLocalizedMessage());
                SelectShopGoodsListFrg.this.finishRefresh();
                SelectShopGoodsListFrg.this.updateList();
            }
        }));
    }

    @Override
    public void requestData() {
        // Uses the page field and replaces the whole list through setGoods. An unsuccessful result
        // or error only shows a toast before the refresh is finished.
        this.addSubscription(BindingAdapters.factory.create(MaltApi.class).getShopGoods(this.keyword, this.userId, this.page, 999).subscribeOn(Schedulers.io()).compose(new ApiRequestFactory<>()).subscribeWith(new ResponseObserver<CommonResult<MyGoodsRsp>>() {
            @Override
            public void handleData(CommonResult<MyGoodsRsp> goodsRsp) {
                if (goodsRsp.isSuccess()) {
                    SelectShopGoodsListFrg.this.setGoods(((MyGoodsRsp) goodsRsp.model).data);
                } else {
                    SelectShopGoodsListFrg.this.toastResultError(goodsRsp);
                }

                SelectShopGoodsListFrg.this.finishRefresh();
                SelectShopGoodsListFrg.this.updateList();
            }

            @Override
            public void handleError(Throwable throwable) {
                ToastUtil.showToast(SelectShopGoodsListFrg.this.getContext(), throwable.getLocalizedMessage());
                SelectShopGoodsListFrg.this.finishRefresh();
                SelectShopGoodsListFrg.this.updateList();
            }
        }));
    }

    @Override
    public void onEmptyAction() {
        // Return the selected goods to the calling screen
        ArrayList<GoodsInfo> goodsInfos = new ArrayList<>();
        // Builds the list in the order of selectedItems. With nothing selected, an empty list is
        // returned.
        for (GoodsSwitchItem item : this.selectedItems) {
            goodsInfos.add(item.info);
        }

        Intent data = new Intent();
        // The caller reads the selection from the result intent under this key.
        data.putExtra("goods_list_key", goodsInfos);
        // The result must be set before finish, or the caller would not receive the list.
        this.getActivity().setResult(Activity.RESULT_OK, data);
        this.getActivity().finish();
    }

    @Override
    public void search(String str) {
        this.keyword = str;
        this.resetPage();
        this.clearList();
        this.requestData();
    }

    @Override
    public void onItemClick(View view, GoodsSwitchItem item) {
        if (!BindingAdapters.isFastClick()) {
            // Only a tap on the jg view while selectable toggles the item. Any other tap, or any
            // tap outside selection mode, falls through to the detail screen.
            if (this.selectable.get() && view.getId() == R.id.jg) {
                item.loading.set(!item.loading.get());
                if (item.loading.get()) {
                    this.selectedIds.add(item.info.itemId);
                    this.selectedItems.add(item);
                } else {
                    this.selectedIds.remove(item.info.itemId);
                    this.selectedItems.remove(item);
                }

                this.selectedCount.set(this.selectedIds.size());
                // allSelected becomes true only when the selection count equals the number of
                // items currently in the data source.
                this.allSelected.set(this.selectedCount.get() == this.dataSource.items.size());
            } else {
                // Unlike MyGoodsListFrg, this passes null for the info and only the item id, with
                // false as the last flag.
                GoodsDetailAct.start(this.getActivity(), null, item.info.itemId, true, false);
            }
        }

    }
}
