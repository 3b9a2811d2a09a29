/*
 * Dispatches on caseIndex to one of several actions, each casting the untyped first and second
 * arguments to the types it needs, so callers must pair an index with matching arguments or get a
 * ClassCastException. The one-argument invoke sends indices 0 to 2 to the View overload and all
 * others to the Throwable overload. The visibility suppression lets cases 3 and up reach the
 * coroutine internals HandlerContext and MutexImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralterix.videogallery.dialog

import android.view.View
import com.jallenia.ad.util.MMKVUtil
import com.didichuxing.doraemonkit.util.ToastUtils
import com.ralterix.videogallery.R
import com.ralterix.videogallery.net.bean.UserInfoResp
import com.ralterix.videogallery.ui.activity.login.BindPhoneActivity
import com.ralterix.videogallery.ui.activity.personal.PersonalActivity
import com.ralterix.videogallery.widget.SmoothCheckBox
import com.ralterix.videogallery.widget.dialog.CustomDialog
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.sync.MutexImpl

class DialogClickHandler(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Unit {

    operator fun invoke(t: Throwable?) {
        when (caseIndex) {
            3 -> {
                (first as HandlerContext).handler.removeCallbacks(second as Runnable)
            }
            // Case 4 unlocks with the owner held by the waiting continuation; any other index
            // unlocks with second itself as the owner.
            4 -> {
                (first as MutexImpl).unlock((second as MutexImpl.CancellableContinuationWithOwner).owner)
            }
            else -> {
                (first as MutexImpl).unlock(second)
            }
        }
    }

    operator fun invoke(v: View) {
        when (caseIndex) {
            0 -> {
                val binding = first as SmoothCheckBox
                val dialog = second as AgreementDialog
                if (binding.isChecked) {
                    MMKVUtil.save("is_accept_agreement", true)
                    dialog.onAgreeCallback?.invoke()
                    // Cleared after one call so a later click cannot run the agree callback again.
                    dialog.onAgreeCallback = null
                    dialog.dismiss()
                } else {
                    // A null or empty string is swapped for placeholder text before the toast.
                    var msg: CharSequence? = dialog.getText(R.string.agreement_dialog_context21)
                    if (msg == null) {
                        msg = "toast null"
                    } else if (msg.isEmpty()) {
                        msg = "toast nothing"
                    }
                    ToastUtils.showShort(msg)
                }
            }
            1 -> {
                (first as CustomDialog).dismiss()
                (second as Function0<*>).invoke()
            }
            else -> {
                val viewBinding = first as UserInfoResp
                // Phone binding opens only when no mobile number is stored.
                if (viewBinding.mobile.isEmpty()) {
                    BindPhoneActivity.Launcher.start(second as PersonalActivity)
                }
            }
        }
    }

    // Cases 0..2 are click handlers, the others are cancellation handlers
    override fun invoke(p: Any?) {
        when (caseIndex) {
            0, 1, 2 -> invoke(p as View)
            else -> invoke(p as Throwable?)
        }
    }
}
