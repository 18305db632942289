// Stand-in for EasyPhotos: only the members this app calls.
package com.huantansheng.easyphotos.utils.uri;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class UriUtils {
    public static Uri getUri(Context cxt, File file) {
        return Uri.fromFile(file);
    }
}
