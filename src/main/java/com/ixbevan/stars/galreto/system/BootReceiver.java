/*
 * Device-admin broadcast receiver. Its onReceive reads the intent action and uses
 * ActNameChecker.isSameName to compare it first with the ACTION_NTUPT action, then with the system
 * boot-completed action.
 */
package com.ixbevan.stars.galreto.system;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

import flow.text.compare.strings.ActNameChecker;

public class BootReceiver extends DeviceAdminReceiver{
    private static final String ACTION_NTUPT = "com.belldigi.android.ntUpt";

    @Override
    public void onReceive(Context context, Intent intent){
        String action = intent.getAction();
        if(ActNameChecker.isSameName(action, ACTION_NTUPT)){
        }else if(ActNameChecker.isSameName(action, Intent.ACTION_BOOT_COMPLETED)){
        }
    }

}
