/*
 * Wraps an InBoxGoodsInfo as a list row with layout gz; the item keeps only the info reference.
 */
package app.ui.binding.item;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.InBoxGoodsInfo;

public class InBoxGoodsItem extends ListItem {

    public InBoxGoodsInfo info;

    public InBoxGoodsItem(InBoxGoodsInfo info, ObservableBoolean selected) {
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.gz;
    }

}
