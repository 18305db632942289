/*
 * Handles saving user info in UserInfoAct, where the reply body is not inspected. onComplete hides
 * loading and loads the avatar value held by BindingAdapters if it is set. It then clears the
 * session and starts MainAct with clear-top navigation. handleError only hides loading and toasts
 * the error message; it does not navigate.
 */
package app.ui.my.callback;

import android.text.TextUtils;

import common.util.BindingAdapters;
import u2c8.u2bb.u2bb.u2be.navigation.IntentHelper;
import app.input.filter.ResponseObserver;
import app.lib.toast.util.ToastUtil;
import app.image.loader.ImageLoader;
import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.main.MainAct;
import com.ixbevan.stars.galreto.ui.my.UserInfoAct;

public class UserInfoSaveObserver extends ResponseObserver {
    public final UserInfoAct activity;

    public UserInfoSaveObserver(UserInfoAct act) {
        this.activity = act;
    }

    @Override
    public void onComplete() {
        activity.hideLoading();
        // TextUtils.isEmpty treats null and "" alike, so either one skips the image load.
        if (!TextUtils.isEmpty(BindingAdapters.getInstance().avatar)) {
            ImageLoader.getInstance().load(BindingAdapters.getInstance().avatar);
        }
        BindingAdapters.clearSession();
        IntentHelper.startActivityClearTop(activity, MainAct.class);
    }

    @Override
    public void handleData(Object o) {
        CommonResponse rsp = (CommonResponse) o;
        // no result handling
    }

    @Override
    public void handleError(Throwable e) {
        activity.hideLoading();
        ToastUtil.show(activity, e.getLocalizedMessage());
    }
}
