/*
 * Second step of the flow: it collects identity details and two ID photos into the GbPersonalKyc
 * received from the first step, then forwards it to GlobeBuyerAuthenticationStep2Act. initView
 * fills in defaults and, for users whose KYC has already passed, loads their stored record. Both
 * country pickers return through onActivityResult with codes 600 and 601. A photo pick runs
 * through a storage permission check, the gallery (code 34), Luban compression and uploadFile,
 * which stores the returned URL in the slot chosen by photoType; that field is the shared state
 * linking a gallery pick to the front or back photo.
 */
package com.ixbevan.stars.galreto.ui.buyer;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.AvatarInfo;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.GbPersonalKyc;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import com.sahooz.library.countrypicker.Country;
import com.sahooz.library.countrypicker.PickActivity;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;

import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;

import app.ui.binding.KycFormBinding;
import com.sahooz.library.countrypicker.Language;

import app.buyer.kyc.KycPrefillObserver;
import app.api.ApiService;
import app.network.subscribe.ApiRequestFactory;
import app.util.common.helper.CacheKeys;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import core.base.app.ui.storage.StorageHelper;
import app.input.filter.ResponseObserver;

import common.util.BindingAdapters;
import androidx.databinding.DataBindingUtil;
import app.base.common.util.PermissionHelper;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscriber;

public class GlobeBuyerAuthenticationStep1Act extends BaseEnjoyActivity implements View.OnClickListener {

    public KycFormBinding binding;
    public GbPersonalKyc kyc = new GbPersonalKyc();
    public Country country;
    /**
     * Which ID photo the next upload fills: 1 is front, 2 is back, 0 is none. It is set before the
     * gallery opens and reset once an upload returns a URL or fails.
     */
    public int photoType = 0;
    public final String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Uploaded photo URLs. Both must be non-empty before the form can move on, and kyc.idPhotos is
     * rebuilt from them after each upload.
     */
    public String frontPhoto = "";
    public String backPhoto = "";

    @Override
    public String getPageTitle() {
        return getString(R.string.cw);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        kyc = getExtra(GbPersonalKyc.class, "sp_gb_kyv_key");
        // Without a kycType the first step was skipped, so the screen closes instead of showing a
        // half-built form.
        if (kyc == null || TextUtils.isEmpty(kyc.kycType)) {
            BindingAdapters.showToast(R.string.rh);
            finish();
            return;
        }

        binding = (KycFormBinding) DataBindingUtil.setContentView(this, R.layout.az);

        // Defaults: nationality comes from the device's default country, the phone zone country is
        // "CN" with the user's stored zone and number, and the ID type is "Passport". The pickers
        // and bound fields can change these later.
        country = Country.getDefault(this);
        binding.setCountry(country);
        kyc.nationality = country.name;
        kyc.nationalityCode = country.locale;
        kyc.telZoneCountryCode = "CN";
        kyc.telZone = BindingAdapters.getCurrentUser().telZone;
        kyc.tel = BindingAdapters.getCurrentUser().tel;
        kyc.idType = "Passport";
        binding.setKyc(kyc);

        // Starts with the flag drawable for the "CN" zone country set above; request 600 replaces
        // it with the picked country's flag.
        binding.setSelectedIndex(R.drawable.flag_cn);

        binding.hintText.setOnClickListener(this);
        binding.statusText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.actionText.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);

        // Country.load fills the country list in Simplified Chinese; on failure the error is only
        // logged.
        try {
            Country.load(this, Language.SIMPLIFIED_CHINESE);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

        // Users who have already passed KYC get their stored record fetched. KycPrefillObserver
        // handles the result, and addSubscription ties the request to this activity.
        if (BindingAdapters.getCurrentUser().kycAuth) {
            showLoading(500);
            Flowable request = CacheKeys.cache(BindingAdapters.apiClient.create(ApiService.class)
                    .getBuyerKyc()
                    .subscribeOn(Schedulers.io()));
            KycPrefillObserver observer = new KycPrefillObserver(this);
            request.subscribe((Subscriber) observer);
            addSubscription(observer);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.zo) {
            // Checks run in form order and stop at the first empty field, so only one message
            // shows per tap; the photos are checked last.
            if (BindingAdapters.checkEmpty(kyc.surname, R.string.yx)) return;
            if (BindingAdapters.checkEmpty(kyc.givenName, R.string.ys)) return;
            if (BindingAdapters.checkEmpty(kyc.nationality, R.string.w1)) return;
            if (BindingAdapters.checkEmpty(kyc.address, R.string.tr)) return;
            if (BindingAdapters.checkEmpty(kyc.idNo, R.string.cu)) return;
            if (BindingAdapters.checkEmpty(kyc.tel, R.string.sg)) return;
            if (BindingAdapters.checkEmpty(frontPhoto, R.string.ui)) return;
            if (BindingAdapters.checkEmpty(backPhoto, R.string.uh)) return;

            Bundle bundle = new Bundle();
            bundle.putSerializable("sp_gb_kyv_key", kyc);
            IntentHelper.startActivity(this, GlobeBuyerAuthenticationStep2Act.class, bundle);

        } else if (v.getId() == R.id.a2_) {
            // photoType is set before the permission check, so if a permission dialog delays the
            // gallery, the later upload still knows which slot to fill.
            photoType = 1;
            if (checkStoragePermission()) {
                openGallery();
            }
        } else if (v.getId() == R.id.a2a) {
            photoType = 2;
            if (checkStoragePermission()) {
                openGallery();
            }
        } else if (v.getId() == R.id.a1f) {
            // Code 600 picks the phone zone country and 601 picks the nationality;
            // onActivityResult tells them apart by these codes.
            IntentHelper.startActivityForResult(this, PickActivity.class, 600);
        } else if (v.getId() == R.id.t5) {
            PickActivity.startForResult(this, true, 601);
        }
    }

