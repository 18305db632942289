/*
 * List item that wraps a CashAccountInfo, extends CheckableItem and is rendered with layout
 * R.layout.h1.
 */
package app.ui.binding.item;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.CashAccountInfo;

public class CashAccountItem2 extends CheckableItem {

    public CashAccountInfo info;

    public CashAccountItem2(CashAccountInfo info) {
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.h1;
    }
}
