/*
 * Runs the first step of creating an order: the user picks a counterpart through search, fills a
 * goods list from picker or create screens, edits each row's quantity or price, then continues to
 * step two. Each screen is started from onClick or onItemClick with its own request code, and
 * onActivityResult routes the returned extras back into tradeOrder and goodsAdapter. The adapter's
 * items are the reference copy of the order lines: updateTotals rebuilds tradeOrder's item list
 * from them and recomputes the shown total and the empty-state flag. editingIndex carries the
 * edited row across the trip to the edit screen, and dialog holds the open edit dialog so its
 * callbacks and onDestroy can close it.
 */
package com.ixbevan.stars.galreto.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.GoodsInfo;
import com.lornelio.malt.api.model.SearchEntityInfo;
import com.lornelio.malt.api.model.SearchWarehouseInfo;
import com.lornelio.malt.api.model.TradeOrderDTOReq;
import com.ixbevan.stars.galreto.ui.goods.CreateGoodsAct;
import com.ixbevan.stars.galreto.ui.goods.MyGoodsListAct;
import com.ixbevan.stars.galreto.ui.search.SearchAct;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.ixbevan.stars.views.ForbidEmojiEditText;

import java.util.ArrayList;
import java.util.List;

import app.dialog.ActionDialog;
import app.main.ui.widget.dialog.EditValueDialog;
import app.dialog.LoadingDialog;
import app.order.callback.CreateOrderStepConfirmListener;
import app.order.callback.CreateOrderStepDismissListener;
import app.order.callback.CreateOrderStepDismissListener2;
import app.order.callback.CreateOrderStepRequest;
import app.order.callback.CreateOrderStepSubscriber;
import app.ui.binding.item.GoodsDetailItem;
import app.cash.util.AppStrings;
import app.input.filter.DecimalKeyListener;
import app.base.ui.ViewIds;
import app.ui.binding.SearchResultBaseBinding;
import app.api.ApiService;

import app.common.adapter.ItemClickHandler;
import app.list.recycler.adapter.BaseWrapperAdapter;
import app.util.common.helper.CacheKeys;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import app.network.subscribe.ApiRequestFactory;
import io.reactivex.Flowable;

import flow.text.compare.strings.ActNameChecker;

import kotlin.jvm.functions.Function1;

/**
 * 创建订单：第1步
 */
public class CreateOrderStepAct1 extends BaseEnjoyActivity implements View.OnClickListener, ItemClickHandler<GoodsDetailItem> {
    /**
     * Binding for the layout set in initView; every view and observable flag below is reached
     * through it, so it is null until initView runs.
     */
    public SearchResultBaseBinding binding;
    /**
     * Rows of the order; updateTotals copies their GoodsInfo into tradeOrder, and editingIndex is
     * a position in its items.
     */
    public BaseWrapperAdapter<GoodsDetailItem> goodsAdapter;
    //bean实体
    public TradeOrderDTOReq tradeOrder;
    /**
     * Counterpart chosen in search (request 102) or restored from step two's result; it is passed
     * on to CreateOrderStepAct2.
     */
    public SearchEntityInfo entityInfo;
    /**
     * Assigned here only from step two's result under request 85, and handed back to step two when
     * continuing.
     */
    public SearchWarehouseInfo warehouseInfo;
    //当前用户是否为商家
    public final ObservableBoolean isShop = new ObservableBoolean(ActNameChecker.areEqual(BindingAdapters.getUser().role, "SHOP"));
    /**
     * True while no counterpart is chosen; a search pick sets it false and clearing the pick sets
     * it true, and it is bound as the layout's expanded state.
     */
    public final ObservableBoolean hasEntity = new ObservableBoolean(true);
    /**
     * Bound as the layout's followed flag; updateTotals sets it true exactly when the goods list
     * is empty.
     */
    public final ObservableBoolean showEmpty = new ObservableBoolean(true);
    public ObservableInt goodsCount = new ObservableInt(0);
    /**
     * Currently open edit dialog, or null; both dialog callbacks and onDestroy dismiss it and
     * reset it to null.
     */
    public EditValueDialog dialog;
    /**
     * Adapter position of the row sent to the edit screen, or -1 when no edit is pending; an edit
     * result arriving while it is -1 is dropped.
     */
    public int editingIndex = -1;

