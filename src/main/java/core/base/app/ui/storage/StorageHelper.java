package core.base.app.ui.storage;

import app.cash.util.AppStrings;

// Where compressed photos are written before upload.
public class StorageHelper {

    public static String getCompressCacheDir() {
        return AppStrings.getLubanCacheDir();
    }
}
