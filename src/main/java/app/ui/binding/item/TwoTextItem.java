/*
 * Shows a title and a subtitle as a list row with layout hb, with an observable flag.
 */
package app.ui.binding.item;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;

public class TwoTextItem extends ListItem {

    public String title;
    public String subtitle;
    public ObservableBoolean flag = new ObservableBoolean();

    public TwoTextItem(String title, String subtitle, boolean flag) {
        this.title = title;
        this.subtitle = subtitle;
        // Copies the primitive argument into this item's own observable, so no other item shares
        // it.
        this.flag.set(flag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hb;
    }
}
