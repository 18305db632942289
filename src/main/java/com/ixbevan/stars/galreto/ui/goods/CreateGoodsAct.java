/*
 * Collects the details and pictures of a goods item, checks them, uploads any newly picked local
 * images, and then hands the filled GoodsInfo to CreateGoodsStep2Act. The activity opens in one of
 * three ways: a blank form, editing with a GoodsInfo passed in, or editing by item id, in which
 * case the record is fetched from MaltApi. Picked photo paths are kept in the inherited tempPaths
 * list and mirrored in the adapter, which ends with an "add_large" item used as the add button.
 * The finished step 2 result comes back under request code 600 and is returned to this screen's
 * caller.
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
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.GoodsInfo;
import com.lornelio.malt.api.model.IDBean;
import com.ixbevan.stars.galreto.ui.search.SearchAct;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MultipartBody;

import app.goods.callback.CreateGoodsPictureFunction;
import app.goods.callback.CreateGoodsUploadCallback;
import app.goods.callback.GoodsAvatarCallback;
import app.goods.callback.GoodsDismissAction;
import app.goods.callback.GoodsRemoveConfirm;
import app.input.filter.DecimalKeyListener;
import app.input.filter.LengthInputFilter;
import app.input.filter.ResponseObserver;
import app.ui.binding.item.NameItem;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.base.common.ui.engine.PhotoEngine;
import base.lib.common.widget.text.SimpleTextWatcher;
import app.dialog.LoadingDialog;
import app.ui.binding.GoodsBaseBinding;
import app.network.subscribe.ApiRequestFactory;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.setting.Setting;
import app.adapter.base.item.model.AdapterItem;
import app.util.common.helper.CacheKeys;
import app.api.ApiService;
import app.api.MaltApi;

import androidx.databinding.DataBindingUtil;
import core.util.AppUtils;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.functions.Function4;

import org.reactivestreams.Subscriber;
import flow.text.compare.strings.ActNameChecker;

/**
 * Publish screen for a goods item, built on BasePublishAct, which provides the picture adapter,
 * the path lists and the subscription helpers used here.
 */
@SuppressWarnings("unchecked")
public class CreateGoodsAct extends BasePublishAct {

    /**
     * Data binding for the form, set up in parseIntent; the static helpers below read the price
     * and count fields through it.
     */
    public GoodsBaseBinding binding;
    /**
     * True when an existing item is being edited; it selects the page title and is passed on to
     * step 2.
     */
    public boolean isEditor = false;

    /**
     * The item being built or edited; binding.setGoods is called again whenever this reference or
     * its unit fields change.
     */
    public GoodsInfo goodsInfo;
    public String orderNo;
    public String itemId;

