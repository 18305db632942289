/*
 * Wraps a WeOrderInfo as a list row with layout hm and builds the countdown status text for an
 * order. getStatusText is static; it reads the order's status and one countdown field, and the app
 * config chooses which status codes get text.
 */
package app.ui.binding.item;

import com.belldigi.android.R;
import com.lornelio.malt.api.model.WeOrderInfo;
import com.ixbevan.stars.galreto.app.AndroidApp;
import app.input.filter.TimeFormatUtils;
import common.util.BindingAdapters;

public class OrderItem extends ListItem {

    public WeOrderInfo info;

    public OrderItem(WeOrderInfo info) {
        this.info = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hm;
    }
    /**
     * Returns empty text for any status not listed in the active branch; for example, status 7
     * gets text only in the new countdown mode, and statuses 1 and 2 only in the old one.
     */
    public static String getStatusText(WeOrderInfo o) {
        if (BindingAdapters.getConfig().isNewCountdown()) {
            switch (o.orderStatus) {
                case 0:
                    // only shown while there is still time left before closing
                    String closeTemplate = AndroidApp.instance.getString(R.string.cc);
                    // Formats directly instead of through formatIfNotEmpty and checks the raw
                    // duration, so a remainCloseTime of 0 gives empty text.
                    return o.remainCloseTime > 0L ? String.format(closeTemplate, TimeFormatUtils.formatDuration(o.remainCloseTime)) : "";
                case 7:
                    return TimeFormatUtils.formatIfNotEmpty(AndroidApp.instance.getString(R.string.yb), TimeFormatUtils.formatDuration(o.inHouseCountDown));
                default:
                    return "";
            }
        } else {
            switch (o.orderStatus) {
                case 0:
                    return TimeFormatUtils.formatIfNotEmpty(AndroidApp.instance.getString(R.string.cc), TimeFormatUtils.formatDuration(o.remainCloseTime));
                case 1:
                    return TimeFormatUtils.formatIfNotEmpty(AndroidApp.instance.getString(R.string.hh), TimeFormatUtils.formatDuration(o.frontMoneyCountDown));
                case 2:
                    return TimeFormatUtils.formatIfNotEmpty(AndroidApp.instance.getString(R.string.rz), TimeFormatUtils.formatDuration(o.endMoneyCountDown));
                default:
                    return "";
            }
        }
    }
}
