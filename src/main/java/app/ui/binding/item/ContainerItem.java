/*
 * Wraps a ContainerDTO as a list row with layout g6 and an observable count.
 */
package app.ui.binding.item;

import androidx.databinding.ObservableInt;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.ContainerDTO;

public class ContainerItem extends ListItem {

    public ContainerDTO info;
    public ObservableInt count = new ObservableInt();

    public ContainerItem(ContainerDTO info) {
        this.info = info;
        // Seeds count from info.num; later changes to count are not written back to info.
        count.set(info.num);
    }

    @Override
    public int getLayoutId() {
        return R.layout.g6;
    }
}
