// Stand-in for Android-PickerView: only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    public final DatePicker datePicker;
    public final AlertDialog dialog;

    public TimePickerView(Context context, final OnTimeSelectListener listener) {
        datePicker = new DatePicker(context);
        dialog = new AlertDialog.Builder(context)
                .setView(datePicker)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        Calendar picked = Calendar.getInstance();
                        // Unlike the library's wheel picker, this stub offers only a system date
                        // picker and always reports midnight local time with zero milliseconds.
                        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), 0, 0, 0);
                        picked.set(Calendar.MILLISECOND, 0);
                        listener.onTimeSelect(picked.getTime(), datePicker);
                    }
                })
                .create();
    }

    public void setDate(Calendar date) {
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    public void setRangDate(Calendar startDate, Calendar endDate) {
        datePicker.setMinDate(startDate.getTimeInMillis());
        datePicker.setMaxDate(endDate.getTimeInMillis());
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
