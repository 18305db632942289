/*
 * Shows a freight ticket's goods in two lists, adjusted goods and grouped box goods, and lets the
 * user merge selected goods into a new adjusted item or cancel an adjustment, posting these
 * changes to the server. initView reads the ticket number and binds the layout and both adapters;
 * requestData then fetches the ticket detail, whose result fills the binding and both lists.
 * Clicks from either list arrive in onItemClick, which builds a FreightTicketInfoReq and hands it
 * to submitAdjustment. A successful submit calls requestData again, so both lists are rebuilt from
 * the server's state. The ticket number, the two adapters and the cached ticket info are shared
 * across these steps.
 */
package com.ixbevan.stars.galreto.ui.freight;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.AdjustGoodsInfo;
import com.lornelio.malt.api.model.AdjustInfo;
import com.lornelio.malt.api.model.BoxGoodsInfo;
import com.lornelio.malt.api.model.CommonResponse;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.FreightInfo;
import com.lornelio.malt.api.model.FreightTicketGoodsInfo;
import com.lornelio.malt.api.model.FreightTicketInfoReq;
import com.lornelio.malt.api.model.TicketGoodsInfo;
import com.ixbevan.stars.ui.BaseEnjoyListActivity;

import java.util.ArrayList;
import java.util.List;

import app.freight.dialogs.FreightAddressDialog;
import app.ui.binding.FreightTicketGoodsBindingBase;
import app.ui.binding.item.AdjustGoodsItem;
import app.ui.binding.item.BoxGoodsItem;
import app.ui.binding.item.ListItem;
import app.ui.binding.item.TicketGoodsItem;
import app.input.filter.ResponseObserver;
import app.cash.util.AppStrings;
import app.network.subscribe.ApiRequestFactory;
import app.api.MaltApi;

import app.list.recycler.adapter.BaseWrapperAdapter;
import app.common.adapter.ItemClickHandler;
import app.lib.toast.util.ToastUtil;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import io.reactivex.Flowable;

/**
 * 运单修改
 */
public class FreightTicketEditorAct extends BaseEnjoyListActivity<ListItem> implements ItemClickHandler<ListItem> {

