/*
 * Stand-in for Android-PickerView's PickerOptions (not served): the settings a picker is built from, only the ones the
 * app sets.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public CustomListener customListener;
    /** The caller's picker layout, inflated above the choices; 0 for none. */
    public int layoutRes;
    /** The initially selected index of the first and second column. */
    public int option1;
    public int option2;
    /** The initially selected date, and the first and last date that can be picked. */
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    /** The stand-in's pickers take what they need whatever the buildType. */
    public PickerOptions(int buildType) {
    }
}
