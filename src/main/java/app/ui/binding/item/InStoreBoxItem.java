/*
 * Wraps an InStoreBoxInfo as a list row with layout g_, plus a selection flag for that row.
 */
package app.ui.binding.item;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.InStoreBoxInfo;

public class InStoreBoxItem extends ListItem {

    public InStoreBoxInfo info;
    /**
     * Starts false and belongs to this item alone, so selecting one row leaves the others
     * unchanged.
     */
    public ObservableBoolean selected = new ObservableBoolean();

    public InStoreBoxItem(InStoreBoxInfo info) {
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.g_;
    }
}
