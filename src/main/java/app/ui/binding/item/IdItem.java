/*
 * Wraps an IDBean as a list row drawn with layout hl.
 */
package app.ui.binding.item;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.IDBean;

public class IdItem extends ListItem {

    public IDBean info;

    public IdItem(IDBean info) {
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hl;
    }
}
