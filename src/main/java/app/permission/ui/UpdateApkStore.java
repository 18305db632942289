/*
 * Chooses where the downloaded update APK is stored: an update folder under the external cache, or
 * under the internal cache when no external cache directory is available. The final file and the
 * temporary file both resolve to the same name, built from the target version.
 */
package app.permission.ui;

import android.content.Context;

import java.io.File;

import app.library.update.core.callback.FileStore;
import app.library.update.core.model.Result;
import app.library.update.core.runtime.AppRuntime;

public class UpdateApkStore extends FileStore {
    @Override
    public File getFile(Result updateInfo) {
        File updatePath = getUpdateDir();
        updatePath.mkdirs();
        // With toVersion "V2.0.1" from UpdateInfoParser the file is trade_digital_V2.0.1_.apk
        // inside the update folder.
        return new File(updatePath, "trade_digital_"+updateInfo.toVersion+"_.apk");
    }

    @Override
    public File getTempFile(Result updateInfo) {
        File updatePath = getUpdateDir();
        updatePath.mkdirs();
        return new File(updatePath, "trade_digital_"+updateInfo.toVersion+"_.apk");
    }

    public final File getUpdateDir(){
        Context context = AppRuntime.holder.context;
        File base = context.getExternalCacheDir();
        if(base==null)
            base = context.getCacheDir();
        return new File(base,"update");
    }
}
