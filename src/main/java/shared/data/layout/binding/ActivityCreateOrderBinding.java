/*
 * Binds the create-order screen directly. The constructor looks up each view by its binding_N tag
 * or by id, marks the root with this binding and draws once. Every setter stores its value and
 * calls requestRebind, which on the main thread runs executeBindings straight away.
 * executeBindings then derives all visibilities and both labels from the three empty flags,
 * entity, warehouse and houseNo.
 */
package shared.data.layout.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.SearchEntityInfo;
import com.lornelio.malt.api.model.SearchWarehouseInfo;

// Binding of layout/act_create_order (the older one-page create-order form, CreateOrderAct).
public class ActivityCreateOrderBinding extends ViewDataBinding {
    public final View chooseEntityView;
    public final View removeEntityView;
    public final TextView entityText;
    public final View addGoodsView;
    public final View addGoodsButton;
    public final RecyclerView goodsRecycler;
    public final TextView goodsSummary;
    public final EditText commissionInput;
    public final View chooseWarehouseView;
    public final View removeWarehouseView;
    public final TextView warehouseText;
    public final TextView startTimeText;
    public final TextView endTimeText;
    public final TextView expireTimeText;

    public ObservableBoolean isShop;
    public ObservableBoolean entityEmpty;
    public ObservableBoolean goodsEmpty;
    public ObservableBoolean warehouseEmpty;
    public String houseNo;
    public SearchEntityInfo entity;
    public SearchWarehouseInfo warehouse;

    public ActivityCreateOrderBinding(DataBindingComponent bindingComponent, View root) {
        // Passes zero local fields, so the ObservableBooleans get no change callbacks. Calling
        // set() on one redraws nothing until a setter or invalidateAll runs.
        super(bindingComponent, root, 0);
        // findViewWithTag returns null when no view carries the tag, which would then surface as a
        // NullPointerException in executeBindings.
        chooseEntityView = root.findViewWithTag("binding_1");
        removeEntityView = root.findViewById(R.id.kt);
        entityText = root.findViewWithTag("binding_2");
        addGoodsView = root.findViewWithTag("binding_3");
        addGoodsButton = root.findViewWithTag("binding_4");
        goodsRecycler = root.findViewWithTag("binding_5");
        goodsSummary = root.findViewWithTag("binding_6");
        commissionInput = root.findViewWithTag("binding_7");
        chooseWarehouseView = root.findViewById(R.id.a08);
        removeWarehouseView = root.findViewById(R.id.ld);
        warehouseText = root.findViewWithTag("binding_8");
        startTimeText = root.findViewById(R.id.zk);
        endTimeText = root.findViewById(R.id.zj);
        expireTimeText = root.findViewById(R.id.y4);
        // ViewDataBinding.getBinding reads this tag, and mapBindings stops at any view that
        // carries it.
        root.setTag(R.id.dataBinding, this);
        // Comes last because it binds immediately on the main thread and needs every view field
        // set. With all inputs still null, the choose views show and both labels are blank.
        invalidateAll();
    }

    /**
     * A null flag, like one holding true, counts as empty in executeBindings.
     */
    public void setIsShop(ObservableBoolean isShop) {
        this.isShop = isShop;
        requestRebind();
    }

    public void setEntityEmpty(ObservableBoolean entityEmpty) {
        this.entityEmpty = entityEmpty;
        requestRebind();
    }

    public void setGoodsEmpty(ObservableBoolean goodsEmpty) {
        this.goodsEmpty = goodsEmpty;
        requestRebind();
    }

    public void setWarehouseEmpty(ObservableBoolean warehouseEmpty) {
        this.warehouseEmpty = warehouseEmpty;
        requestRebind();
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
        requestRebind();
    }

    public void setEntity(SearchEntityInfo entity) {
        this.entity = entity;
        requestRebind();
    }

    public void setWarehouse(SearchWarehouseInfo warehouse) {
        this.warehouse = warehouse;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executeBindingsOn never runs executeBindings for this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: with entityEmpty null or true, the choose view is visible and the remove view
        // gone; false swaps them.
        boolean noEntity = entityEmpty == null || entityEmpty.get();
        boolean noGoods = goodsEmpty == null || goodsEmpty.get();
        boolean noWarehouse = warehouseEmpty == null || warehouseEmpty.get();
        chooseEntityView.setVisibility(noEntity ? View.VISIBLE : View.GONE);
        removeEntityView.setVisibility(noEntity ? View.GONE : View.VISIBLE);
        entityText.setText(entity == null ? "" : entity.getDisplayName());
        // With goods present, the add view hides and the add button and summary show; with no
        // goods, the reverse.
        addGoodsView.setVisibility(noGoods ? View.VISIBLE : View.GONE);
        addGoodsButton.setVisibility(noGoods ? View.GONE : View.VISIBLE);
        goodsSummary.setVisibility(noGoods ? View.GONE : View.VISIBLE);
        chooseWarehouseView.setVisibility(noWarehouse ? View.VISIBLE : View.GONE);
        removeWarehouseView.setVisibility(noWarehouse ? View.GONE : View.VISIBLE);
        // Blank while warehouse is null, whatever houseNo holds; otherwise the label is houseNo, a
        // space, then the warehouse name.
        warehouseText.setText(warehouse == null ? "" : houseNo + " " + warehouse.name);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never called here, since no field is registered; its false result would skip the rebind
        // anyway.
        return false;
    }
}
