/*
 * Fills in the custom header of a pickerview dialog by setting its title and wiring cancel and
 * confirm buttons that act on whatever picker the shared reference holds at click time. The index
 * chooses the variant: 0 for an options picker, 1 for a time picker, and any other value for a
 * second options picker variant. The reference is read only inside the click handlers, so it can
 * be filled after this listener is handed to the picker builder.
 */
package com.ralterix.videogallery.ui.activity.personal

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.view.BasePickerView
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import kotlin.jvm.internal.Ref

class PickerViewListener(
    val picker: Ref.ObjectRef<out BasePickerView?>,
    val index: Int
) : CustomListener {

    override fun customLayout(view: View) {
        when(index) {
            0 -> {
                val cancelTv = view.findViewById<View>(R.id.must_cancel_any)
                val titleTv = view.findViewById<TextView>(R.id.must_title_tv)
                val confirmTv = view.findViewById<View>(R.id.must_confirm_any)
                titleTv?.text = "选择性别"
                cancelTv?.clickDelay {
                    picker.element?.dismiss()
                }
                
                // Confirm returns the selection first and then closes. Because of the safe cast, a
                // picker of another type returns nothing but is still dismissed, and a null picker
                // is neither returned nor dismissed.
                confirmTv?.clickDelay {
                    (picker.element as? OptionsPickerView<*>)?.returnData()
                    picker.element?.dismiss()
                }
            } 
            1 -> {
                val cancelTv = view.findViewById<View>(R.id.must_cancel_any)
                val titleTv = view.findViewById<TextView>(R.id.must_title_tv)
                val confirmTv = view.findViewById<View>(R.id.must_confirm_any)
                titleTv?.text = "选择时间"
                cancelTv?.clickDelay {
                    picker.element?.dismiss()
                }
                confirmTv?.clickDelay {
                    (picker.element as? TimePickerView)?.returnData()
                    picker.element?.dismiss()
                }
            }
            else -> {
                // Any index other than 0 or 1, including negative values, lands here.
                val cancelTv = view.findViewById<View>(R.id.must_cancel_any)
                val titleTv = view.findViewById<TextView>(R.id.must_title_tv)
                val confirmTv = view.findViewById<View>(R.id.must_confirm_any)
                titleTv?.text = "选择地区"
                cancelTv?.clickDelay {
                    picker.element?.dismiss()
                }
                confirmTv?.clickDelay {
                    (picker.element as? OptionsPickerView<*>)?.returnData()
                    picker.element?.dismiss()
                }
            }
        }

    }
}
