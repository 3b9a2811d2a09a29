/*
 * Shows an agreement dialog that cannot be cancelled and fills in its text and its bottom bar once
 * the content view exists. onContentViewCreated sets the title texts and splits a content string
 * on a fixed phrase. It hands the pieces to ClickableTextPieces in a coroutine on scope, then
 * inflates one of two ViewStub bottom bars depending on the channel. Both bottom bars get the same
 * setup: two link spans in the agreement text, a checkbox listener, an agree row that toggles the
 * checkbox, and a disagree handler. The companion functions read and reset the shared agreed flag
 * and close both the dialog and the host activity.
 */
package com.ralterix.videogallery.dialog

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.utils.ChannelUtils
import com.ralterix.videogallery.widget.SmoothCheckBox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AgreementDialog : BaseDialog {

    /**
     * Host activity. It is null with the no-argument constructor; then onContentViewCreated stops
     * at its first line and finish is skipped.
     */
    private var activity: AppCompatActivity? = null

    var onAgreeCallback: (() -> Unit)? = null

    /**
     * Main-thread scope for the text-splitting coroutine. onDestroy cancels it so the work does
     * not outlive the dialog.
     */
    val scope = MainScope()

    /**
     * Leaves activity null, so no content is built for a dialog made this way.
     */
    constructor()

    constructor(mActivity: AppCompatActivity) : super(R.layout.dialog_agreement) {
        this.activity = mActivity
    }

    /**
     * Read and reset by the companion disagree handlers. It starts true, so a disagree press
     * closes everything unless something has set it to false first.
     */
    var agreed = true

    override fun onContentViewCreated(view: View) {
        val mActivity = activity ?: return
        // Back presses and outside taps do not close the dialog, so the user leaves through the
        // bottom buttons.
        isCancelable = false
        val tv_users = view.findViewById<TextView>(R.id.tv_users)
        val license_ad = view.findViewById<FrameLayout>(R.id.license_ad)
        val tvTips = view.findViewById<TextView>(R.id.tvTips)
        // Each resource template takes the app name as its single format argument.
        tvTips.text = String.format(getString(R.string.agreement_dialog_title2),getString(R.string.app_name))
        val tvTips2 = view.findViewById<TextView>(R.id.tvTips2)
        tvTips2.text = String.format(getString(R.string.agreement_dialog_context9), getString(R.string.app_name))
        // The content string is split on that literal phrase. Each piece goes to ClickableTextPieces with
        // a click callback that does nothing.
        scope.launch(Dispatchers.IO) {
            val contentText =
                getString(R.string.agreement_dialog_context8).split("7位以上，包含字母、数字、符号")
            ClickableTextPieces(
                contentText,
                object : TextViewClickListener {
                    override fun click(index: Int) {
                    }
                },
                tv_users
            )
        }

        val mLayoutBottomOne =
            view.findViewById<ViewStub>(R.id.v_bottom_one)
        val mLayoutBottomTwo =
            view.findViewById<ViewStub>(R.id.v_bottom_two)

        // A color resource id, not a resolved color value, is passed to each AgreementLinkSpan.
        val color: Int = R.color.c_primary
        // Channel "003" inflates the second stub and any other result inflates the first. Only one
        // stub is inflated per dialog, because a ViewStub can inflate just once.
        if (ChannelUtils.INSTANCE.getChannel(mActivity) == "003") {
            val inflated = mLayoutBottomTwo.inflate()
            val butAgreement =  inflated.findViewById<TextView>(R.id.but_agreement)
            val buAgree = inflated.findViewById<View>(R.id.buAgree)
            val tvDisagree = inflated.findViewById<TextView>(R.id.tvDisagree)
            val isCheck = inflated.findViewById<SmoothCheckBox>(R.id.buAgree_ico)
            val str1 = mActivity.getString(R.string.agreement_dialog_context4)
            val builder = SpannableStringBuilder(str1)
            val what = AgreementLinkSpan(this, color, "https://www.company.example/server.html?id=APP_ID",0)
            val what1 = AgreementLinkSpan(this, color, "https://www.company.example/policy.html?id=APP_ID",2)
            // Span ends are exclusive, so characters 5 to 10 and 12 to 17 of the resource text
            // become links. The string must be at least 18 characters long or setSpan throws.
            builder.setSpan(what, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the TextView does not route taps to the spans.
            butAgreement.movementMethod = LinkMovementMethod.getInstance()
            builder.setSpan(what1, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            butAgreement.text = builder

            // Checkbox changes go to AgreementTextStyler, which also receives the agree row; the
            // other branch uses AgreementCheckListener instead.
            isCheck.setOnCheckedChangeListener(
                AgreementTextStyler(
                    buAgree,
                    this
                )
            )
            // A tap on the agree row passes through clickDelay to DialogClickHandler, together
            // with the checkbox and this dialog.
            buAgree.clickDelay(clickAction = DialogClickHandler(0, isCheck, this))
            tvDisagree.setOnClickListener(DisagreeClickListener(this, tvDisagree,0))
        } else {
            val inflated = mLayoutBottomOne.inflate()
            val butAgreement =  inflated.findViewById<TextView>(R.id.but_agreement)
            val tvDisagree = inflated.findViewById<TextView>(R.id.tvDisagree)
            val buAgree = inflated.findViewById<View>(R.id.buAgree)
            val isCheck = inflated.findViewById<SmoothCheckBox>(R.id.buAgree_ico)

            val str2 = mActivity.getString(R.string.agreement_dialog_context4)
            val builder = SpannableStringBuilder(str2)
            val what2 = AgreementLinkSpan(this, color, "https://www.company.example/server.html?id=APP_ID",1)
            val what3 = AgreementLinkSpan(this, color, "https://www.company.example/policy.html?id=APP_ID",3)
            // Same ranges as the other branch, but the last AgreementLinkSpan argument is 1 and 3
            // here instead of 0 and 2.
            builder.setSpan(what2, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            butAgreement.movementMethod = LinkMovementMethod.getInstance()
            builder.setSpan(what3, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            butAgreement.text = builder

            isCheck.setOnCheckedChangeListener(
                AgreementCheckListener(this)
            )
            // MultiActionLambda kind 0 flips the checkbox and calls its listener, which is the
            // AgreementCheckListener set above. The cast to (View) -> Unit is unchecked: at
            // runtime only Function1 is checked, and kind 0 returns Unit.
            buAgree.clickDelay(clickAction = MultiActionLambda(0, isCheck) as (View) -> Unit)
            tvDisagree.setOnClickListener(DisagreeClickListener(this, tvDisagree, 1))
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onDestroy() {
        // Cancels the coroutine from onContentViewCreated before the base teardown runs.
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Lets the companion functions call BaseDialog.dismiss directly, skipping this class's dismiss
     * override.
     */
    private fun superDismiss() {
        super.dismiss()
    }

    companion object {

        // Disagree click: first press closes the dialog and the activity, otherwise shows the warning text
        @JvmStatic
        fun onChannelDisagreeClick(dialog: AgreementDialog, view: TextView) {
            val flag = dialog.agreed
            val activity = dialog.activity
            if (flag) {
                // Dismisses before finishing the activity; when activity is null only the dismiss
                // happens.
                dialog.superDismiss()
                activity?.finish()
            } else {
                // Sets the flag back so the next press takes the closing branch. The pressed view
                // then shows the agreement_dialog_context8 text, or null if activity is null.
                dialog.agreed = true
                view.text = activity?.getString(R.string.agreement_dialog_context8)
            }
        }

        /**
         * Runs the same steps as onChannelDisagreeClick.
         */
        @JvmStatic
        fun onDisagreeClick(dialog: AgreementDialog, view: TextView) {
            val flag = dialog.agreed
            val activity = dialog.activity
            if (flag) {
                dialog.superDismiss()
                activity?.finish()
            } else {
                dialog.agreed = true
                view.text = activity?.getString(R.string.agreement_dialog_context8)
            }
        }
    }

}
