/*
 * Stores dictionary entries from the server in PreferenceStore under their keys and passes the
 * material entry to the step-2 activity. When the reply has no material data, or the request
 * fails, the last stored material value is used instead. A failure with nothing stored toasts the
 * error and finishes the activity. Loading is hidden in onComplete, not in the data handler.
 */
package app.goods.callback;

import android.text.TextUtils;

import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.res.BaseDictInfo;
import com.ixbevan.stars.galreto.ui.goods.CreateGoodsStep2Act;

import java.util.List;

import app.input.filter.ResponseObserver;
import app.core.base.util.PreferenceStore;
import common.util.BindingAdapters;

public class GoodsDictCallback extends ResponseObserver {
    public final CreateGoodsStep2Act activity;

    public GoodsDictCallback(CreateGoodsStep2Act activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.hideLoading();
    }

    @Override
    public void handleData(Object o) {
        CommonResult<List<BaseDictInfo>> result = (CommonResult<List<BaseDictInfo>>) o;
        String content = "";
        // A failed result or a null model skips the loop and goes straight to the stored fallback;
        // entries with other keys are ignored.
        if (result.isSuccess() && result.model != null) {
            for (BaseDictInfo dictInfo : result.model) {
                if ("ID_TYPE".equals(dictInfo.key)) {
                    //证件类型字典数据
                    PreferenceStore.put("ID_TYPE", dictInfo.data);
                } else if ("TRADE_AGREEMENT".equals(dictInfo.key)) {
                    //贸易条款字典数据
                    PreferenceStore.put("TRADE_AGREEMENT", dictInfo.data);
                } else if ("CONTAINER_SPEC".equals(dictInfo.key)) {
                    //箱型字典数据
                    PreferenceStore.put("CONTAINER_SPEC", dictInfo.data);
                } else if("MATERIAL".equals(dictInfo.key)) {
                    // Only MATERIAL is also kept in content; if it appears twice, the last one
                    // wins.
                    content = dictInfo.data;
                    PreferenceStore.put("MATERIAL", dictInfo.data);
                }
            }
        }

        // An empty or missing material entry falls back to the stored value, which may itself be
        // empty; bindMaterials runs either way.
        if (TextUtils.isEmpty(content)) {
            content = PreferenceStore.get("MATERIAL", "");
        }
        activity.bindMaterials(content);
    }

    @Override
    public void handleError(Throwable e) {
        String content = PreferenceStore.get("MATERIAL", "");
        if (TextUtils.isEmpty(content)) {
            BindingAdapters.showToast(e.getLocalizedMessage());
            activity.finish();
            return;
        }
        activity.bindMaterials(content);
    }
}
