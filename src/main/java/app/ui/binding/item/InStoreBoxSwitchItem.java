package app.ui.binding.item;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.InStoreBoxInfo;

public class InStoreBoxSwitchItem extends ListItem {

    public InStoreBoxInfo info;
    public ObservableBoolean selected;
    public ObservableBoolean loading = new ObservableBoolean();

    public InStoreBoxSwitchItem(InStoreBoxInfo info, ObservableBoolean selected) {
        this.info = info;
        this.selected = selected;
    }

    @Override
    public int getLayoutId() {
        return R.layout.g9;
    }
}
