/*
 * Wraps an InStoreInfo as a list row drawn with layout h_.
 */
package app.ui.binding.item;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.InStoreInfo;

public class InStoreItem extends ListItem {

    public InStoreInfo info;

    public InStoreItem(InStoreInfo info) {
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.h_;
    }
}
