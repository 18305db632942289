/*
 * Typed adapter of ContainerItem rows for CreateFreightStepAct1 that adds no behaviour to
 * BaseWrapperAdapter.
 */
package app.freight.dialogs;

import app.list.recycler.adapter.BaseWrapperAdapter;
import app.ui.binding.item.ContainerItem;

import com.ixbevan.stars.galreto.ui.freight.CreateFreightStepAct1;

public class FreightContainerAdapter extends BaseWrapperAdapter<ContainerItem> {

    public FreightContainerAdapter(CreateFreightStepAct1 activity) {
        super();
    }
}
