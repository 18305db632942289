/*
 * Gathers step one of a way order in orderDto. The box ids come from the intent and the way type
 * from one of three views. The destination comes from the country search screen, the port (way
 * type 3 only) from secondSpinner, and the trade agreement from cached dictionaries. Containers
 * are added through a spec dialog. Each way type keeps its own container list, and selectWayType
 * swaps the adapter rows and the bound flags. The dictionaries are read from PreferenceStore, and
 * fetched from the backend only when either list comes out empty. The hint view sends orderDto to
 * step two for request 600. Step two's reply either replaces orderDto or closes this screen with
 * the order number.
 */
package com.ixbevan.stars.galreto.ui.freight;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belldigi.android.R;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.ixbevan.stars.galreto.ui.search.SearchPortCountryAct;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.ContainerDTO;
import com.lornelio.malt.api.model.res.BaseDictInfo;
import com.lornelio.malt.api.model.ContainerSpec;
import com.lornelio.malt.api.model.Req.QueryPortDTO;
import com.lornelio.malt.api.model.WayOrderCreateDTOReq;
import com.lornelio.malt.api.model.InStoreBoxInfo;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiService;
import app.core.base.util.PreferenceStore;
import app.dialog.LoadingDialog;
import app.freight.dialogs.ContainerSpecDialog;
import app.freight.dialogs.CreateFreightStepListener;
import app.freight.dialogs.FreightContainerAdapter;
import app.freight.dialogs.FreightDismissAction;
import app.freight.dialogs.FreightListCallback;
import app.freight.dialogs.FreightRemoveConfirm;
import app.input.filter.ResponseObserver;
import app.network.subscribe.ApiRequestFactory;
import app.ui.binding.ActivitySettingsBinding;
import app.ui.binding.item.ContainerItem;
import common.util.BindingAdapters;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;

// Way order, step 1: way type, destination, port, trade agreement and containers of the chosen boxes.
public class CreateFreightStepAct1 extends BaseEnjoyActivity implements View.OnClickListener {
    public ActivitySettingsBinding binding;
    public WayOrderCreateDTOReq orderDto = new WayOrderCreateDTOReq();
    /**
     * The port names behind secondSpinner. When no port has been picked, the hint view click reads
     * the spinner's shown index from this list. The static getStringOptions returns this list.
     */
    public List<String> stringOptions = new ArrayList<>();
    public List<String> tradeAgreements = new ArrayList<>();
    /**
     * All known container specs. When the adapter holds as many rows as there are specs,
     * allAddedFlag turns true and the add view stops opening the dialog.
     */
    public List<ContainerSpec> containerSpecs = new ArrayList<>();
    public FreightContainerAdapter containerAdapter;
    /**
     * initView assigns this the very same adapter object as containerAdapter.
     */
    public FreightContainerAdapter boxAdapter;
    /**
     * After initView this always points at one of the three per-type lists below, so the list
     * handed to step two belongs to the current way type.
     */
    public List<ContainerDTO> containers = new ArrayList<>();
    /**
     * One list per way type, so switching type and back keeps what was entered for each type.
     */
    public final List<ContainerDTO> containersForWayType1 = new ArrayList<>();
    public final List<ContainerDTO> containersForWayType2 = new ArrayList<>();
    public final List<ContainerDTO> containersForWayType3 = new ArrayList<>();
    /**
     * Bound to the layout as showProgress, showError and showContent. selectWayType sets only the
     * flag of the chosen type to true.
     */
    public final Flag wayType1Selected = new Flag();
    public final Flag wayType2Selected = new Flag();
    public final Flag wayType3Selected = new Flag();
    /**
     * Bound as showEmpty. It is true when every spec already has a row.
     */
    public final Flag allAddedFlag = new Flag();
    /**
     * The same object as allAddedFlag, not a separate flag.
     */
    public final Flag loading = allAddedFlag;

    /**
     * Adds checkbox-style names over get and set. The value and its change notifications stay
     * those of ObservableBoolean.
     */
    public static class Flag extends ObservableBoolean {
        public boolean isChecked() {
            return get();
        }

        public void setValue(boolean value) {
            set(value);
        }
    }

    /**
     * These static accessors return the live field objects, not copies.
     */
    public static ActivitySettingsBinding getBinding(CreateFreightStepAct1 act) {
        return act.binding;
    }

    public static List<String> getStringOptions(CreateFreightStepAct1 act) {
        return act.stringOptions;
    }

