/*
 * Carries the CreateFreightStepAct1 host into ContainerSpecDialog, which casts its listener to
 * this type to reach that activity's containers.
 */
package app.freight.dialogs;

import com.ixbevan.stars.galreto.ui.freight.CreateFreightStepAct1;

public class CreateFreightStepListener implements ContainerSpecDialog.ContainerPickListener {

    public final CreateFreightStepAct1 activity;

    public CreateFreightStepListener(CreateFreightStepAct1 activity) {
        this.activity = activity;
    }
}
