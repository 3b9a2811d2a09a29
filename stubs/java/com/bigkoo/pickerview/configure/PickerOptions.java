package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's PickerOptions (not served): the settings a picker is built from, only the ones the
 * app sets.
 */
public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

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

    /** buildType is TYPE_PICKER_OPTIONS or TYPE_PICKER_TIME; the stand-in's pickers take what they need either way. */
    public PickerOptions(int buildType) {
    }
}
