// Stand-in for EasyPhotos: only the members this app calls.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.setting.Setting;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    private final Activity activity;

    public AlbumBuilder(Activity activity) {
        this.activity = activity;
        this.mActivity = new java.lang.ref.WeakReference<>(activity);
    }

    public AlbumBuilder setCount(int count) {
        Setting.count = count;
        return this;
    }

    public void start(int requestCode) {
        activity.startActivityForResult(new Intent(activity, EasyPhotosActivity.class), requestCode);
    }

    public java.lang.ref.WeakReference<Activity> mActivity;
    public java.lang.ref.WeakReference<android.app.Fragment> mFragment;
    public java.lang.ref.WeakReference<androidx.fragment.app.Fragment> mFragmentV;
}
