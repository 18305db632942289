/*
 * Builds a trade order request on one screen and submits it. The user picks a counterpart entity
 * and a warehouse through search screens, adds goods through a goods screen, picks three dates and
 * enters a commission. The TradeOrderDTOReq in tradeOrder is the shared state: onActivityResult,
 * the date picker callbacks and the remove clicks write into it, while binding and the three
 * ObservableBoolean flags mirror it for the layout. The confirm menu item reads it back, runs an
 * else-if chain of checks that toasts the first failure, and only when every check passes sends it
 * through ApiService.createTradeOrder, subscribed on an IO scheduler, to a CreateOrderCallback.
 * Goods removal starts from the adapter's item click and goes through a ConfirmDialog.
 */
package com.ixbevan.stars.galreto.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.GoodsInfo;
import com.lornelio.malt.api.model.SearchEntityInfo;
import com.lornelio.malt.api.model.SearchWarehouseInfo;
import com.lornelio.malt.api.model.TradeOrderDTOReq;
import com.ixbevan.stars.galreto.ui.goods.CreateGoodsAct;
import com.ixbevan.stars.galreto.ui.search.SearchAct;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import flow.text.compare.strings.ActNameChecker;
import org.reactivestreams.Subscriber;
import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;
import com.ixbevan.stars.galreto.binding.ItemBinders;
import shared.app.core.stash.item.GoodsItem;
import app.ui.binding.item.ListItem;
import shared.app.core.stash.order.create.CancelRemoveGoodsListener;
import shared.app.core.stash.order.create.CreateOrderCallback;
import shared.app.core.stash.order.create.GoodsItemAdapter;
import shared.app.core.stash.order.create.RemoveGoodsListener;
import app.input.filter.TimeFormatUtils;
import shared.app.core.widget.dialog.ConfirmDialog;
import app.dialog.LoadingDialog;
import com.ixbevan.stars.widget.picker.TimePickerHelper;
import shared.data.layout.binding.ActivityCreateOrderBinding;
import shared.list.adapter.base.BaseListAdapter;
import shared.list.adapter.event.click.OnItemViewClickListener;
import app.api.ApiService;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import app.lib.toast.util.ToastUtil;
import com.tools.common.ext.CommonExt;

/**
 * 发布订单界面
 *
 * 1.验证走单游猎方拥有者（从搜索界面传递的）
 * 2.验证选择本人管理的仓库（从搜索界面传递的）
 * 3.添加商品信息
 * 4.验证服务费，提成
 * 5.验证仓库服务时间
 * 6.订单到期时间
 * 7.发起订单请求
 */
