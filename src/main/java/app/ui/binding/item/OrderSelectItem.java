/*
 * Wraps a SimpleOrderInfo as a checkable list row with layout h5; checked starts false.
 */
package app.ui.binding.item;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.SimpleOrderInfo;

public class OrderSelectItem extends CheckableItem {

    public SimpleOrderInfo info;

    public OrderSelectItem(SimpleOrderInfo info) {
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.h5;
    }
}
