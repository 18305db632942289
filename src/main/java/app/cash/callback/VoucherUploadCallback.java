/*
 * Handles the voucher upload response for CashReceiveAct. It hides the loading indicator, joins
 * the returned file URLs into the request's transferVoucher field and submits the request, or
 * shows a toast when the upload fails.
 */
package app.cash.callback;

import android.text.TextUtils;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.AvatarInfo;
import com.lornelio.malt.api.model.CommonResult;
import com.ixbevan.stars.galreto.ui.account.CashReceiveAct;

import java.util.List;

import app.input.filter.ResponseObserver;

import common.util.BindingAdapters;

public class VoucherUploadCallback extends ResponseObserver {

    public final CashReceiveAct activity;

    public VoucherUploadCallback(CashReceiveAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleData(Object object) {
        CommonResult<List<AvatarInfo>> result = (CommonResult<List<AvatarInfo>>) object;
        activity.hideLoading();
        if (result != null && result.isSuccess()) {
            if (result.model != null) {
                // A comma is appended after each URL and the substring then drops the final one;
                // for example, URLs a and b give "a,b," and then "a,b".
                StringBuilder fileStr = new StringBuilder();
                List<AvatarInfo> avatarInfos = result.model;
                for (AvatarInfo info : avatarInfos) {
                    fileStr.append(info.getUrl());
                    fileStr.append(",");
                }
                activity.request.transferVoucher = fileStr.substring(0, fileStr.length() - 1);
                // Submission happens only after a successful upload that returned a non-null list.
                activity.submitRequest();
            }
        } else {
            if(result != null) {
                BindingAdapters.showToast(result.msgInfo);
            } else {
                BindingAdapters.showToastRes(R.string.a0g);
            }
        }
    }

    @Override
    public void handleError(Throwable t) {
        activity.hideLoading();
        String errMessage=null;
        // An exception with no message falls back to the generic string resource, the same one
        // used above for a null result.
        if(t != null && !TextUtils.isEmpty(t.getMessage())) {
            errMessage = t.getMessage();
            BindingAdapters.showToast(errMessage);
        } else {
            BindingAdapters.showToastRes(R.string.a0g);
        }
    }
}
