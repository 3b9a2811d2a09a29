package com.ralterix.videogallery.ui.activity.personal

import android.view.View
import com.bigkoo.pickerview.view.Oo0
import com.bigkoo.pickerview.view.u3007oO
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * The picker is read through the shared reference at click time; a null element makes every branch
 * do nothing.
 */
class PickerClickListener(private val picker: Ref.ObjectRef<Any?>,private val type: Int) : Lambda<Unit>(1), (View) ->Unit {
    override fun invoke(view: View) {
        // Types 0, 1, 4 and others expect u3007oO; 2 and 3 expect Oo0. A mismatched stored picker
        // throws ClassCastException.
        when(type){
            0 ->  (picker.element as u3007oO?)?.`O8〇oO8〇88`()
            1 -> {
                 (picker.element as u3007oO?)?.`O8〇oO8〇88`()
                (picker.element as u3007oO?)?.Oo0()
            }
            2 -> {
                (picker.element as Oo0?)?.`O8〇oO8〇88`()
            }
            3 -> {
                (picker.element as Oo0?)?.`O8〇oO8〇88`()
                (picker.element as Oo0?)?.Oo0()
            }
            4 -> (picker.element as u3007oO?)?.`O8〇oO8〇88`()
            else ->  {
                (picker.element as u3007oO?)?.`O8〇oO8〇88`()
                (picker.element as u3007oO?)?.Oo0()
            }
        }
    }
}
