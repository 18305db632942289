/*
 * Edits one goods item's details and either returns it to the caller or posts it to an existing
 * order. initView reads a GoodsInfo and mode flags from the extras, binds the model to the form,
 * caps text lengths and starts a base-dictionary fetch handled by GoodsDictCallback. The HS code
 * picker result and the material spinner both write into the shared goodsInfo. On confirm the menu
 * handler checks that material and HS code are set, then either calls submitOrder or hands
 * goodsInfo back via setResult.
 */
package com.ixbevan.stars.galreto.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.lornelio.malt.api.model.GoodsInfo;
import com.lornelio.malt.api.model.HSCodeInfo;
import com.lornelio.malt.api.model.IDBean;
import com.lornelio.malt.api.model.Order4GoodsReq;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import java.util.ArrayList;
import java.util.List;

import app.goods.callback.GoodsDictCallback;
import app.input.filter.LengthInputFilter;
import app.input.filter.ResponseObserver;
import app.ui.binding.GoodsDetailBaseBinding;
import app.network.subscribe.ApiRequestFactory;
import app.api.ApiService;
import app.api.MaltApi;
import com.google.gson.Gson;

import androidx.databinding.DataBindingUtil;
import core.util.AppUtils;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.util.common.helper.CacheKeys;
import com.google.gson.reflect.TypeToken;
import org.reactivestreams.Subscriber;
import flow.text.compare.strings.ActNameChecker;

/**
 * 创建商品step2
 *
 */
public class CreateGoodsStep2Act extends BaseEnjoyActivity {

    /**
     * Shared model bound to the layout. The picker result, the spinner listener and the confirm
     * and submit paths all read or write it without a null check, so callers must pass the
     * "good_info_key" extra.
     */
    public GoodsInfo goodsInfo;
    public GoodsDetailBaseBinding binding;
    public boolean isEditor = false;
    public String orderNo;

