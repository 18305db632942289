/*
 * Typed adapter of ContainerSpecItem rows for the ContainerSpecDialog grid that adds nothing to
 * BaseWrapperAdapter.
 */
package app.freight.dialogs;

import app.list.recycler.adapter.BaseWrapperAdapter;
import app.ui.binding.item.ContainerSpecItem;

public class ContainerSpecAdapter extends BaseWrapperAdapter<ContainerSpecItem> {

    public ContainerSpecAdapter(ContainerSpecDialog dialog) {
        super();
    }
}
