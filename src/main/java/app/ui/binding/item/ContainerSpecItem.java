/*
 * Wraps a ContainerSpec as a list row drawn with layout ga.
 */
package app.ui.binding.item;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.ContainerSpec;

public class ContainerSpecItem extends ListItem {

    public ContainerSpec info;

    public ContainerSpecItem(ContainerSpec info) {
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ga;
    }

}
