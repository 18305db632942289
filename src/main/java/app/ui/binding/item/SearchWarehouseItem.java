/*
 * Wraps a SearchWarehouseInfo as a list row drawn with layout hg, holding only the info reference.
 */
package app.ui.binding.item;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.SearchWarehouseInfo;

public class SearchWarehouseItem extends ListItem {

    public SearchWarehouseInfo info;

    public SearchWarehouseItem(SearchWarehouseInfo info) {
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hg;
    }
}
