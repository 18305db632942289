/*
 * Edits the signed-in user's profile screen, binding the layout to the value returned by u2071.ʾ()
 * and sending each click to another screen, a logout dialog or the avatar flow. The avatar flow
 * runs in a fixed order: checkStoragePermission, then openImagePicker, then onActivityResult
 * (pick), then cropImage, then onActivityResult (crop). Luban then compresses the crop, and
 * AvatarFileCallback receives the original path. uploadAvatarFile posts a multipart request, and
 * on success refreshUserInfo rebinds the profile and marks it changed. The crop result depends on
 * the static cropImagePath written by createImageFile before the crop starts, and onBackPressed
 * returns RESULT_OK only when a refresh has completed.
 */
package com.ixbevan.stars.galreto.ui.my;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import app.util.common.helper.CacheKeys;
import app.api.ApiService;
import app.ui.binding.UserProfileBinding3;
import app.cash.util.AppStrings;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.input.filter.ResponseObserver;
import app.ui.my.callback.AvatarFileCallback;
import app.ui.my.callback.UserInfoLogoutAction;
import app.ui.my.callback.DialogDismissAction;
import app.ui.my.callback.UserInfoSaveObserver;
import app.dialog.ActionDialog;
import com.belldigi.android.R;
import com.lornelio.malt.api.model.AvatarInfo;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.UserInfo;
import com.ixbevan.stars.galreto.ui.buyer.GlobeBuyerAuthenticationAct;
import com.ixbevan.stars.galreto.ui.goods.MyGoodsListAct;
import com.ixbevan.stars.galreto.ui.shop.CertificationStep0Act;
import com.ixbevan.stars.ui.BaseEnjoyActivity;
import app.image.loader.ImageLoader;
import app.network.subscribe.ApiRequestFactory;
import app.lib.toast.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

import u2ca.ufe76.u2071;

import io.reactivex.Flowable;

/**
 * 个人中心、编辑个人信息
 *
 */
public class UserInfoAct extends BaseEnjoyActivity implements View.OnClickListener {
    /**
     * Created in initView and used by every handler and network callback, so initView must run
     * before any of them.
     */
    public UserProfileBinding3 binding;
    /**
     * Set to true only inside refreshUserInfo's success handler, which also runs when the response
     * is null.
     */
    public boolean userInfoChanged = false;
    /**
     * Request codes keep callbacks apart: 34 for the picker, 51 for the crop, and 68 for the
     * permission request.
     */
    private static final int REQUEST_PICK_IMAGE = 34;
    private static final int REQUEST_STORAGE_PERMISSION = 68;
    public final String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int REQUEST_CROP_IMAGE = 51;
    /**
     * Static, so the path survives between launching the crop and reading its result, and is
     * shared by every instance of this activity.
     */
    public static String cropImagePath;
    /**
     * File Uri of the crop output file, kept so its read/write grants can be revoked once the crop
     * returns.
     */
    public Uri cropOutputUri;

