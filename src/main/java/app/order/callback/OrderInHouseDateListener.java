package app.order.callback;

import android.view.View;

import com.lornelio.malt.api.model.OrderInHouseReq;
import com.ixbevan.stars.galreto.ui.order.OrderWareHouseChangeAct;

import java.util.Date;

import app.input.filter.TimeFormatUtils;
import app.picker.time.listener.DateSelectListener;

public class OrderInHouseDateListener implements DateSelectListener {
    public final OrderWareHouseChangeAct activity;

    public OrderInHouseDateListener(OrderWareHouseChangeAct activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        String dateString = TimeFormatUtils.formatDate(date);
        activity.binding.houseDateText.setText(dateString);
        OrderInHouseReq request = activity.request;
        request.inHouseDate = dateString;
        request.timeHouse = TimeFormatUtils.parseDate(dateString);
    }
}
