/*
 * Wraps a SysMsgInfo as a list row with layout hh and keeps an observable unread flag for it.
 */
package app.ui.binding.item;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.SysMsgInfo;

public class SysMsgItem extends ListItem {

    public SysMsgInfo info;
    public ObservableBoolean unread = new ObservableBoolean(false);

    public SysMsgItem(SysMsgInfo info) {
        this.info = info;
        // Copied once here, so later changes to info.unread do not reach the row; set unread
        // directly instead.
        this.unread.set(info.unread);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hh;
    }
}
