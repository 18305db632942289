/*
 * Shows a single string as a list row with layout gt.
 */
package app.ui.binding.item;

import com.belldigi.android.R;

public class NameItem extends ListItem {

    public String text;

    public NameItem(String text) {
        this.text = text;
    }

    @Override
    public int getLayoutId() {
        return R.layout.gt;
    }
}
