/*
 * Hands files to other apps through content Uris. getUriForFile turns a file's canonical path into
 * a content Uri under the given authority and records the pair in the static grantedFiles map, and
 * openFile looks the Uri up there and opens that file with flags for the requested mode. The other
 * data methods return null or 0.
 */
package com.lornelio.malt.updatepluginlib.util;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.lzh.framework.updatepluginlib.util.ActivityManager;
import app.util.common.helper.CacheKeys;

public class UpdateInstallProvider extends ContentProvider {
    /**
     * Shared across the process; openFile finds files only through this map, so a Uri must come
     * from getUriForFile first.
     */
    public static Map<Uri, File> grantedFiles = new HashMap<>();

    public static Uri getUriForFile(File file, String authority) {
        String path;
        try {
            // Canonical paths make different spellings of one file's path give the same Uri.
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException(
                    "Failed to resolve canonical path for " + file);
        }
        Uri uri = new Uri.Builder().scheme(
                ContentResolver.SCHEME_CONTENT).authority(authority).encodedPath(
                path).build();
        // Registering the same file again gives an equal Uri, which overwrites its entry.
        grantedFiles.put(uri, file);
        return uri;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);

        // The system creates content providers before Application.onCreate, so this registration
        // happens early in process start.
        ActivityManager.get().registerSelf(context);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode)
            throws FileNotFoundException {
        int flags = 0;
        File file = grantedFiles.get(uri);
        // Mode strings map to flags as follows: w and wt both truncate, wa appends, rw creates
        // without truncating, rwt truncates; any other mode, null included, ends in the
        // IllegalArgumentException.
        if ("r".equals(mode)) {
            flags = ParcelFileDescriptor.MODE_READ_ONLY;
        } else if ("w".equals(mode) || "wt".equals(mode)) {
            flags = ParcelFileDescriptor.MODE_WRITE_ONLY
                    | ParcelFileDescriptor.MODE_CREATE
                    | ParcelFileDescriptor.MODE_TRUNCATE;
        } else if ("wa".equals(mode)) {
            flags = ParcelFileDescriptor.MODE_WRITE_ONLY
                    | ParcelFileDescriptor.MODE_CREATE
                    | ParcelFileDescriptor.MODE_APPEND;
        } else if ("rw".equals(mode)) {
            flags = ParcelFileDescriptor.MODE_READ_WRITE
                    | ParcelFileDescriptor.MODE_CREATE;
        } else if ("rwt".equals(mode)) {
            flags = ParcelFileDescriptor.MODE_READ_WRITE
                    | ParcelFileDescriptor.MODE_CREATE
                    | ParcelFileDescriptor.MODE_TRUNCATE;
        } else {
            throw new IllegalArgumentException(CacheKeys.concat("Invalid mode: ", mode));
        }
        return ParcelFileDescriptor.open(file, flags);
    }

    /**
     * Delete, getType, insert, query and update return 0 or null and leave grantedFiles untouched.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
