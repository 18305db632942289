/*
 * A goods picker that keeps the selection, item toggling and result return of
 * SelectShopGoodsListFrg, but fetches the user's own goods through getSelfGoods by keyword and
 * page instead of getShopGoods with a user id. Its onCreateView does not read the sp_user_id
 * argument, so the inherited userId keeps its empty default. It also sets a fixed toolbar title.
 * The inherited onViewCreated still wires the search box and click listeners to the binding
 * created here.
 */
package com.ixbevan.stars.galreto.ui.goods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.MyGoodsRsp;

import app.ui.binding.RefreshListBinding3;
import app.api.MaltApi;
import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import io.reactivex.schedulers.Schedulers;

import app.input.filter.ResponseObserver;
import app.network.subscribe.ApiRequestFactory;
import app.lib.toast.util.ToastUtil;

public class SelectMyGoodsListFrg extends SelectShopGoodsListFrg {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        this.setHasOptionsMenu(true);
        // Selection mode is on from the start, so taps on the toggle view select items rather than
        // opening detail.
        this.selectable.set(true);
        // The same layout as the parent is used, so the inherited onViewCreated finds the views it
        // wires.
        this.binding = (RefreshListBinding3) DataBindingUtil.inflate(inflater, R.layout.ds, viewGroup, false);
        this.titleToolbar = this.binding.toolbar;
        this.titleToolbar.setTitle(R.string.ph);
        ((AppCompatActivity) this.getActivity()).setSupportActionBar(this.titleToolbar.getToolbar());
        // Binds the shared allSelected and selectedCount objects, which the inherited onItemClick
        // updates.
        this.binding.setCheckedState(this.allSelected);
        this.binding.setItemCount(this.selectedCount);
        return this.binding.getRoot();
    }

    @Override
    public void loadPage(int page) {
        // Appends the requested page of the user's own goods. It then passes the data to postData,
        // or null when the model is null, and always finishes the refresh and updates the list.
        this.addSubscription(BindingAdapters.factory.create(MaltApi.class).getSelfGoods(this.keyword, page, 999).subscribeOn(Schedulers.io()).compose(new ApiRequestFactory<>()).subscribeWith(new ResponseObserver<CommonResult<MyGoodsRsp>>() {
            @Override
            public void handleData(CommonResult<MyGoodsRsp> myGoodsRsp) {
                if (myGoodsRsp.isSuccess()) {
                    SelectMyGoodsListFrg.this.appendGoods(((MyGoodsRsp) myGoodsRsp.model).data);
                } else {
                    SelectMyGoodsListFrg.this.toastResultError(myGoodsRsp);
                }

                SelectMyGoodsListFrg.this.postData(SelectMyGoodsListFrg.this.recyclerView, myGoodsRsp.model == null ? null : ((MyGoodsRsp) myGoodsRsp.model).data);
                SelectMyGoodsListFrg.this.finishRefresh();
                SelectMyGoodsListFrg.this.updateList();
            }

            @Override
            public void handleError(Throwable throwable) {
                ToastUtil.showToast(SelectMyGoodsListFrg.this.getContext(), throwable.getLocalizedMessage());
                SelectMyGoodsListFrg.this.finishRefresh();
                SelectMyGoodsListFrg.this.updateList();
            }
        }));
    }

    @Override
    public void requestData() {
        // Replaces the list with the page held in the page field. On an unsuccessful result or an
        // error, it shows a toast and still finishes the refresh and updates the list.
        this.addSubscription(BindingAdapters.factory.create(MaltApi.class).getSelfGoods(this.keyword, this.page, 999).subscribeOn(Schedulers.io()).compose(new ApiRequestFactory<>()).subscribeWith(new ResponseObserver<CommonResult<MyGoodsRsp>>() {
            @Override
            public void handleData(CommonResult<MyGoodsRsp> goodsRsp) {
                if (goodsRsp.isSuccess()) {
                    SelectMyGoodsListFrg.this.setGoods(((MyGoodsRsp) goodsRsp.model).data);
                } else {
                    SelectMyGoodsListFrg.this.toastResultError(goodsRsp);
                }

                SelectMyGoodsListFrg.this.finishRefresh();
                SelectMyGoodsListFrg.this.updateList();
            }

            @Override
            public void handleError(Throwable throwable) {
                ToastUtil.showToast(SelectMyGoodsListFrg.this.getContext(), throwable.getLocalizedMessage());
                SelectMyGoodsListFrg.this.finishRefresh();
                SelectMyGoodsListFrg.this.updateList();
            }
        }));
    }
}
