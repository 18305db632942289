/*
 * Runs the first step of shop certification. The user picks a business licence photo, which is
 * compressed with Luban and handed through ShopStep1FileCallback to uploadLicense. The OCR upload
 * fills a new KYC request with the recognised licence photo, name, number, address and legal
 * person. Step 2 is then started for a result with request code 85. When step 2 returns, its copy
 * of the request replaces the one held here.
 */
package com.ixbevan.stars.galreto.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.BusinessLicenseRes;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.ShopOrgKycDTOReq;
import com.ixbevan.stars.ui.BaseEnjoyActivity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;


import app.shop.callback.ShopStep1FileCallback;
import app.ui.binding.ShopOrgKycBindingBase;
import app.network.subscribe.ApiRequestFactory;
import app.api.ApiService;
import app.cash.util.AppStrings;
import app.input.filter.ResponseObserver;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import core.util.AppUtils;
import io.reactivex.Flowable;

public class ShopCertificationStep1Act extends BaseEnjoyActivity implements View.OnClickListener {
    /**
     * Created empty in initView and filled from the OCR result. It is replaced wholesale by the
     * request that step 2 returns.
     */
    public ShopOrgKycDTOReq request;
    public ShopOrgKycBindingBase binding;

    /**
     * A static entry point that the compression callback can use to start the licence upload.
     */
    public static void uploadFile(ShopCertificationStep1Act act, File file) {
        act.uploadLicense(file);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both request codes.
        if (RESULT_OK == resultCode) {
            // Picked image: compress it first, the callback then uploads the result
            if (34 == requestCode) {
                if (data != null && data.getData() != null) {
                    String filePath = AppUtils.getFilePath(ShopCertificationStep1Act.this, data.getData());
                    Luban.Builder builder = Luban.with(ShopCertificationStep1Act.this);
                    builder.load(filePath);
                    // Luban leaves files smaller than this threshold (in KB) uncompressed.
                    builder.ignoreBy(1000);
                    builder.setTargetDir(AppStrings.getLubanCacheDir());
                    builder.setCompressListener(new ShopStep1FileCallback(ShopCertificationStep1Act.this, filePath));
                    builder.launch();
                } else {
                    AppUtils.showToast(R.string.of);
                }
            } else if (85 == requestCode && data != null) {
                request = (ShopOrgKycDTOReq) data.getSerializableExtra("BEAN_MODEL");
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.bs);
        // A fresh request is used, so nothing from a previous run carries over into the OCR
        // fields.
        request = new ShopOrgKycDTOReq();
        binding.iconText.setOnClickListener(this);
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Only the zo view opens the picker. All other clicks are ignored.
            case R.id.zo:
                AppUtils.openImagePicker(this);
                break;
        }

    }

    /**
     * Posts the licence image as a multipart part named "file" to the OCR endpoint, not to the
     * plain file upload. A successful result fills the request and moves on to step 2.
     */
    public final void uploadLicense(File file) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("*/*"), file);

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Flowable requestObservable = AppUtils.apiClient.create(ApiService.class).uploadBusinessLicenseOcr(body).subscribeOn(io.reactivex.schedulers.Schedulers.io()).compose(new ApiRequestFactory());
        ResponseObserver responseObserver = new ResponseObserver() {
            @Override
            public void handleData(Object data) {
                CommonResult commonResult = (CommonResult) data;
                ShopCertificationStep1Act.this.hideLoading();
                if (commonResult != null && commonResult.isSuccess()) {
                    Bundle args = new Bundle();
                    // Fall back to the path when the recognized photo has no url
                    request.setLicensePhoto(TextUtils.isEmpty(((BusinessLicenseRes) commonResult.model).getLicensePhoto().getUrl())
                            ? ((BusinessLicenseRes) commonResult.model).getLicensePhoto().getPath()
                            : ((BusinessLicenseRes) commonResult.model).getLicensePhoto().getUrl());
                    request.setEnterpriseName(((BusinessLicenseRes) commonResult.model).getName());
                    request.setLicenseNo(((BusinessLicenseRes) commonResult.model).getLicenseNo());
                    request.setLicenseAddress(((BusinessLicenseRes) commonResult.model).getLicenseAddress());
                    request.setLegalPerson(((BusinessLicenseRes) commonResult.model).getLegalPerson());
                    // Step 2 reads the request from this same "BEAN_MODEL" key.
                    args.putSerializable("BEAN_MODEL", request);
                    binding.setOrgKyc(request);
                    // Step 2 opens only after a successful OCR, so a failed upload keeps the user
                    // on this step.
                    IntentHelper.startActivityForResult(ShopCertificationStep1Act.this, ShopCertificationStep2Act.class,
                            args, 85);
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
                ShopCertificationStep1Act.this.hideLoading();
                if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                    AppUtils.showMessage(error.getMessage());
                } else {
                    AppUtils.showToast(R.string.a0g);
                }
            }
        };
        requestObservable.subscribe(responseObserver);
        addSubscription(responseObserver);
    }
}
