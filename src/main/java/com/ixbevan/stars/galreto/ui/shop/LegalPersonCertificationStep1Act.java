/*
 * Runs the first step of legal person identity verification: the user picks a country and an ID
 * type, then photos of the document's front and back. Each picked image is compressed and
 * uploaded, and the returned URL is written into the shared kycRequest, which also feeds the
 * data-binding layout. For the front side, the OCR'd ID number and name are written into
 * kycRequest as well. ID types come from a dictionary request, with a copy cached in
 * PreferenceStore as fallback. Once both images are set, kycRequest goes to step 2, and the copy
 * step 2 returns replaces the one held here.
 */
package com.ixbevan.stars.galreto.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.AvatarInfo;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.IDBean;
import com.lornelio.malt.api.model.IDCardRes;
import com.lornelio.malt.api.model.PassportRes;
import com.lornelio.malt.api.model.ShopLegalKycDTOReq;
import com.lornelio.malt.api.model.res.BaseDictInfo;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.sahooz.library.countrypicker.Country;
import com.sahooz.library.countrypicker.PickActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;

import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.ui.binding.AbstractCountryBinding;
import app.core.base.util.PreferenceStore;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.cash.util.AppStrings;
import app.input.filter.ResponseObserver;
import app.network.subscribe.ApiRequestFactory;
import app.api.ApiService;
import com.sahooz.library.countrypicker.Language;

import androidx.databinding.DataBindingUtil;
import common.util.BindingAdapters;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

/**
 * 1. 	Legal Person Representative Identification Number OR Normal Person identification number.
 * <p>
 * 2.	Legal Person Representative name: Read from OCR output.
 */
public class LegalPersonCertificationStep1Act extends BaseEnjoyActivity implements View.OnClickListener {

    /**
     * Set in initView and then read by the click, result, spinner and upload callbacks.
     */
    public AbstractCountryBinding binding;
    // true while the selected ID type is an ID card, false for a passport
    public final ObservableBoolean isIdCard = new ObservableBoolean(true);
    /**
     * Whether the image being picked is for the front side
     */
    public boolean isFrontSide = true;