    public static List<ContainerSpec> getContainerSpecs(CreateFreightStepAct1 act) {
        return act.containerSpecs;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (ActivitySettingsBinding) DataBindingUtil.setContentView(this, R.layout.aj);
        binding.setTitle(getString(R.string.gh));
        // The four flags drive the layout. Which views they show is decided by the layout
        // bindings, keyed by way type and by whether every spec has been added.
        binding.setShowProgress(wayType1Selected);
        binding.setShowError(wayType2Selected);
        binding.setShowContent(wayType3Selected);
        binding.setShowEmpty(allAddedFlag);
        // A missing extra leaves boxIds as an empty list, never null.
        List<InStoreBoxInfo> boxes = (List<InStoreBoxInfo>) getIntent().getSerializableExtra("warehouse_box_list_key");
        orderDto.boxIds = new ArrayList<>();
        if (boxes != null) {
            for (InStoreBoxInfo box : boxes) {
                orderDto.boxIds.add(box.boxId);
            }
        }
        containerAdapter = new FreightContainerAdapter(this);
        boxAdapter = containerAdapter;
        // Tapping a container row opens a confirmation dialog. Its confirm action is built with
        // the activity and the tapped row, and its dismiss action with the activity.
        containerAdapter.itemClickHandler = (view, item) -> {
            LoadingDialog dialog = new LoadingDialog(this, new FreightRemoveConfirm(this, (ContainerItem) item), new FreightDismissAction(this));
            dialog.setMessage(getString(R.string.eg));
            dialog.show();
        };
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(containerAdapter);

        // Cached dictionaries are bound first so the screen can be used at once. The network fetch
        // runs only when either list is empty, and it binds again when the reply arrives.
        bindDicts();
        if (containerSpecs.isEmpty() || tradeAgreements.isEmpty()) {
            loadDicts();
        }

        binding.body.setOnClickListener(this);
        binding.empty1st.setOnClickListener(this);
        binding.filter.setOnClickListener(this);
        binding.form.setOnClickListener(this);
        binding.countView.setOnClickListener(this);
        binding.hintView.setOnClickListener(this);
        // Starts on way type 1. This also fills the adapter and sets the flags, so it must come
        // after the adapter and binding setup above.
        selectWayType(1);
    }

