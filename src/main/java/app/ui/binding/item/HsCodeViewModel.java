/*
 * ListItem wrapping an HSCodeInfo given at construction and rendered with R.layout.h6.
 */
package app.ui.binding.item;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.HSCodeInfo;

public class HsCodeViewModel extends ListItem {

    public HSCodeInfo info;

    public HsCodeViewModel(HSCodeInfo info) {
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.h6;
    }
}
