/*
 * CheckableItem rendered with R.layout.h2, carrying a shared ObservableBoolean loading flag
 * together with an int type and an int count, all given at construction.
 */
package app.ui.binding.item;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;

public class LoadingItem extends CheckableItem {

    public ObservableBoolean loading;
    public int type;
    public int count;

    public LoadingItem(ObservableBoolean loading, int type, int count) {
        this.loading = loading;
        this.type = type;
        this.count = count;
    }

    @Override
    public int getLayoutId() {
        return R.layout.h2;
    }
}