    // 供编辑对话框回调访问
    public static void refreshTotals(CreateOrderStepAct1 act) {
        act.updateTotals();
    }

    public static EditValueDialog getDialog(CreateOrderStepAct1 act) {
        return act.dialog;
    }

    /**
     * Returns its argument so a caller can store and use the dialog in one expression.
     */
    public static EditValueDialog setDialog(CreateOrderStepAct1 act, EditValueDialog dialog) {
        act.dialog = dialog;
        return dialog;
    }

    // 重新汇总货品列表并刷新合计金额
    public final void updateTotals() {
        // Clearing and then replacing tradeOrder's items makes the adapter rows the single source
        // of order lines, so additions, edits and removals made elsewhere all land in the order
        // here.
        List<GoodsInfo> list = new ArrayList<>();
        tradeOrder.getItems().clear();
        for (GoodsDetailItem item : goodsAdapter.items) {
            list.add(item.info);
        }
        tradeOrder.replaceItems(list);

        // The total is the sum of each line's getTotalPrice(); for example lines totalling 12.5
        // and 7.5 show 20.0 formatted with the ¥ sign, and an empty list shows a zero total.
        if (list.size() > 0) {
            float total = 0.0f;
            for (GoodsInfo item : list) {
                total += item.getTotalPrice();
            }
            binding.mNameText.setText(BindingAdapters.formatPrice("\u00a5",total));
        } else {
            binding.mNameText.setText(BindingAdapters.formatPrice("\u00a5",0f));
        }
        showEmpty.set(!(list.size() > 0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored; each branch matches the request code used when
        // that screen was started.
        if (resultCode == RESULT_OK) {
            // 85 is the code given to CreateOrderStepAct2.start. With no order number, step two
            // sent back the current draft, so the three models are replaced by the returned
            // copies; with one, the order exists, so its detail opens, this screen reports
            // RESULT_OK to its caller and closes.
            if (requestCode == 85) {
                if (data != null) {
                    String orderNum = data.getStringExtra("ORDER_NUM");
                    if (TextUtils.isEmpty(orderNum)) {
                        tradeOrder = (TradeOrderDTOReq)data.getSerializableExtra("BEAN_MODEL");
                        entityInfo =(SearchEntityInfo) data.getSerializableExtra("BEAN_MODEL1");
                        warehouseInfo = (SearchWarehouseInfo)data.getSerializableExtra("BEAN_MODEL2");
                    } else {
                        OrderDetailAct.startOrderDetailForKyc(this, orderNum, data.getBooleanExtra("TYPE_KYCAUTH_ACT", false));
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            } else if (requestCode == 102) {
                if (data != null) {
                    // Result of the search opened with code 102: the chosen entity sets the
                    // order's user id, is shown in the layout, and collapses the search area by
                    // setting hasEntity to false.
                    SearchEntityInfo entity =(SearchEntityInfo) data.getSerializableExtra("entity_info_key");
                    if (entity != null) {
                        tradeOrder.setUserId(entity.userId);
                        this.entityInfo =  entity;
                        binding.setSearchEntity(entity);
                        hasEntity.set(false);
                        binding.setExpanded(hasEntity);
                        // For a non-shop user a store-number request for the chosen user id is
                        // sent behind a loading indicator; CreateOrderStepSubscriber takes the
                        // reply and the subscription is registered with the activity.
                        if (!isShop.get()){
                            String userId = entity.userId;
                            showLoading(500);
                            Flowable request = CacheKeys.wrap(BindingAdapters.retrofit.create(ApiService.class)
                                                                           .getItemStoreNum(userId).compose(new ApiRequestFactory()));
                            CreateOrderStepSubscriber observer = new CreateOrderStepSubscriber(this);
                            request.subscribe(observer);
                            addSubscription(observer);
                        }
                    }
                }
            } else if (requestCode == 677) {
                if (data != null) {
                    // Codes 677 and 678 come from the goods picker opened for the chosen user or
                    // without one; both append each returned good as a row without per-item
                    // notifies, refresh the adapter once and recompute totals, and a null list
                    // changes nothing.
                    List<GoodsInfo> list =(List<GoodsInfo>) data.getSerializableExtra("goods_list_key");
                    if (list == null) {
                        return;
                    }

                    for (GoodsInfo info : list) {
                        tradeOrder.getItems().add(info);
                        goodsAdapter.addItem(buildCartItem(info),false);
                    }
                    goodsAdapter.notifyDataSetChanged();
                    updateTotals();
                }
            } else if (requestCode == 678) {
                if (data != null) {
                    List<GoodsInfo> list =(List<GoodsInfo>) data.getSerializableExtra("goods_list_key");
                    if (list == null) {
                        return;
                    }

                    for (GoodsInfo info : list) {
                        tradeOrder.getItems().add(info);
                        goodsAdapter.addItem(buildCartItem(info),false);
                    }
                    goodsAdapter.notifyDataSetChanged();
                    updateTotals();
                }
            } else if (requestCode == 136) {
                if (data != null) {
                    // Code 136 returns one newly created good, appended as a single row; addItem
                    // gets true here, while the batch branches pass false and notify once after
                    // their loop.
                    GoodsInfo info =(GoodsInfo) data.getSerializableExtra("good_info_key");
                    if (info != null) {
                        tradeOrder.getItems().add(info);
                        goodsAdapter.addItem(buildCartItem(info),true);
                        updateTotals();
                    }
                }
            } else if (requestCode == FROM_EDIT_GOOD_REQUEST) {
                if (data != null) {
                    GoodsInfo info =(GoodsInfo) data.getSerializableExtra("good_info_key");
                    if (info != null) {
                        // Without a recorded row position the returned good has no place to go, so
                        // it is dropped.
                        if (editingIndex == -1) {
                            return;
                        }
                        // Inserting at editingIndex and then removing the element pushed to
                        // editingIndex + 1 replaces the row in place; editing row 2 of [a,b,c]
                        // gives [a,b,c',c] and then [a,b,c'].
                        tradeOrder.getItems().add(editingIndex,info);
                        tradeOrder.getItems().remove(editingIndex +1);
                        goodsAdapter.items.add(editingIndex,buildCartItem(info));
                        goodsAdapter.items.remove(editingIndex + 1);
                        goodsAdapter.notifyDataSetChanged();
                        // Reset so a later edit result cannot overwrite a row that was not chosen.
                        editingIndex = -1;
                        updateTotals();
                    }
                }
            }
        }
    }

    /**
     * Wraps a good in a row and seeds the row's observable count and price label from num and
     * unitPrice, the price formatted with the ¥ sign.
     */
    public final GoodsDetailItem buildCartItem(GoodsInfo info){
        GoodsDetailItem item = new GoodsDetailItem(info);
        item.count.set(info.num);
        item.title.set(BindingAdapters.formatPrice("\u00a5",info.unitPrice));
        return item;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Rapid repeated taps are dropped before any branch runs.
        if (BindingAdapters.isFastClick()) return;
        if (viewId == R.id.wf) {
            SearchAct.startSearch(this, 102);
        }  else if (viewId == R.id.zv || viewId == R.id.a1d) {
            MyGoodsListAct.startForUser(this, tradeOrder.getUserId(),677);
        } else if (viewId == R.id.a04) {
            MyGoodsListAct.start(this, 678);
        }  else if (viewId == R.id.r5) {
            CreateGoodsAct.start(this, 136);
        } else if (viewId == R.id.l6) {
            // Clears the chosen counterpart: the search area expands again and the user id is
            // removed, so continuing shows the missing-counterpart toast.
            hasEntity.set(true);
            binding.setExpanded(hasEntity);
            binding.setSearchEntity(null);
            tradeOrder.setUserId(null);
        } else if (viewId == R.id.zo) {
            // Continuing needs a user id and at least one goods line; otherwise a toast says what
            // is missing, with the no-user message chosen by role.
            String userId = tradeOrder.getUserId();
            String toastMsg = getString(isShop.get() ? R.string.u_ : R.string.u5);
            boolean doNothing = TextUtils.isEmpty(userId);
            if (doNothing) {
                BindingAdapters.showToast(toastMsg);
            }
            if (!doNothing) {
                boolean jump = false;
                if (tradeOrder.getItems() != null && tradeOrder.getItems().size() > 0) {
                    boolean needTip = false;
                    // Every row with quantity 0 or less is flagged through its enabled state and
                    // blocks the jump; a confirm dialog is shown instead and its listener decides
                    // what follows.
                    for (GoodsDetailItem item:goodsAdapter.items) {
                        if (item.info.num <= 0) {
                            item.enabled.set(true);
                            needTip = true;
                        }
                    }
                    if (!needTip) {
                        jump = true;
                    } else {
                        ActionDialog confirmDialog = new ActionDialog(this);
                        confirmDialog.setOnConfirm(new CreateOrderStepDismissListener2(this));
                        confirmDialog.setDialogTitle("");
                        confirmDialog.setMessage(getString(R.string.ql));
                        confirmDialog.setConfirmText(getString(R.string.y4));
                        Integer icon = R.drawable.fs;
                        if (icon != null) {
                            ((ImageView)(confirmDialog.findViewById(ViewIds.iv))).setImageResource(icon);
                        }
                        confirmDialog.show();
                    }
                } else {
                    BindingAdapters.showToast(R.string.cb);
                }
                if(jump) {
                    // Step two is started with code 85, so its result returns through the first
                    // branch of onActivityResult.
                    CreateOrderStepAct2.start(this, tradeOrder,entityInfo,warehouseInfo,85);
                }
            }
        }
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    /**
     * 增减货品数量并刷新合计
     */
    public final void adjustQuantity(boolean isAddition, GoodsDetailItem goodsDetailItem) {
        // Reads the count from the row's observable; minus stops at 0, so a row at 0 stays at 0,
        // while plus has no upper bound.
        int num = goodsDetailItem.count.get();
        if (isAddition) {
            num++;
        }else if (num > 0) {
            num--;
        }

        // Clearing enabled removes the zero-quantity flag set by the continue check, and writing
        // num to both info and count keeps model and view in step before totals are redone.
        goodsDetailItem.enabled.set(false);
        goodsDetailItem.info.num = num;
        goodsDetailItem.count.set(num);
        updateTotals();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The binding and tradeOrder must exist before any result or click arrives, since every
        // handler reads them.
        binding = (SearchResultBaseBinding) DataBindingUtil.setContentView(this, R.layout.ao);
        tradeOrder = new TradeOrderDTOReq();
        binding.setSelected(isShop);
        binding.setExpanded(hasEntity);
        binding.setCountValue(goodsCount);
        binding.setFollowed(showEmpty);
        binding.mList.setLayoutManager(new LinearLayoutManager(this));
        // clickHandler routes row clicks from this adapter to onItemClick.
        goodsAdapter = new CreateOrderStepRequest(this);
        goodsAdapter.loadMoreAdapter = AppStrings.createLoadMoreAdapter();
        binding.mList.setAdapter(goodsAdapter);
        goodsAdapter.clickHandler = this;
        // All header, footer and text views share onClick, which dispatches by view id.
        binding.mFooterLayout.setOnClickListener(this);
        binding.mHeaderLayout.setOnClickListener(this);
        binding.mImage.setOnClickListener(this);
        binding.mLevelText.setOnClickListener(this);
        binding.mDescriptionText.setOnClickListener(this);
        binding.mFansText.setOnClickListener(this);
        binding.mWorksText.setOnClickListener(this);
    }

    // methodType为0时编辑数量，否则编辑单价
    public final void showEditDialog(int methodType,GoodsDetailItem goodsDetailItem){
        boolean modifyNum = methodType == 0;
        dialog = new EditValueDialog(
                this, new Function1(){
            @Override
            public Object invoke(Object o) {
                // Confirm callback: empty input counts as "0", and zero or negative values are
                // stored as 0, so entering -3 as quantity stores 0; the value is written to both
                // the model and the row's observable.
                String value =(String) o;
                hideKeyboard();
                String newNum = "0";
                if (!TextUtils.isEmpty(value)) {
                    newNum = value;
                }
                if (modifyNum) {
                    Integer num = Integer.parseInt(newNum);
                    if (num <= 0) {
                        num = 0;
                    }
                    goodsDetailItem.info.num = num;
                    goodsDetailItem.count.set(num);
                } else {
                    Float price = Float.parseFloat(newNum);
                    if (price <= 0) {
                        price = 0f;
                    }
                    goodsDetailItem.info.unitPrice = price;
                    goodsDetailItem.title.set(BindingAdapters.formatPrice("\u00a5", price));
                }
                // The row flag is cleared and totals recomputed before the dialog is dismissed and
                // forgotten; dismiss must come first because it reads the stored dialog.
                goodsDetailItem.enabled.set(false);
                refreshTotals(CreateOrderStepAct1.this);
                getDialog(CreateOrderStepAct1.this).dismiss();
                setDialog(CreateOrderStepAct1.this,null);
                return null;
            }
        },
                new Function1(){

                    @Override
                    public Object invoke(Object o) {
                        // Cancel callback only hides the keyboard and closes the dialog, leaving
                        // the row unchanged.
                        String value = (String)o;
                        hideKeyboard();
                        getDialog(CreateOrderStepAct1.this).dismiss();
                        setDialog(CreateOrderStepAct1.this,null);
                        return null;
                    }
                });
        //限制价格输入格式与长度
        if (!modifyNum) {
            // Only the price dialog gets the decimal filter and an 11-character cap; the quantity
            // box keeps its default input.
            ForbidEmojiEditText et_box_num =(ForbidEmojiEditText) dialog.findViewById(ViewIds.et_box_num);
            et_box_num.setFilters(new InputFilter[]{
                    new DecimalKeyListener(),
                    new InputFilter.LengthFilter(11)
            });
        }
        // The box is prefilled with the current value as text, e.g. num 3 shows "3" and unitPrice
        // 2.5 shows "2.5".
        dialog.setInputText(modifyNum ? goodsDetailItem.info.num + "" : goodsDetailItem.info.unitPrice + "");
        dialog.setDialogTitle(getString(modifyNum?R.string.fb:R.string.g8));
        dialog.setConfirmText(getString(modifyNum?R.string.text_save_quantity:R.string.text_save_price));

        dialog.show();
    }

    @Override
    public void onItemClick(View view, GoodsDetailItem data) {
        if (BindingAdapters.isFastClick()) return;
        if ((data instanceof GoodsDetailItem))
        switch (view.getId()) {
            case R.id.xk:  //删除货品
                String msg = getString(R.string.hi);
                // Deletion is not done here: a confirm dialog is shown, and
                // CreateOrderStepConfirmListener receives the row to act on once confirmed.
                LoadingDialog loading = new LoadingDialog(this, new CreateOrderStepConfirmListener(this,data), new CreateOrderStepDismissListener(this));
                loading.setMessage(msg);
                loading.show();
                break;
            case R.id.xp:
            case R.id.xr:  //价格输入框
                showEditDialog(1,data);
                break;
            case R.id.y_:  //减少订货量
                adjustQuantity(false, data);
                break;
            case R.id.yf:  //订货量输入框
                showEditDialog(0,data);
                break;
            case R.id.wd:  //增加订货量
                adjustQuantity(true, data);
                break;
            default:    //修改货品
                // Any other view id opens the edit screen for the whole good; the row's position
                // is stored first so the result under FROM_EDIT_GOOD_REQUEST can replace it, and
                // if indexOf returns -1 that result is dropped.
                GoodsInfo info = data.info;
                editingIndex = goodsAdapter.items.indexOf(data);
                CreateGoodsAct.startEdit(this, info,FROM_EDIT_GOOD_REQUEST);
                break;
        }
    }

    /**
     * Request code for the edit screen, distinct from the other codes used in this class.
     */
    private final int FROM_EDIT_GOOD_REQUEST = 0x888;

    @Override
    public void onDestroy() {
        // A still-open edit dialog is dismissed before the activity is destroyed, so it does not
        // outlive its window.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }
}
