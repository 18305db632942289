/*
 * CheckableItem holding a SimpleFreightInfo, shown with R.layout.h3; with no constructor, info is
 * set on the public field.
 */
package app.ui.binding.item;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.SimpleFreightInfo;

public class CashListItem extends CheckableItem {

    public SimpleFreightInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.h3;
    }
}
