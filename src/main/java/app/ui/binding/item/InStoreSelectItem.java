/*
 * Wraps an InStoreInfo as a checkable list row with layout h4; checked starts false.
 */
package app.ui.binding.item;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.InStoreInfo;

public class InStoreSelectItem extends CheckableItem {

    public InStoreInfo info;

    public InStoreSelectItem(InStoreInfo info) {
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.h4;
    }
}
