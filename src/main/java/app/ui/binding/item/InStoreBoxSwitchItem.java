/*
 * Wraps an InStoreBoxInfo as a list row with layout g9, with a shared editing flag and a checked
 * flag for this row only.
 */
package app.ui.binding.item;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.InStoreBoxInfo;

public class InStoreBoxSwitchItem extends ListItem {

    public InStoreBoxInfo info;
    public ObservableBoolean editing;
    public ObservableBoolean checked = new ObservableBoolean();

    public InStoreBoxSwitchItem(InStoreBoxInfo info, ObservableBoolean editing) {
        this.info = info;
        // Stored by reference, so toggling the shared flag reaches every item built with it.
        this.editing = editing;
    }

    @Override
    public int getLayoutId() {
        return R.layout.g9;
    }
}
