/*
 * Stand-in for Android-PickerView's TimePickerView (not served): a DatePicker bounded by startDate and endDate;
 * returnData() hands the shown day (time of day from the initial date) to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final DatePicker datePicker;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        // Only a day can be chosen: the hour, minute and second columns the library's picker can
        // show have no counterpart here.
        datePicker = new DatePicker(pickerOptions.context);
        if (pickerOptions.startDate != null) {
            datePicker.setMinDate(pickerOptions.startDate.getTimeInMillis());
        }
        if (pickerOptions.endDate != null) {
            datePicker.setMaxDate(pickerOptions.endDate.getTimeInMillis());
        }
        Calendar date = initialDate();
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        contentContainer.addView(datePicker);
    }

    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar selected = initialDate();
            selected.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            mPickerOptions.timeSelectListener.onTimeSelect(selected.getTime(), null);
        }
    }

    private Calendar initialDate() {
        return mPickerOptions.date != null ? (Calendar) mPickerOptions.date.clone() : Calendar.getInstance();
    }
}
