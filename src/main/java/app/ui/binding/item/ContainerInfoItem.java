/*
 * Wraps a ContainerDTO as a list row with layout hk, holding only the info reference.
 */
package app.ui.binding.item;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.ContainerDTO;

public class ContainerInfoItem extends ListItem {

    public ContainerDTO info;

    public ContainerInfoItem(ContainerDTO info) {
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hk;
    }
}
