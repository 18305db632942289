/*
 * Handles the response to saving secret questions for SecretQueSetAct. When the screen was opened
 * with TYPE_OPERATE_SET, as RegisterCallback does, success sets AppStrings.permissionGranted and
 * opens AccountInfoAct. In any other mode, success shows a result dialog with the server message.
 * Failures show a centered toast, and every path hides the loading state.
 */
package app.login.callback;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.login.SecretQueSetAct;
import com.ixbevan.stars.galreto.ui.my.AccountInfoAct;

import app.cash.util.AppStrings;
import app.input.filter.ResponseObserver;

import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;

import app.lib.toast.util.ToastUtil;

public class SecretQuestionCallback extends ResponseObserver {

    public final SecretQueSetAct activity;

    public SecretQuestionCallback(SecretQueSetAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleData(Object body) {
        CommonResponse response = (CommonResponse)body;
        if (response != null && response.isSuccess()) {
            if ("TYPE_OPERATE_SET".equals(activity.operateType)) {
                AppStrings.permissionGranted = true;
                IntentHelper.startActivity(activity, AccountInfoAct.class);
            } else {
                activity.showResultDialog(response.msgInfo);
            }
        } else if (response != null) {
            ToastUtil.show(activity, response.msgInfo, "CENTER");
        } else {
            ToastUtil.show(activity, R.string.uz, "CENTER");
        }
        activity.hideLoading();
    }

    @Override
    public void handleError(Throwable e) {
        // Unlike the failure toasts above, this call passes no CENTER position.
        ToastUtil.show(activity, e.getLocalizedMessage());
        activity.hideLoading();
    }
}
