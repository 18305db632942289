// Stand-in for EasyPhotos: only the members this app calls.
package com.huantansheng.easyphotos.setting;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class Setting {
    public static int count = 1;
    public static int minCount = 0;
    public static long minSize = 0;
    public static boolean showCamera = true;
    public static boolean showVideo = false;
    public static boolean showEditMenu = true;
    public static boolean showCleanMenu = true;
    public static String fileProviderAuthority;
    public static ImageEngine imageEngine;
    public static boolean showGif = false;
    public static java.util.ArrayList<com.huantansheng.easyphotos.models.album.entity.Photo> selectedPhotos = new java.util.ArrayList<>();
}
