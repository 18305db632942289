package shared.app.core.stash.order.create;

import com.ixbevan.stars.galreto.ui.order.CreateOrderAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Cancelled removal of a goods row of CreateOrderAct: closes the dialog.
public class CancelRemoveGoodsListener implements Function1<Object, Unit> {
    public final CreateOrderAct activity;

    public CancelRemoveGoodsListener(CreateOrderAct activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object dialog) {
        activity.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
