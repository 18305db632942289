/*
 * Wraps a GoodsInfo as a list row with layout g5, plus observable selection, enabled, count and
 * title state.
 */
package app.ui.binding.item;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.GoodsInfo;
import androidx.databinding.ObservableField;

public class GoodsDetailItem extends ListItem {

    public GoodsInfo info;
    /**
     * Starts true, so a new row counts as selected until it is cleared.
     */
    public ObservableBoolean selected = new ObservableBoolean(true);
    public ObservableBoolean enabled = new ObservableBoolean(false);
    /**
     * Count starts at 0 and title at null; the constructor does not fill either from info.
     */
    public ObservableInt count = new ObservableInt();
    public ObservableField<String> title = new ObservableField<>();

    public GoodsDetailItem(GoodsInfo info) {
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.g5;
    }
}
