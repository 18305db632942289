/*
 * Wraps a WarehouseInfo as a list row drawn with layout gm.
 */
package app.ui.binding.item;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.WarehouseInfo;

public class WarehouseItem extends ListItem {

    public WarehouseInfo info;

    public WarehouseItem(WarehouseInfo info) {
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.gm;
    }
}
