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
import com.ixbevan.stars.galreto.binding.ItemBinders;
import com.ixbevan.stars.galreto.model.BaseItemViewModel;
import com.ixbevan.stars.galreto.model.GoodsItemViewModel;
import com.ixbevan.stars.galreto.router.ActivityLauncher;
import com.ixbevan.stars.galreto.ui.goods.CreateGoodsAct;
import com.ixbevan.stars.galreto.ui.search.SearchAct;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.ixbevan.stars.views.WeFontTextView;
import app.dialog.ConfirmDialog;
import app.dialog.InputDialog;
import com.ixbevan.stars.widget.dialog.TipDialog;
import com.ixbevan.stars.widget.picker.TimePickerHelper;
import app.api.ApiService;
import app.base.ui.ViewIds;
import app.ui.binding.TradeOrderBinding;
import com.tools.common.ext.CommonExt;
import app.widget.list.adapter.BaseBindingAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import base.util.AppUtils;

import kotlin.jvm.functions.Function1;

import u2c8.u2c6.u2bc.u2cb.u2c6;

import io.reactivex.Flowable;

public class CreateOrderStepAct2 extends BaseEnjoyActivity implements View.OnClickListener {

    public TradeOrderBinding binding;
    public TradeOrderDTOReq tradeOrderReq;
    public final ObservableBoolean isShop = new ObservableBoolean(
            u1427.u2bb.u2bb.u2bb.u2bc.ʼ(AppUtils.getUserInfo().role, "SHOP"));
    public final ObservableBoolean warehouseEmpty = new ObservableBoolean(true);
    public u2c6 datePicker;

    public SearchEntityInfo entityInfo = new SearchEntityInfo();
    public SearchWarehouseInfo warehouseInfo = new SearchWarehouseInfo();

    public BaseBindingAdapter<BaseItemViewModel> goodsAdapter;

    public int editIndex = -1;//编辑商品数据时纪录当前下标

    public InputDialog ratioDialog;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (TradeOrderBinding) DataBindingUtil.setContentView(this, R.layout.ap);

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
        goodsAdapter = new OrderGoodsAdapter(this);
        goodsAdapter.itemBinder = ItemBinders.goods();
        recyclerView.setAdapter(goodsAdapter);

        for (GoodsInfo item : tradeOrderReq.getItems()) {
            GoodsItemViewModel itemViewModel = new GoodsItemViewModel(item);
            itemViewModel.editable.set(false);
            itemViewModel.priceText.set(AppUtils.formatMoney("¥", itemViewModel.goodsInfo.unitPrice));
            itemViewModel.count.set(itemViewModel.goodsInfo.num);
            goodsAdapter.addItem(itemViewModel, true);

        }
        goodsAdapter.notifyDataSetChanged();
        updateTotalPrice();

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
                        tradeOrderReq.getItems().add(model);
                        goodsAdapter.addItem(new GoodsItemViewModel(model),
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
                            tradeOrderReq.getItems().add(editIndex, model);
                            tradeOrderReq.getItems().remove(editIndex + 1);
                            goodsAdapter.items.add(editIndex,
                                    new GoodsItemViewModel(model));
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
        CreateOrderStepAct2.this.finishWithModels();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (AppUtils.isFastClick()) {
            return true;
        } else {
            int id = item.getItemId();
            if (id == android.R.id.home) {
                finishWithModels();
            }

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (AppUtils.isFastClick()) {

        } else if (i == R.id.wf) {
            SearchAct.startSearch(this, 102);

        } else if (i == R.id.r5) {
            CreateGoodsAct.start(this, 136);

        } else if (i == R.id.h1) {
            ratioDialog = new InputDialog(this,
                    new RatioConfirmListener(this),
                    new RatioCancelListener(this));
            ratioDialog.setInputText(tradeOrderReq.getFrontMoneyPercent() + "");
            ratioDialog.setTitle(getString(R.string.h9));
            ratioDialog.setMessage(getString(R.string.tp));
            WeFontTextView tvRatio = (WeFontTextView) ratioDialog.findViewById(ViewIds.tvRatio);
            tvRatio.setVisibility(View.VISIBLE);
            ratioDialog.show();
        } else if (i == R.id.a06) {
            showDatePicker(1);
        } else if (i == R.id.a05) {
            showDatePicker(2);
        } else if (i == R.id.a2f) {
            SearchAct.startWarehouseSearch(this,
                    119);
        } else if (i == R.id.ln) {
            warehouseEmpty.set(true);
            binding.setWarehouseInfo((SearchWarehouseInfo) null);
            tradeOrderReq.setHouseNo(null);
            tradeOrderReq.setHouseName(null);
            tradeOrderReq.setHouseAddress(null);
        } else if (i == R.id.yp) {
            showDatePicker(3);

        } else if (i == R.id.zo) {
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
                Flowable modelBpy = AppUtils.apiClient.create(
                        ApiService.class)
                        .createTradeOrder(tradeOrderReq)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io());
                Flowable orderModel = CommonExt.applyMainThread(modelBpy);
                CreateOrderObserver observer =
                        new CreateOrderObserver(CreateOrderStepAct2.this);
                orderModel.subscribe(observer);
                addObserver(observer);
            }

        }
    }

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
        datePicker = new TimePickerHelper()
                .create(this, new OrderDateSelectListener(this, type)
                        , Calendar.getInstance()
                        , null
                        , 3);

        datePicker.ʾ();
    }


    @Override
    public void onDestroy() {
        if (datePicker != null) {
            datePicker.ʻ();
            datePicker = null;
        }
        if (ratioDialog != null) {
            ratioDialog.dismiss();
            ratioDialog = null;
        }
        super.onDestroy();
    }

    public static void start(Activity activity
            , TradeOrderDTOReq tradeOrderDTOReq
            , SearchEntityInfo infoModel
            , SearchWarehouseInfo warehouseInfoModel
            , int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BEAN_MODEL", tradeOrderDTOReq);
        bundle.putSerializable("BEAN_MODEL1", infoModel);
        bundle.putSerializable("BEAN_MODEL2", warehouseInfoModel);
        ActivityLauncher.startForResult(activity,
                CreateOrderStepAct2.class,
                bundle,
                requestCode);
    }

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


    public final void finishWithOrderNum(final String orderNum, boolean kycAuth) {
        Intent intent = new Intent();
        intent.putExtra("ORDER_NUM", orderNum);
        intent.putExtra("TYPE_KYCAUTH_ACT", kycAuth);
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void onOrderSubmitted(CommonResult<WeOrderInfo> result) {
        boolean kycAuth = AppUtils.getUserInfo()
                .kycAuth;
        final String orderNum = result.model.orderNo;
        if (!kycAuth) {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setConfirmListener(
                    new KycConfirmListener(CreateOrderStepAct2.this,
                            orderNum));
            dialog.setCancelListener(
                    new KycCancelListener(CreateOrderStepAct2.this,
                            orderNum));
            dialog.setMessage(getString(R.string.a0r));
            dialog.setConfirmText(getString(R.string.ly));
            dialog.setCancelText(getString(R.string.lx));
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

    public static InputDialog setRatioDialog(CreateOrderStepAct2 act, InputDialog dialog) {
        act.ratioDialog = dialog;
        return dialog;
    }

}
