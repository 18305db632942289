// Stand-in for CheckPermission (a TedPermission derivative): only the members this app calls.
package com.solnorio.android.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.permission.dialog.marker.Marker;

public class ShadowPermissionActivity extends AppCompatActivity {

    public static final int REQ_CODE_PERMISSION_REQUEST = 110;

    public static Marker permissionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> needPermissions = new ArrayList<>();
        for (String permission : getIntent().getStringArrayExtra("permissions")) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                needPermissions.add(permission);
            }
        }
        if (needPermissions.isEmpty()) {
            permissionGranted();
        } else {
            onPermissionDialogClick(needPermissions);
        }
    }

    public void onPermissionDialogClick(List permissions) {
        String[] needPermissions = new String[permissions.size()];
        permissions.toArray(needPermissions);
        ActivityCompat.requestPermissions(this, needPermissions, REQ_CODE_PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionListener = null;
                finish();
                return;
            }
        }
        permissionGranted();
    }

    private void permissionGranted() {
        if (permissionListener != null) {
            permissionListener.onMark();
            permissionListener = null;
        }
        finish();
    }
}
