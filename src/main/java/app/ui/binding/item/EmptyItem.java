/*
 * List row with no data, always drawn with layout gn.
 */
package app.ui.binding.item;

import com.belldigi.android.R;

public class EmptyItem extends ListItem {

    @Override
    public int getLayoutId() {
        return R.layout.gn;
    }
}
