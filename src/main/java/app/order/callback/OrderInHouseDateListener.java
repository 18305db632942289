/*
 * Handles a date picked for the in-house order screen. It formats the date once, shows that text
 * in the activity's binding and writes it into the activity's shared in-house request.
 */
package app.order.callback;

import android.view.View;

import com.lornelio.malt.api.model.OrderInHouseReq;
import com.ixbevan.stars.galreto.ui.order.OrderWareHouseChangeAct;

import java.util.Date;

import app.input.filter.TimeFormatUtils;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class OrderInHouseDateListener implements OnTimeSelectListener {
    public final OrderWareHouseChangeAct activity;

    public OrderInHouseDateListener(OrderWareHouseChangeAct activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        String dateString = TimeFormatUtils.formatDate(date);
        activity.binding.nameText.setText(dateString);
        OrderInHouseReq request = activity.inHouseReq;
        request.inHouseDate = dateString;
        // Parsed back from the formatted text rather than taken from date, so timeHouse and
        // inHouseDate always hold the same value.
        request.timeHouse = TimeFormatUtils.parseDate(dateString);
    }
}
