/*
 * Confirm action that removes one container item from the step-1 screen: from the adapter, from
 * the container list of the checked way type, and then closes the dialog.
 */
package app.freight.dialogs;

import app.ui.binding.item.ContainerItem;
import app.dialog.LoadingDialog;
import com.ixbevan.stars.galreto.ui.freight.CreateFreightStepAct1;

import kotlin.jvm.functions.Function1;

public class FreightRemoveConfirm implements Function1{
    public final ContainerItem item;
    public final CreateFreightStepAct1 activity;

    public FreightRemoveConfirm(CreateFreightStepAct1 activity, ContainerItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public Object invoke(Object o) {
        LoadingDialog dialog = (LoadingDialog) o;
        //删除
        activity.boxAdapter.removeItem(item);
        // Only the first checked way type in this order is updated; if none is checked, only the
        // adapter loses the item.
        if(activity.wayType1Selected.isChecked()) {
            activity.containersForWayType1.remove(item.info);
        } else if(activity.wayType2Selected.isChecked()) {
            activity.containersForWayType2.remove(item.info);
        } else if(activity.wayType3Selected.isChecked()) {
            activity.containersForWayType3.remove(item.info);
        }
        // The flag becomes true only when the adapter holds exactly as many items as there are
        // container specs, for example 3 items against 3 specs.
        activity.loading.setValue(activity.boxAdapter.items.size() == CreateFreightStepAct1.getContainerSpecs(activity).size());
        activity.boxAdapter.adapter.notifyDataSetChanged();
        dialog.dismiss();
        return null;
    }
}
