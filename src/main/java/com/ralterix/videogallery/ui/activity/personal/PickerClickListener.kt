/*
 * Dismisses the picker held in a shared Ref.ObjectRef when a picker button is clicked. Types 1 and
 * 3, and any value outside 0 to 4, also call returnData to report the current selection. The
 * element is read on each click, so the picker can be stored in the ref after this listener is
 * created.
 */
package com.ralterix.videogallery.ui.activity.personal

import android.view.View
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Implements (View) -> Unit, so it can be passed wherever a one-argument click lambda is expected.
 */
class PickerClickListener(private val picker: Ref.ObjectRef<Any?>,private val type: Int) : Lambda<Unit>(1), (View) ->Unit {
    override fun invoke(view: View) {
        // Types 0, 1, 4 and others expect an OptionsPickerView; 2 and 3 a TimePickerView. A mismatched stored picker
        // throws ClassCastException.
        when(type){
            0 ->  (picker.element as OptionsPickerView<*>?)?.dismiss()
            // Closes the picker first, then returnData reports the selection; 0, 2 and 4 only
            // dismiss.
            1 -> {
                 (picker.element as OptionsPickerView<*>?)?.dismiss()
                (picker.element as OptionsPickerView<*>?)?.returnData()
            }
            2 -> {
                (picker.element as TimePickerView?)?.dismiss()
            }
            3 -> {
                (picker.element as TimePickerView?)?.dismiss()
                (picker.element as TimePickerView?)?.returnData()
            }
            4 -> (picker.element as OptionsPickerView<*>?)?.dismiss()
            else ->  {
                (picker.element as OptionsPickerView<*>?)?.dismiss()
                (picker.element as OptionsPickerView<*>?)?.returnData()
            }
        }
    }
}