    /** Container specs and trade agreements from the dictionaries cached by the app. */
    public void bindDicts() {
        // An empty stored string yields an empty list without parsing.
        containerSpecs = parseSpecs(PreferenceStore.getString("CONTAINER_SPEC", ""));
        tradeAgreements.clear();
        for (JsonElement element : parseArray(PreferenceStore.getString("TRADE_AGREEMENT", ""))) {
            // Each entry may be a plain string or an object whose code field is used: ["A",
            // {"code":"B"}] gives A and B.
            tradeAgreements.add(element.isJsonObject() ? element.getAsJsonObject().get("code").getAsString() : element.getAsString());
        }
        // The first entry is preselected for both tradeAgreement and payClause, so the order has a
        // value even if the spinner is never touched.
        if (!tradeAgreements.isEmpty()) {
            binding.filterSpinner.setItems(tradeAgreements);
            binding.filterSpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) this::onItemSelected);
            orderDto.tradeAgreement = tradeAgreements.get(0);
            orderDto.payClause = tradeAgreements.get(0);
        }
        // Rechecked because containerSpecs may have just been replaced. With 0 rows and 0 specs
        // the flag is true, so the add view does nothing.
        allAddedFlag.set(containerAdapter.items.size() == containerSpecs.size());
    }

    /** The base dictionaries from the backend, cached as DictLoadCallback caches them. */
    public void loadDicts() {
        addSubscription(BindingAdapters.retrofit.create(ApiService.class).getBaseDicts()
                .compose(new ApiRequestFactory<>())
                .subscribeWith(new ResponseObserver<CommonResult<List<BaseDictInfo>>>() {
                    @Override
                    public void handleData(CommonResult<List<BaseDictInfo>> result) {
                        // A failed or empty reply stores nothing and leaves the current lists as
                        // they are.
                        if (result.isSuccess() && result.model != null) {
                            for (BaseDictInfo info : result.model) {
                                // Only the two keys this screen reads are written to
                                // PreferenceStore. bindDicts then reads them back.
                                if ("TRADE_AGREEMENT".equals(info.key) || "CONTAINER_SPEC".equals(info.key)) {
                                    PreferenceStore.putValue(info.key, info.data);
                                }
                            }
                            bindDicts();
                        } else {
                            toastResultError(result);
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        BindingAdapters.showToast(e.getLocalizedMessage());
                    }
                }));
    }

    /**
     * Collects the elements of a JSON array. A null or empty string gives an empty list, and any
     * non-array JSON makes getAsJsonArray throw.
     */
    private static List<JsonElement> parseArray(String json) {
        List<JsonElement> list = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
                list.add(element);
            }
        }
        return list;
    }

    private static List<ContainerSpec> parseSpecs(String json) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the generic element type, so Gson builds ContainerSpec objects
        // rather than plain maps.
        return new Gson().fromJson(json, new TypeToken<List<ContainerSpec>>() {
        }.getType());
    }

    /**
     * Example: wayType 2 sets only wayType2Selected, loads the rows of containersForWayType2,
     * hides secondSpinner and loads no ports.
     */
    public void selectWayType(int wayType) {
        orderDto.wayType = wayType;
        wayType1Selected.set(wayType == 1);
        wayType2Selected.set(wayType == 2);
        wayType3Selected.set(wayType == 3);
        containers = wayType == 1 ? containersForWayType1 : wayType == 2 ? containersForWayType2 : containersForWayType3;
        // Rows are cleared and re-added from the chosen list, and one notifyDataSetChanged then
        // refreshes the whole list.
        containerAdapter.clear(false);
        for (ContainerDTO dto : containers) {
            containerAdapter.addItem(new ContainerItem(dto), false);
        }
        containerAdapter.notifyDataSetChanged();
        allAddedFlag.set(containerAdapter.items.size() == containerSpecs.size());
        binding.secondSpinner.setVisibility(wayType == 3 ? View.VISIBLE : View.GONE);
        // Way type 3 needs the ports of the chosen destination, so they load as soon as a
        // destination exists.
        if (wayType == 3 && !TextUtils.isEmpty(orderDto.destCountryCode)) {
            loadPorts();
        }
    }

    /**
     * Queries ports by destination country, city and current way type. FreightListCallback
     * receives the activity in order to apply the reply.
     */
    public void loadPorts() {
        QueryPortDTO query = new QueryPortDTO();
        query.country = orderDto.destCountryCode;
        query.city = orderDto.destCityCode;
        query.wayType = orderDto.wayType;
        showLoading(500);
        FreightListCallback callback = new FreightListCallback(this);
        BindingAdapters.retrofit.create(ApiService.class).queryPorts(query)
                .compose(new ApiRequestFactory())
                .subscribe(callback);
        addSubscription(callback);
    }

    /**
     * Shared spinner listener. For secondSpinner the item string serves as both port name and port
     * code. Any other spinner sets the trade agreement and pay clause to the same string.
     */
    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        if (view == binding.secondSpinner) {
            orderDto.destPortName = (String) item;
            orderDto.destPortCode = (String) item;
        } else {
            orderDto.tradeAgreement = (String) item;
            orderDto.payClause = (String) item;
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any branch runs.
        if (BindingAdapters.isFastClick()) return;
        // body, empty1st and filter choose way types 1, 2 and 3.
        if (v == binding.body) {
            selectWayType(1);
        } else if (v == binding.empty1st) {
            selectWayType(2);
        } else if (v == binding.filter) {
            selectWayType(3);
        } else if (v == binding.form) {
            // The spec dialog opens only while some spec still has no row.
            if (!allAddedFlag.get()) {
                new ContainerSpecDialog(this, new CreateFreightStepListener(this), containerSpecs).dialog.show();
            }
        } else if (v == binding.countView) {
            // Request code 601 routes the search reply to the destination branch of
            // onActivityResult.
            SearchPortCountryAct.start(this, orderDto.wayType, 601);
        } else if (v == binding.hintView) {
            // A destination is required before step two can open.
            if (TextUtils.isEmpty(orderDto.destCountryCode)) {
                BindingAdapters.showToast(R.string.choose_destination);
                return;
            }
            // For type 3 with no port picked yet, the port shown in the spinner is applied as if
            // it had been selected.
            if (orderDto.wayType == 3 && TextUtils.isEmpty(orderDto.destPortName) && !stringOptions.isEmpty()) {
                // the spinner shows its selected port without a pick
                onItemSelected(binding.secondSpinner, 0, 0, stringOptions.get(binding.secondSpinner.getSelectedIndex()));
            }
            // Only the current type's list goes along. The other two types' lists stay on this
            // screen.
            orderDto.containers = containers;
            Bundle bundle = new Bundle();
            bundle.putSerializable("BEAN_MODEL", orderDto);
            IntentHelper.startActivityForResult(this, CreateFreightStepAct2.class, bundle, 600);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled reply or a reply without data changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        if (requestCode == 601) {
            orderDto.destCountryName = data.getStringExtra("freight_order_country_name");
            orderDto.destCountryCode = data.getStringExtra("freight_order_country_code");
            orderDto.destCityName = data.getStringExtra("freight_order_city_name");
            orderDto.destCityCode = data.getStringExtra("freight_order_city_code");
            // A null city leaves only a trailing space: country "X" with no city gives "X ".
            binding.countView.setText(orderDto.destCountryName + " " + (orderDto.destCityName == null ? "" : orderDto.destCityName));
            // A new destination means different ports, so type 3 reloads them.
            if (orderDto.wayType == 3) {
                loadPorts();
            }
        } else if (requestCode == 600) {
            // Back type 1 replaces orderDto with the object step two returned. Back type 2
            // forwards freight_order_no, with back type 2, to this screen's caller and finishes.
            // Any other value does nothing.
            int type = data.getIntExtra("back_type_key", 0);
            if (type == 1) {
                // After this, the containers field still points at the current type's list, while
                // orderDto.containers is whatever step two sent back.
                orderDto = (WayOrderCreateDTOReq) data.getSerializableExtra("BEAN_MODEL");
            } else if (type == 2) {
                Intent intent = new Intent();
                intent.putExtra("back_type_key", 2);
                intent.putExtra("freight_order_no", data.getStringExtra("freight_order_no"));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }
}
