/*
 * Lists the user's own goods, fetched by keyword and page through getSelfGoods, and lets a menu
 * item switch between opening a tapped item's detail screen and toggling it in a selection. The
 * selection state (selectable, selectedIds, selectedItems, selectedCount, allSelected) is
 * inherited from BaseMyGoodsListFrg and handed to the layout, so the clicks here and the bound
 * views share the same objects. onCreateView must run before onViewCreated, which uses the binding
 * it creates. requestData replaces the list through setGoods, while loadPage appends a given page
 * through appendGoods.
 */
package com.ixbevan.stars.galreto.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.MyGoodsRsp;

import app.ui.binding.item.GoodsSwitchItem;
import app.ui.binding.SettingsFormBinding;
import app.api.MaltApi;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import io.reactivex.schedulers.Schedulers;

import app.input.filter.ResponseObserver;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.network.subscribe.ApiRequestFactory;
import app.lib.toast.util.ToastUtil;
import app.adapter.base.item.model.AdapterItem;

public class MyGoodsListFrg extends BaseMyGoodsListFrg {
    /**
     * Created in onCreateView and read by onViewCreated, so it stays null until the view is
     * inflated.
     */
    public SettingsFormBinding binding;
    /**
     * Stays null until onCreateOptionsMenu runs, which is why updateMenuTitle checks it before
     * use.
     */
    public MenuItem selectAllItem;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload the list when a goods screen started for a result returns
        if (requestCode == 666 || requestCode == 667) {
            this.requestData();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Clearing first removes any items already added by the superclass, so only this
        // fragment's menu is shown.
        menu.clear();
        menuInflater.inflate(R.menu.j, menu);
        this.selectAllItem = menu.findItem(R.id.o_);
        // The menu can be created after selection mode was toggled, so the title is synced with
        // the current state here.
        this.updateMenuTitle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        this.setHasOptionsMenu(true);
        this.binding = (SettingsFormBinding) DataBindingUtil.inflate(inflater, R.layout.dn, viewGroup, false);
        this.titleToolbar = this.binding.toolbar;
        ((AppCompatActivity) this.getActivity()).setSupportActionBar(this.titleToolbar.getToolbar());
        // The layout receives the same shared objects that onGoodsClicked and
        // onOptionsItemSelected later change.
        this.binding.setCheckedFlag(this.selectable);
        this.binding.setEnabledFlag(this.allSelected);
        this.binding.setSelectedIndex(this.selectedCount);
        this.binding.labelTwo.setOnClickListener(this);
        return this.binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.o_) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            // Toggle selection mode
            this.selectable.set(!this.selectable.get());
            // The title must follow the toggle, or the menu would show the old mode.
            this.updateMenuTitle();
            return true;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers the case where the menu already exists when the view is created. If it does not,
        // the call does nothing.
        this.updateMenuTitle();
        // The refresh layout is stored as the inherited adapter before initView is called.
        this.adapter = this.binding.refreshLayout;
        this.initView(view);
        this.binding.radioButton.setOnClickListener(this);
        this.binding.labelOne.setOnClickListener(this);
        this.binding.inputText.setOnEditorActionListener(this.searchActionListener);
    }

    @Override
    public void loadPage(int page) {
        // Fetches the requested page on the io scheduler and registers the subscription through
        // addSubscription, so the request is tied to the fragment's inherited subscription
        // handling.
        this.addSubscription(BindingAdapters.factory.create(MaltApi.class).getSelfGoods(this.keyword, page, 999).subscribeOn(Schedulers.io()).compose(new ApiRequestFactory<>()).subscribeWith(new ResponseObserver<CommonResult<MyGoodsRsp>>() {
            @Override
            public void handleData(CommonResult<MyGoodsRsp> myGoodsRsp) {
                if (myGoodsRsp.isSuccess()) {
                    MyGoodsListFrg.this.appendGoods(((MyGoodsRsp) myGoodsRsp.model).data);
                } else {
                    MyGoodsListFrg.this.toastResultError(myGoodsRsp);
                }

                // Runs after both branches. On a failure whose model is null, postData receives
                // null instead of a list.
                MyGoodsListFrg.this.postData(MyGoodsListFrg.this.recyclerView, myGoodsRsp.model == null ? null : ((MyGoodsRsp) myGoodsRsp.model).data);
                // finishRefresh and updateList run on success, on an unsuccessful result and on an
                // error alike, so the list state is always closed out.
                MyGoodsListFrg.this.finishRefresh();
                MyGoodsListFrg.this.updateList();
            }

            @Override
            public void handleError(Throwable throwable) {
                ToastUtil.showToast(MyGoodsListFrg.this.getContext(), throwable.getLocalizedMessage());
                MyGoodsListFrg.this.finishRefresh();
                MyGoodsListFrg.this.updateList();
            }
        }));
    }

    @Override
    public void requestData() {
        // Unlike loadPage, this reads the page field, replaces the list through setGoods and makes
        // no postData call.
        this.addSubscription(BindingAdapters.factory.create(MaltApi.class).getSelfGoods(this.keyword, this.page, 999).subscribeOn(Schedulers.io()).compose(new ApiRequestFactory<>()).subscribeWith(new ResponseObserver<CommonResult<MyGoodsRsp>>() {
            @Override
            public void handleData(CommonResult<MyGoodsRsp> goodsRsp) {
                if (goodsRsp.isSuccess()) {
                    MyGoodsListFrg.this.setGoods(((MyGoodsRsp) goodsRsp.model).data);
                } else {
                    MyGoodsListFrg.this.toastResultError(goodsRsp);
                }

                MyGoodsListFrg.this.finishRefresh();
                MyGoodsListFrg.this.updateList();
            }

            @Override
            public void handleError(Throwable throwable) {
                ToastUtil.showToast(MyGoodsListFrg.this.getContext(), throwable.getLocalizedMessage());
                MyGoodsListFrg.this.finishRefresh();
                MyGoodsListFrg.this.updateList();
            }
        }));
    }

    @Override
    public void onEmptyAction() {
        // 666 is one of the request codes that onActivityResult checks, so returning from this
        // screen reloads the list.
        IntentHelper.startFragmentActivityForResult(this, AddMyGoodsAct.class, 666);
    }

    public void updateMenuTitle() {
        if (this.selectAllItem != null) {
            if (this.selectable.get()) {
                // Each mode shows its own title string.
                this.selectAllItem.setTitle(R.string.qu);
            } else {
                this.selectAllItem.setTitle(R.string.qv);
            }
        }

    }

    @Override
    public void onItemClick(View view, GoodsSwitchItem item) {
        this.onGoodsClicked((GoodsSwitchItem) item);
    }

    @Override
    public void search(String str) {
        // The keyword is set and the page reset before the list is cleared, so requestData fetches
        // from the reset page with the new keyword.
        this.keyword = str;
        this.resetPage();
        this.clearList();
        this.requestData();
    }

    /**
     * Taps that isFastClick reports as too fast are ignored. In selection mode, the item's loading
     * flag serves as its selected state. The id set and the item list are updated together, so
     * selectedCount always matches the number of selected items.
     */
    public void onGoodsClicked(GoodsSwitchItem item) {
        if (!BindingAdapters.isFastClick()) {
            if (this.selectable.get()) {
                item.loading.set(!item.loading.get());
                if (item.loading.get()) {
                    this.selectedIds.add(item.info.itemId);
                    this.selectedItems.add(item);
                } else {
                    this.selectedIds.remove(item.info.itemId);
                    this.selectedItems.remove(item);
                }

                this.selectedCount.set(this.selectedIds.size());
                // Example: with 3 items loaded, selecting two gives a count of 2 and allSelected
                // false. Selecting the third gives 3 == 3, which sets allSelected true.
                this.allSelected.set(this.selectedCount.get() == this.dataSource.items.size());
            } else {
                // Outside selection mode, the tap opens the detail screen with the item's info and
                // id.
                GoodsDetailAct.start(this.getActivity(), item.info, item.info.itemId, true, true);
            }
        }

    }
}
