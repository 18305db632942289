/*
 * Runs the second step of creating a trade order. It shows the order request it was given, lets
 * the user change the counterpart entity, the warehouse, the goods, the front-money percent and
 * three agreed dates, and then submits the request. Models arrive as extras written by start.
 * Changes come back through onActivityResult, keyed by request code, and every edit is written
 * straight into tradeOrderReq, which the binding displays. Submitting validates the request, posts
 * it on an IO thread and observes the reply on the main thread through CreateOrderStep2Subscriber,
 * which leads to onOrderSubmitted. Going back instead returns the edited models to the caller.
 */
package com.ixbevan.stars.galreto.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.GoodsInfo;
import com.lornelio.malt.api.model.SearchEntityInfo;
import com.lornelio.malt.api.model.SearchWarehouseInfo;
import com.lornelio.malt.api.model.TradeOrderDTOReq;
import com.lornelio.malt.api.model.WeOrderInfo;
import app.ui.binding.item.ListItem;
import app.ui.binding.item.GoodsDetailItem;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.order.callback.CreateOrderStep2ClearListener;
import app.order.callback.CreateOrderStep2ConfirmListener;
import app.order.callback.CreateOrderStep2DatePickListener;
import app.order.callback.CreateOrderStep2ForceListener;
import app.order.callback.CreateOrderStep2PercentListener;
import app.order.callback.CreateOrderStep2Subscriber;
import flow.text.compare.strings.ActNameChecker;
import com.ixbevan.stars.galreto.ui.goods.CreateGoodsAct;
import com.ixbevan.stars.galreto.ui.search.SearchAct;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.ixbevan.stars.views.WeFontTextView;
import app.dialog.ActionDialog;
import app.dialog.InputDialog;
import com.ixbevan.stars.widget.dialog.TipDialog;
import com.ixbevan.stars.widget.picker.TimePickerHelper;
import app.api.ApiService;
import app.base.ui.ViewIds;
import app.ui.binding.TradeOrderBinding;
import com.tools.common.ext.CommonExt;
import app.list.recycler.adapter.BaseWrapperAdapter;
import app.order.callback.CreateOrderStep2Request;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import base.util.AppUtils;

import kotlin.jvm.functions.Function1;

import com.bigkoo.pickerview.view.TimePickerView;

import io.reactivex.Flowable;

public class CreateOrderStepAct2 extends BaseEnjoyActivity implements View.OnClickListener {

    public TradeOrderBinding binding;
    public TradeOrderDTOReq tradeOrderReq;
    /**
     * Set once, when the activity object is built, from the logged-in user's role checked against
     * "SHOP". It is handed to the layout in initView.
     */
    public final ObservableBoolean isShop = new ObservableBoolean(
            ActNameChecker.isRole(AppUtils.getUserInfo().role, "SHOP"));
    /**
     * Starts true even when a warehouse extra is passed. Only a warehouse picked under request 119
     * sets it false, and clearing the warehouse sets it true again.
     */
    public final ObservableBoolean warehouseEmpty = new ObservableBoolean(true);
    public TimePickerView datePicker;

    /**
     * initView replaces these defaults with the extras, which is why the binding calls there are
     * guarded against null.
     */
    public SearchEntityInfo entityInfo = new SearchEntityInfo();
    public SearchWarehouseInfo warehouseInfo = new SearchWarehouseInfo();

    public BaseWrapperAdapter<ListItem> goodsAdapter;

    /**
     * A value of -1 means no edit is in progress; a reply to request 2184 is ignored then. The
     * index addresses both tradeOrderReq items and adapter items, because both lists are kept in
     * the same order.
     */
    public int editIndex = -1;//编辑商品数据时纪录当前下标

    public InputDialog ratioDialog;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (TradeOrderBinding) DataBindingUtil.setContentView(this, R.layout.ap);

        // The keys match those written by start and finishWithModels, so the models can go back
        // and forth between this screen and its caller.
        tradeOrderReq = getExtra(TradeOrderDTOReq.class,
                "BEAN_MODEL");

        entityInfo = getExtra(SearchEntityInfo.class,
                "BEAN_MODEL1");

        warehouseInfo = getExtra(SearchWarehouseInfo.class,
                "BEAN_MODEL2");

        binding.setIsShop(isShop);
        binding.setOrderReq(tradeOrderReq);
        if (entityInfo != null) {
            binding.setEntityInfo(entityInfo);
        }
        if (warehouseInfo != null) {
            binding.setWarehouseInfo(warehouseInfo);
        }
        RecyclerView recyclerView = binding.recyclerView;

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        goodsAdapter = new CreateOrderStep2Request(this);
        recyclerView.setAdapter(goodsAdapter);

