/*
 * Handles the reply to the picture upload made while closing an order. On success it joins the
 * returned picture URLs into the activity's close request and then submits the close. On failure
 * it shows a toast with the server message, the error's message or R.string.a0g. The loading state
 * is hidden before any branch runs.
 */
package app.order.callback;

import android.text.TextUtils;

import app.input.filter.ResponseObserver;
import app.lib.toast.util.ToastUtil;
import com.belldigi.android.R;
import com.lornelio.malt.api.model.AvatarInfo;
import com.lornelio.malt.api.model.CommonResult;
import com.ixbevan.stars.galreto.ui.order.CloseOrderReasonAct;

import java.util.List;

public class ClosePicturesSubscriber extends ResponseObserver {
    public final CloseOrderReasonAct activity;

    public ClosePicturesSubscriber(CloseOrderReasonAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleData(Object t) {
        //noinspection unchecked
        CommonResult<List<AvatarInfo>> result = (CommonResult<List<AvatarInfo>>) t;
        activity.hideLoading();
        if (result != null && result.isSuccess()) {
            // A successful reply with a null model leaves the close unsubmitted. An empty list
            // still submits, with closePictures set to the empty string.
            if (result.model != null) {
                // 以逗号拼接图片地址
                StringBuilder builder = new StringBuilder();
                for (AvatarInfo img : result.model) {
                    builder.append(img.getPictureUrl()).append(",");
                }
                // Drops the trailing comma: URLs a and b build "a,b," and are stored as "a,b",
                // while no URLs give "".
                activity.closeOrderReq.closePictures = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
                // Runs only after closePictures is filled, so the submitted close request carries
                // the uploaded URLs.
                activity.submitCloseOrder();
            }

        } else if (result != null) { // 异常提示
            ToastUtil.showToast(activity, result.msgInfo, "CENTER");

        } else {
            ToastUtil.showToast(activity, R.string.a0g);
        }
    }

    @Override
    public void handleError(Throwable e) {
        activity.hideLoading();
        if (e != null && !TextUtils.isEmpty(e.getMessage())) { // 标准错误信息
            ToastUtil.showToast(activity, e.getMessage());
        } else {
            ToastUtil.showToast(activity, R.string.a0g);
        }
    }
}
