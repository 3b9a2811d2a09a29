/*
 * Handles clicks on the profile screen's logout and WeChat views.
 */
package com.ralterix.videogallery.ui.activity.personal

import android.view.View
import com.ralterix.videogallery.utils.DialogHelper
import com.ralterix.videogallery.wxapi.WXApiManager

// 0 asks to cancel the account; any other action starts WeChat binding unless already bound
class ProfileClickListener(
    private val activity: PersonalActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action){
            // Confirming the dialog runs FinishOrLoadLambda with code 1.
            0 -> DialogHelper.showAskDialog(
                activity
                ,"是否确认注销账号？注销后您在当前账号下的所有记录将被清空，并且无法恢复。", FinishOrLoadLambda(activity, 1),
                titleText = "注销账号"
            )
            else -> {
                val info = activity.userInfo
                // A null cached userInfo counts as unbound, so auth is still requested; when the
                // account is already bound, the click does nothing.
                if (info == null || !info.is_bind_wechat) {
                    WXApiManager().sendAuthRequest("personal")
                }
            }
        }
    }
}
