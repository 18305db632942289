/*
 * Wraps a SearchEntityInfo as a list row drawn with layout hf, holding only the info reference.
 */
package app.ui.binding.item;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.SearchEntityInfo;

public class SearchEntityItem extends ListItem {

    public SearchEntityInfo info;

    public SearchEntityItem(SearchEntityInfo info) {
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hf;
    }
}
