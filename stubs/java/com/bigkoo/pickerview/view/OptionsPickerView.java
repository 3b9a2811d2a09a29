/*
 * Stand-in for Android-PickerView's OptionsPickerView (not served): one NumberPicker per column, the second column
 * following the first; returnData() hands the shown indexes to the OnOptionsSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker options1View;
    private final NumberPicker options2View;
    private List<List<T>> options2Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        LinearLayout columns = new LinearLayout(pickerOptions.context);
        options1View = new NumberPicker(pickerOptions.context);
        options2View = new NumberPicker(pickerOptions.context);
        columns.addView(options1View, new LinearLayout.LayoutParams(0, -2, 1f));
        columns.addView(options2View, new LinearLayout.LayoutParams(0, -2, 1f));
        contentContainer.addView(columns);
        options1View.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (options2Items != null) {
                setItems(options2View, options2Items.get(newVal), 0);
            }
        });
    }

    /** options2Items holds one list per entry of options1Items, or is null for a single column. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        setItems(options1View, options1Items, mPickerOptions.option1);
        options2View.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        if (options2Items != null) {
            setItems(options2View, options2Items.get(options1View.getValue()), mPickerOptions.option2);
        }
    }

    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int option2 = options2Items == null ? 0 : options2View.getValue();
            // The third index is always 0 and the View argument null, since only two columns exist
            // here.
            mPickerOptions.optionsSelectListener.onOptionsSelect(options1View.getValue(), option2, 0, null);
        }
    }

    private static void setItems(NumberPicker picker, List<?> items, int selected) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            // Labels come from String.valueOf, so items implementing the library's IPickerViewData
            // show their toString text here rather than getPickerViewText.
            labels[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(labels.length - 1, 0));
        picker.setDisplayedValues(labels.length == 0 ? null : labels);
        picker.setValue(Math.min(Math.max(selected, 0), picker.getMaxValue()));
    }
}
