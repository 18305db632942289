/*
 * Wraps a BoxMapModel as a list row drawn with layout g8.
 */
package app.ui.binding.item;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.BoxMapModel;

public class BoxMapItem extends ListItem {

    public BoxMapModel info;

    public BoxMapItem(BoxMapModel info) {
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.g8;
    }
}
