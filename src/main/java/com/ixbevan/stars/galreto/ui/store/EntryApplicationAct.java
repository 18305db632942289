/*
 * Runs the screen where the user packs an in-store order's goods into boxes: it loads the order's
 * box detail and shows a horizontal list of box groups above a vertical list of goods not yet
 * packed. The user selects goods and sets quantities, then opens BoxSizeAct with the selected
 * total. A result under request code 668 turns the selection into a new box in boxListsByKey, and
 * code 669 replaces or removes a group edited in InStoreBoxInfoAct. Both results end in
 * recalculateBoxes, which clears the selection and recomputes what remains from every stored box.
 * The menu action submits all boxes in one request.
 */
package com.ixbevan.stars.galreto.ui.store;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.BoxMapModel;
import com.lornelio.malt.api.model.BoxSizeModel;
import com.lornelio.malt.api.model.CreateInstoreDTOReq;
import com.lornelio.malt.api.model.InBoxInfoDTOReq;
import com.lornelio.malt.api.model.InBoxItemInfoDTO;
import com.lornelio.malt.api.model.InstoreOrderBoxDetailRes;
import com.lornelio.malt.api.model.ItemBoxInfo;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.adapter.base.item.model.AdapterItem;
import app.common.adapter.ItemClickHandler;
import app.list.recycler.adapter.BaseWrapperAdapter;
import app.api.ApiService;
import app.util.common.helper.CacheKeys;
import app.ui.binding.item.BoxMapItem;
import app.ui.binding.item.ItemBoxItem;
import app.ui.binding.item.ListItem;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.cash.util.AppStrings;
import app.galreto.store.callbacks.EntryAdapter;
import app.galreto.store.callbacks.EntryCancelAction;
import app.galreto.store.callbacks.EntryItemAdapter;
import app.galreto.store.callbacks.EntryNumConfirmAction;
import app.galreto.store.callbacks.EntryScrollListener;
import app.galreto.store.callbacks.KeyboardInsetListener;
import app.galreto.store.callbacks.LoadBoxDetailCallback;
import app.galreto.store.callbacks.SaveEntryCallback;
import app.galreto.store.callbacks.StoreBoxDetailView;
import core.ui.base.widget.decoration.ItemSpacingDecoration;
import core.ui.base.widget.dialog.NumberDialog;
import app.support.kit.util.DateFormats;
import app.ui.binding.TwoListBinding;
import flow.text.compare.strings.ActNameChecker;
import app.network.subscribe.ApiRequestFactory;
import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