    /**
     * Lets code outside the class start an upload without calling the instance method directly.
     */
    public static void uploadAvatar(UserInfoAct act, File file) {
        act.uploadAvatarFile(file);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The content view must be set before the binding fields exist and listeners can be
        // attached to them.
        binding = DataBindingUtil.setContentView(this, R.layout.c0);

        UserInfo cachedUserInfo = u2071.ʾ();
        binding.setUserInfo(cachedUserInfo);

        binding.addressLayout.setOnClickListener(this);
        binding.editLayout.setOnClickListener(this);
        binding.logoutLayout.setOnClickListener(this);
        binding.infoLayout.setOnClickListener(this);
        binding.sexLayout.setOnClickListener(this);
        binding.phoneLayout.setOnClickListener(this);
        binding.nameView.setOnClickListener(this);
        binding.nickLayout.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        if (userInfoChanged) setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // When u2071.ʿ() returns true, the click is dropped before any id is compared.
        if (u2071.ʿ()) return;

        // When permission is missing, checkStoragePermission only requests it, and the picker
        // opens later from onRequestPermissionsResult.
        if (id == R.id.qs) {
            if (checkStoragePermission()) {
                openImagePicker();
            }
        } else if (id == R.id.a2w) {
            IntentHelper.startActivity(this, MyGoodsListAct.class);
        } else if (id == R.id.a2x) {
            // 验证信息
            if (u2071.ʾ().isGlobalBuyer()) {
                // 全球买家
                IntentHelper.startActivity(this, GlobeBuyerAuthenticationAct.class);
            } else if (u2071.ʾ().isSeller()) {
                IntentHelper.startActivity(this, CertificationStep0Act.class);
            }
        } else if (id == R.id.ar) {
            IntentHelper.startActivity(this, AccountSecurityAct.class);
        } else if (id == R.id.bo) {
            // Code 0x2A3 (675) is not handled in this class's onActivityResult, so its result is
            // ignored here.
            IntentHelper.startActivityForResult(this, AppLanguageAct.class, 0x2A3);
        } else if (id == R.id.bl) {
            IntentHelper.startActivity(this, AboutAct.class);
        } else if (id == R.id.bm) {
            IntentHelper.startActivity(this, ContactUsAct.class);
        } else if (id == R.id.ze) {
            String msg = getString(R.string.bw);
            // Confirm runs UserInfoLogoutAction and cancel runs DialogDismissAction, and both
            // receive this activity.
            ActionDialog dialog = new ActionDialog(this).setOnConfirm(new UserInfoLogoutAction(this)).setOnCancel(new DialogDismissAction(this));
            dialog.setMessage(msg);
            dialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // If grantResults is empty (request interrupted) or the permission was denied, nothing
        // happens and no message is shown.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case REQUEST_STORAGE_PERMISSION:
                    // The grant is checked again on API 23 and above; older versions grant at
                    // install time, so the picker opens directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (checkSelfPermission(storagePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
                            openImagePicker();
                        } else {
                            ToastUtil.showToast(this, R.string.a1d);
                        }
                    } else {
                        openImagePicker();
                    }
                    break;
            }
        }
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.zu);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean checkStoragePermission() {
        // Below API 23 there is no runtime grant to check, so the method returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasWriteStoragePermission = checkSelfPermission(storagePermissions[0]);
            if (hasWriteStoragePermission == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            ActivityCompat.requestPermissions(this, storagePermissions, REQUEST_STORAGE_PERMISSION);
            // Returning false tells onClick to wait, because the picker is reopened from the
            // permission callback.
            return false;
        }
        return true;
    }

    public final void openImagePicker() {
        Intent intent = new Intent();
        // ACTION_OPEN_DOCUMENT filtered to any image type, with the result returned under
        // REQUEST_PICK_IMAGE.
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("image/*");
        IntentHelper.safeStartActivityForResult(this, intent, REQUEST_PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or crops are ignored, so cropImagePath keeps whatever value it had
        // before.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PICK_IMAGE) {
                if (data != null && data.getData() != null) {
                    Uri selectedImage = data.getData();

                    // On API 24 and above the picked Uri is turned into a path by u2071.ʻ and
                    // wrapped in a content Uri with authority packageName + ".fileprovider"; an
                    // empty path shows the error toast instead.
                    if (Build.VERSION.SDK_INT >= 24) {
                        String path = u2071.ʻ(this, selectedImage);
                        if (!TextUtils.isEmpty(path)) {
                            cropImage(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(path))); // 通过FileProvider创建一个content类型的Uri
                        } else {
                            ToastUtil.showToast(UserInfoAct.this, R.string.of);
                        }
                    } else {
                        // Below API 24 the picked Uri goes to the cropper unchanged.
                        cropImage(selectedImage);
                    }
                } else {
                    ToastUtil.showToast(this, R.string.of);
                }

            } else if (requestCode == REQUEST_CROP_IMAGE) {
                // Reads the static path set by createImageFile while cropImage ran, and asks the
                // media scanner to index the new file.
                sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE").setData(Uri.fromFile(new File(cropImagePath))));
                // Removes the grants given to the crop activity through the flags set in
                // cropImage.
                revokeUriPermission(cropOutputUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                final String path = cropImagePath;

                Luban.Builder builder = Luban.with(this);
                builder.load(path);
                // Luban leaves images under 100 KB uncompressed.
                builder.ignoreBy(100);
                String targetDir = getCacheDir() + "/Luban/";
                // The target directory in the cache is created first so Luban has a place to
                // write.
                new File(targetDir).mkdirs();
                builder.setTargetDir(targetDir);
                // The callback receives both this activity and the uncompressed path.
                builder.setCompressListener(new AvatarFileCallback(this, path));
                builder.launch();
            }
        }
    }

    public void refreshUserInfo() {
        // Every path through the observer below ends in hideLoading.
        showLoading();
        Flowable request = u2071.ˏ
                .create(ApiService.class)
                .getUserInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(new ApiRequestFactory());
        ResponseObserver observer = new ResponseObserver() {
            @Override
            public void handleData(Object data) {
                CommonResult responseBase = (CommonResult) data;
                // A null result skips the cache update and rebinding, but the profile is still
                // marked as changed.
                if (responseBase != null) {
                    u2071.ʼ((UserInfo) responseBase.model);
                    UserInfoAct.this.binding.setUserInfo(u2071.ʾ());
                }
                UserInfoAct.this.userInfoChanged = true;
                hideLoading();
            }

            @Override
            public void handleError(Throwable e) {
                hideLoading();
                // The exception's message is shown when it has one; otherwise a generic string
                // resource is shown.
                if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                    ToastUtil.showToast(UserInfoAct.this, e.getMessage());
                } else {
                    ToastUtil.showToast(UserInfoAct.this, R.string.a0g);
                }
            }
        };
        request.subscribe((org.reactivestreams.Subscriber) observer);
        // Registers the observer with the base activity alongside the subscription just made.
        addSubscription(observer);
    }

    public final File createImageFile() throws IOException {
        // The file name is "HomePic_" followed by the local time in yyyyMMdd_HHmmss;
        // createTempFile then adds a unique part and the .jpg suffix.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = new StringBuilder("HomePic_").append(timeStamp).toString();
        // Uses the app-specific external Pictures directory with a CropPicture subfolder, created
        // on first use.
        File storageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/CropPicture");
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // This side effect is what onActivityResult later reads for the crop result.
        cropImagePath = image.getAbsolutePath();
        return image;
    }

    public void cropImage(Uri uri) {
        final Intent intent = new Intent("com.android.camera.action.CROP");
        File file = null;
        try {
            file = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If createImageFile threw, no crop is started and the user gets no message.
        if (file != null) {
            cropOutputUri = Uri.fromFile(file);
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", true);
            // aspectX，aspectY是裁剪框的宽高比例
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);//X:Y=1:1
            // outputX,outputY是裁剪图片宽高
            intent.putExtra("outputX", 300);
            intent.putExtra("outputY", 300);
            // With return-data false, the cropper writes the image to the output Uri instead of
            // returning a bitmap in the result extras.
            intent.putExtra("return-data", false);
            intent.putExtra("output", cropOutputUri);//MediaStore.EXTRA_OUTPUT
            // Grants the crop activity read and write access to the Uris passed in this intent.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CROP_IMAGE);
        }
    }

    public final void uploadAvatarFile(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody.Part part =
                MultipartBody.Part.createFormData("avatar", file.getName(), requestFile);

        showLoading();

        Flowable request = u2071.ˏ
                .create(ApiService.class)
                .uploadAvatar(part)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(new ApiRequestFactory());

        ResponseObserver observer = new ResponseObserver() {
            @Override
            public void handleData(Object data) {
                CommonResult responseBase = (CommonResult) data;
                // Success needs both a non-null result and isSuccess(); anything else hides the
                // loading view and shows a generic error.
                if (responseBase != null && responseBase.isSuccess()) {
                    UserInfo user = u2071.ʾ();
                    // A null model skips the local avatar update, but the flow still goes on to
                    // refresh.
                    if (responseBase.model != null) {
                        ImageLoader.getInstance().load(((AvatarInfo) responseBase.model).getAvatarUrl());
                        user.setAvatar(((AvatarInfo) responseBase.model).getAvatarUrl());
                        u2071.ˑ();
                    }
                    // The loading view shown above is not hidden here; refreshUserInfo shows it
                    // again and hides it when the refresh ends.
                    AppStrings.permissionGranted = true;
                    UserInfoAct.this.refreshUserInfo();
                } else {
                    hideLoading();
                    ToastUtil.showToast(UserInfoAct.this, R.string.a0g);
                }
            }

            @Override
            public void handleError(Throwable e) {
                hideLoading();
                if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                    ToastUtil.showToast(UserInfoAct.this, e.getMessage());
                } else {
                    ToastUtil.showToast(UserInfoAct.this, R.string.a0g);
                }
            }
        };

        request.subscribe((org.reactivestreams.Subscriber) observer);
        addSubscription(observer);
    }

    /**
     * The parameter is the activity itself, used for loading state and subscription tracking.
     */
    public static void fetchUserInfo(UserInfoAct fragment) {
        fragment.showLoading();
        // Sends the logout() request through CacheKeys.send instead of ApiRequestFactory, and
        // UserInfoSaveObserver handles the response.
        Flowable request = CacheKeys.send(u2071.ˏ
                .create(ApiService.class)
                .logout()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        UserInfoSaveObserver observer = new UserInfoSaveObserver(fragment);
        request.subscribe((org.reactivestreams.Subscriber) observer);
        fragment.addSubscription(observer);
    }
}
