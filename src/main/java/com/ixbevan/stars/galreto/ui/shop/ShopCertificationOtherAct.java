/*
 * Collects "other" certificate images for a shop KYC request received under "BEAN_MODEL" and
 * returns the request with RESULT_OK. Slots 0 to 3 are kept in selectedImages and shown through
 * the binding properties LegalName, ContactName, ContactPhone and BusinessNo. On confirm, the list
 * is joined into the comma-separated otherCert field. A fifth kind of picture, pictureType 1, goes
 * straight into otherForeignerOrgCert. Picking, Luban compression and upload run in that order,
 * with ShopOtherFileCallback sitting between compression and upload.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;


import app.shop.callback.ShopOtherFileCallback;
import app.ui.binding.ShopKycBinding;
import app.network.subscribe.ApiRequestFactory;
import app.api.ApiService;
import app.cash.util.AppStrings;
import app.input.filter.ResponseObserver;
import core.util.AppUtils;
import io.reactivex.Flowable;

public class ShopCertificationOtherAct extends BaseEnjoyActivity implements View.OnClickListener {
    public ShopOrgKycDTOReq request;
    /**
     * Values 2 to 5 map to list slots 0 to 3, and value 1 maps to the foreigner organisation
     * certificate. It is read when the upload response arrives.
     */
    public int pictureType;
    public ShopKycBinding binding;
    /**
     * Positions match image slots, so earlier slots that were never filled are held by ""
     * placeholders. The list is built from otherCert when the screen opens.
     */
    public List<String> selectedImages;

    public static void uploadFile(ShopCertificationOtherAct act, File file) {
        act.uploadImage(file);
    }

    /**
     * Gives the callback code access to the shared request object.
     */
    public static ShopOrgKycDTOReq getRequest(ShopCertificationOtherAct act) {
        return act.request;
    }

    // Replaces the image at the given slot, or appends it when the list is shorter
    public static void setImageAt(ShopCertificationOtherAct act, int index, String url) {
        // For example, with 1 item and index 3, two "" entries are added at positions 1 and 2, and
        // the URL then goes in at 3. With 4 items and index 2, the entry at position 2 is
        // replaced.
        if (act.selectedImages.size() > index) {
            act.selectedImages.remove(index);
            act.selectedImages.add(index, url);
        } else {
            while (act.selectedImages.size() < index) {
                act.selectedImages.add("");
            }
            act.selectedImages.add(url);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The binding must exist before initView writes any image URL into it.
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.bi);
        request = getExtra(ShopOrgKycDTOReq.class, "BEAN_MODEL");
        selectedImages = new ArrayList<>();
        // An empty otherCert leaves the list empty and the image views unset.
        if (request.getOtherCert().length() > 0) {
            String[] imageArray = request.getOtherCert().split(",");
            if (imageArray != null) {
                // Every split entry is kept in the list, including any past the fourth. Only the
                // first four are shown.
                selectedImages.addAll(Arrays.asList(imageArray));
                if (imageArray.length > 0) {
                    binding.setLegalName(imageArray[0]);
                }
                if (imageArray.length > 1) {
                    binding.setContactName(imageArray[1]);
                }
                if (imageArray.length > 2) {
                    binding.setContactPhone(imageArray[2]);
                }
                if (imageArray.length > 3) {
                    binding.setBusinessNo(imageArray[3]);
                }
            } else {
                binding.setLegalName(request.getOtherCert());
            }
        }
        binding.setKycReq(request);
        binding.submitText.setOnClickListener(this);
        binding.frontIdImage.setOnClickListener(this);
        binding.backIdImage.setOnClickListener(this);
        binding.licenseImage.setOnClickListener(this);
        binding.storeImageOne.setOnClickListener(this);
        binding.storeImageTwo.setOnClickListener(this);
        binding.storeImageThree.setOnClickListener(this);
        binding.storeImageFour.setOnClickListener(this);
        binding.storeImageFive.setOnClickListener(this);
        binding.storeImageSix.setOnClickListener(this);
        binding.storeImageSeven.setOnClickListener(this);
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The ids map to pictureType as follows: jw/jx give 2, jy/jz give 3, k0/k1 give 4,
            // k2/k3 give 5, and ju/jv give 1.
            case R.id.jw:
            case R.id.jx: {
                pictureType = 2;
                AppUtils.openImagePicker(this);
                break;
            }
            case R.id.jy:
            case R.id.jz: {
                pictureType = 3;
                AppUtils.openImagePicker(this);
                break;
            }
            case R.id.k0:
            case R.id.k1: {
                pictureType = 4;
                AppUtils.openImagePicker(this);
                break;
            }
            case R.id.k2:
            case R.id.k3: {
                pictureType = 5;
                AppUtils.openImagePicker(this);
                break;
            }
            case R.id.ju:
            case R.id.jv: {
                pictureType = 1;
                AppUtils.openImagePicker(this);
                break;
            }
            case R.id.a1b:
                String result = "";
                // For example, ["a","","c"] builds "a,,c," and the last comma is trimmed to give
                // "a,,c". An empty list leaves otherCert unchanged.
                if (selectedImages.size() > 0) {
                    for (String str : selectedImages) {
                        result = result + str + ",";
                    }
                    request.setOtherCert(result.substring(0, result.length() - 1));
                }
                // otherForeignerOrgCert was already written during upload, so it goes back with
                // the request without extra handling.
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
                String filePath = AppUtils.getFilePath(ShopCertificationOtherAct.this, data.getData());
                Luban.Builder builder = Luban.with(ShopCertificationOtherAct.this);
                builder.load(filePath);
                // Luban leaves files smaller than this threshold (in KB) uncompressed.
                builder.ignoreBy(1000);
                builder.setTargetDir(AppStrings.getLubanCacheDir());
                builder.setCompressListener(new ShopOtherFileCallback(ShopCertificationOtherAct.this, filePath));
                builder.launch();
            } else {
                AppUtils.showToast(R.string.of);
            }
        }
    }

    /**
     * Uploads the file as a multipart part named "file". The response decides where the returned
     * URL goes, based on pictureType.
     */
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
                ShopCertificationOtherAct.this.hideLoading();
                if (commonResult != null && commonResult.isSuccess()) {
                    // Type 1 writes straight into the request. Types 2 to 5 update only the view
                    // and the list, and they reach otherCert on confirm.
                    if (pictureType == 1) {
                        request.setOtherForeignerOrgCert(((AvatarInfo) commonResult.model).getUrl());
                    } else if (pictureType == 2) {
                        binding.setLegalName(((AvatarInfo) commonResult.model).getUrl());
                        setImageAt(ShopCertificationOtherAct.this, 0, ((AvatarInfo) commonResult.model).getUrl());
                    } else if (pictureType == 3) {
                        binding.setContactName(((AvatarInfo) commonResult.model).getUrl());
                        setImageAt(ShopCertificationOtherAct.this, 1, ((AvatarInfo) commonResult.model).getUrl());
                    } else if (pictureType == 4) {
                        binding.setContactPhone(((AvatarInfo) commonResult.model).getUrl());
                        setImageAt(ShopCertificationOtherAct.this, 2, ((AvatarInfo) commonResult.model).getUrl());
                    } else if (pictureType == 5) {
                        binding.setBusinessNo(((AvatarInfo) commonResult.model).getUrl());
                        setImageAt(ShopCertificationOtherAct.this, 3, ((AvatarInfo) commonResult.model).getUrl());
                    }
                    // Binds the request again so the views show any field the response changed.
                    binding.setKycReq(request);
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
                ShopCertificationOtherAct.this.hideLoading();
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