public class EntryApplicationAct extends BaseEnjoyActivity
        implements ItemClickHandler<AdapterItem>, View.OnClickListener {

    public TwoListBinding binding;

    /**
     * True only while the selected rows' editNum values add up to more than zero; it is bound into
     * the layout through setLoading and is reset to false by each recalculateBoxes pass.
     */
    public final ObservableBoolean hasSelection = new ObservableBoolean(false);
    /**
     * Keys are the BoxMapModel mapKey shown on each box row, and each value holds every box of
     * that group; these lists are exactly what the submit request sends, and an emptied group is
     * removed from the map.
     */
    public final HashMap<String, ArrayList<InBoxInfoDTOReq>> boxListsByKey = new HashMap<>();// 箱号及对应的商品
    /**
     * Cleared on every recalculateBoxes pass; on result 668 each entry adds one item to the new
     * box.
     */
    public final Set<ItemBoxItem> selectedItems = new HashSet<>(); // 已选中的商品条目
    /**
     * Every goods row of the order, packed or not; recalculateBoxes filters it down to what the
     * second list shows.
     */
    public final List<ItemBoxItem> items = new ArrayList<>();
    /**
     * Lookup by order item id, used to subtract each boxed quantity from the matching row's
     * remainNumMy.
     */
    public final Map<Long, ItemBoxInfo> itemsById = new HashMap<>();

    public BaseWrapperAdapter<ItemBoxItem> goodsAdapter;
    public BaseWrapperAdapter<ListItem> boxAdapter;

    public NumberDialog dialog;
    public ItemSpacingDecoration itemDecoration;
    public StoreBoxDetailView summaryModel;

    public String orderNo; // 业务号
    /**
     * Feeds the summary row and supplies inHouseDate when BoxSizeAct is opened, so it must be set
     * before that click.
     */
    public InstoreOrderBoxDetailRes orderDetail;

    public static NumberDialog getNumberDialog(EntryApplicationAct act) {
        return act.dialog;
    }

    public static void refreshSelection(EntryApplicationAct act) {
        act.updateSelectionState();
    }

    /**
     * Stores the dialog on the activity and returns the same instance so the caller can keep using
     * it.
     */
    public static NumberDialog setNumberDialog(EntryApplicationAct act, NumberDialog dialog) {
        act.dialog = dialog;
        return dialog;
    }

    /**
     * 显示或隐藏箱子列表，隐藏时向下移出底部栏的高度
     */
    public static void animateBoxList(EntryApplicationAct act, boolean show) {
        // When hiding, the list slides down by getBottomBarOffset, which is measured at call time.
        act.binding.firstList.animate()
                .alpha(show ? 1.0f : 0.0f)
                .translationY(!show ? act.getBottomBarOffset() : 0.0f)
                .start();
    }

    /**
     * 入口
     */
    public static void launch(Activity ctx, String orderId) {
        // initView reads the order number back under the same ORDER_NUM key, and the caller
        // receives this screen's result under request code 85.
        Bundle args = new Bundle();
        args.putString("ORDER_NUM", orderId);
        IntentHelper.startActivityForResult(ctx, EntryApplicationAct.class, args, 85);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.ar);
        orderNo = getExtra(String.class, "ORDER_NUM");
        binding.setLoading(hasSelection);
        binding.container.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        RecyclerView firstList_boxSize = binding.firstList;
        firstList_boxSize.setVisibility(View.VISIBLE);
        firstList_boxSize.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        boxAdapter = new EntryAdapter(this);
        firstList_boxSize.setAdapter(boxAdapter);
        // Seeds the box list with a row built from an empty BoxMapModel; the same row is added
        // again when the last group is removed.
        boxAdapter.add(new BoxMapItem(new BoxMapModel()), true);
        boxAdapter.helper.refresh();
        boxAdapter.clickHandler = this;

        RecyclerView recyclerView = binding.secondList;
        summaryModel = new StoreBoxDetailView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemDecoration = new ItemSpacingDecoration();
        // The listener is attached to the first list's view tree, so it is called on each global
        // layout pass of that hierarchy.
        binding.firstList.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardInsetListener(this));
        recyclerView.addItemDecoration(itemDecoration);

        goodsAdapter = new EntryItemAdapter(this);
        // The summary row goes in first; recalculateBoxes later pushes orderDetail and the
        // unpacked flag into it.
        goodsAdapter.add(summaryModel, true);
        goodsAdapter.emptyView = AppStrings.createLoadMoreAdapter();
        recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.clickHandler = this;
        recyclerView.addOnScrollListener(new EntryScrollListener(this));

        showLoading(500);
        LoadBoxDetailCallback callback = new LoadBoxDetailCallback(this);
        // Loads the order's box info; the callback is both the subscriber and the subscription
        // handed to addSubscription, so the activity tracks it.
        CacheKeys.cache(BindingAdapters.retrofit
                .create(ApiService.class)
                .getInstoreBoxInfo(orderNo)
                .compose(new ApiRequestFactory()))
                .subscribe(callback);
        addSubscription(callback);
    }

    /**
     * 重新计算未装箱的数量，更新货仓的数量，更新每个箱子的货物数量，更新底部栏等ui.
     */
    public final void recalculateBoxes() {
        // Each pass starts by clearing every selected row's flag, count and editNum, so goods that
        // were just boxed do not stay selected.
        for (final ItemBoxItem next : selectedItems) {
            next.selected.set(false);
            next.count.set(0);
            next.info.editNum = 0;
        }
        selectedItems.clear();
        hasSelection.set(false);
        // Resetting to the server's remainNum before subtracting keeps the pass repeatable: with
        // remainNum 10 and two stored boxes holding 3 and 4 of that item, remainNumMy ends at 3
        // however many times this runs.
        for (ItemBoxItem item : items) {
            item.info.remainNumMy = item.info.remainNum;
        }
        for (ListItem listItem : boxAdapter.list) {
            BoxMapItem boxItem = (BoxMapItem) listItem;
            String key = boxItem.info.mapKey;
            List<InBoxInfoDTOReq> goodsList = boxListsByKey.get(key);
            // A group's size is the number of boxes in it, not the number of goods.
            if (goodsList != null && goodsList.size() != 0) {
                boxItem.info.size = goodsList.size();
                //计算剩余未装箱数量
                for (InBoxInfoDTOReq InBoxInfoDTOReq : goodsList) {
                    List<InBoxItemInfoDTO> boxItems = InBoxInfoDTOReq.boxItems;
                    if (boxItems != null) {
                        for (InBoxItemInfoDTO boxItemReq : boxItems) {
                            long totalItemId = boxItemReq.orderItemId;
                            itemsById.get(totalItemId).remainNumMy -= boxItemReq.itemNum;
                        }
                    }
                }
            } else {
                boxItem.info.size = 0;
            }
        }
        // Only rows with something left to pack are listed; a row whose remainNumMy reaches 0
        // drops out.
        List<ItemBoxItem> goodsList = new ArrayList<>();
        for (ItemBoxItem item : items) {
            if (item.info.remainNumMy > 0) {
                goodsList.add(item);
            }
        }
        // 刷新未装箱货物列表，也是必要的第二列表
        goodsAdapter.set(true);
        goodsAdapter.add(goodsList, true);
        // 刷新商品数量和货仓数量
        summaryModel.detail = orderDetail;
        // The summary row's flag is true while unpacked goods remain and is bound as its selected
        // state.
        summaryModel.loading.set(!goodsList.isEmpty());
        summaryModel.binding.setDetail(summaryModel.detail);
        summaryModel.binding.setSelected(summaryModel.loading);
        // 刷新箱子列表
        boxAdapter.helper.refresh();
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void onItemClick(View view, AdapterItem item) {
        final int id = view.getId();
        // Clicks that the fast-click check rejects are dropped before any state changes.
        if (BindingAdapters.isFastClick()) {
            return;
        }
        if (item instanceof ItemBoxItem) { // 商品的条目
            ItemBoxItem cell = (ItemBoxItem) item;
            // Both ids toggle selection; the model flag and the observable flag are flipped
            // together, and the set is kept in step before the total is recomputed.
            if ((id == R.id.ra || id == R.id.kp)) {
                cell.info.isSelect = !cell.info.isSelect;
                cell.selected.set(!cell.selected.get());
                if (cell.selected.get()) {
                    selectedItems.add(cell);
                } else {
                    selectedItems.remove(cell);
                }
                updateSelectionState();
            } else if (id == R.id.y_) {
                // 减少商品
                changeItemCount(false, cell);
            } else if (id == R.id.wd) {
                // 添加商品
                changeItemCount(true, cell);
            } else if (id == R.id.yf) {
                // 点击数字弹出输入窗口
                dialog = new NumberDialog(this, new EntryNumConfirmAction(this, cell),
                        new EntryCancelAction(this, cell));
                // The dialog opens with the row's current editNum as text.
                dialog.setValue(cell.info.editNum + "");
                dialog.show();
            } else if (id == R.id.ye) {
                cell.loading.set(true);
            }
        } else if (item instanceof BoxMapItem) { // 箱子的条目
            BoxMapItem cell = (BoxMapItem) item;
            BoxMapModel cell_info = cell.info;
            // The empty placeholder box is never editable; for a real box the whole group list
            // goes to InStoreBoxInfoAct, and the edited list comes back in onActivityResult under
            // 669.
            if (!cell_info.isDefult && id == R.id.m3) {
                // 点击了箱子的编辑按钮
                ArrayList<InBoxInfoDTOReq> boxList = boxListsByKey.get(cell_info.mapKey);
                Bundle mbd = new Bundle();
                mbd.putBoolean("is_editor_key", true);
                mbd.putString("in_store_box_unique_key", cell.info.mapKey);
                mbd.putSerializable("in_store_boxes_key", boxList);
                IntentHelper.startActivityForResult(this, InStoreBoxInfoAct.class, mbd, 669);
            }
        }
    }

    /**
     * A selected row with quantity 0 does not enable the action: selected rows with editNum 0 and
     * 2 give 2, so the flag is true, while rows with 0 and 0 give false.
     */
    public final void updateSelectionState() {
        int goodsCount = 0;
        for (ItemBoxItem cell : selectedItems) {
            goodsCount += cell.info.editNum;
        }
        hasSelection.set(goodsCount > 0);
        binding.setLoading(hasSelection);
    }

    /**
     * Keeps the count between 0 and remainNumMy: at count 5 with remainNumMy 5 an add leaves 5,
     * and at 0 a subtract leaves 0; editNum always mirrors the shown count.
     */
    public final void changeItemCount(boolean add, ItemBoxItem cell) {
        int count = cell.count.get();
        if (add) {
            if (count < cell.info.remainNumMy) {
                ++count;
            }
        } else {
            if (count > 0) {
                --count;
            }
        }
        cell.info.editNum = count;
        cell.count.set(count);
        updateSelectionState();
    }

    /**
     * The offset is list height plus bottom margin plus 10dp rounded to pixels; for height 120,
     * margin 16 and density 3 that is 120 + 16 + (int) 30.5 = 166.
     */
    public final int getBottomBarOffset() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.firstList.getLayoutParams();
        int height = binding.firstList.getHeight() + params.bottomMargin;
        return height + (int) (10 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /* actions*/
    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (BindingAdapters.isFastClick()) {
            return;
        }
        // Passes the order's in-house date formatted as yyyy/MM/dd and the total selected quantity
        // as a string; selected rows with 2 and 3 give "5".
        if (id == R.id.z8) {
            int count = 0;
            for (ItemBoxItem cell : selectedItems) {
                count += cell.info.editNum;
            }
            BoxSizeAct.start(this,
                    DateFormats.format(new Date(orderDetail.inHouseDate),"yyyy/MM/dd"),
                    count + "");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.h, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity's window.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int itemId = item.getItemId();
        if (BindingAdapters.isFastClick()) {
            return true;
        }
        if (itemId == R.id.is) { // 结算
            if (boxListsByKey.size() <= 0) {
                // 没有箱子，不允许结算
                BindingAdapters.showToast(R.string.u3);
                // Returns without calling super, so nothing is submitted.
                return false;
            }
            showLoading(500);
            // Every non-empty group is flattened into one boxInfo list, in the map's iteration
            // order rather than the order the boxes were added.
            CreateInstoreDTOReq req = new CreateInstoreDTOReq();
            req.orderNo = orderNo;
            req.boxInfo = new ArrayList<>();
            for (List<InBoxInfoDTOReq> next : boxListsByKey.values()) {
                if (next != null && next.size() > 0) {
                    req.boxInfo.addAll(next);
                }
            }
            SaveEntryCallback callback = new SaveEntryCallback(this);
            CacheKeys.cache(BindingAdapters.retrofit
                    .create(ApiService.class)
                    .createInstoreOrder(req)
                    .compose(new ApiRequestFactory()))
                    .subscribe(callback);
            addSubscription(callback);
        }
        // Still reaches super after the submit request has been started.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves boxes and selection unchanged.
        if (resultCode == RESULT_OK) {
            // 添加了新的箱子，或者修改了箱子内的货物数量，重新计算一次
            if (requestCode == 668) {
                // 新建
                BoxSizeModel info = (BoxSizeModel) data.getSerializableExtra("BEAN_MODEL");
                // The new box takes its number, weight, dimensions and volume from the returned
                // BoxSizeModel.
                InBoxInfoDTOReq box = new InBoxInfoDTOReq(info.boxNo, info.weight, info.long_, info.width_, info.height_, info.getVolume());
                // Boxes with the same map key share one group; the first box of a key starts a new
                // list.
                ArrayList<InBoxInfoDTOReq> boxList = boxListsByKey.get(info.getMapKey());
                if (boxList == null) {
                    boxList = new ArrayList<>();
                }
                if (box.boxItems == null) {
                    box.boxItems = new ArrayList<>();
                }
                // 一个箱子里可能有多个商品
                for (ItemBoxItem goodsCell : selectedItems) {
                    InBoxItemInfoDTO item = new InBoxItemInfoDTO(goodsCell.info.itemId, goodsCell.info.editNum);
                    item.itemName = goodsCell.info.itemName;
                    item.itemModel = goodsCell.info.model;
                    item.itemPicture = goodsCell.info.picture;
                    box.boxItems.add(item);
                }
                boxList.add(box);
                boxListsByKey.put(info.getMapKey(), boxList);

                // 箱子相关ui
                if (boxAdapter.list.size() > 0) {
                    // The walk removes the placeholder row; if an existing row matches the new key
                    // under ActNameChecker.matches, only its box count is updated and the walk
                    // stops; otherwise a new group row is appended.
                    boolean needAppend = true;
                    for (int i = 0; i < boxAdapter.list.size(); i++) {
                        BoxMapModel cell_info = ((BoxMapItem) boxAdapter.list.get(i)).info;
                        if (cell_info.isDefult) {
                            // 第一个是添加按钮，移除
                            ListItem first = boxAdapter.getItem(i);
                            boxAdapter.remove(first);
                        } else if (ActNameChecker.matches(info.getMapKey(), cell_info.mapKey)) {
                            // 箱子已保存过，更新箱子数量
                            cell_info.size = boxList.size();
                            boxAdapter.notifyItemChanged(i);
                            needAppend = false;
                            break;
                        }
                    }
                    if (needAppend) {
                        // 加入箱子列表
                        boxAdapter.add(new BoxMapItem(new BoxMapModel(info.getMapKey(), box.getVolumeText(), boxList.size())), true);
                        boxAdapter.helper.refresh();
                    }
                } else {
                    // With an empty box list the new group row is added directly.
                    boxAdapter.add(new BoxMapItem(new BoxMapModel(info.getMapKey(), box.getVolumeText(), boxList.size())), true);
                    boxAdapter.helper.refresh();
                }
                // 刷新商品数量和货仓数量
                recalculateBoxes();
            } else if (requestCode == 669) {
                // 编辑箱子
                if (data == null) {
                    // A result without data returns early and skips the recalculation.
                    return;
                }
                String unique_key = data.getStringExtra("in_store_box_unique_key");
                ArrayList<InBoxInfoDTOReq> box_list = (ArrayList<InBoxInfoDTOReq>) data.getSerializableExtra("in_store_boxes_key");
                // An unknown key changes nothing here, but the recalculation below still runs.
                if (boxListsByKey.containsKey(unique_key)) {
                    // An empty or null list removes the group and its row; if that leaves no rows,
                    // the placeholder is added back.
                    if (box_list == null || box_list.size() == 0) {
                        // 箱子已清空
                        boxListsByKey.remove(unique_key);
                        for (ListItem item : boxAdapter.list) {
                            if (item instanceof BoxMapItem
                                    && ActNameChecker.matches(((BoxMapItem) item).info.mapKey, unique_key)) {
                                boxAdapter.remove(item);
                                break;
                            }
                        }
                        if (boxAdapter.list.size() <= 0) {
                            boxAdapter.add(new BoxMapItem(new BoxMapModel()), true);
                            boxAdapter.helper.refresh();
                        }
                    } else {
                        // Otherwise the edited list replaces the group's boxes.
                        boxListsByKey.put(unique_key, box_list);
                    }
                }
                // 刷新商品数量和货仓数量
                recalculateBoxes();
            }
        }
    }
}
