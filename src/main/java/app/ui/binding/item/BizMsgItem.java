/*
 * Wraps a BizMsgInfo as a list row with layout g7 and keeps an observable unread flag for it.
 */
package app.ui.binding.item;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.BizMsgInfo;

public class BizMsgItem extends ListItem {

    public BizMsgInfo info;
    public ObservableBoolean unread = new ObservableBoolean(false);

    public BizMsgItem(BizMsgInfo info) {
        this.info = info;
        // Copied once here, so later changes to info.unread do not reach the row; set unread
        // directly instead.
        this.unread.set(info.unread);
    }

    @Override
    public int getLayoutId() {
        return R.layout.g7;
    }
}
