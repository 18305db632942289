/*
 * Wraps a BoxGoodsInfo as a list row with layout gx, plus a selection flag for that row.
 */
package app.ui.binding.item;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.BoxGoodsInfo;

public class BoxGoodsItem extends ListItem {

    public BoxGoodsInfo info;
    /**
     * Starts false and belongs to this item alone, so selecting one row leaves the others
     * unchanged.
     */
    public ObservableBoolean selected = new ObservableBoolean();

    public BoxGoodsItem(BoxGoodsInfo info) {
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.gx;
    }
}
