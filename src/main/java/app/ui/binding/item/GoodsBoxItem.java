/*
 * Wraps a GoodsBoxInfo as a list row drawn with layout h9.
 */
package app.ui.binding.item;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.GoodsBoxInfo;

public class GoodsBoxItem extends ListItem {

    public GoodsBoxInfo info;

    public GoodsBoxItem(GoodsBoxInfo info) {
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.h9;
    }
}
