/*
 * Wraps a TicketGoodsInfo as a list row with layout h0, plus a selection flag for that row.
 */
package app.ui.binding.item;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.TicketGoodsInfo;

public class TicketGoodsItem extends ListItem {

    public TicketGoodsInfo info;
    /**
     * Starts false and belongs to this item alone, so selecting one row leaves the others
     * unchanged.
     */
    public ObservableBoolean selected = new ObservableBoolean();

    public TicketGoodsItem(TicketGoodsInfo info) {
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.h0;
    }
}