    @Override
    public void onDestroy() {
        // Clears the shared Country.countries list that initView's Country.load filled, so it does
        // not outlive this screen.
        Country.countries.clear();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the kyc fields and photoType stay as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 600) {
                Country country = Country.fromJson(data.getStringExtra("country"));
                if (null != country) {
                    // country.code is turned into text, so a code of 44 becomes "44"; the
                    // country's locale is stored beside it as the zone country code.
                    kyc.telZone = country.code + "";
                    kyc.telZoneCountryCode = country.locale;
                    binding.hintText.setText(country.getDisplayName());
                    binding.setSelectedIndex(country.flag);
                }
            } else if (requestCode == 601) {
                Country country = Country.fromJson(data.getStringExtra("country"));
                if (null != country) {
                    this.country = country;
                    binding.setCountry(this.country);
                    kyc.nationality = this.country.name;
                    kyc.nationalityCode = this.country.locale;
                }
            } else if (requestCode == 34) {
                if (data == null || data.getData() == null) {
                    BindingAdapters.showToast(R.string.of);
                } else {
                    Uri uri = data.getData();
                    // An empty path means the picked document could not be mapped to a file, and
                    // it is reported the same way as no selection.
                    String path = BindingAdapters.getPathFromUri(this, uri);
                    if (!TextUtils.isEmpty(path)) {
                        Luban.Builder builder = Luban.with(this);
                        builder.load(path);
                        // Luban passes images of up to 1000 KB through uncompressed and writes
                        // compressed copies to the compress cache directory.
                        builder.ignoreBy(1000);
                        builder.setTargetDir(StorageHelper.getCompressCacheDir());
                        builder.setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // The loading indicator appears when compression starts, and
                                // uploadFile's observer hides it once the upload answers.
                                showLoading();
                            }

                            @Override
                            public void onSuccess(File file) {
                                uploadFile(file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Fall back to the original image when compression fails
                                uploadFile(new File(path));
                            }
                        });
                        builder.launch();
                    } else {
                        BindingAdapters.showToast(R.string.of);
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denied or cancelled request does nothing, and photoType keeps its value until the next
        // pick or upload.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (requestCode == 68) {
            // On API 23 and later the permission is checked again before the gallery opens; older
            // versions grant it at install time.
            if (Build.VERSION.SDK_INT >= 23) {
                if (checkSelfPermission(storagePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                } else {
                    BindingAdapters.showToast(R.string.q6);
                }
            } else {
                openGallery();
            }
        }
    }

    @TargetApi(23)
    public boolean checkStoragePermission() {
        // Returns false while a runtime request with code 68 is pending; the gallery then opens
        // from onRequestPermissionsResult rather than from onClick.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(storagePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            PermissionHelper.requestPermissions(this, storagePermissions, 68);
            return false;
        } else {
            return true;
        }
    }

    public final void openGallery() {
        Intent intent = new Intent();
        // Lets the user pick any image document; the result comes back to onActivityResult under
        // code 34.
        intent.setAction("android.intent.action.OPEN_DOCUMENT");
        intent.setType("image/*");
        IntentHelper.safeStartActivityForResult(this, intent, 34);
    }

    public final void uploadFile(File file) {
        // The file is sent as the multipart field "file" under its own name, and ApiRequestFactory
        // is applied to the response stream before it reaches the observer.
        final RequestBody body = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);

        Flowable request = BindingAdapters.apiClient.create(ApiService.class)
                .uploadFile(part)
                .subscribeOn(Schedulers.io())
                .compose(new ApiRequestFactory());

        ResponseObserver observer = new ResponseObserver() {
            @Override
            public void handleData(Object o) {
                CommonResult object = (CommonResult) o;
                if (object == null || !object.isSuccess()) {
                    BindingAdapters.showToast(R.string.bg);
                } else {
                    // A success response without a URL leaves both slots and photoType unchanged.
                    if (!TextUtils.isEmpty(((AvatarInfo) object.model).getUrl())) {
                        if (photoType == 1) {
                            frontPhoto = ((AvatarInfo) object.model).getUrl();
                        } else if (photoType == 2) {
                            backPhoto = ((AvatarInfo) object.model).getUrl();
                        }

                        photoType = 0;
                        // idPhotos holds the uploaded front and back URLs, comma separated
                        kyc.idPhotos = "";
                        if (!TextUtils.isEmpty(frontPhoto)) {
                            kyc.idPhotos = frontPhoto;
                        }
                        if (!TextUtils.isEmpty(backPhoto)) {
                            if (!TextUtils.isEmpty(kyc.idPhotos)) {
                                StringBuilder idPhotosSb = new StringBuilder();
                                kyc.idPhotos = CacheKeys.appendWithSeparator(idPhotosSb, kyc.idPhotos, ",");
                            }
                            kyc.idPhotos += backPhoto;
                        }

                        binding.setKyc(kyc);
                    }
                }
                // The loading indicator is hidden on every data path, whether the upload succeeded
                // or not.
                hideLoading();
            }

            @Override
            public void handleError(Throwable e) {
                // Resetting photoType here means a failed upload must be retried from its photo
                // button.
                photoType = 0;
                hideLoading();
                if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                    BindingAdapters.showMessage(e.getMessage());
                } else {
                    BindingAdapters.showToast(R.string.bg);
                }
            }
        };
        request.subscribe((Subscriber) observer);
        addSubscription(observer);
    }
}
