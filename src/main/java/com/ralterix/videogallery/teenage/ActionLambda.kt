/*
 * Runs one of several unrelated zero-argument callbacks, chosen by type, with first and second
 * cast to the objects that case needs. Type 0 passes an activity to TaskChain. Type 1 removes
 * CollectBean items from a CollectActivity and resets its adapter's edit and selection state. Type
 * 2 ticks a login agreement box and runs an action later. Types 3 and 4 run a callback and then
 * reload user info if the stored token changed. Any other type sorts permission results into a
 * PermissionX builder that is reached by reflection.
 */
package com.ralterix.videogallery.teenage

import android.view.View
import com.jallenia.startover_lib.taskchain.TaskChain
import com.jallenia.startover_lib.taskchain.TaskType
import com.ralterix.videogallery.net.bean.CollectBean
import com.ralterix.videogallery.ui.activity.collect.CollectActivity
import com.ralterix.videogallery.ui.activity.login.ChooseLoginActivity
import com.ralterix.videogallery.ui.activity.setting.SettingActivity
import com.ralterix.videogallery.ui.fragment.my.MyFragment
import com.ralterix.videogallery.utils.UserInfoManager
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ChainTask
import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.PermissionBuilder
import kotlin.jvm.internal.Lambda

class ActionLambda(val type: Int, val first: Any?, val second: Any?) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Each case casts first and second without checks, so passing a value of the wrong class
        // for that type throws ClassCastException.
        when (type) {
            0 -> {
                TaskChain.nextTask(first as TeenageFilmActivity, second as TaskType)
            }
            1 -> {
                // Each bean is removed by equality, and only its first match goes. Beans not in
                // dataList are ignored.
                val removedList = first as ArrayList<CollectBean>
                val activity = second as CollectActivity
                for (bean in removedList) {
                    activity.dataList.remove(bean)
                }
                // The edit control is only hidden here once dataList is empty, and this case never
                // makes it visible again.
                if (activity.dataList.size == 0) {
                    activity.dataBinding.mustEditAny.visibility = View.GONE
                }
                val adapter = activity.adapter
                adapter.notifyDataSetChanged()
                val list = adapter.data
                // Edit mode ends only when the adapter's own data list is empty, which is checked
                // apart from dataList above.
                if (list.size == 0) {
                    adapter.editMode = false
                    adapter.listener?.onEditModeChanged(false)
                }
                val selectedList = adapter.selectedItems
                // Selection is cleared every time, so the listener always gets a count of 0, and
                // all-selected is then true only when list is empty: 3 rows left gives false, 0
                // rows gives true.
                selectedList.clear()
                adapter.listener?.onSelectCountChanged(selectedList.size)
                adapter.listener?.onAllSelectedChanged(selectedList.size == list.size)
                // This second refresh redraws rows after the edit-mode and selection changes that
                // were made after the first one.
                adapter.notifyDataSetChanged()
            }
            2 -> {
                val activity = first as ChooseLoginActivity
                val action = second as () -> Unit
                val checkBox = activity.binding.cbAgreement
                checkBox.isChecked = true
                // The action is delayed 500 ms after the box is checked, so the checked state
                // shows before the action runs, and it is posted through the checkbox's queue onto
                // the main thread.
                checkBox.postDelayed({ action() }, 500L)
            }
            3 -> {
                (first as () -> Unit).invoke()
                val activity = second as SettingActivity
                // Reload only when the login token changed since the last check
                if (UserInfoManager.getUserToken() != activity.lastToken) {
                    activity.loadUserInfo()
                    activity.refreshLoginState()
                }
                // lastToken is stored on every call, whether or not a reload happened, so the next
                // call compares against the current token.
                activity.lastToken = UserInfoManager.getUserToken()
            }
            4 -> {
                (first as () -> Unit).invoke()
                val fragment = second as MyFragment
                // Reload only when the login token changed since the last check
                if (UserInfoManager.getUserToken() != fragment.lastToken) {
                    fragment.loadUserInfo()
                    fragment.refreshLoginState()
                }
                fragment.lastToken = UserInfoManager.getUserToken()
            }
            else -> {
                val fragment = first as InvisibleFragment
                val grantResults = second as Map<String, Boolean>
                // All result handling is skipped when the private checkForGC method returns false.
                if (fragment.checkForGC()) {
                    // Only the granted set is rebuilt from this result, while the two denied sets
                    // keep earlier entries and are corrected per permission below.
                    fragment.pb.grantedPermissions.clear()
                    val showReasonList = ArrayList<String>()
                    val forwardList = ArrayList<String>()
                    for ((permission, granted) in grantResults) {
                        if (granted) {
                            fragment.pb.grantedPermissions.add(permission)
                            fragment.pb.deniedPermissions.remove(permission)
                            fragment.pb.permanentDeniedPermissions.remove(permission)
                            continue
                        }
                        // A refused permission that can still show a rationale counts as denied,
                        // and one that can't moves to permanently denied and leaves the denied
                        // set.
                        if (fragment.shouldShowRequestPermissionRationale(permission)) {
                            showReasonList.add(permission)
                            fragment.pb.deniedPermissions.add(permission)
                            continue
                        }
                        forwardList.add(permission)
                        fragment.pb.permanentDeniedPermissions.add(permission)
                        fragment.pb.deniedPermissions.remove(permission)
                    }
                    // The two sets are copied into a new list first because the loop below removes
                    // entries from them.
                    val deniedList = ArrayList<String>()
                    deniedList.addAll(fragment.pb.deniedPermissions)
                    deniedList.addAll(fragment.pb.permanentDeniedPermissions)
                    // Permissions granted in the meantime move back to the granted set
                    for (permission in deniedList) {
                        if (PermissionX.isGranted(fragment.requireContext(), permission)) {
                            fragment.pb.deniedPermissions.remove(permission)
                            fragment.pb.permanentDeniedPermissions.remove(permission)
                            fragment.pb.grantedPermissions.add(permission)
                        }
                    }
                    // This compares counts, not names, so 2 granted against 2 normal permissions
                    // takes this branch.
                    if (fragment.pb.grantedPermissions.size == fragment.pb.normalPermissions.size) {
                        fragment.task.finish()
                    } else {
                        // pb is only read here for its initialization check
                        fragment.pb
                        fragment.task.finish()
                        fragment.pb
                    }
                }
            }
        }
    }
}

// PermissionX keeps these members of its InvisibleFragment private, so they are read here
// by reflection.
private fun InvisibleFragment.member(name: String) =
    InvisibleFragment::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/**
 * Each read of pb repeats the reflective lookup, and a missing field throws NoSuchFieldException.
 */
private val InvisibleFragment.pb get() = member("pb") as PermissionBuilder

private val InvisibleFragment.task get() = member("task") as ChainTask

/**
 * This calls the private no-argument method, and its Boolean result gates the permission handling
 * above.
 */
private fun InvisibleFragment.checkForGC() =
    InvisibleFragment::class.java.getDeclaredMethod("checkForGC").apply { isAccessible = true }.invoke(this) as Boolean
