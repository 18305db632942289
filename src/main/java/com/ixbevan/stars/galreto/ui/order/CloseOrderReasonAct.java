/*
 * Lets the user close an order by typing a reason and optionally attaching up to four photos, then
 * submitting from the options menu. Chosen photo paths live in the inherited tempPaths list and
 * are mirrored as NameItem rows in the adapter, beside an "add_large" item that opens the
 * EasyPhotos album under request code 601. On confirm, a non-empty reason is required: with
 * photos, the files go out first as a multipart upload handled by ClosePicturesSubscriber; without
 * photos, submitCloseOrder sends the close request directly. parseIntent must run before the other
 * handlers, because it creates both binding and closeOrderReq.
 */
package com.ixbevan.stars.galreto.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CloseOrderReq;
import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.goods.BasePublishAct;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.api.ApiService;
import app.dialog.LoadingDialog;
import app.input.filter.ResponseObserver;
import app.network.subscribe.ApiRequestFactory;
import com.huantansheng.easyphotos.EasyPhotos;
import app.order.callback.ClosePicturesSubscriber;
import app.order.callback.CloseReasonConfirmListener;
import app.order.callback.CloseReasonDismissListener;
import app.ui.binding.SearchListBinding;
import app.ui.binding.item.NameItem;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.setting.Setting;
import com.huantansheng.easyphotos.utils.uri.UriUtils;

import app.base.common.ui.engine.PhotoEngine;
import app.util.common.helper.CacheKeys;
import app.adapter.base.item.model.AdapterItem;
import app.lib.toast.util.ToastUtil;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscriber;

/**
 * 原因闭单
 */

public class CloseOrderReasonAct extends BasePublishAct {
    /**
     * Created in parseIntent; its searchInput supplies the close reason.
     */
    public SearchListBinding binding;
    /**
     * Built from the ORDER_NUM extra; closeReason is filled on each confirm and closePictures is
     * reset whenever a new photo selection arrives.
     */
    public CloseOrderReq closeOrderReq;

    /**
     * Hands back the activity's own tempPaths list as a raw ArrayList, so changes made by callers
     * show up in this screen.
     */
    public static ArrayList getTempPaths(CloseOrderReasonAct act) {
        return act.tempPaths;
    }

