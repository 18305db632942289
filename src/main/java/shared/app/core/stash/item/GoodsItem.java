package shared.app.core.stash.item;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.GoodsInfo;

import app.ui.binding.item.ListItem;

// A goods row of the older create-order form.
public class GoodsItem extends ListItem {
    public GoodsInfo info;

    public GoodsItem(GoodsInfo info) {
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.gy;
    }
}
