/*
 * Wraps a GoodsItemInfo as a list row with layout gy, with shared selection and per-row loading
 * and expanded flags.
 */
package app.ui.binding.item;

import androidx.databinding.ObservableBoolean;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.GoodsItemInfo;

public class GoodsItem extends ListItem {

	public GoodsItemInfo info;

	public ObservableBoolean selected;
	public ObservableBoolean loading = new ObservableBoolean();
	public ObservableBoolean expanded = new ObservableBoolean(false);

	public GoodsItem(GoodsItemInfo info, ObservableBoolean selected) {
		this.info = info;
		// Stored by reference, so items given the same ObservableBoolean are selected or cleared
		// together.
		this.selected = selected;
	}

	@Override
	public int getLayoutId() {
		return R.layout.gy;
	}

}
