/*
 * Wraps a CashFlowInfo as a list row drawn with layout gs; the item keeps no state beyond the info
 * reference.
 */
package app.ui.binding.item;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CashFlowInfo;

public class CashFlowItem extends ListItem {

    public CashFlowInfo info;

    public CashFlowItem(CashFlowInfo info) {
        new ObservableBoolean(false);
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.gs;
    }
}
