/*
 * List row with layout hi; text stays null until a caller assigns it.
 */
package app.ui.binding.item;

import com.belldigi.android.R;

public class PlainTextItem extends ListItem {

    public String text;

    @Override
    public int getLayoutId() {
        return R.layout.hi;
    }
}
