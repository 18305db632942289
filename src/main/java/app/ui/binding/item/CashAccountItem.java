/*
 * Wraps a CashAccountInfo as a list row with layout gq; building one also calls
 * BindingAdapters.refresh() after the info is stored.
 */
package app.ui.binding.item;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CashAccountInfo;
import common.util.BindingAdapters;

public class CashAccountItem extends ListItem {

    public CashAccountInfo info;

    public CashAccountItem(CashAccountInfo info) {
        new ObservableBoolean(false);
        this.info = info;
        // Runs on every construction, so building rows for n accounts calls it n times.
        BindingAdapters.refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.gq;
    }
}