    /**
     * Guards against a second submit while an upload or step 2 is pending; onStart resets it to
     * false.
     */
    public boolean submitting = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 601 is the album picker started from onItemClick.
        if (resultCode == RESULT_OK && requestCode == 601) {
            List<Photo> imageList = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (imageList != null && imageList.size() > 0) {
                // Clearing itemPictures forces the next submit to rebuild the picture list and
                // upload, rather than reuse the stored comma string.
                goodsInfo.itemPictures = "";

                int num = adapter.getItemCount();
                if (num > 0) {
                    // The "add_large" add-button item is taken off first so that new photos are
                    // added before it; updateAddButton then handles the add button again.
                    if ("add_large".equals(adapter.getItem(num - 1).text)) {
                        adapter.removeItem(num - 1, false);
                    }
                }

                for (Photo photo : imageList) {
                    // A path already in tempPaths is skipped, so picking the same photo twice adds
                    // it only once.
                    if (!tempPaths.contains(photo.path)) {
                        tempPaths.add(photo.path);
                        adapter.addItem(new NameItem(photo.path), false);
                    }
                }
                updateAddButton();
            }
        } else if (resultCode == RESULT_OK && requestCode == 600) {
            Intent intent = new Intent();
            intent.putExtra("good_info_key", data.getSerializableExtra("good_info_key"));
            setResult(RESULT_OK, intent);
            finish();
        } else if (resultCode == RESULT_OK && requestCode == 679) {
            IDBean info = (IDBean) data.getSerializableExtra("entity_info_key");
            if (info != null) {
                goodsInfo.unitName = info.name;
                goodsInfo.unitCode = info.code;
                binding.setGoods(goodsInfo);
            }
        }

    }

    @Override
    public boolean onItemLongClick(View view, NameItem item) {
        return canSelectPicture((NameItem) item);
    }

    @Override
    public void onItemClick(View view, NameItem item) {
        // Rapid repeat taps are ignored.
        if (AppUtils.isFastClick()) return;
        if ("add_large".equals(item.text)) {
            hideKeyboard();
            AlbumBuilder builder = EasyPhotos.createAlbum(CreateGoodsAct.this, true, PhotoEngine.getInstance());
            // The album limit is whatever remains of six pictures; with 4 already chosen, at most
            // 2 more can be picked.
            builder.setCount(6 - tempPaths.size());
            // These are static EasyPhotos settings, so they are set again before every album
            // launch.
            Setting.fileProviderAuthority = "com.belldigi.android.fileprovider";
            Setting.showEditMenu = false;
            Setting.showCleanMenu = false;
            Setting.minSize = 0;
            builder.start(601);
        }else if(view.getId() == R.id.qb){
            String msg = getString(R.string.h3);
            // Removing a picture needs confirmation: GoodsRemoveConfirm receives the tapped item
            // and GoodsDismissAction handles dismissal.
            LoadingDialog loadingDialog = new LoadingDialog(this, new GoodsRemoveConfirm(this, item), new GoodsDismissAction(this));
            loadingDialog.setMessage(msg);
            loadingDialog.show();
        }
    }

    public boolean canSelectPicture(NameItem item) {
        int position = adapter.items.indexOf(item);
        if ("add_large".equals(item.text)) {
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.gh) {
            // Opens the unit search; the picked unit comes back in onActivityResult under 679.
            SearchAct.startUnitSearch(this,679);
        }else if (id == R.id.a0u) {
            doNothing();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.k, menu);
        menu.removeItem(R.id.a08);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returns true so a fast repeated tap is consumed without submitting.
        if (AppUtils.isFastClick()) return true;
        int id = menuItem.getItemId();

        if (id == R.id.o7) {
            if (submitting)return true;
            // Checks run in order (pictures, name, model, unit, price, count); the first failure
            // shows its toast and stops the submit.
            if(tempPaths.size() <=0){
                AppUtils.showToastRes(R.string.u9);
                return true;
            }
            if (AppUtils.isEmptyWithToast(goodsInfo.itemName,R.string.fz)) {
                return true;
            }
            if (AppUtils.isEmptyWithToast(goodsInfo.itemModel,R.string.fw)) {
                return true;
            }
            if (AppUtils.isEmptyWithToast(goodsInfo.unitName,R.string.uc)) {
                return true;
            }
            // The price is read from the text field rather than from goodsInfo; text that does not
            // parse gives -1.0 and fails the check.
            double prices = AppUtils.parseDouble(String.valueOf(binding.mEditSpeciality.getText()),-1.0);
            if(prices <=0){
                AppUtils.showToastRes(R.string.g_);
                return true;
            }
            goodsInfo.unitPrice = (float) prices ;

            // A count that does not parse gives 0, which also fails the check.
            int nums = AppUtils.parseInt(String.valueOf(binding.mEditColor.getText()),0);
            if(nums <=0){
                AppUtils.showToastRes(R.string.fd);
                return true;
            }
            goodsInfo.num = nums ;
            submitting = true;

            // An empty itemPictures means the pictures have not been resolved yet, either because
            // this is a new item or because photos were picked after loading.
            if(TextUtils.isEmpty(goodsInfo.itemPictures)){
                List<String> filePaths = new ArrayList<>();
                List<String> newFilePaths = new ArrayList<>();

                boolean hasNew = false;
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (NameItem item : adapter.items) {
                    // Adapter items other than the add button are sorted by prefix: "http" paths
                    // are remote, any other path is a local file that must be uploaded.
                    if (!"add_large".equals(item.text)) {
                        // REMOTE
                        if (ActNameChecker.startsWith(item.text, "http")) {
                            filePaths.add(item.text);
                        // LOCAL
                        } else {
                            filePaths.add(item.text);
                            newFilePaths.add(item.text);

                            hasNew = true;
                        }
                    }
                }

                // When every picture is already remote, the inherited imagePaths are joined with
                // commas and the trailing comma is dropped; for example, a and b become "a,b".
                if (!hasNew) {
                    StringBuilder pathsBuilder = new StringBuilder();
                    if(CreateGoodsAct.this.imagePaths != null && CreateGoodsAct.this.imagePaths.size() > 0){
                        for (String path : imagePaths) {
                            pathsBuilder.append(path).append(",");
                        }
                    }

                    String result = pathsBuilder.substring(0, pathsBuilder.length() - 1);
                    goodsInfo.itemPictures = result;
                    goToStep2();
                }else{
                    // Local files are processed on the io scheduler by CreateGoodsPictureFunction.
                    // The result then moves to the main thread, where CreateGoodsUploadCallback
                    // uses it together with the multipart builder. A failure only shows an upload
                    // error toast.
                    addSubscription(Flowable.just(newFilePaths)
                            .observeOn(Schedulers.io())
                            .map(new CreateGoodsPictureFunction(CreateGoodsAct.this))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CreateGoodsUploadCallback(CreateGoodsAct.this,builder), throwable -> AppUtils.showErrorToast(R.string.release_upload_img_error)));
                }
            }else{
                goToStep2();
            }
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Coming back to the screen, for example from step 2, allows submitting again.
        submitting = false;

    }

    @Override
    public boolean parseIntent(Bundle extras) {
        // The content view is set here, so binding is ready before prepareData runs.
        binding = DataBindingUtil.setContentView(this, R.layout.am);

        isEditor = getExtra(Boolean.class,"is_editor_key");
        orderNo = getExtra(String.class,"order_no_key");
        itemId = getExtra(String.class,"item_id_key");

        goodsInfo = new GoodsInfo();
        // A GoodsInfo passed in the extras is used only when editing without an item id; with an
        // id, the record is loaded in prepareData instead.
        if(isEditor && TextUtils.isEmpty(itemId)){
            goodsInfo = getExtra(GoodsInfo.class,"BEAN_MODEL");
        }

        binding.setGoods(goodsInfo);


        // Changes to the price and count fields both recalculate the displayed total through
        // updateTotal.
        Function4 prices = new Function4() {
            @Override
            public Object invoke(Object text, Object start, Object before, Object count) {
                updateTotal(CreateGoodsAct.this);
                return null;
            }
        };
        binding.mEditSpeciality.addTextChangedListener(new SimpleTextWatcher(prices));
        // The price field accepts decimal input only and at most 11 characters.
        binding.mEditSpeciality.setFilters(new InputFilter[]{new DecimalKeyListener(), new InputFilter.LengthFilter(11)});

        Function4 nums = new Function4() {
            @Override
            public Object invoke(Object text, Object start, Object before, Object count) {
                updateTotal(CreateGoodsAct.this);
                return null;
            }
        };
        binding.mEditColor.addTextChangedListener(new SimpleTextWatcher(nums));
        return true;
    }

    @Override
    public boolean prepareData() {
        // Pictures from a GoodsInfo passed in the extras are loaded into tempPaths before
        // initPictures builds the adapter from that list.
        if(isEditor && TextUtils.isEmpty(itemId)){
            fillPictures(goodsInfo);
        }
        // One 30-character filter is shared by two text fields; exceeding the limit shows a toast
        // that includes the number 30.
        LengthInputFilter nameLengthFilter = new LengthInputFilter(30, new LengthInputFilter.OverflowListener() {
            @Override
            public void onOverflow() {
                AppUtils.showToast(getString(R.string.ey, 30));
            }
        });

        binding.mEditDetail.setFilters(new LengthInputFilter[]{nameLengthFilter});
        binding.mEditDescription.setFilters(new LengthInputFilter[]{nameLengthFilter});


        binding.mIngredientText.setOnClickListener(this);

        showPriceAndTotal();
        initPictures();

        initViews();

        // Fetching by id runs last, so its result fills a form that is already set up.
        if(isEditor && !TextUtils.isEmpty(itemId)){
            loadGoodsInfo();
        }
        return true;
    }

    public void loadGoodsInfo(){
        // Shows the loading indicator before the request; both the success path and the error path
        // hide it again.
        showLoading(500);
        Flowable request = AppUtils.apiClient.create(MaltApi.class)
                .getGoodsInfo(itemId)
                .subscribeOn(Schedulers.io())
                .compose(new ApiRequestFactory());
        ResponseObserver observer = new ResponseObserver() {
            @Override
            public void handleData(Object data) {
                CommonResult result = (CommonResult) data;
                if(result.isSuccess()){
                    Object model = result.model;
                    if(model != null){
                        // The loaded model replaces goodsInfo, and itemId is copied onto it so
                        // that the id is kept for step 2.
                        goodsInfo = (GoodsInfo) model;
                        goodsInfo.itemId = itemId;
                        binding.setGoods(goodsInfo);
                        showPriceAndTotal();
                        fillPictures(goodsInfo);
                    }
                }else{
                    AppUtils.showToast(result.msgInfo);
                }
                CreateGoodsAct.this.hideLoading();
            }

            @Override
            public void handleError(Throwable error) {
                AppUtils.showToast(error.getLocalizedMessage());
                CreateGoodsAct.this.hideLoading();
            }
        };
        request.subscribe((Subscriber) observer);
        // Registered with the activity's subscription handling, like the upload requests.
        addSubscription(observer);
    }

    /**
     * Passes the current goodsInfo, order number and editor flag to step 2; its result comes back
     * under 600.
     */
    public final void goToStep2(){
        Bundle extras = new Bundle();
        extras.putSerializable("good_info_key",goodsInfo);
        extras.putString("order_no_key",orderNo);
        extras.putBoolean("is_editor_key",isEditor);
        IntentHelper.startActivityForResult(this, CreateGoodsStep2Act.class, extras, 600);
    }


    /**
     * 初始化图片
     */
    public final void initPictures() {
        // Rebuilds the adapter from tempPaths, then updateAddButton handles the add item.
        adapter.clear(true);
        for (String path : tempPaths) {
            adapter.addItem(new NameItem(path), false);
        }

        updateAddButton();

        initViews();
    }


    public final void showPriceAndTotal(){
        float prices = goodsInfo.unitPrice;
        int nums = goodsInfo.num;

        // Fields are filled only for positive values, so an item with no price or count keeps its
        // fields empty.
        if(prices >0){
            binding.mEditSpeciality.setText(AppUtils.formatPrice("",prices));
        }
        if(goodsInfo.num > 0){
            binding.mEditColor.setText(""+goodsInfo.num);
        }
        // The total is computed from the stored values; for example, 12.5 × 4 shows 50 with "¥",
        // and any total that is not positive shows a zero price.
        double totals = (double) prices *nums;
        if(totals> 0){
            binding.mItemUsageText.setText(AppUtils.formatAmount("¥",totals));
        }else{
            binding.mItemUsageText.setText(AppUtils.formatPrice("¥",0.0F));
        }
    }

    public final void fillPictures(GoodsInfo goodsInfo){
        // itemPictures is a comma-separated list of paths; each entry becomes one picture item.
        String[] pictures = ActNameChecker.split(goodsInfo.itemPictures, ",");
        if (pictures != null && pictures.length > 0) {
            // tempPaths is replaced by the split pictures, while imagePaths is appended to. The
            // remote-only submit path later joins imagePaths.
            tempPaths.clear();
            tempPaths.addAll(Arrays.asList(pictures));
            imagePaths.addAll(tempPaths);
            adapter.clear(false);
            for (String item : tempPaths) {
                adapter.addItem(new NameItem(item), false);
            }
            updateAddButton();
        }
    }

    public void doNothing(){

    }
    @Override
    public String getPageTitle() {
        // Chooses one of two page titles depending on editor mode.
        return getString(isEditor ? R.string.qw : R.string.g4);
    }

    public static void start(Activity activity,int requestCode) {
        IntentHelper.startActivityForResult(activity, CreateGoodsAct.class,requestCode);
    }

    /**
     * Edit mode without an item id: the entity is sent as BEAN_MODEL and used directly in
     * parseIntent.
     */
    public static void startEdit(Activity activity, GoodsInfo entity, int requestCode) {
        Bundle extras = new Bundle();
        extras.putSerializable("BEAN_MODEL",entity);
        extras.putBoolean("is_editor_key",true);
        IntentHelper.startActivityForResult(activity, CreateGoodsAct.class, extras, requestCode);
    }
    public static void updateTotal(CreateGoodsAct act){
        // Same calculation as showPriceAndTotal, but reading the live field text: an empty price
        // parses to -1.0, so the product is not positive and a zero total is shown.
        double prices = AppUtils.parseDouble(String.valueOf(act.binding.mEditSpeciality.getText()), -1.0);
        int nums = AppUtils.parseInt(String.valueOf(act.binding.mEditColor.getText()), 0);
        double totals = prices *nums;
        if(totals> 0){
            act.binding.mItemUsageText.setText(AppUtils.formatAmount("¥",totals));
        }else{
            act.binding.mItemUsageText.setText(AppUtils.formatPrice("¥",0.0F));
        }
    }
    public static void uploadPictures(CreateGoodsAct act, MultipartBody.Builder builder){
        // Sends the multipart body built for the new images to ApiService.uploadFiles on the io
        // scheduler. The request is wrapped by CacheKeys.wrap, and GoodsAvatarCallback receives
        // the response.
        act.showLoading(500);

        Flowable request = AppUtils.apiClient.create(ApiService.class)
                .uploadFiles(builder.build())
                .subscribeOn(Schedulers.io());
        request = CacheKeys.wrap(request);
        GoodsAvatarCallback callback = new GoodsAvatarCallback(act);
        request.subscribeWith(callback);
        act.addSubscription(callback);
    }

    /**
     * Same as start; provided as a second entry point with the same arguments.
     */
    public static void startForResult(Activity activity, int requestCode) {
        start(activity, requestCode);
    }
}