    /**
     * Acts only on an OK result for request 601; a non-null photo list replaces the previous
     * selection entirely instead of adding to it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 601) {
            List<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (resultPhotos != null) {
                // Emptied so a picture value from an earlier selection is not sent along with the
                // new photos.
                closeOrderReq.closePictures = "";
                tempPaths.clear();
                adapter.clearItems(true);
                for (Photo photo : resultPhotos) {
                    tempPaths.add(photo.path);
                    adapter.addItem(new NameItem(photo.path), false);
                }
                updateAddButton();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = this.getMenuInflater();
        menuInflater.inflate(R.menu.m, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // A rapid repeat tap is consumed here without doing anything.
        if (BindingAdapters.isFastClick()) {
            return true;
        }
        if(id== R.id.iu){
            closeOrderReq.closeReason = binding.searchInput.getText().toString();
            if (TextUtils.isEmpty(closeOrderReq.closeReason)){
                ToastUtil.show(this, R.string.ts, "CENTER");
                // With an empty reason a toast is shown and no request is made.
                return super.onOptionsItemSelected(item);
            }
            if (tempPaths.size() > 0) {
                showLoading(500);
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (NameItem nameItem : adapter.items) {
                    if (!"add_large".equals(nameItem.text)) {
                        File file = new File(nameItem.text);
                        builder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("*/*"), file));
                    }
                }
              // The upload runs on the io scheduler and is wrapped by CacheKeys.wrap before
              // subscribing.
              Flowable  request=  CacheKeys.wrap(BindingAdapters.retrofit.create(ApiService.class).uploadFiles(builder.build())
                        .subscribeOn(Schedulers.io()));
                ClosePicturesSubscriber observer=new ClosePicturesSubscriber(this);
                request.subscribe((Subscriber) observer);
                addSubscription(observer);
            } else {
                // No photos, so the close request goes straight out.
                submitCloseOrder();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean parseIntent(Bundle extras) {
        binding = (SearchListBinding) DataBindingUtil.setContentView(this, R.layout.ah);
        closeOrderReq = new CloseOrderReq(getExtra(String.class, "ORDER_NUM"));
        return true;
    }

    @Override
    public int getMaxCount() {
        return 4;
    }

    /**
     * Because this returns false, onItemLongClick reports every long click as not handled.
     */
    public boolean shouldSkipUpload() {
        return false;
    }

    @Override
    public boolean prepareData() {
        // Rebuilds the list from tempPaths, which may already hold paths when the screen is set
        // up.
        restorePictures();
        return true;
    }
    /**
     * Success sets RESULT_OK and finishes; a failed response shows its msgInfo; a null response,
     * or an error with no message, shows the generic R.string.iu text. Loading is hidden on every
     * path.
     */
    public final void submitCloseOrder(){
        showLoading(500);
        Flowable request = BindingAdapters.retrofit.create(ApiService.class).closeOrder(closeOrderReq)
                .subscribeOn(Schedulers.io()).compose(new ApiRequestFactory());
        ResponseObserver observer = new ResponseObserver() {
            @Override
            public void handleData(Object o) {
                CommonResponse data = (CommonResponse) o;
                hideLoading();
                if (null!=data&&data.isSuccess()){
                    setResult(RESULT_OK);
                    finish();
                }else if (null!=data){
                    ToastUtil.showText(CloseOrderReasonAct.this, data.msgInfo, "CENTER");
                }else {
                    ToastUtil.show(CloseOrderReasonAct.this, R.string.iu, "CENTER");
                }
            }
            @Override
            public void handleError(Throwable e) {
                hideLoading();
                if (null==e||TextUtils.isEmpty(e.getMessage())){
                    ToastUtil.show(CloseOrderReasonAct.this, R.string.iu, "CENTER");
                }else {
                    ToastUtil.showText(CloseOrderReasonAct.this, e.getMessage(), "CENTER");
                }
            }
        };
        request.subscribe((Subscriber) observer);
        addSubscription(observer);
    }
     /**
      * Clears the adapter, re-adds one row per stored path, then refreshes the add button and
      * calls onEmptyHook.
      */
     public final void restorePictures(){
         adapter.clearItems(true);
         for (String path: tempPaths) {
             adapter.addItem(new NameItem(path), false);
         }
         updateAddButton();
         onEmptyHook();
    }
    @Override
    public void onItemClick(View view, NameItem item) {
        if (BindingAdapters.isFastClick()) {
            return;
        }
        // The add tile opens the album with the current paths preselected, so reopening it edits
        // the existing selection.
        if ("add_large".equals(item.text)) {
            hideKeyboard();
            AlbumBuilder builder = EasyPhotos.createAlbum(this, true, PhotoEngine.getInstance());
            builder.setCount(4);
            ArrayList<String> path = this.tempPaths;
            // Setting.selectedPhotos is static, so it is cleared first to drop any selection left
            // from earlier use.
            Setting.selectedPhotos.clear();
            ArrayList<Photo> result = new ArrayList<>();
            for (String s : path) {
                File file = new File(s);
                // Each host check can override the previous one; if none yields a URI, a plain
                // file URI is used.
                Uri photoUri = null;
                if (builder.mActivity != null && builder.mActivity.get() != null) {
                    photoUri = UriUtils.getUri(builder.mActivity.get(), file);
                }
                if (builder.mFragment != null && builder.mFragment.get() != null) {
                    photoUri = UriUtils.getUri(builder.mFragment.get().getActivity(), file);
                }
                if (builder.mFragmentV != null && builder.mFragmentV.get() != null) {
                    photoUri = UriUtils.getUri(builder.mFragmentV.get().getActivity(), file);
                }
                if (photoUri == null) {
                    photoUri = Uri.fromFile(file);
                }
                // Only the path and URI are known here, so the size and date fields are zero.
                result.add(new Photo(null, photoUri, s, 0, 0, 0, 0, 0, null));
            }
            Setting.selectedPhotos.addAll(result);
            Setting.fileProviderAuthority = "com.belldigi.android.fileprovider";
            Setting.showCamera = false;
            Setting.showGif = false;
            Setting.minSize = 0;
            // 601 is the code onActivityResult checks for.
            builder.start(601);
        } else {
            // Tapping the qb view on a photo row asks for confirmation; the listeners receive this
            // activity and the tapped item.
            if (view.getId() == R.id.qb) {
                //删除
                String msg=getString(R.string.h3);
                LoadingDialog del = new LoadingDialog(this, new CloseReasonConfirmListener(this, item),new CloseReasonDismissListener(this));
                del.setMessage(msg);
                del.show();
            }
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onItemLongClick(View view, NameItem item) {
        NameItem bean = (NameItem) item;
        return shouldSkipUpload();
    }
    @Override
    public String getUploadTip() {
        return null;
    }

}
