/*
 * Wraps a TicketDownloadInfo as a list row drawn with layout hj.
 */
package app.ui.binding.item;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.TicketDownloadInfo;

public class TicketDownloadItem extends ListItem {

	public TicketDownloadInfo info;

	public TicketDownloadItem(TicketDownloadInfo info) {
		this.info = info;
	}

	@Override
	public int getLayoutId() {
		return R.layout.hj;
	}

}
