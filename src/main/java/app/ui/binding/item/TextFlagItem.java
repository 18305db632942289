/*
 * Shows a string with a plain boolean flag as a list row with layout ha.
 */
package app.ui.binding.item;

import com.belldigi.android.R;

public class TextFlagItem extends ListItem {

    public String text;
    public boolean flag = false;

    /**
     * Leaves flag false; use the two-argument form to set it.
     */
    public TextFlagItem(String text) {
        this.text = text;
    }

    public TextFlagItem(String text, boolean flag) {
        this.text = text;
        this.flag = flag;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ha;
    }
}
