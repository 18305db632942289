package com.ixbevan.stars.widget.picker;

import android.app.Activity;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

// Builds the date picker: from startDate to endDate, or to startDate plus yearSpan years when endDate is null.
public class TimePickerHelper {

    public TimePickerView create(Activity activity, OnTimeSelectListener listener, Calendar startDate, Calendar endDate, int yearSpan) {
        Calendar end = endDate;
        if (end == null) {
            end = (Calendar) startDate.clone();
            end.add(Calendar.YEAR, yearSpan);
        }
        TimePickerView picker = new TimePickerView(activity, listener);
        picker.setRangDate(startDate, end);
        picker.setDate(startDate);
        return picker;
    }
}
