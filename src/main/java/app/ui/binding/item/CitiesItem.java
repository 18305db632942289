/*
 * Wraps a CitiesInfo as a list row drawn with layout gj.
 */
package app.ui.binding.item;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.res.CitiesInfo;

public class CitiesItem extends ListItem {

    public CitiesInfo info;

    public CitiesItem(CitiesInfo info) {
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.gj;
    }
}
