/*
 * Wraps an AdjustGoodsInfo as a list row that the adapter draws with layout go.
 */
package app.ui.binding.item;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.AdjustGoodsInfo;

public class AdjustGoodsItem extends ListItem {

    public AdjustGoodsInfo info;

    public AdjustGoodsItem(AdjustGoodsInfo info) {
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.go;
    }
}
