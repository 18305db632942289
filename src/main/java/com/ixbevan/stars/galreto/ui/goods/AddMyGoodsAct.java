/*
 * Lets the user create a goods record or edit an existing one, collecting its fields through a
 * data-bound layout, up to six pictures, an HS code, a unit and a material before posting it to
 * the server. parseIntent builds the screen and the GoodsInfo model from the launch extras and
 * starts the dictionary load. prepareData fills pictures and price, and in remote edit mode
 * fetches the full record. The submit menu item validates the model and uploads any local pictures
 * through callback classes, then reaches submitOrUpdate. goodsInfo, tempPaths, imagePaths and the
 * picture adapter are state shared by all of these steps, and several asynchronous callbacks write
 * to it.
 */
package com.ixbevan.stars.galreto.ui.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.GoodsInfo;
import com.lornelio.malt.api.model.HSCodeInfo;
import com.lornelio.malt.api.model.IDBean;
import com.lornelio.malt.api.model.res.BaseDictInfo;
import com.ixbevan.stars.galreto.ui.search.SearchAct;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MultipartBody;

import app.adapter.base.item.model.AdapterItem;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.setting.Setting;
import app.api.remote.core.json.CurrencyInfoFormatter;
import app.api.ApiService;
import app.api.MaltApi;
import app.base.common.ui.engine.PhotoEngine;
import app.input.filter.DecimalKeyListener;
import app.input.filter.LengthInputFilter;
import app.input.filter.ResponseObserver;
import app.ui.binding.item.NameItem;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.goods.callback.AddGoodsConfirm;
import app.goods.callback.AddGoodsDismissAction;
import app.goods.callback.AddGoodsSubmitCallback;
import app.goods.callback.PictureBuildFunction;
import app.goods.callback.SavePicturesCallback;
import app.goods.callback.UploadFilesCallback;
import app.dialog.LoadingDialog;
import com.google.gson.reflect.TypeToken;
import app.util.common.helper.CacheKeys;
import app.network.subscribe.ApiRequestFactory;
import com.huantansheng.easyphotos.EasyPhotos;
import app.core.base.util.PreferenceStore;
import app.ui.binding.GoodsInfoBinding;
import flow.text.compare.strings.ActNameChecker;
import org.reactivestreams.Subscriber;
import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class AddMyGoodsAct extends BasePublishAct {

    /**
     * Read from the launch extras. It picks the page title, whether the model is prefilled, and
     * whether submitting posts directly or first checks that the item exists.
     */
    public boolean isEditor = false;
    public GoodsInfoBinding binding;
    /**
     * The model bound to the layout. loadGoodsDetail replaces the whole object, so each
     * replacement must be rebound for the views to follow it.
     */
    public GoodsInfo goodsInfo;
    /**
     * Spinner positions index straight into this list, so the spinner items and this list must
     * always be set together, as parseMaterials does.
     */
    public List<IDBean> materials = new ArrayList<>();
    public String itemId;
    public LoadingDialog loadingDialog;

    /**
     * The item id and editor flag are stored under the same keys parseIntent reads back. The
     * caller receives RESULT_OK on its requestCode once a post succeeds.
     */
    public static void start(Activity context, String itemId, boolean isEditor, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id_key", itemId);
        bundle.putBoolean("is_editor_key", isEditor);
        IntentHelper.startActivityForResult(context, AddMyGoodsAct.class, bundle, requestCode);
    }

    @Override
    public String getPageTitle() {
        return getString(isEditor ? R.string.qw : R.string.g4);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch matches the request code used when its picker was opened: 601 for the photo
        // album, 676 for the HS code picker and 679 for the unit search.
        if (resultCode == RESULT_OK && requestCode == 601) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (photos != null && photos.size() > 0) {
                // Clearing itemPictures makes the next submit rebuild the picture list from the
                // adapter instead of reusing a stale uploaded list.
                this.goodsInfo.itemPictures = "";
                int count = adapter.itemCount();
                if (count > 0) {
                    // The trailing "add_large" placeholder is removed first so new photos are
                    // appended after the real ones. updateAddButton then decides its state again.
                    if ("add_large".equals(adapter.getItem(count - 1).text)) {
                        adapter.removeItem(count - 1, false);
                    }
                }
                for (Photo photo : photos) {
                    // Paths already chosen are skipped, so picking the same photo twice does not
                    // duplicate it.
                    if (!tempPaths.contains(photo.path)) {
                        tempPaths.add(photo.path);
                        adapter.addItem(new NameItem(photo.path), false);
                    }
                }
                updateAddButton();
            }
        } else if (resultCode == RESULT_OK && requestCode == 676) {
            HSCodeInfo hsCodeInfo = (HSCodeInfo) data.getSerializableExtra("hs_code_model_3");
            if (hsCodeInfo != null) {
                // Three levels of name and code pairs are copied. The third-level hsCode3 is the
                // one submission validates and sends to the existence check.
                goodsInfo.hsCodeName = hsCodeInfo.itemClass;
                goodsInfo.hsCode = hsCodeInfo.itemClassCode;
                goodsInfo.hsCodeName2 = hsCodeInfo.chapter;
                goodsInfo.hsCode2 = hsCodeInfo.chapterCode;
                goodsInfo.hsCodeName3 = hsCodeInfo.codeDesc;
                goodsInfo.hsCode3 = hsCodeInfo.hscode;
                binding.itemNumberText.setText(goodsInfo.getHsCodeDisplay());
            }
        } else if (resultCode == RESULT_OK && requestCode == 679) {
            IDBean idBean = (IDBean) data.getSerializableExtra("entity_info_key");
            if (idBean != null) {
                goodsInfo.unitName = idBean.name;
                goodsInfo.unitCode = idBean.code;
                // Rebinding the whole model refreshes the unit text together with any other bound
                // field.
                binding.setGoodsInfo(goodsInfo);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.gh) {
            SearchAct.startUnitSearch(this, 679);
        } else if (vid == R.id.n6) {
            // The materials branch only reloads when the list is still empty. A tap made before
            // the dictionaries arrived therefore retries the load.
            if (materials == null || materials.size() <= 0) {
                loadDictionaries();
            }
        } else if (vid == R.id.a0u) {
            onRetry();
        }
    }

    public void onRetry() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.l, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Rapid repeated taps are consumed without acting, so a double tap cannot submit twice.
        if (BindingAdapters.isFastClick()) {
            return true;
        }
        // Checks run in order: pictures, name, model, unit, material, HS code, then price. The
        // first failure shows its toast and stops the submit.
        if (item.getItemId() == R.id.it) {
            if (tempPaths.size() <= 0) {
                BindingAdapters.showToastRes(R.string.u9);
                return true;
            }
            if (BindingAdapters.isEmptyWithToast(goodsInfo.itemName, R.string.fz)) {
                return true;
            }
            if (BindingAdapters.isEmptyWithToast(goodsInfo.itemModel, R.string.fw)) {
                return true;
            }
            if (BindingAdapters.isEmptyWithToast(goodsInfo.unitName, R.string.uc)) {
                return true;
            }
            if (BindingAdapters.isEmptyWithToast(goodsInfo.materialCode, R.string.fs)) {
                return true;
            }
            if (BindingAdapters.isEmptyWithToast(goodsInfo.hsCode3, R.string.fl)) {
                return true;
            }
            // A default of -1 makes empty or unparseable text fail the positive check. For
            // example, "12.5" gives 12.5 and is accepted, while "" gives -1 and is rejected.
            double unitPrice = BindingAdapters.parseDouble(String.valueOf(binding.quantityInput.getText()), -1.0);
            if (unitPrice <= 0) {
                BindingAdapters.showToastRes(R.string.g_);
                return true;
            }
            goodsInfo.unitPrice = (float) unitPrice;
            // A non-empty itemPictures means the picture list is already known to the server, so
            // the upload step is skipped.
            if (TextUtils.isEmpty(goodsInfo.itemPictures)) {
                List<String> toUploadList = new ArrayList<>();
                List<String> tempFiles = new ArrayList<>();
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                boolean needUpload = false;
                // Entries starting with "http" are already remote. Any other entry is a local file
                // path, and a single one is enough to require an upload.
                for (NameItem entity : adapter.items) {
                    if (!"add_large".equals(entity.text)) {
                        if (ActNameChecker.startsWith(entity.text, "http")) {
                            toUploadList.add(entity.text);
                        } else {
                            needUpload = true;
                            tempFiles.add(entity.text);
                            toUploadList.add(entity.text);
                        }
                    }
                }
                // With no local files, imagePaths is joined with commas and the last comma is cut
                // off. For example, ["a","b"] builds "a,b," and stores "a,b".
                if (!needUpload) {
                    StringBuilder sb = new StringBuilder();
                    if (imagePaths != null && imagePaths.size() > 0) {
                        for (String path : imagePaths) {
                            sb.append(path).append(",");
                        }
                    }
                    goodsInfo.itemPictures = sb.substring(0, sb.length() - 1);
                    submitOrUpdate();
                } else {
                    // PictureBuildFunction runs on the io scheduler with the local paths.
                    // UploadFilesCallback then receives its result on the main thread together
                    // with the form builder. A failure only shows the upload error toast.
                    addSubscription(Flowable.just(tempFiles)
                            .observeOn(Schedulers.io())
                            .map(new PictureBuildFunction(this))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new UploadFilesCallback(this, builder), throwable -> BindingAdapters.showErrorToast(R.string.release_upload_img_error)));
                }
            } else {
                submitOrUpdate();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onItemLongClick(View view, NameItem adapterItem) {
        // The cast does nothing. The call forwards to the single-argument overload.
        NameItem item = (NameItem) adapterItem;
        return this.onItemLongClick(item);
    }

    /**
     * Posts goodsInfo as it stands, so all fields and itemPictures must be set before this is
     * called. On success the activity sets RESULT_OK and finishes. Otherwise the server message is
     * shown. The loading indicator is hidden on every outcome.
     */
    public final void submitGoods() {
        Flowable request = BindingAdapters.apiFactory.create(MaltApi.class).postGoods(goodsInfo)
                .subscribeOn(Schedulers.io())  //订阅(发生)所在线程
                .compose(new ApiRequestFactory());
        ResponseObserver observer = new ResponseObserver() {

            @Override
            public void handleData(Object response) {
                CommonResponse model = (CommonResponse) response;
                if (model.isSuccess()) {
                    AddMyGoodsAct.this.setResult(RESULT_OK);
                    AddMyGoodsAct.this.finish();
                } else {
                    BindingAdapters.showToast(model.msgInfo);
                }
                AddMyGoodsAct.this.hideLoading();
            }

            @Override
            public void handleError(Throwable throwable) {
                BindingAdapters.showToast(throwable.getLocalizedMessage());
                AddMyGoodsAct.this.hideLoading();
            }

        };
        // The observer is registered with addSubscription after subscribing, so the activity's
        // subscription handling can reach it.
        request.subscribe((Subscriber) observer);
        addSubscription(observer);
    }

    /**
     * Fetches the full record for itemId and replaces the local model with it. The view is then
     * refreshed in the same order parseIntent and prepareData use.
     */
    public void loadGoodsDetail() {//load from remote
        showLoading(500);
        Flowable request = BindingAdapters.apiFactory.create(MaltApi.class).getGoodsInfo(itemId)
                .subscribeOn(Schedulers.io())
                .compose(new ApiRequestFactory());
        ResponseObserver observer = new ResponseObserver() {
            @Override
            public void handleData(Object response) {
                CommonResult model = (CommonResult) response;
                if (model.isSuccess()) {
                    if (model.model != null) {
                        goodsInfo = (GoodsInfo) model.model;
                        // The requested id is written back onto the fetched model, so a later
                        // submitGoods posts it under that same id.
                        goodsInfo.itemId = itemId;
                        binding.setGoodsInfo(goodsInfo);
                        fillUnitPrice();
                        fillPictures(goodsInfo);
                        // Called here because the dictionaries may already be loaded.
                        // parseMaterials covers the reverse order, so the selection is right
                        // whichever response arrives last.
                        selectMaterialIndex();
                    }
                } else {
                    BindingAdapters.showToast(model.msgInfo);
                }
                AddMyGoodsAct.this.hideLoading();
            }

            @Override
            public void handleError(Throwable throwable) {
                BindingAdapters.showToast(throwable.getLocalizedMessage());
                AddMyGoodsAct.this.hideLoading();
            }
        };
        request.subscribe((Subscriber) observer);
        addSubscription(observer);
    }

    /**
     * In edit mode the record is posted at once. When creating, checkItemExists is first queried
     * with the model and third-level HS code, and AddGoodsSubmitCallback handles that answer.
     */
    public final void submitOrUpdate() {
        if (isEditor) {
            showLoading();
            submitGoods();
        } else {
            showLoading();
            Flowable request = CacheKeys.wrap(BindingAdapters.apiFactory.create(MaltApi.class)
                    .checkItemExists(goodsInfo.itemModel, goodsInfo.hsCode3)
                    .subscribeOn(Schedulers.io()));
            AddGoodsSubmitCallback callback = new AddGoodsSubmitCallback(this);
            request.subscribe((Subscriber) callback);
            addSubscription(callback);
        }
    }

    /**
     * Caches three dictionaries in PreferenceStore, then parses materials from the stored value. A
     * MATERIAL entry cached by an earlier run is still used if this response lacks one.
     */
    public final void loadDictionaries() {
        Flowable request = BindingAdapters.apiFactory.create(ApiService.class).getBaseDicts()
                .subscribeOn(Schedulers.io())
                .compose(new ApiRequestFactory());
        ResponseObserver observer = new ResponseObserver() {
            @Override
            public void handleData(Object response) {
                CommonResult model = (CommonResult) response;
                if (model.isSuccess() && model.model != null) {
                    for (BaseDictInfo info : (List<BaseDictInfo>) model.model) {
                        if ("TRADE_AGREEMENT".equals(info.key)) {
                            PreferenceStore.put("TRADE_AGREEMENT", info.data);
                        } else if ("CONTAINER_SPEC".equals(info.key)) {
                            PreferenceStore.put("CONTAINER_SPEC", info.data);
                        } else if ("MATERIAL".equals(info.key)) {
                            PreferenceStore.put("MATERIAL", info.data);
                        }
                    }
                }
                String materialJson = PreferenceStore.getString("MATERIAL", "");
                if (!TextUtils.isEmpty(materialJson)) {
                    parseMaterials(materialJson);
                }
                AddMyGoodsAct.this.hideLoading();
            }


            @Override
            public void handleError(Throwable throwable) {
                // On failure the cached materials are used if any exist. Otherwise the screen
                // finishes, because a material is required to submit.
                String materialJson = PreferenceStore.getString("MATERIAL", "");
                if (TextUtils.isEmpty(materialJson)) {
                    BindingAdapters.showToast(throwable.getLocalizedMessage());
                    AddMyGoodsAct.this.finish();
                } else {
                    parseMaterials(materialJson);
                }
            }
        };
        request.subscribe((Subscriber) observer);
        addSubscription(observer);
    }

    /**
     * Parses the JSON into IDBean entries and gives them to the spinner. A selection writes that
     * entry's code and name into goodsInfo. A null parse leaves the spinner untouched, but the
     * reselect still runs.
     */
    public final void parseMaterials(String json) {
        materials = (List<IDBean>) CurrencyInfoFormatter.fromJson(json, new TypeToken<List<IDBean>>() {
        }.getType());
        if (materials != null) {
            binding.unitSpinner.setItems(materials);
            binding.unitSpinner.setOnItemSelectedListener((view, position, id, item) -> {
                goodsInfo.materialCode = materials.get(position).code;
                goodsInfo.materialName = materials.get(position).name;
            });
        }
        selectMaterialIndex();
    }

    /**
     * Linear search by code. For example, if the code matches the third entry, index reaches 2 and
     * that position is selected. No match leaves the spinner selection unchanged.
     */
    public final void selectMaterialIndex() {
        if (materials != null && goodsInfo != null && !TextUtils.isEmpty(goodsInfo.materialCode)) {
            int index = 0;
            for (IDBean entity : materials) {
                if (ActNameChecker.equalsText(goodsInfo.materialCode, entity.code)) {
                    binding.unitSpinner.setSelectedIndex(index);
                    break;
                } else {
                    index++;
                }
            }
        }
    }

    @Override
    public boolean parseIntent(Bundle bundle) {
        binding = (GoodsInfoBinding) DataBindingUtil.setContentView(this, R.layout.a8);
        isEditor = Boolean.TRUE.equals(getExtra(Boolean.class, "is_editor_key"));
        itemId = getExtra(String.class, "item_id_key");
        if (isEditor) {
            goodsInfo = getExtra(GoodsInfo.class, "BEAN_MODEL");
        }
        if (goodsInfo == null) {
            goodsInfo = new GoodsInfo();
        }
        binding.setGoodsInfo(goodsInfo);
        fillUnitPrice();
        // The price field accepts decimal input only and at most 11 characters.
        binding.quantityInput.setFilters(new InputFilter[]{new DecimalKeyListener(), new InputFilter.LengthFilter(11)});
        // One 30-character filter instance is shared by four inputs. Going past the limit shows a
        // toast with the number 30 filled in.
        LengthInputFilter filter = new LengthInputFilter(30, new LengthInputFilter.OverflowListener() {
            @Override
            public void onOverflow() {
                BindingAdapters.showToast(getString(R.string.ey, 30));
            }
        });
        binding.ingredientInput.setFilters(new LengthInputFilter[]{filter});
        binding.colorInput.setFilters(new LengthInputFilter[]{filter});
        binding.itemUsageInput.setFilters(new LengthInputFilter[]{filter});
        binding.specialityInput.setFilters(new LengthInputFilter[]{filter});

        //计量单位
        binding.unitNameText.setOnClickListener(this);
        binding.unitSpinner.setOnClickListener(this);
        //hscode选择
        binding.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentHelper.startActivityForResult(AddMyGoodsAct.this, HSCodePickerAct.class, 676);
            }
        });
        // Started at once so material choices are ready by the time the user reaches the spinner.
        loadDictionaries();
        return true;
    }

    @Override
    public boolean prepareData() {
        // An edit with no item id uses only the passed-in model, so its pictures are filled
        // locally. Edits with an id wait for loadGoodsDetail instead.
        if (isEditor && TextUtils.isEmpty(itemId)) {//本地数据填充
            fillPictures(goodsInfo);
        }
        // The same 30-character limit and toast are applied to the name and model inputs.
        LengthInputFilter filter = new LengthInputFilter(30, new LengthInputFilter.OverflowListener() {
            @Override
            public void onOverflow() {
                BindingAdapters.showToast(getString(R.string.ey, 30));
            }
        });
        binding.itemNameInput.setFilters(new LengthInputFilter[]{filter});
        binding.itemModelInput.setFilters(new LengthInputFilter[]{filter});
        if (isEditor) {
            fillUnitPrice();
        }
        refreshPhotos();
        onEmptyHook();
        // The remote detail load is the last step, so its results overwrite what the local prefill
        // put into the view.
        if (isEditor && !TextUtils.isEmpty(itemId)) {
            loadGoodsDetail();
        }
        return true;
    }

    /**
     * Rebuilds the adapter from scratch out of tempPaths, so the list shows exactly the current
     * picture paths.
     */
    public final void refreshPhotos() {
        adapter.clearItems(true);
        for (String path : tempPaths) {
            adapter.addItem(new NameItem(path), false);
        }
        updateAddButton();
        onEmptyHook();
    }

    public final void fillUnitPrice() {
        // Only a positive price is written into the field, so a new record leaves it empty for the
        // user to fill.
        if (goodsInfo.unitPrice > 0F) {
            binding.quantityInput.setText(BindingAdapters.formatNumber("", goodsInfo.unitPrice));
        }
    }

    public boolean onItemLongClick(NameItem entry) {
        adapter.items.indexOf(entry);
        if ("add_large".equals(entry.text)) {
        }
        return true;
    }

    /**
     * Splits the comma-joined picture string. The paths then replace tempPaths and are added to
     * imagePaths, and the adapter is rebuilt from them. If the split yields nothing, the current
     * pictures stay as they are.
     */
    public final void fillPictures(GoodsInfo entity) {
        String[] pics = ActNameChecker.split(entity.itemPictures, ",");
        if (pics != null && pics.length > 0) {
            tempPaths.clear();
            tempPaths.addAll(Arrays.asList(pics));
            imagePaths.addAll(tempPaths);
            adapter.clearItems(false);
            for (String path : tempPaths) {
                adapter.addItem(new NameItem(path), false);
            }
            updateAddButton();
        }
    }

    /**
     * Static entry point that parses material JSON on the given activity instance.
     */
    public static void loadMaterialsFor(AddMyGoodsAct add, String materialJson) {
        add.parseMaterials(materialJson);
    }

    /**
     * Builds the multipart body from the prepared form and uploads it on the io scheduler.
     * SavePicturesCallback receives the result and is registered for disposal.
     */
    public static void uploadPictures(AddMyGoodsAct add, MultipartBody.Builder builder) {
        add.showLoading(500);
        Flowable request = CacheKeys.wrap(BindingAdapters.apiFactory.create(ApiService.class).uploadFiles(builder.build())
                .subscribeOn(Schedulers.io()));
        SavePicturesCallback callback = new SavePicturesCallback(add);
        request.subscribeWith(callback);
        add.addSubscription((Disposable) callback);
    }

    /**
     * Static entry point that posts the given activity's current model.
     */
    public static void submit(AddMyGoodsAct add) {
        add.submitGoods();
    }

    @Override
    public void onItemClick(View v, NameItem entity) {
        // Fast taps are ignored so the album or dialog cannot open twice.
        if (BindingAdapters.isFastClick()) {
            return;
        }
        if ("add_large".equals(entity.text)) {
            hideKeyboard();
            AlbumBuilder builder = EasyPhotos.createAlbum(this, true,
                    PhotoEngine.getInstance());
            // The album allows only the remaining slots out of six. For example, with 4 pictures
            // chosen the user can pick 2 more, and the result returns to onActivityResult under
            // 601.
            builder.setCount(6 - tempPaths.size());
            Setting.fileProviderAuthority = "com.belldigi.android.fileprovider";
            Setting.showCamera = false;
            Setting.showVideo = false;
            Setting.minCount = 0;
            builder.start(601);
        } else {
            int vid = v.getId();
            // Only a tap on the view with this id opens the confirm dialog. AddGoodsConfirm
            // receives the tapped entry, and AddGoodsDismissAction handles dismissal.
            if (vid == R.id.qb) {
                String msg = getString(R.string.h3);
                LoadingDialog dialog = new LoadingDialog(this,//
                        new AddGoodsConfirm(this, entity),//
                        new AddGoodsDismissAction(this));
                dialog.setMessage(msg);
                dialog.show();
            }
        }
    }
}