    public FreightTicketGoodsBindingBase binding;
    /**
     * Ticket number read once in initView; used as the query key in loadTicket and as wayOrderNo
     * in every adjustment request.
     */
    public String freightNo;
    /**
     * Last ticket loaded with a success result; it may be null if the server returned no model.
     */
    public FreightTicketGoodsInfo ticketInfo;
    /**
     * Adapter for the grouped box rows; the inherited dataSource holds the adjusted rows.
     */
    public BaseWrapperAdapter<ListItem> boxAdapter;
    public RecyclerView boxList;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must be set here, before requestData runs, because loadTicket sends it in its request.
        freightNo = getExtra(String.class, "freight_no_key");
        FreightInfo freightInfo = getExtra(FreightInfo.class, "freight_info_key");
        // The binding must exist before initLists, which takes both recyclers from it.
        binding = (FreightTicketGoodsBindingBase) DataBindingUtil.setContentView(this, R.layout.au);
        initLists();
    }

    @Override
    public void requestData() {
        loadTicket();
    }

    public void initLists() {
        recyclerView = binding.goodsRecycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Both adapters send clicks to this activity, and onItemClick tells the lists apart by the
        // item's type.
        dataSource = new BaseWrapperAdapter<ListItem>() {};
        dataSource.clickHandler = this;
        recyclerView.setAdapter(dataSource);
        // 集货列表默认
        boxList = binding.summaryRecycler;
        boxList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        boxAdapter = new BaseWrapperAdapter<ListItem>() {};
        boxAdapter.clickHandler = this;
        boxList.setAdapter(boxAdapter);
        setEmptyView(AppStrings.createEmptyView(this, boxList));
    }

    /**
     * Fetches the ticket detail and shows a loading state, which is hidden on completion or on
     * error.
     */
    public void loadTicket() {
        showLoading(500);
        Flowable request = BindingAdapters.retrofit.create(MaltApi.class)
                .getFreightTicketDetail(freightNo)
                .compose(new ApiRequestFactory())
                .compose(new ApiRequestFactory());
        ResponseObserver o = new ResponseObserver() {
            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void handleData(Object data) {
                CommonResult result = (CommonResult) data;
                // On success the binding gets the model even when it is null, but the lists are
                // rebuilt only for a non-null model, so a null model leaves the previous rows in
                // place. On failure the server message is toasted centred.
                if (result.isSuccess()) {
                    ticketInfo = (FreightTicketGoodsInfo) result.model;
                    binding.setInfo(ticketInfo);
                    if (result.model != null) {
                        showAdjustItems(((FreightTicketGoodsInfo) result.model).adjustItems);
                        showBoxItems(((FreightTicketGoodsInfo) result.model).groupItems);
                    }
                } else
                    ToastUtil.show(FreightTicketEditorAct.this, result.msgInfo, "CENTER");
            }

            @Override
            public void handleError(Throwable e) {
                hideLoading();
                ToastUtil.show(FreightTicketEditorAct.this, e.getLocalizedMessage());
            }
        };

        request.subscribe(o);
        addSubscription(o);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.lb);
    }

    /**
     * Left empty: the whole ticket detail comes in one request from loadTicket.
     */
    @Override
    public void loadPage(int page) {
    }

    /**
     * Clears without notifying, turns notifications off while adding the rows, then fires a single
     * notifyChange for the batch. Notifications stay off after a non-empty fill; only a null or
     * empty list turns them back on and leaves the list cleared.
     */
    public final void showAdjustItems(List<AdjustGoodsInfo> items) {
        dataSource.clear(false);
        if (items != null && items.size() > 0) {
            dataSource.setNotifyEnabled(false);
            for (AdjustGoodsInfo info : items) {
                AdjustGoodsItem item = new AdjustGoodsItem(info);
                dataSource.addItem(item, false);
            }
            dataSource.innerAdapter.notifyChange();
        } else {
            dataSource.setNotifyEnabled(true);
        }
    }

    /**
     * Same batch pattern as showAdjustItems, applied to the box adapter.
     */
    public final void showBoxItems(List<BoxGoodsInfo> items) {
        boxAdapter.clear(false);
        if (items != null && items.size() > 0) {
            boxAdapter.setNotifyEnabled(false);
            for (BoxGoodsInfo info : items) {
                BoxGoodsItem item = new BoxGoodsItem(info);
                boxAdapter.addItem(item, false);
            }
            boxAdapter.innerAdapter.notifyChange();
        } else {
            boxAdapter.setNotifyEnabled(true);
        }
    }

    @Override
    public void onItemClick(View parent, final ListItem listItem) {
        final int id = parent.getId();
        // Rapid repeat clicks are dropped here, before any branch runs.
        if (BindingAdapters.isFastClick()) return;
        if (listItem instanceof AdjustGoodsItem) {
            final AdjustGoodsItem item = (AdjustGoodsItem) listItem;
            // Cancelling an adjusted row sends only that row's boxItemId in cancelAdjustItemIds.
            if (id == R.id.x0) {
                FreightTicketInfoReq param = new FreightTicketInfoReq();
                param.wayOrderNo = freightNo;
                param.cancelAdjustItemIds = new ArrayList<>();
                param.cancelAdjustItemIds.add(item.info.boxItemId);
                submitAdjustment(param);
            }
        } else if (listItem instanceof TicketGoodsItem) {
            if (id == R.id.me) {
                TicketGoodsItem item = (TicketGoodsItem) listItem;
                // The flag is stored on the info so a later box-level merge sees it, and is copied
                // into the observable so the row redraws.
                item.info.isSelected = !item.info.isSelected;
                item.selected.set(item.info.isSelected);
            }
        } else if (listItem instanceof BoxGoodsItem) {
            BoxGoodsItem ticketItem = (BoxGoodsItem) listItem;
            if (id == R.id.sf) {
                // Toggles the box, then copies its new state to every child, so all goods in the
                // box follow it.
                ticketItem.selected.set(!ticketItem.selected.get());
                if (ticketItem.info.hasItems()){
                    for (TicketGoodsInfo info : ticketItem.info.items) {
                        info.isSelected = ticketItem.selected.get();
                    }
                }
                boxAdapter.refreshItem(listItem);
            } else if (id == R.id.wj) {
                // Splits the box's goods into selected and left and sums the boxItemNum of the
                // selected ones. With nums 2, 5 and 1 and the first two selected, selected holds
                // two goods, left holds one and selectNum is 7.
                List<TicketGoodsInfo> selected = new ArrayList<>();
                List<TicketGoodsInfo> left = new ArrayList<>();
                int selectNum = 0;
                if (ticketItem.info.hasItems()){
                    for (TicketGoodsInfo info : ticketItem.info.items) {
                        if (info.isSelected){
                            selected.add(info);
                            selectNum += info.boxItemNum;
                        }else{
                            left.add(info);
                        }
                    }
                }
                // With nothing selected, a toast is shown and the dialog is never opened.
                if (selected.size() == 0){
                    BindingAdapters.toast(R.string.l8);
                    return;
                }
                // Runs after the user confirms the dialog; the first input becomes the new item's
                // boxItemName, and a null, empty or blank-free-of-text input does nothing.
                FreightAddressDialog posterDialog = new FreightAddressDialog(this, inputs -> {
                    if (inputs != null && inputs.length > 0) {
                        String address = inputs[0];
                        if (!TextUtils.isEmpty(address)) {
                            AdjustGoodsInfo adjust = new AdjustGoodsInfo();
                            adjust.oldBoxItemIds = new ArrayList<>();
                            adjust.boxItemName = address;
                            for (TicketGoodsInfo ticket : selected) {
                                // Picture and model come from the first selected goods that has a
                                // picture; until one is found, each goods overwrites both.
                                if (TextUtils.isEmpty(adjust.itemPicture)){
                                    adjust.itemPicture = ticket.itemPicture;
                                    adjust.model = ticket.model;
                                }
                                // Totals and counts add up across the selected goods, and their
                                // ids are kept so the server knows which goods were merged.
                                adjust.totalMoney += ticket.totalMoney;
                                adjust.num += ticket.boxItemNum;
                                adjust.oldBoxItemIds.add(ticket.boxItemId);
                            }
                            // Guards the division when the count is zero. Totals 30 and 20 with
                            // nums 2 and 3 give total 50, num 5, unitPrice 10.
                            if (adjust.num > 0){
                                adjust.unitPrice = adjust.totalMoney / adjust.num;
                            }else{
                                adjust.unitPrice = 0;
                            }
                            // The new row is shown at once, before the server confirms; the reload
                            // after a successful submit replaces it.
                            dataSource.addItem(new AdjustGoodsItem(adjust), true);
                            // If some goods remain, the box keeps only the unselected ones;
                            // otherwise the two-argument refreshItem is used for the emptied box.
                            if (left.size() > 0){
                                ticketItem.info.items = left;
                                boxAdapter.refreshItem(listItem);
                            }else{
                                boxAdapter.refreshItem(listItem, true);
                            }

                            // The request is rebuilt from every adjusted row that carries
                            // oldBoxItemIds, so earlier local merges are sent again together with
                            // the new one.
                            FreightTicketInfoReq param = new FreightTicketInfoReq();
                            param.wayOrderNo = freightNo;
                            param.adjustItems = new ArrayList<>();
                            for (ListItem wrapper : dataSource.data) {
                                if (wrapper instanceof AdjustGoodsItem){
                                    AdjustGoodsItem adjustGoodsItem = (AdjustGoodsItem) wrapper;
                                    if (adjustGoodsItem.info.oldBoxItemIds != null && adjustGoodsItem.info.oldBoxItemIds.size() > 0){
                                        AdjustInfo adjustInfo = new AdjustInfo();
                                        adjustInfo.adjustItemName = adjustGoodsItem.info.boxItemName;
                                        adjustInfo.boxItemIds = adjustGoodsItem.info.oldBoxItemIds;
                                        param.adjustItems.add(adjustInfo);
                                    }
                                }
                            }
                            if (param.adjustItems.size() > 0){
                                // 修改了才请求
                                submitAdjustment(param);
                            }else{
                                BindingAdapters.toast(R.string.l8);
                            }
                        }
                    }
                });
                // The dialog is shown only if its dialog and content view were created; the title
                // is formatted with selectNum.
                if (posterDialog.dialog != null && posterDialog.contentView != null) {
                    posterDialog.titleView.setText(posterDialog.activity.getString(R.string.l7, selectNum));
                    posterDialog.dialog.show();
                }
            }
        }
    }

    /**
     * Posts the adjustment; on success it reloads through requestData so both lists show the
     * server's state, and on failure it toasts the message.
     */
    public void submitAdjustment(FreightTicketInfoReq param) {
        showLoading();
        Flowable request = BindingAdapters.retrofit.create(MaltApi.class)
                .postFreightFeeBill(param)
                .compose(new ApiRequestFactory())
                .compose(new ApiRequestFactory());
        ResponseObserver o = new ResponseObserver() {
            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void handleData(Object data) {
                CommonResponse response = (CommonResponse) data;
                if (response.isSuccess()) {
                    requestData();
                } else
                    ToastUtil.show(FreightTicketEditorAct.this, response.msgInfo, "CENTER");
            }

            @Override
            public void handleError(Throwable e) {
                hideLoading();
                ToastUtil.show(FreightTicketEditorAct.this, e.getLocalizedMessage());
            }
        };

        request.subscribe(o);
        addSubscription(o);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request 600 with RESULT_OK reloads the ticket.
        if (requestCode == 600 &&
                resultCode == RESULT_OK) {
            loadTicket();
        }
    }
}
