/*
 * Wraps an ItemBoxInfo as a list row with layout gf, with loading, selected and count state.
 */
package app.ui.binding.item;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.ItemBoxInfo;

public class ItemBoxItem extends ListItem {

    public ItemBoxInfo info;
    public ObservableBoolean loading = new ObservableBoolean();
    public ObservableBoolean selected = new ObservableBoolean();
    /**
     * Starts at 0; unlike selected and loading, nothing here seeds it from info, so callers must
     * set it.
     */
    public ObservableInt count = new ObservableInt();

    public ItemBoxItem(ItemBoxInfo info) {
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.gf;
    }
}
