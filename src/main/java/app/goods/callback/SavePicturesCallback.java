/*
 * Handles the reply to a picture upload for AddMyGoodsAct, hiding the spinner first in every case.
 * A successful reply with a model merges the earlier and the new picture URLs into
 * goodsInfo.itemPictures and calls submitOrUpdate. Failures toast the server message, or a fixed
 * fallback string when there is no result.
 */
package app.goods.callback;

import android.text.TextUtils;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.AvatarInfo;
import com.lornelio.malt.api.model.CommonResult;
import com.ixbevan.stars.galreto.ui.goods.AddMyGoodsAct;

import java.util.List;

import app.input.filter.ResponseObserver;
import common.util.BindingAdapters;

public class SavePicturesCallback extends ResponseObserver {

    public final AddMyGoodsAct activity;

    public SavePicturesCallback(AddMyGoodsAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleData(Object o) {
        CommonResult result = (CommonResult) o;
        activity.hideLoading();
        if (result != null && result.isSuccess()) {
            // A success with a null model only hides the spinner; nothing is submitted.
            if (result.model != null) {
                // Joins the already known picture paths with the newly uploaded ones
                StringBuilder builder = new StringBuilder();
                if (activity.imagePaths != null && activity.imagePaths.size() > 0) {
                    for (String imagePath : activity.imagePaths) {
                        builder.append(imagePath).append(",");
                    }
                }
                for (AvatarInfo avatarInfo : (List<AvatarInfo>) result.model) {
                    builder.append(avatarInfo.getUrl()).append(",");
                }
                // Drops the trailing comma: old paths [a, b] plus one new URL c build "a,b,c," and
                // end as "a,b,c"; if nothing was appended, the result is empty.
                String allPaths = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
                activity.goodsInfo.itemPictures = allPaths;
                activity.submitOrUpdate();
            }

        } else if (result != null) {
            BindingAdapters.showToast(result.msgInfo);
        } else {
            BindingAdapters.showToast(R.string.a0g);
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        activity.hideLoading();
        // Falls back to the string resource when there is no throwable or its message is null or
        // empty.
        if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
            BindingAdapters.showToast(throwable.getMessage());
        } else {
            BindingAdapters.showToast(R.string.a0g);
        }
    }
}
