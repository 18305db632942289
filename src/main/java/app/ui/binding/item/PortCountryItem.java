/*
 * Wraps a PortCountryData as a list row drawn with layout gk, holding only the info reference.
 */
package app.ui.binding.item;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.res.PortCountryData;

public class PortCountryItem extends ListItem {

    public PortCountryData info;

    public PortCountryItem(PortCountryData info) {
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.gk;
    }
}
