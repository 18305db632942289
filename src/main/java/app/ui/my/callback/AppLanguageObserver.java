/*
 * Applies a language choice in AppLanguageAct once the server accepts it. On success, handleData
 * stores the chosen option's subtitle as the activity's current language and marks that option as
 * selected. onComplete then passes currentLanguage to LocaleManager and hides loading 500 ms
 * later. Errors are ignored, so currentLanguage keeps its previous value.
 */
package app.ui.my.callback;

import app.common.base.locale.LocaleManager;
import app.ui.binding.item.TwoTextItem;
import app.input.filter.ResponseObserver;
import com.lornelio.malt.api.model.CommonResponse;
import com.ixbevan.stars.galreto.ui.my.AppLanguageAct;

public class AppLanguageObserver extends ResponseObserver {
    public final AppLanguageAct activity;
    public final TwoTextItem option;

    public AppLanguageObserver(AppLanguageAct act, TwoTextItem option) {
        this.activity = act;
        this.option = option;
    }

    @Override
    public void onComplete() {
        LocaleManager.INSTANCE.setLanguage(activity.currentLanguage);
        activity.binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.hideLoading();
            }
        }, 500L);
    }

    @Override
    public void handleData(Object o) {
        CommonResponse rsp = (CommonResponse) o;
        if (rsp.isSuccess()) {
            activity.currentLanguage = option.subtitle;
            for (TwoTextItem item : activity.dataSource.items) {
                // This compares by identity, so only the exact option object given to the
                // constructor gets its flag set to true. Every other item's flag is set to false.
                if (item == option) {
                    item.flag.set(true);
                } else {
                    item.flag.set(false);
                }
            }
        }
    }

    @Override
    public void handleError(Throwable e) {
        // no error handling
    }
}