        // Existing lines are shown read-only (enabled false), titled with the unit price formatted
        // with "¥", and counted from num. The list is refreshed only once, after the loop.
        for (GoodsInfo item : tradeOrderReq.getItems()) {
            GoodsDetailItem itemViewModel = new GoodsDetailItem(item);
            itemViewModel.enabled.set(false);
            itemViewModel.title.set(AppUtils.formatMoney("¥", itemViewModel.info.unitPrice));
            itemViewModel.count.set(itemViewModel.info.num);
            goodsAdapter.addItem(itemViewModel, true);

        }
        goodsAdapter.notifyDataSetChanged();
        updateTotalPrice();

        // onClick dispatches on the clicked view's id.
        binding.dateText.setOnClickListener(this);
        binding.amountText.setOnClickListener(this);
        binding.stockText.setOnClickListener(this);
        binding.countText.setOnClickListener(this);
        binding.statusText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is applied only when it is RESULT_OK, carries data and holds a non-null model.
        // Anything else leaves the order untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 119) {
                if (data != null) {
                    SearchWarehouseInfo model = (SearchWarehouseInfo)
                            data.getSerializableExtra("entity_info_key");
                    if (model != null) {
                        //更新订单仓库信息
                        tradeOrderReq.setHouseNo(model.houseNo);
                        tradeOrderReq.setHouseName(model.name);
                        tradeOrderReq.setHouseAddress(model.detailAddress);
                        warehouseInfo = model;
                        binding.setWarehouseInfo(warehouseInfo);
                        warehouseEmpty.set(false);
                    }
                }
            } else if (requestCode == 102) {
                if (data != null) {
                    SearchEntityInfo model = (SearchEntityInfo)
                            data.getSerializableExtra("entity_info_key");
                    if (model != null) {
                        // Only userId goes into the request. The full entity is kept so it can be
                        // shown and returned by finishWithModels.
                        tradeOrderReq.setUserId(model.userId);
                        entityInfo = model;
                        binding.setEntityInfo(entityInfo);
                    }
                }
            } else if (requestCode == 136) {
                if (data != null) {
                    GoodsInfo model = (GoodsInfo) data.getSerializableExtra(
                            "good_info_key");
                    if (model != null) {
                        //追加商品后重新计算总价
                        if (tradeOrderReq.getItems() == null) {
                            ArrayList<GoodsInfo> items = new ArrayList<>();
                            tradeOrderReq.replaceItems(items);
                        }
                        // The goods line is appended to both the request and the adapter, which
                        // keeps their positions matched for later edits.
                        tradeOrderReq.getItems().add(model);
                        goodsAdapter.addItem(new GoodsDetailItem(model),
                                true);
                        goodsAdapter.notifyDataSetChanged();
                        updateTotalPrice();
                    }
                }
            } else if (requestCode == 2184) {
                if (data != null) {
                    GoodsInfo model = (GoodsInfo) data.getSerializableExtra(
                            "good_info_key");
                    if (model != null) {
                        if (editIndex != -1) {
                            // Replaces the line by inserting the new one and then removing the old
                            // one, which has shifted to editIndex + 1. For example, [A, B, C] with
                            // editIndex 1 and new X becomes [A, X, B, C] and then [A, X, C]. The
                            // same is done on the adapter list.
                            tradeOrderReq.getItems().add(editIndex, model);
                            tradeOrderReq.getItems().remove(editIndex + 1);
                            goodsAdapter.items.add(editIndex,
                                    new GoodsDetailItem(model));
                            goodsAdapter.items.remove(editIndex + 1);
                            goodsAdapter.notifyDataSetChanged();
                            editIndex = -1;
                            updateTotalPrice();
                        }
                    }
                }
            }
        }
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // The models are returned with RESULT_OK before the default back handling runs, so the
        // caller gets the edits rather than a cancelled result.
        CreateOrderStepAct2.this.finishWithModels();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A tap that AppUtils.isFastClick flags is consumed and does nothing.
        if (AppUtils.isFastClick()) {
            return true;
        } else {
            int id = item.getItemId();
            // The home (up) button returns the models, just as back does.
            if (id == android.R.id.home) {
                finishWithModels();
            }

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Taps that come too fast fall into this empty branch and are ignored.
        if (AppUtils.isFastClick()) {

        } else if (i == R.id.wf) {
            // The chosen entity comes back as request 102.
            SearchAct.startSearch(this, 102);

        } else if (i == R.id.r5) {
            // The new goods line comes back as request 136.
            CreateGoodsAct.start(this, 136);

        } else if (i == R.id.h1) {
            // A new dialog is built on every tap and kept in ratioDialog, so its listeners can
            // reach it through getRatioDialog and onDestroy can dismiss it. It is prefilled with
            // the current percent as text.
            ratioDialog = new InputDialog(this,
                    new CreateOrderStep2PercentListener(this),
                    new CreateOrderStep2ClearListener(this));
            ratioDialog.setInputText(tradeOrderReq.getFrontMoneyPercent() + "");
            ratioDialog.setTitle(getString(R.string.h9));
            ratioDialog.setMessage(getString(R.string.tp));
            WeFontTextView tvRatio = (WeFontTextView) ratioDialog.findViewById(ViewIds.tvRatio);
            tvRatio.setVisibility(View.VISIBLE);
            ratioDialog.show();
        } else if (i == R.id.a06) {
            // The type number (1, 2 or 3) is passed on to CreateOrderStep2DatePickListener
            // together with this activity.
            showDatePicker(1);
        } else if (i == R.id.a05) {
            showDatePicker(2);
        } else if (i == R.id.a2f) {
            // The chosen warehouse comes back as request 119.
            SearchAct.startWarehouseSearch(this,
                    119);
        } else if (i == R.id.ln) {
            // Clears the warehouse on the screen and in the request. After this, submit stops at
            // the empty houseNo check until another warehouse is picked.
            warehouseEmpty.set(true);
            binding.setWarehouseInfo((SearchWarehouseInfo) null);
            tradeOrderReq.setHouseNo(null);
            tradeOrderReq.setHouseName(null);
            tradeOrderReq.setHouseAddress(null);
        } else if (i == R.id.yp) {
            showDatePicker(3);

        } else if (i == R.id.zo) {
            // Checks run in order: the percent must lie in 1..100, so 0 and 101 both fail. Then
            // the four required fields are checked, and the || short-circuits so only the first
            // empty one shows a toast. Last, the times must satisfy front ≤ end ≤ house; with
            // front 10 and end 5 the toast ya is shown, while equal times pass.
            boolean isValid = true;

            if (tradeOrderReq.getFrontMoneyPercent() > 100 || tradeOrderReq.getFrontMoneyPercent() <= 0) {
                isValid = false;
                AppUtils.showToast(R.string.t5);
            } else if (AppUtils.isEmptyAndToast(tradeOrderReq.getHouseNo(),
                    R.string.ud)
                    || AppUtils.isEmptyAndToast(tradeOrderReq.getFrontPayAgreeDate(),
                    R.string.t2)
                    || AppUtils.isEmptyAndToast(tradeOrderReq.getEndPayAgreeDate(),
                    R.string.t3)
                    || AppUtils.isEmptyAndToast(tradeOrderReq.getInHouseAgreeDate(),
                    R.string.ue)) {
                isValid = false;
            } else {
                if (tradeOrderReq.getTimeFront() > tradeOrderReq.getTimeEnd()) {
                    isValid = false;
                    AppUtils.showToast(R.string.ya);
                } else if (tradeOrderReq.getTimeEnd() > tradeOrderReq.getTimeHouse()) {
                    isValid = false;
                    AppUtils.showToast(R.string.yg);
                }
            }
            if (isValid) {
                showLoading(500);
                // The request is subscribed on an IO thread and switched to the main thread by
                // applyMainThread, so the subscriber can touch the views. The observer is then
                // registered with addObserver.
                Flowable modelBpy = AppUtils.retrofit.create(
                        ApiService.class)
                        .createTradeOrder(tradeOrderReq)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io());
                Flowable orderModel = CommonExt.applyMainThread(modelBpy);
                CreateOrderStep2Subscriber observer =
                        new CreateOrderStep2Subscriber(CreateOrderStepAct2.this);
                orderModel.subscribe(observer);
                addObserver(observer);
            }

        }
    }

    /**
     * Adds up getTotalPrice of every line as a float; for example, lines of 12.5 and 7.5 show as
     * the formatted "¥" total of 20. An empty list shows "¥" with 0.
     */
    public final void updateTotalPrice() {
        List<GoodsInfo> goodsInfos = tradeOrderReq.getItems();
        float totalPrice = 0;
        if (goodsInfos.size() > 0) {
            for (GoodsInfo model : goodsInfos) {
                totalPrice += model.getTotalPrice();
            }
            binding.orderNoText.setText(AppUtils
                    .formatMoney("¥"
                            , totalPrice));
        } else {
            binding.orderNoText.setText(AppUtils
                    .formatMoney("¥"
                            , 0f));
        }
    }

    /**
     * 显示时间选择器
     *
     * @param type pickerType
     */
    public final void showDatePicker(final int type) {
        // Each call builds a new picker that starts at the current time and overwrites datePicker,
        // so onDestroy dismisses only the latest one.
        datePicker = new TimePickerHelper()
                .create(this, new CreateOrderStep2DatePickListener(this, type)
                        , Calendar.getInstance()
                        , null
                        , 3);

        datePicker.show();
    }


    @Override
    public void onDestroy() {
        // Open dialogs are dismissed before the activity is torn down, and the fields are nulled
        // to drop the references.
        if (datePicker != null) {
            datePicker.dismiss();
            datePicker = null;
        }
        if (ratioDialog != null) {
            ratioDialog.dismiss();
            ratioDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Packs the three models under the keys that initView reads and starts this screen for a
     * result under the caller's requestCode.
     */
    public static void start(Activity activity
            , TradeOrderDTOReq tradeOrderDTOReq
            , SearchEntityInfo infoModel
            , SearchWarehouseInfo warehouseInfoModel
            , int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BEAN_MODEL", tradeOrderDTOReq);
        bundle.putSerializable("BEAN_MODEL1", infoModel);
        bundle.putSerializable("BEAN_MODEL2", warehouseInfoModel);
        IntentHelper.startActivityForResult(activity,
                CreateOrderStepAct2.class,
                bundle,
                requestCode);
    }

    /**
     * Sends back the possibly edited request, entity and warehouse under the same keys they came
     * in with, so the caller can reopen this step with them through start.
     */
    public final void finishWithModels() {
        Intent intent = new Intent();
        intent.putExtra("BEAN_MODEL",
                tradeOrderReq);
        intent.putExtra("BEAN_MODEL1",
                entityInfo);
        intent.putExtra("BEAN_MODEL2",
                warehouseInfo);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * This also uses RESULT_OK, so the caller tells it apart from finishWithModels by the
     * "ORDER_NUM" and "TYPE_KYCAUTH_ACT" extras.
     */
    public final void finishWithOrderNum(final String orderNum, boolean kycAuth) {
        Intent intent = new Intent();
        intent.putExtra("ORDER_NUM", orderNum);
        intent.putExtra("TYPE_KYCAUTH_ACT", kycAuth);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Branches on the user's kycAuth flag. When the user is not verified, an ActionDialog hands
     * orderNum to CreateOrderStep2ForceListener on confirm and to CreateOrderStep2ConfirmListener
     * on cancel. When the user is verified, a TipDialog whose button finishes with the order
     * number and false as the kycAuth flag is shown.
     */
    public final void onOrderSubmitted(CommonResult<WeOrderInfo> result) {
        boolean kycAuth = AppUtils.getUserInfo()
                .kycAuth;
        final String orderNum = result.model.orderNo;
        if (!kycAuth) {
            ActionDialog dialog = new ActionDialog(this);
            dialog.setOnConfirm(
                    new CreateOrderStep2ForceListener(CreateOrderStepAct2.this,
                            orderNum));
            dialog.setOnCancel(
                    new CreateOrderStep2ConfirmListener(CreateOrderStepAct2.this,
                            orderNum));
            dialog.setMessage(getString(R.string.a0r));
            dialog.setConfirmText(getString(R.string.ly));
            dialog.setCancelText(getString(R.string.text_verify_later));
            dialog.setCancelVisibility(View.VISIBLE);
            dialog.show();
        } else {
            TipDialog dialog = new TipDialog(this,
                    new Function1() {
                        @Override
                        public Object invoke(Object o) {
                            TipDialog dialog = (TipDialog) o;
                            dialog.dismiss();
                            finishFromOutside(CreateOrderStepAct2.this,
                                    orderNum, false);
                            return null;
                        }
                    });
            dialog.setMessage(getString(R.string.gg));
            dialog.setButtonText(getString(R.string.cj));
            dialog.show();
        }
    }

    /**
     * Static entry point that lets the dialog callback and the listeners finish this activity with
     * an order number.
     */
    public static void finishFromOutside(CreateOrderStepAct2 act, final String orderNum, boolean kycAuth) {
        act.finishWithOrderNum(orderNum, kycAuth);
    }

    // Accessors used by the order listeners and the submit observer.
    public static void notifyOrderSubmitted(CreateOrderStepAct2 act, CommonResult result) {
        act.onOrderSubmitted(result);
    }

    public static InputDialog getRatioDialog(CreateOrderStepAct2 act) {
        return act.ratioDialog;
    }

    public static TradeOrderBinding getBinding(CreateOrderStepAct2 act) {
        return act.binding;
    }

    /**
     * Returns the dialog it stored, so a caller can assign and use it in one expression.
     */
    public static InputDialog setRatioDialog(CreateOrderStepAct2 act, InputDialog dialog) {
        act.ratioDialog = dialog;
        return dialog;
    }

}
