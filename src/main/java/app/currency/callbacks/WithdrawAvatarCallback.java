/*
 * Handles the response to an image upload made while withdrawing in WithdrawAct. On success the
 * returned image URLs are joined into the request's applyReasonImg and the withdrawal is
 * submitted. On failure a message is toasted and nothing is submitted.
 */
package app.currency.callbacks;

import android.text.TextUtils;

import app.input.filter.ResponseObserver;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.AvatarInfo;
import com.lornelio.malt.api.model.CommonResult;
import com.ixbevan.stars.galreto.ui.currency.WithdrawAct;

import java.util.List;

import common.util.BindingAdapters;

public class WithdrawAvatarCallback extends ResponseObserver {
    public final WithdrawAct activity;

    public WithdrawAvatarCallback(WithdrawAct activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleData(Object result) {
        CommonResult commonResult = (CommonResult) result;
        activity.hideLoading();
        // A null result shows the generic string resource, while a failed one shows the server's
        // msgInfo.
        if (commonResult == null || !commonResult.isSuccess()) {
            if (commonResult != null) {
                BindingAdapters.showToast(commonResult.msgInfo);
            } else {
                BindingAdapters.showToast(R.string.a0g);
            }
        } else if (commonResult.model != null) {
            StringBuilder imgUrl = new StringBuilder();
            // For URLs u1 and u2 the builder holds "u1,u2," and the substring below drops the
            // trailing comma, giving "u1,u2".
            for (AvatarInfo avatarInfo : (List<AvatarInfo>) commonResult.model) {
                imgUrl.append(avatarInfo.getUrl()).append(",");
            }

            activity.mWithdrawCashReq.applyReasonImg = imgUrl.substring(0, imgUrl.length() - 1);
            activity.submitWithdraw();
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        activity.hideLoading();
        // The generic string resource is used when there is no message text to show.
        if (throwable == null || TextUtils.isEmpty(throwable.getMessage())) {
            BindingAdapters.showToast(R.string.a0g);
        } else {
            BindingAdapters.showToast(throwable.getMessage());
        }
    }
}
