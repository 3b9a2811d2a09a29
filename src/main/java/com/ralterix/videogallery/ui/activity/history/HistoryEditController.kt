/*
 * Applies edit-mode and selection state to HistoryActivity's views and copies that state into the
 * activity's isEditing and isAllSelected fields. The activity installs it as the adapter's
 * listener and calls it after each selection change, and its button handlers read those fields on
 * their next press.
 */
package com.ralterix.videogallery.ui.activity.history

import android.view.View
import com.jallenia.ad.rewardvideo.toColor
import com.ralterix.videogallery.utils.isHappyFilm

class HistoryEditController(private val activity: HistoryActivity) {
    fun setEditMode(editMode: Boolean) {
        // The flag is stored even under isHappyFilm(), where the labels and the bottom bar are
        // left unchanged.
        activity.isEditing = editMode
        if (isHappyFilm().not()) {
            if (activity.isEditing) {
                activity.binding.mustEditAny.text = "取消"
                activity.binding.bottomEditLayout.visibility = View.VISIBLE
            } else {
                activity.binding.mustEditAny.text = "编辑"
                activity.binding.bottomEditLayout.visibility = View.GONE
            }
        }
    }

    fun updateDeleteButton(selectedCount: Int) {
        // A positive count puts the number into the label, so 3 selected items show 3; zero
        // restores the plain label and the other colour.
        if (selectedCount > 0) {
            activity.binding.mustDeleteTv.setTextColor("#0400FF".toColor())
            activity.binding.mustDeleteTv.text = "删除（$selectedCount）"
        } else {
            activity.binding.mustDeleteTv.setTextColor("#999999".toColor())
            activity.binding.mustDeleteTv.text = "删除"
        }
    }

    fun updateSelectAllButton(isAllSelected: Boolean) {
        this.activity.isAllSelected = isAllSelected
        if (isAllSelected) {
            this.activity.binding.mustSelectedAllTv.text = "取消全选"
        } else {
            this.activity.binding.mustSelectedAllTv.text = "全选"
        }
    }

}