    /**
     * Replaced wholesale by bindMaterials; the spinner listener indexes into whichever list is
     * current.
     */
    public List<IDBean> materialList = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the HS code picker's request code 600 with an OK result is handled; other results
        // are ignored.
        if (resultCode == RESULT_OK && requestCode == 600) {
            // All three levels (item class, chapter, full code) are copied so the display and the
            // hsCode3 check on confirm see the same pick.
            HSCodeInfo m = (HSCodeInfo) data.getSerializableExtra("hs_code_model_3");
            if (m != null) {
                goodsInfo.hsCodeName = m.itemClass;
                goodsInfo.hsCode = m.itemClassCode;
                goodsInfo.hsCodeName2 = m.chapter;
                goodsInfo.hsCode2 = m.chapterCode;
                goodsInfo.hsCodeName3 = m.codeDesc;
                goodsInfo.hsCode3 = m.hscode;
                binding.hsCodeText.setText(goodsInfo.getHsCodeDisplay());
            }
        }
    }

    @Override
    public String getPageTitle() {
        return getString(isEditor ? R.string.fg : R.string.ff);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.l, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The fast-click guard consumes the event, so a double tap cannot submit twice.
        if (AppUtils.isFastClick()) {
            return true;
        }
        if (item.getItemId() == R.id.it) {
            // Material is checked before HS code, so only the first missing field's toast appears.
            if (TextUtils.isEmpty(goodsInfo.materialCode)) {
                AppUtils.showToastRes(R.string.fs);
                return true;
            }
            if (TextUtils.isEmpty(goodsInfo.hsCode3)) {
                AppUtils.showToastRes(R.string.fl);
                return true;
            }
            // The server is only called when editing with a known order number; otherwise the
            // edited goods go back to the caller under "good_info_key".
            if (isEditor && !TextUtils.isEmpty(orderNo)) {
                submitOrder();
            } else {
                Intent it = new Intent();
                it.putExtra("good_info_key", goodsInfo);
                setResult(RESULT_OK, it);
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        goodsInfo = getExtra(GoodsInfo.class, "good_info_key");
        // The Boolean result is unboxed into a primitive, so the "is_editor_key" extra must be
        // present.
        isEditor = getExtra(Boolean.class, "is_editor_key");
        orderNo = getExtra(String.class, "order_no_key");
        binding = (GoodsDetailBaseBinding) DataBindingUtil.setContentView(this, R.layout.an);
        binding.setGoods(goodsInfo);

        // One 30-character filter is shared by the name, brand, model and spec fields; overflowing
        // input shows a toast naming the limit.
        LengthInputFilter nameFileInputFilter = new LengthInputFilter(
                30, new LengthInputFilter.OverflowListener() {
            @Override
            public void onOverflow() {
                AppUtils.showToast(getString(R.string.ey, 30));
            }
        }
        );

        binding.nameEdit.setFilters(new LengthInputFilter[]{nameFileInputFilter});
        binding.brandEdit.setFilters(new LengthInputFilter[]{nameFileInputFilter});
        binding.modelEdit.setFilters(new LengthInputFilter[]{nameFileInputFilter});
        binding.specEdit.setFilters(new LengthInputFilter[]{nameFileInputFilter});

        LengthInputFilter remarkFileInputFilter = new LengthInputFilter(
                100, new LengthInputFilter.OverflowListener() {
            @Override
            public void onOverflow() {
                AppUtils.showToast(getString(R.string.ey, 100));
            }
        }
        );

        binding.remarkEdit.setFilters(new LengthInputFilter[]{remarkFileInputFilter});

        binding.hsCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 600 ties the picker's result to onActivityResult above.
                IntentHelper.startActivityForResult(CreateGoodsStep2Act.this, HSCodePickerAct.class, 600);
            }
        });

        ApiService api = AppUtils.apiClient.create(ApiService.class);
        // The base dictionaries request is wrapped by CacheKeys.cached before subscribing; the
        // callback is built with this activity.
        Flowable cmd = CacheKeys.cached(api.getBaseDicts()
                .observeOn(Schedulers.io()))
                ;
        GoodsDictCallback task = new GoodsDictCallback(this);
        cmd.subscribe((Subscriber) task);
        // Registered with the base activity like the request in submitOrder.
        addObserver(task);

    }

    public void submitOrder() {
        showLoading(500);
        Order4GoodsReq req = new Order4GoodsReq();
        req.orderNo = orderNo;
        // The request carries a one-element list holding the current goodsInfo, built with an
        // anonymous ArrayList subclass initializer.
        req.items = new ArrayList<GoodsInfo>() {{
            add(goodsInfo);
        }};

        Flowable cmd = AppUtils.apiClient.create(MaltApi.class)
                .postOrderGoods(req)
                .observeOn(Schedulers.io())
                .compose(new ApiRequestFactory());

        ResponseObserver task = new ResponseObserver() {

            @Override
            public void handleData(Object data) {
                CommonResponse model = (CommonResponse) data;
                // Loading is hidden before branching, so it clears on both success and a
                // server-side rejection. A rejection shows msgInfo and keeps the screen open.
                hideLoading();
                if (model.isSuccess()) {
                    Intent it = new Intent();
                    it.putExtra("good_info_key", goodsInfo);
                    setResult(RESULT_OK, it);
                    finish();
                } else {
                    AppUtils.showToast(model.msgInfo);
                }
            }

            @Override
            public void handleError(Throwable err) {
                // Transport or parse errors show the throwable's message and leave the screen
                // open.
                AppUtils.showToast(err.getLocalizedMessage());
                hideLoading();
            }
        };
        cmd.subscribe((Subscriber) task);
        addObserver(task);
    }

    /**
     * Parses a JSON array of IDBean into materialList. If Gson yields null (for example on empty
     * input), the spinner is left untouched.
     */
    public final void bindMaterials(String json) {
        materialList = (List<IDBean>) new Gson().fromJson(json, new TypeToken<List<IDBean>>() {
        }.getType());
        if (materialList != null) {
            binding.materialSpinner.setItems(materialList);
            // The selected position indexes materialList, so spinner items and the list must stay
            // in the same order.
            binding.materialSpinner.setOnItemSelectedListener((view, position, id, item) -> {
                goodsInfo.materialCode = materialList.get(position).code;
                goodsInfo.materialName = materialList.get(position).name;
            });
        }
        // Pre-selection runs only when the goods already carry a material name, but matching is by
        // code. For codes [A, B, C] and materialCode B the loop stops at index 1. If no code
        // matches, no index is set.
        if (materialList != null && !TextUtils.isEmpty(goodsInfo.materialName)) {
            int index = 0;
            for (IDBean b : materialList) {
                if (ActNameChecker.isEqual(goodsInfo.materialCode, b.code)) {
                    binding.materialSpinner.setSelectedIndex(index);
                    break;
                }
                index++;
            }
        }
    }
}
