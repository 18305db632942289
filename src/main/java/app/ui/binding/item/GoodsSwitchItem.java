/*
 * Wraps a GoodsInfo as a list row with layout hc, with a shared selection flag and a loading flag
 * for this row only.
 */
package app.ui.binding.item;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.GoodsInfo;

public class GoodsSwitchItem extends ListItem {

    public GoodsInfo info;

    public ObservableBoolean selected;
    public ObservableBoolean loading = new ObservableBoolean();

    public GoodsSwitchItem(GoodsInfo info, ObservableBoolean selected) {
        this.info = info;
        // Stored by reference; every item built with the same instance sees each change to it.
        this.selected = selected;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hc;
    }

}
