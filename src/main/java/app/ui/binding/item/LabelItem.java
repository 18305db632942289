/*
 * Shows a single string as a list row with layout gl.
 */
package app.ui.binding.item;

import com.belldigi.android.R;

public class LabelItem extends ListItem {

    public String text;

    public LabelItem(String text) {
        this.text = text;
    }

    @Override
    public int getLayoutId() {
        return R.layout.gl;
    }
}
