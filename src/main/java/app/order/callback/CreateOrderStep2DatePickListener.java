/*
 * Receives the date chosen in the step-two time picker and writes it into the activity's trade
 * order request as both a formatted string and a long. The field written depends on pickerType.
 * The order is then rebound to the view, and the picker is dismissed and released.
 */
package app.order.callback;

import android.view.View;

import app.input.filter.TimeFormatUtils;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.ixbevan.stars.galreto.ui.order.CreateOrderStepAct2;

import java.util.Date;

/**
 * 选择服务开始/结束时间的回调
 */
public class CreateOrderStep2DatePickListener implements OnTimeSelectListener {
    public final CreateOrderStepAct2 activity;
    public final int pickerType;

    public CreateOrderStep2DatePickListener(CreateOrderStepAct2 activity, int type) {
        this.activity = activity;
        this.pickerType = type;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        String spell = TimeFormatUtils.formatDate(date);
        // The long is parsed back from the formatted string rather than taken from date, so both
        // stored values agree with what the string shows.
        long timeLong = TimeFormatUtils.parseDate(spell);
        // pickerType 1 sets start, 2 sets end and 3 sets delivery. Any other value changes no
        // field but still rebinds and closes the picker.
        if (pickerType == 1) { // 开始
            activity.tradeOrderReq.setStartDate(spell);
            activity.tradeOrderReq.setStartTime(timeLong);
        } else if (pickerType == 2) { // 结束
            activity.tradeOrderReq.setEndDate(spell);
            activity.tradeOrderReq.setEndTime(timeLong);
        } else if (pickerType == 3) { // 交期
            activity.tradeOrderReq.setDeliverDate(spell);
            activity.tradeOrderReq.setDeliverTime(timeLong);
        }
        activity.binding.setTradeOrder(activity.tradeOrderReq);

        activity.datePicker.dismiss();
        // Clearing the field after dismiss means the activity no longer holds the closed picker.
        activity.datePicker = null;
    }
}
