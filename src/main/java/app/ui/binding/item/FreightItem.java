/*
 * Wraps a SimpleFreightInfo as a list row drawn with layout gv.
 */
package app.ui.binding.item;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.SimpleFreightInfo;

public class FreightItem extends ListItem {

    public SimpleFreightInfo info;

    public FreightItem(SimpleFreightInfo info) {
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.gv;
    }
}
