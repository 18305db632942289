/*
 * Handles a reply carrying a list of items with URLs on the create-goods screen. It joins the
 * paths the activity already holds and the returned URLs into one comma-separated picture string
 * on the goods info, then moves to step 2. A failed result toasts its message, and a missing reply
 * toasts a fixed string.
 */
package app.goods.callback;

import android.text.TextUtils;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.AvatarInfo;
import com.lornelio.malt.api.model.CommonResult;
import com.ixbevan.stars.galreto.ui.goods.CreateGoodsAct;

import java.util.List;

import app.input.filter.ResponseObserver;
import common.util.BindingAdapters;

public class GoodsAvatarCallback extends ResponseObserver {
    public final CreateGoodsAct activity;

    public GoodsAvatarCallback(CreateGoodsAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleData(Object o) {
        CommonResult<List<AvatarInfo>> result = (CommonResult<List<AvatarInfo>>) o;
        // Loading is hidden first on every data path.
        activity.hideLoading();
        if(result != null && result.isSuccess()) {
            // A successful result with a null model does nothing more: no pictures are set and
            // step 2 is not opened.
            if(result.model != null) {
                final StringBuilder paths = new StringBuilder();
                if(activity.imagePaths != null && activity.imagePaths.size() > 0) {
                    for (String path : activity.imagePaths) {
                        paths.append(path).append(",");
                    }
                }
                for (AvatarInfo info : result.model) {
                    paths.append(info.getUrl()).append(",");
                }
                // The trailing comma is cut off; for example, paths a and b plus one URL c give
                // "a,b,c", and nothing at all gives "".
                activity.goodsInfo.itemPictures = paths.length() > 0 ? paths.substring(0, paths.length() - 1) : "";

                activity.goToStep2();
            }
        }else if(result != null) {
            BindingAdapters.showToast(result.msgInfo);
        } else {
            BindingAdapters.showToastRes(R.string.a0g);
        }
    }

    @Override
    public void handleError(Throwable e) {
        activity.hideLoading();
        if(e != null && !TextUtils.isEmpty(e.getMessage()))
            BindingAdapters.showToast(e.getMessage());
        else
            BindingAdapters.showToastRes(R.string.a0g);
    }
}