    //从服务器返回的
    public ArrayList<IDBean> idTypes;
    /**
     * Created in initView and filled by country selection, the ID type spinner and the upload
     * callbacks. The instance that step 2 returns replaces it.
     */
    public ShopLegalKycDTOReq kycRequest;
    public Country country;
    /**
     * Display name of the selected ID type, also pushed to the binding through setPhone.
     */
    public String idTypeName;

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; any other result code leaves all state as it was.
        if (resultCode == RESULT_OK) {
            //第一步先启动压缩
            if (requestCode == 34) {
                // The file code is chosen from isFrontSide and isIdCard: a front side with an ID
                // card gives 0, a front side with a passport gives 1, and any back side gives 2.
                if (data != null && data.getData() != null) {
                    final String imgPath = BindingAdapters.getPathFromUri(this, data.getData());
                    if (isFrontSide) {
                        if (isIdCard.get())
                            compressImage(0, imgPath);
                        else compressImage(1, imgPath);
                    } else
                        compressImage(2, imgPath);
                } else
                    BindingAdapters.showToastRes(R.string.of);

            } else if (requestCode == 85) {//从第二步返回的结果
                if (data != null) {
                    // Step 2's finish always puts its request under BEAN_MODEL, so this takes back
                    // fields edited there, such as the legal name, ID number and phone.
                    kycRequest = (ShopLegalKycDTOReq) data.getSerializableExtra("BEAN_MODEL");
                }
            } else if (requestCode == 601) {//国家选择
                // The picker returns the country as a JSON string; only a country that parses to
                // non-null updates the field, the binding and the request's country name and code.
                String country = data.getStringExtra("country");
                Country _country = Country.fromJson(country);
                if (_country != null) {
                    this.country = _country;
                    binding.setCountry(_country);

                    kycRequest.setCountryName(this.country.name);
                    kycRequest.setCountryCode(this.country.locale);
                }
            }
        }
    }

    /**
     * 压缩图片
     *
     * @param fileCode 0: ID card front, 1: passport front, 2: back side
     * @param imgPath
     */
    public final void compressImage(final int fileCode, final String imgPath) {
        //压缩代码
        Luban.with(this).load(imgPath)                 //传人要压缩的图片
                .ignoreBy(1000)
                .setTargetDir(AppStrings.getLubanCacheDir())      //设置压缩后文件存储位置
                .setCompressListener(new OnCompressListener() {
                    // Routes the compressed file by fileCode: 0 goes to ID card OCR, 1 to passport
                    // OCR, and 2 to the plain upload for the back side; any other code does
                    // nothing. Luban's ignoreBy(1000) skips compressing images under about 1000
                    // KB.
                    @Override
                    public void onSuccess(File file) {
                        if (fileCode == 0) {
                            uploadIdCard(file);
                        } else if (fileCode == 1) {
                            uploadPassport(file);
                        } else if (fileCode == 2) {
                            uploadAvatar(file);
                        }

                    }

                    @Override
                    public void onStart() {
                        // The loading shown here is hidden by each upload's handlers, or by the
                        // oversize branch in onError.
                        showLoading(500);
                    }

                    @Override
                    public void onError(Throwable e) {//抛出问题
                        // When compression fails, the original is uploaded only if it is under 2.8
                        // × 1024 × 1024 ≈ 2,936,013 bytes. For example, a 2 MB original is
                        // uploaded uncompressed, while a 3 MB one hides the loading and shows an
                        // error toast.
                        if (new File(imgPath).length() < 2.8 * 1024 * 1024) {
                            if (fileCode == 0) {
                                uploadIdCard(new File(imgPath));
                            } else if (fileCode == 1) {
                                uploadPassport(new File(imgPath));
                            } else if (fileCode == 2) {
                                uploadAvatar(new File(imgPath));
                            }

                        } else {
                            hideLoading();
                            BindingAdapters.showLongToast(R.string.nx);
                        }
                    }
                }).launch();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.zo) {
            // Moving on needs both a front and a back image; the message for a missing image
            // depends on whether an ID card or a passport is selected.
            if (TextUtils.isEmpty(kycRequest.getFrontImage())) {
                BindingAdapters.showToast(getString(isIdCard.get() ? R.string.uj : R.string.ul));
                return;
            }

            if (TextUtils.isEmpty(kycRequest.getBackImage())) {
                BindingAdapters.showToast(getString(isIdCard.get() ? R.string.uk : R.string.um));
                return;
            }

            //跳转到下面
            Bundle bundle = new Bundle();
            bundle.putSerializable("BEAN_MODEL", kycRequest);
            // Request code 85 matches the branch in onActivityResult that takes the request back
            // from step 2.
            IntentHelper.startActivityForResult(this, LegalPersonCertificationStep2Act.class, bundle, 85);
        } else if (id == R.id.a0z) {//选择照片
            // isFrontSide must be set before the album opens, because onActivityResult reads it to
            // choose the upload.
            isFrontSide = true;
            BindingAdapters.openAlbum(this);
        } else if (id == R.id.t0) {//选择国家
            // Request code 601 matches the branch in onActivityResult that parses the chosen
            // country.
            PickActivity.startForResult(this, true, 601);
        } else if (id == R.id.t1) {
            // Tapping t1 repeats the dictionary request only when no ID types are loaded;
            // otherwise the tap does nothing here.
            if (idTypes == null || idTypes.size() <= 0) {//get idTypes从服务器
                fetchDictionaries();
            }
        } else if (id == R.id.a10) {
            isFrontSide = false;
            BindingAdapters.openAlbum(this);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.b6);
        // kycRequest is created and given the default country before any listener is attached,
        // since the click and result handlers write into it.
        kycRequest = new ShopLegalKycDTOReq();
        country = Country.getDefault(this);
        binding.setCountry(country);
        binding.setFlag(isIdCard);

        kycRequest.setCountryName(this.country.name);
        kycRequest.setCountryCode(this.country.locale);

        binding.phoneLabel.setOnClickListener(this);
        binding.actionText.setOnClickListener(this);
        binding.footerText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.countrySpinner.setOnClickListener(this);

        // A failure to load the country list is only printed, and initView goes on to request the
        // dictionaries.
        try {
            Country.load(LegalPersonCertificationStep1Act.this, Language.SIMPLIFIED_CHINESE);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

        //fetch idtypes from remote
        fetchDictionaries();
    }

    public final void fetchDictionaries() {
        // Requests the base dictionaries on an io thread; addSubscription registers the observer
        // with the activity.
        Flowable request = BindingAdapters.retrofit.create(ApiService.class)
                .getBaseDicts()
                .subscribeOn(Schedulers.io()).compose(new ApiRequestFactory());
        ResponseObserver observer = new ResponseObserver() {
            @Override
            public void handleData(Object result) {
                CommonResult baseResult = (CommonResult) result;
                // On success, the JSON of each of the four known keys is cached in
                // PreferenceStore. Only ID_TYPE is also bound to the spinner, and unknown keys are
                // ignored.
                if (baseResult.isSuccess() && baseResult.model != null) {
                    List<BaseDictInfo> baseDictInfos = (List<BaseDictInfo>) baseResult.model;

                    for (BaseDictInfo bizCode : baseDictInfos) {
                        if ("ID_TYPE".equals(bizCode.key)) {
                            PreferenceStore.put("ID_TYPE", bizCode.data);
                            bindIdTypes(bizCode.data);
                        } else if ("TRADE_AGREEMENT".equals(bizCode.key)) {
                            PreferenceStore.put("TRADE_AGREEMENT", bizCode.data);
                        } else if ("CONTAINER_SPEC".equals(bizCode.key)) {
                            PreferenceStore.put("CONTAINER_SPEC", bizCode.data);
                        } else if ("MATERIAL".equals(bizCode.key)) {
                            PreferenceStore.put("MATERIAL", bizCode.data);
                        }
                    }
                } else {
                    // On a failed or empty response, the ID types cached by an earlier run are
                    // bound instead, and the error is shown only if that still leaves no ID types.
                    String idTypes = PreferenceStore.getString("ID_TYPE", "");
                    if (!TextUtils.isEmpty(idTypes)) {
                        bindIdTypes(idTypes);
                    }

                    if (LegalPersonCertificationStep1Act.this.idTypes == null
                            || LegalPersonCertificationStep1Act.this.idTypes.size() <= 0)
                        toastResultError(baseResult);
                }

                // Loading is hidden on both the success and the failure path of handleData.
                LegalPersonCertificationStep1Act.this.hideLoading();
            }

            @Override
            public void handleError(Throwable t) {
                BindingAdapters.showToast(t.getLocalizedMessage());
                LegalPersonCertificationStep1Act.this.hideLoading();
            }
        };
        request.subscribe(observer);
        addSubscription(observer);
    }

    public final void bindIdTypes(final String jsonStr) {
        // Parses the JSON into IDBean items; a null or empty list leaves the spinner, the request
        // and the cache untouched.
        idTypes = new Gson().fromJson(jsonStr, new TypeToken<List<IDBean>>() {
        }.getType());
        if (idTypes != null && idTypes.size() > 0) {
            // After filling the spinner, the request's ID type defaults to the first entry's code,
            // so a type is set even if the user never changes the selection.
            binding.countrySpinner.setItems(idTypes);
            //set the id type default id
            kycRequest.setIdType(idTypes.get(0).code);
            binding.countrySpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {

                @Override
                public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                    // Only the t1 spinner updates the type fields. isIdCard becomes true only when
                    // the code is exactly IdCard, so any other code routes front images to
                    // passport OCR.
                    if (view.getId() == R.id.t1) {
                        idTypeName = idTypes.get(position).name;
                        binding.setPhone(idTypeName);
                        kycRequest.setIdType(idTypes.get(position).code);

                        isIdCard.set("IdCard".equals(idTypes.get(position).code));

                        binding.setFlag(isIdCard);
                    }

                    // This clearing runs on every selection: images uploaded for the previous ID
                    // type are dropped, and both must be picked again before step 2 opens.
                    kycRequest.setFrontImage("");
                    kycRequest.setBackImage("");
                    binding.setCode("");
                    binding.setHint("");
                }
            });

            // Reached only when the parsed list is non-empty.
            PreferenceStore.put("ID_TYPE", jsonStr);
        }
    }

    public final void uploadPassport(File file) {
        // Sends the file as the multipart part "file" to passport OCR. On success, the returned
        // image URL becomes the front image, and the passport number and name prefill the request
        // for step 2.
        RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("file",
                file.getName(), requestBody);
        Flowable request = BindingAdapters.retrofit.create(ApiService.class)
                .uploadPassportOcr(file2)
                .subscribeOn(Schedulers.io()).compose(new ApiRequestFactory());
        ResponseObserver observer = new ResponseObserver() {
            @Override
            public void handleData(Object o) {
                CommonResult result = (CommonResult) o;
                // Loading is hidden before the result is checked, so every outcome clears it.
                LegalPersonCertificationStep1Act.this.hideLoading();
                if (result != null && result.isSuccess()) {
                    kycRequest.setFrontImage(((PassportRes) result.model).getImage().getUrl());
                    kycRequest.setIdNumber(((PassportRes) result.model).getPassportNo());
                    kycRequest.setLegalName(((PassportRes) result.model).getName());

                    // setCode shows the front image URL in the layout; the spinner listener resets
                    // it to an empty string.
                    binding.setCode(kycRequest.getFrontImage());
                } else if (result != null) {
                    // A failed result shows the server's msgInfo, and a null result falls back to
                    // a generic string resource.
                    BindingAdapters.showToast(result.msgInfo);
                } else {
                    BindingAdapters.showToastRes(R.string.a0g);
                }
            }

            @Override
            public void handleError(Throwable t) {
                LegalPersonCertificationStep1Act.this.hideLoading();
                if (t != null && !TextUtils.isEmpty(t.getMessage()))
                    BindingAdapters.showToast(t.getMessage());
                else BindingAdapters.showToastRes(R.string.a0g);
            }
        };
        request.subscribe(observer);
        addSubscription(observer);
    }

    public final void uploadIdCard(File file) {
        // Follows the same flow as uploadPassport, but calls ID card OCR with "face" as the extra
        // argument and reads the number and name from the nested id info.
        RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("file",
                file.getName(), requestBody);
        Flowable request = BindingAdapters.retrofit.create(ApiService.class)
                .uploadIdCardOcr(file2, "face")
                .subscribeOn(Schedulers.io()).compose(new ApiRequestFactory());
        ResponseObserver observer = new ResponseObserver() {
            @Override
            public void handleData(Object o) {
                CommonResult result = (CommonResult) o;
                LegalPersonCertificationStep1Act.this.hideLoading();
                if (result != null && result.isSuccess()) {
                    kycRequest.setFrontImage(((IDCardRes) result.model).getImage().getUrl());
                    kycRequest.setIdNumber(((IDCardRes) result.model).getIdInfo().getIdNumber());
                    kycRequest.setLegalName(((IDCardRes) result.model).getIdInfo().getName());

                    binding.setCode(kycRequest.getFrontImage());
                } else if (result != null) {
                    BindingAdapters.showToast(result.msgInfo);
                } else {
                    BindingAdapters.showToastRes(R.string.a0g);
                }
            }

            @Override
            public void handleError(Throwable t) {
                LegalPersonCertificationStep1Act.this.hideLoading();
                if (t != null && !TextUtils.isEmpty(t.getMessage()))
                    BindingAdapters.showToast(t.getMessage());
                else BindingAdapters.showToastRes(R.string.a0g);
            }
        };
        request.subscribe(observer);
        addSubscription(observer);
    }

    /**
     * 上传头像
     *
     * @param file
     */
    public final void uploadAvatar(File file) {
        // Uploads the back side image (file code 2) through the plain file endpoint. The returned
        // URL becomes backImage and is shown through setHint; no OCR fields are read.
        RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("file",
                file.getName(), requestBody);
        Flowable request = BindingAdapters.retrofit.create(ApiService.class)
                .uploadFile(file2)
                .subscribeOn(Schedulers.io())
                .compose(new ApiRequestFactory());
        ResponseObserver observer = new ResponseObserver() {
            @Override
            public void handleData(Object o) {
                CommonResult result = (CommonResult) o;
                LegalPersonCertificationStep1Act.this.hideLoading();
                if (result != null && result.isSuccess()) {
                    kycRequest.setBackImage(((AvatarInfo) result.model).getUrl());
                    binding.setHint(kycRequest.getBackImage());
                } else if (result != null) {
                    BindingAdapters.showToast(result.msgInfo);
                } else {
                    BindingAdapters.showToastRes(R.string.a0g);
                }
            }

            @Override
            public void handleError(Throwable t) {
                LegalPersonCertificationStep1Act.this.hideLoading();
                if (t != null && !TextUtils.isEmpty(t.getMessage()))
                    BindingAdapters.showToast(t.getMessage());
                else BindingAdapters.showToastRes(R.string.a0g);
            }
        };
        request.subscribe(observer);
        addSubscription(observer);
    }
}
