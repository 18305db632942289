/*
 * Wraps an ItemBaseInfo as a list row with layout ge, with observable selected and expanded flags.
 */
package app.ui.binding.item;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.ItemBaseInfo;

public class ItemBaseItem extends ListItem {

    public ItemBaseInfo info;
    public ObservableBoolean selected = new ObservableBoolean(false);
    /**
     * Starts true, so a new row is expanded while selected starts false.
     */
    public ObservableBoolean expanded = new ObservableBoolean(true);

    public ItemBaseItem(ItemBaseInfo info) {
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ge;
    }
}
