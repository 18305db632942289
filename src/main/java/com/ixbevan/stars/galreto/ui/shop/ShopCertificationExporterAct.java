/*
 * Lets the user attach two exporter certificate images and two text values to a shop KYC request
 * received under "BEAN_MODEL", then sends that request back to the caller with RESULT_OK. Tapping
 * an image slot records which slot it is in pictureType and opens the image picker. The picked
 * file is compressed with Luban, and ShopExporterFileCallback receives the compressed file. The
 * static helpers let that callback reach this activity. When the upload succeeds, the returned URL
 * is written into the request field chosen by pictureType, and the request is bound to the views
 * again.
 */
package com.ixbevan.stars.galreto.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.AvatarInfo;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.ShopOrgKycDTOReq;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;


import app.shop.callback.ShopExporterFileCallback;
import app.ui.binding.ShopOrgKycBaseBinding;
import app.network.subscribe.ApiRequestFactory;
import app.api.ApiService;
import app.cash.util.AppStrings;
import app.input.filter.ResponseObserver;
import core.util.AppUtils;
import io.reactivex.Flowable;

public class ShopCertificationExporterAct extends BaseEnjoyActivity implements View.OnClickListener {
    /**
     * The request object that uploads, text edits and the confirm button all change in place. The
     * same object is the one returned to the caller.
     */
    public ShopOrgKycDTOReq request;
    /**
     * The value is 1 for the customs certificate and 2 for the check certificate. It is read only
     * when the upload response arrives, so the slot tapped last decides where the URL goes.
     */
    public int pictureType;
    public ShopOrgKycBaseBinding binding;

    /**
     * A static entry point that code outside the activity can use to start the upload for a
     * compressed file.
     */
    public static void uploadFile(ShopCertificationExporterAct act, File file) {
        act.uploadImage(file);
    }

    public static int getPictureType(ShopCertificationExporterAct act) {
        return act.pictureType;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The request is bound before the listeners are attached, so its existing values fill the
        // views first.
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.as);
        request = getExtra(ShopOrgKycDTOReq.class, "BEAN_MODEL");
        binding.setKycRequest(request);
        binding.txCustomCode.setOnClickListener(this);
        binding.clearIcon.setOnClickListener(this);
        binding.arrowIcon.setOnClickListener(this);
        binding.hintLabel.setOnClickListener(this);
        binding.checkIcon.setOnClickListener(this);
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Each image slot has two ids, and both set the same pictureType, so tapping either view
        // picks an image for that slot.
        switch (v.getId()) {
            case R.id.jk:
            case R.id.jl: {
                pictureType = 1;
                AppUtils.openImagePicker(this);
                break;
            }
            case R.id.jm:
            case R.id.jn: {
                pictureType = 2;
                AppUtils.openImagePicker(this);
                break;
            }
            case R.id.a1b:
                // The typed numbers are copied into the request only here and after each upload,
                // so the returned request carries the text as it was at confirm time.
                request.setExporterCustomsNo(binding.numberEdit.getText().toString().trim());
                request.setExporterCheckNo(binding.nameEdit.getText().toString().trim());
                Intent intent = new Intent();
                intent.putExtra("BEAN_MODEL", request);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked image: compress it first, the callback then uploads the result
        if (RESULT_OK == resultCode && 34 == requestCode) {
            // A result that has no content URI cannot be compressed, so a toast is shown instead.
            if (data != null && data.getData() != null) {
                String filePath = AppUtils.getFilePath(ShopCertificationExporterAct.this, data.getData());
                Luban.Builder builder = Luban.with(ShopCertificationExporterAct.this);
                builder.load(filePath);
                // Luban leaves files smaller than this threshold (in KB) uncompressed.
                builder.ignoreBy(1000);
                builder.setTargetDir(AppStrings.getLubanCacheDir());
                builder.setCompressListener(new ShopExporterFileCallback(ShopCertificationExporterAct.this, filePath));
                builder.launch();
            } else {
                AppUtils.showToast(R.string.of);
            }
        }
    }

    public final void uploadImage(File file) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("*/*"), file);

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Flowable requestObservable = AppUtils.apiClient.create(ApiService.class).uploadFile(body).subscribeOn(io.reactivex.schedulers.Schedulers.io()).compose(new ApiRequestFactory());
        ResponseObserver responseObserver = new ResponseObserver() {
            @Override
            public void handleData(Object data) {
                CommonResult commonResult = (CommonResult) data;
                ShopCertificationExporterAct.this.hideLoading();
                if (commonResult != null && commonResult.isSuccess()) {
                    // Any pictureType other than 1 or 2 stores no URL, but the text fields are
                    // still saved and the views are bound again.
                    if (pictureType == 1) {
                        request.setExporterCustomsCert(((AvatarInfo) commonResult.model).getUrl());
                    } else if (pictureType == 2) {
                        request.setExporterCheckCert(((AvatarInfo) commonResult.model).getUrl());
                    }
                    // The edited text is saved before setKycRequest binds the views again, so the
                    // bound values include what the user typed.
                    request.setExporterCustomsNo(binding.numberEdit.getText().toString().trim());
                    request.setExporterCheckNo(binding.nameEdit.getText().toString().trim());
                    binding.setKycRequest(request);
                } else if (commonResult != null) {
                    // A result that exists but failed shows the server's msgInfo. A null result
                    // falls through to the generic toast.
                    AppUtils.showMessage(commonResult.msgInfo);
                } else {
                    AppUtils.showToast(R.string.a0g);
                }
            }

            @Override
            public void handleError(Throwable error) {
                // The loading indicator is hidden on both the success path and the error path.
                ShopCertificationExporterAct.this.hideLoading();
                if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                    AppUtils.showMessage(error.getMessage());
                } else {
                    AppUtils.showToast(R.string.a0g);
                }
            }
        };
        requestObservable.subscribe(responseObserver);
        // Registers the observer with the base activity after subscribing to it.
        addSubscription(responseObserver);
    }
}
