/*
 * List row with layout hd; info stays null until a caller assigns it.
 */
package app.ui.binding.item;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.NoteInfo;

public class NoteItem extends ListItem {

    public NoteInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.hd;
    }
}