public class CreateOrderAct extends BaseEnjoyActivity implements View.OnClickListener,
        OnItemViewClickListener<ListItem> {

    /**
     * Request codes handed to the search and goods screens and matched again in onActivityResult;
     * the three values must differ or a result would land in the wrong branch.
     */
    private static final int OPEN_ENTITY_LIST_REQ = 102;

    private static final int OPEN_WAREHOUSE_LIST_REQ = 119;

    private static final int CREATE_GOODS_REQ = 136;


    /**
     * Order under construction, created fresh in initViews; its goods list stays null until the
     * first goods result arrives.
     */
    public TradeOrderDTOReq tradeOrder;

    /**
     * Rows shown in the goods recycler; each goods result is appended both here and to
     * tradeOrder's goods list.
     */
    public BaseListAdapter<ListItem> goodsAdapter;

    //当前用户是否为店铺角色
    public final ObservableBoolean isShopRole
            = new ObservableBoolean(ActNameChecker.areEqual(BindingAdapters.getUser().role, "SHOP"));

    /**
     * Each flag starts true, is set false when a selection arrives and is pushed into the binding
     * again after every change; goodsEmpty changes only through updateGoodsSummary.
     */
    public final ObservableBoolean entityEmpty = new ObservableBoolean(true);

    public final ObservableBoolean goodsEmpty = new ObservableBoolean(true);

    public final ObservableBoolean warehouseEmpty = new ObservableBoolean(true);


    /**
     * Assigned in initViews; every other method that touches it relies on initView having run
     * first.
     */
    public ActivityCreateOrderBinding binding;

    /**
     * Holds the latest removal confirmation so onDestroy can dismiss it.
     */
    public ConfirmDialog dialog;

    /**
     * Dismissed and cleared in onDestroy when non-null.
     */
    public LoadingDialog progressDialog;

    //选择日期组件
    public TimePickerView startDatePicker;
    /**
     * Created lazily by showDatePicker on first use and then reused, so each picker keeps its last
     * selection; onDestroy dismisses and clears them.
     */
    public TimePickerView endDatePicker;
    public TimePickerView expireDatePicker;


    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // All view setup is delegated so it stays in one method.
        initViews(savedInstanceState);
    }

    public void initViews(Bundle savedInstanceState) {
        // Inflating and setting the content view must come before any use of binding below.
        binding = DataBindingUtil.
                setContentView(this, R.layout.act_create_order);
        tradeOrder = new TradeOrderDTOReq();

        // Passing the observable flags lets the layout follow them; the house number starts as an
        // empty string rather than null.
        binding.setIsShop(isShopRole);
        binding.setEntityEmpty(entityEmpty);
        binding.setGoodsEmpty(goodsEmpty);
        binding.setWarehouseEmpty(warehouseEmpty);
        binding.setHouseNo("");

        RecyclerView rv = binding.goodsRecycler;
        LinearLayoutManager man = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(man);

        // The adapter gets the default binders and this activity as its item click listener, so
        // remove buttons inside goods rows reach onItemViewClick.
        goodsAdapter = new GoodsItemAdapter(this);
        goodsAdapter.binders = ItemBinders.defaults();
        rv.setAdapter(goodsAdapter);
        goodsAdapter.itemViewClickListener = this;

        // Every clickable view routes to onClick, which dispatches on the view id.
        binding.chooseEntityView.setOnClickListener(this);
        binding.addGoodsView.setOnClickListener(this);
        binding.removeEntityView.setOnClickListener(this);
        binding.addGoodsButton.setOnClickListener(this);
        binding.startTimeText.setOnClickListener(this);
        binding.endTimeText.setOnClickListener(this);
        binding.chooseWarehouseView.setOnClickListener(this);
        binding.removeWarehouseView.setOnClickListener(this);
        binding.expireTimeText.setOnClickListener(this);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.k, menu);
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.w3) {
            //游猎方
            SearchAct.openEntitySearch(this, OPEN_ENTITY_LIST_REQ);

        } else if (id == R.id.qs) {
            //添加物品
            CreateGoodsAct.startForResult(this, CREATE_GOODS_REQ);

        } else if (id == R.id.kt) {
            // Clearing the user id means confirm fails with the entity prompt until a new entity
            // is chosen.
            entityEmpty.set(true);
            binding.setEntityEmpty(entityEmpty);
            binding.setEntity((SearchEntityInfo) null);
            tradeOrder.setUserId(null);

        } else if (id == R.id.x5) {
            //物品移除

        } else if (id == R.id.zk) {
            //订单起止时间
            showDatePicker(1);

        } else if (id == R.id.zj) {
            //订单起止时间
            showDatePicker(2);

        } else if (id == R.id.a08) {
            //选择仓库
            SearchAct.openWarehouseSearch(this, OPEN_WAREHOUSE_LIST_REQ);

        } else if (id == R.id.ld) {
            //移除仓库
            warehouseEmpty.set(true);
            // All three house fields are cleared because confirm requires each of them.
            binding.setHouseNo("");
            binding.setWarehouseEmpty(warehouseEmpty);
            binding.setWarehouse((SearchWarehouseInfo) null);
            tradeOrder.setHouseNo(null);
            tradeOrder.setHouseName(null);
            tradeOrder.setHouseAddress(null);

        } else if (id == R.id.y4) {
            //订单有限期
            showDatePicker(3);
        }
    }

    //选择日期 1.仓库服务开始时间 2仓库服务结束时间 3 订单有效期
    public final void showDatePicker(final int type) {
        // The first chain creates the picker if needed and the second shows it; a type other than
        // 1, 2 or 3 does nothing.
        if (type == 1) {
            if (startDatePicker == null) {
                startDatePicker = createDatePicker(1);
            }
        } else if (type == 2) {
            if (endDatePicker == null) {
                endDatePicker = createDatePicker(2);
            }
        } else if (type == 3) {
            if (expireDatePicker == null) {
                expireDatePicker = createDatePicker(3);
            }
        }
        if (type == 1) {
            startDatePicker.show();
        } else if (type == 2) {
            endDatePicker.show();
        } else if (type == 3) {
            expireDatePicker.show();
        }
    }

    //构建时间选择组件
    public final TimePickerView createDatePicker(final int type) {
        // The captured type decides which text view and which pair of order fields the selection
        // writes; for example type 2 writes endTimeText, endDate and endTime.
        TimePickerView ret;
        ret = new TimePickerHelper().create(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(final Date date, View v) {
                        // The stored time is parsed back from the formatted text, so confirm
                        // compares values at the precision of the shown date rather than the raw
                        // Date.
                        String selectDate = TimeFormatUtils.formatDate(date);
                        long selectTime = TimeFormatUtils.parseDate(selectDate);
                        if (type == 1) {
                            binding.startTimeText.setText(selectDate);
                            tradeOrder.setStartDate(selectDate);
                            tradeOrder.setStartTime(selectTime);

                        } else if (type == 2) {
                            binding.endTimeText.setText(selectDate);
                            tradeOrder.setEndDate(selectDate);
                            tradeOrder.setEndTime(selectTime);

                        } else if (type == 3) {
                            binding.expireTimeText.setText(selectDate);
                            tradeOrder.setExpireDate(selectDate);
                            tradeOrder.setExpireTime(selectTime);
                        }
                    }
                }, Calendar.getInstance(), null, 3);

        return ret;

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving earlier selections in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == OPEN_ENTITY_LIST_REQ) {
                if (data != null) {
                    // A null intent or missing extra leaves the order and the view unchanged.
                    SearchEntityInfo entity =
                            (SearchEntityInfo) data.getSerializableExtra("entity_info_key");
                    if (entity != null) {
                        //设置游猎方编号
                        tradeOrder.setUserId(entity.userId);
                        binding.setEntity(entity);
                        entityEmpty.set(false);
                        binding.setEntityEmpty(entityEmpty);

                    }

                }

            } else if (requestCode == OPEN_WAREHOUSE_LIST_REQ) {
                if (data != null) {
                    // Warehouse results are read under the same extra key as entity results; only
                    // the request code tells them apart.
                    SearchWarehouseInfo warehouse =
                            (SearchWarehouseInfo) data.getSerializableExtra("entity_info_key");

                    if (warehouse != null) {
                        // Copies the three house fields that confirm checks for emptiness.
                        tradeOrder.setHouseNo(warehouse.houseNo);
                        tradeOrder.setHouseName(warehouse.name);
                        tradeOrder.setHouseAddress(warehouse.detailAddress);
                        binding.setWarehouse(warehouse);
                        binding.setHouseNo(warehouse.houseNo);
                        warehouseEmpty.set(false);
                        binding.setWarehouseEmpty(warehouseEmpty);

                    }
                }

            } else if (requestCode == CREATE_GOODS_REQ) {
                if (data != null) {
                    // The goods list is created on the first goods result, then the same goods
                    // object is appended to both the order list and the adapter.
                    GoodsInfo goodsInfo = (GoodsInfo) data.getSerializableExtra("good_info_key");
                    if (goodsInfo != null) {
                        if (tradeOrder.getGoodsList() == null) {
                            List<GoodsInfo> temp = new ArrayList<GoodsInfo>();
                            tradeOrder.setGoodsList(temp);
                        }
                        tradeOrder.getGoodsList().add(goodsInfo);
                        goodsAdapter.addItem(new GoodsItem(goodsInfo), true);
                        goodsAdapter.dataObservable.notifyChanged();
                        // Recomputes the total and the empty flag after every addition.
                        updateGoodsSummary();
                    }
                }
            }
        }

    }

    //显示物品概要
    public final void updateGoodsSummary() {
        // Sums getPrice over every goods item, for example prices 12.5 and 7.5 give 20.0, and
        // formats the total with string resource o0; an empty list only sets goodsEmpty true and
        // leaves the previous summary text.
        List<GoodsInfo> goodsInfoList = tradeOrder.getGoodsList();
        if (goodsInfoList.size() > 0) {
            float totalPrice = 0;
            for (GoodsInfo goods : goodsInfoList) {
                totalPrice += goods.getPrice();
            }

            String content = String.format(getString(R.string.o0), totalPrice);
            binding.goodsSummary.setText(content);
            goodsEmpty.set(false);

        } else {
            goodsEmpty.set(true);
        }
        binding.setGoodsEmpty(goodsEmpty);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only item il triggers submission; the super call at the end runs for every item.
        int id = item.getItemId();
        if (id == R.id.il) {
            //点击确认
            if (!BindingAdapters.isFastClick()) {
                // 表单验证
                boolean result = false;
                // Checks run in a fixed order and stop at the first failure: entity, goods,
                // commission, warehouse, the three dates, then date ordering; the entity message
                // depends on the shop role.
                if (TextUtils.isEmpty(tradeOrder.getUserId())) {
                    result = false;
                    ToastUtil.show(this, getString(isShopRole.get()
                                    ? R.string.sm : R.string.si),
                            "CENTER");

                } else if (tradeOrder.getGoodsList() == null || tradeOrder.getGoodsList().size() <= 0) {
                    result = false;
                    ToastUtil.show(this, R.string.c_,
                            "CENTER");

                } else {
                    // A blank field becomes "0", which then fails the range check; accepted values
                    // are 1 to 100 inclusive, so 100 passes while 0 and 101 are rejected.
                    String costText = binding.commissionInput.getText().toString().trim();
                    //提成
                    tradeOrder.setCommission(Integer.valueOf(TextUtils.isEmpty(costText) ? "0"
                            : CommonExt.trimmedText(binding.commissionInput)));

                    if (tradeOrder.getCommission() > 100 || tradeOrder.getCommission() <= 0) {
                        result = false;
                        ToastUtil.show(this, R.string.rn,
                                "CENTER");

                    } else if (TextUtils.isEmpty(tradeOrder.getHouseNo())
                            || TextUtils.isEmpty(tradeOrder.getHouseName())
                            || TextUtils.isEmpty(tradeOrder.getHouseAddress())) {
                        result = false;
                        ToastUtil.show(this, R.string.sq,
                                "CENTER");

                    } else if (TextUtils.isEmpty(tradeOrder.getStartDate())) {
                        result = false;
                        ToastUtil.show(this, R.string.rk,
                                "CENTER");

                    } else if (TextUtils.isEmpty(tradeOrder.getEndDate())) {
                        result = false;
                        ToastUtil.show(this, R.string.rl,
                                "CENTER");

                    } else if (TextUtils.isEmpty(tradeOrder.getExpireDate())) {
                        //订单截止时间未选
                        result = false;
                        ToastUtil.show(this, R.string.sr,
                                "CENTER");

                    } else if (tradeOrder.getStartTime() > tradeOrder.getEndTime()) {
                        //开始时间小于结束时间
                        result = false;
                        // Equal start and end times pass; only a start strictly later than the end
                        // reaches this branch.
                        ToastUtil.show(this, R.string.wl,
                                "CENTER");

                    } else if (tradeOrder.getEndTime() > tradeOrder.getExpireTime()) {
                        //结束时间小于订单到期时间
                        result = false;
                        // Likewise an end equal to the expiry passes; only an end strictly after
                        // the expiry is rejected.
                        ToastUtil.show(this, R.string.wr,
                                "CENTER");

                    } else {
                        result = true;
                    }

                }

                // The order is sent as it stands after validation, including the commission just
                // parsed from the input.
                if (result) {
                    // 动画等待
                    showLoading(500);
                    // 发起创建订单请求
                    Flowable request = CommonExt.applyMainThread(BindingAdapters.apiClient.create
                            (ApiService.class).createTradeOrder(tradeOrder)
                            .subscribeOn(Schedulers.io()));
                    // The callback is both the subscriber and a subscription registered with the
                    // base activity through addSubscription.
                    CreateOrderCallback ret = new CreateOrderCallback(this);
                    request.subscribe((Subscriber) ret);
                    addSubscription(ret);
                }
            }
        }

        // The superclass result is returned even after the confirm item has been handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Dismisses every picker and dialog and clears each reference before the superclass
        // teardown.
        if (startDatePicker != null) {
            startDatePicker.dismiss();
            startDatePicker = null;
        }

        if (endDatePicker != null) {
            endDatePicker.dismiss();
            endDatePicker = null;
        }

        if (expireDatePicker != null) {
            expireDatePicker.dismiss();
            expireDatePicker = null;
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onItemViewClick(View view, ListItem item) {
        // Only remove clicks on goods rows are handled; each one builds a new ConfirmDialog with
        // listeners given this activity and the item, replacing the earlier reference.
        if (item instanceof
                GoodsItem) {
            if (view.getId() == R.id.x5) {
                //移除递购物品
                String content = getString(R.string.gx);
                dialog = new ConfirmDialog(this,
                        new RemoveGoodsListener(this, item),
                        new CancelRemoveGoodsListener(this));
                dialog.setContent(content);
                dialog.show();
            }
        }

    }
}
