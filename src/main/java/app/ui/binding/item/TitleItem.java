/*
 * Shows a single string as a list row with layout gb.
 */
package app.ui.binding.item;

import com.belldigi.android.R;

public class TitleItem extends ListItem {

	public String text;

	public TitleItem(String text) {
		this.text = text;
	}

	@Override
	public int getLayoutId() {
		return R.layout.gb;
	}
}
