/*
 * Receives file preparation events for the exporter certification screen. onStart shows loading
 * and a ready file is uploaded through the activity. If preparation fails, the original file at
 * filePath is uploaded instead when it is under the size limit. A larger original hides loading
 * and shows an error.
 */
package app.shop.callback;

import com.belldigi.android.R;
import com.ixbevan.stars.galreto.ui.shop.ShopCertificationExporterAct;

import java.io.File;

import app.cash.util.AppStrings;
import app.file.FileCallback;
import common.util.BindingAdapters;

public class ShopExporterFileCallback implements FileCallback {
    public final ShopCertificationExporterAct activity;
    public final String filePath;

    public ShopExporterFileCallback(ShopCertificationExporterAct activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void onFileReady(File file) {
        ShopCertificationExporterAct.uploadFile(activity, file);
    }

    @Override
    public void onStart() {
        activity.showLoading();
    }

    @Override
    public void onFileError(Throwable throwable) {
        // 如果图片大小小于2.8M   直接上传
        if (new File(filePath).length() < 2.9360128E06) {
            File file = new File(filePath);
            ShopCertificationExporterAct.uploadFile(activity, file);
        } else {
            activity.hideLoading();
            BindingAdapters.showErrorRes(R.string.nx);
        }
    }
}
