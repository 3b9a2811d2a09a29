/*
 * Shows the stored watch history and lets the user open an entry or, in edit mode, select and
 * delete entries. On each onResume it asks DaoHelper for all history, and HistoryLoadedCallback
 * refills dataList and refreshes the adapter. The edit, select-all and delete buttons change the
 * adapter's selection and then call HistoryEditController, which writes isEditing and
 * isAllSelected back onto this activity. The next button press reads those flags, so the
 * controller has to be called after every selection change. When isHappyFilm() is true, the list
 * is linear and the edit button opens a delete dialog instead of entering edit mode.
 */
package com.ralterix.videogallery.ui.activity.history

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.base.FragmentActionLambda
import com.ralterix.videogallery.bean.HistoryDbBean
import com.ralterix.videogallery.databinding.ActivityHistoryBinding
import com.ralterix.videogallery.ui.activity.detail.ActivityLauncher
import com.ralterix.videogallery.ui.adapter.HistoryAdapter
import com.ralterix.videogallery.utils.DaoHelper
import com.ralterix.videogallery.utils.DialogHelper
import com.ralterix.videogallery.utils.isHappyFilm
import com.ralterix.videogallery.widget.ListEmptyView

/**
 * 观看历史
 */
class HistoryActivity : BaseActivity<BaseViewModel, ActivityHistoryBinding>() {

    /**
     * Number of grid columns used when isHappyFilm() is false.
     */
    private val spanRange = 3

    /**
     * Only HistoryEditController.setEditMode sets this; the edit button negates it to toggle the
     * adapter's edit mode.
     */
    var isEditing = false
    /**
     * HistoryEditController.updateSelectAllButton writes this flag. The select-all button toggles
     * from it, and the delete button uses it to choose between deleting all history and deleting
     * only the selection.
     */
    var isAllSelected = false
    /**
     * HistoryLoadedCallback fills this list, and it is passed to the adapter at construction; each
     * change made to it here is followed by notifyDataSetChanged.
     */
    val dataList = mutableListOf<HistoryDbBean>()

    val adapter = HistoryAdapter(dataList)
    override fun getLayoutId(): Int {
        return R.layout.activity_history
    }

    override fun initView() {
        binding.mustBackAny.clickDelay {
            finish()
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            // In edit mode a tap selects or unselects the row, as on the favourites list.
            if (this.adapter.editMode) {
                val item = this.adapter.data[position]
                val selectedItems = this.adapter.getSelectedItems()
                // remove returns false when the item was not selected, so this one line toggles
                // membership: with 2 of 5 selected, tapping an unselected row gives 3, and the
                // delete label shows 3.
                if (!selectedItems.remove(item)) selectedItems.add(item)
                this.adapter.listener?.updateDeleteButton(selectedItems.size)
                // The select-all flag becomes true only when every item ends up selected, for
                // example 5 of 5.
                this.adapter.listener?.updateSelectAllButton(selectedItems.size == this.adapter.allItems.size)
                this.adapter.notifyDataSetChanged()
                return@setOnItemClickListener
            }
            ActivityLauncher(this@HistoryActivity).startDetailActivity(
                this.adapter.data.get(position).movieId,
                this.adapter.data.get(position).movieCoverUrl,
                this.adapter.data.get(position).movieTitle
            )
        }

        adapter.listener = HistoryEditController(this@HistoryActivity)

        // 编辑按钮
        binding.mustEditAny.clickDelay {
            if (isHappyFilm()) {
                DialogHelper.showDeleteHistoryDialog(this, FragmentActionLambda(3, this))
            } else {
                // This reads isEditing rather than adapter.editMode, so the controller must keep
                // the two in step.
                adapter.editMode = isEditing.not()
                if (!adapter.editMode) {
                    // 退出编辑模式时清空选择
                    adapter.getSelectedItems().clear()
                    adapter.listener?.updateDeleteButton(0)
                    // With nothing selected, this reports true only when the list is empty.
                    adapter.listener?.updateSelectAllButton(adapter.getSelectedItems().size == adapter.allItems.size)

                }
                // 切换编辑模式时显示/隐藏删除按钮
                adapter.listener?.setEditMode(adapter.editMode)
                // 更新UI
                adapter.notifyDataSetChanged()
            }
        }

        // 全选按钮
        binding.mustSelectedAllTv.clickDelay {
            // For example, with 4 rows and isAllSelected false, selectAll is true, all 4 become
            // selected and isAllSelected turns true, so the next press clears the selection back
            // to 0.
            val selectAll = !isAllSelected
            // 全选所有项目
            val selectedItems = adapter.getSelectedItems()
            selectedItems.clear()
            if (selectAll) {
                selectedItems.addAll(adapter.allItems)
            }
            // 更新删除按钮展示状态
            adapter.listener?.updateDeleteButton(selectedItems.size)
            adapter.listener?.updateSelectAllButton(selectedItems.size == adapter.allItems.size)
            adapter.notifyDataSetChanged()
        }

        // 删除按钮
        binding.mustDeleteTv.clickDelay {
            // 处理删除逻辑
            if (isAllSelected) {
                // 删除所有
                DaoHelper.deleteAllBrowsingHistory()
                dataList.clear()
                // The button is hidden because nothing is left to edit; the load callback shows it
                // again once history exists.
                binding.mustEditAny.visibility = View.GONE
                adapter.notifyDataSetChanged()
            } else {
                // 删除选中的项目
                val selectedItems = adapter.getSelectedItems()
                DaoHelper.deleteSomeBrowsingHistory(selectedItems)
                // 从数据列表中移除
                for (item in selectedItems) {
                    // The selection has to be read here, before clearSelection below empties it.
                    dataList.remove(item)
                }
                // 通知适配器刷新
                adapter.notifyDataSetChanged()
            }
            // 清空选择状态
            adapter.clearSelection()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the list is reloaded each time the screen comes back, for
        // example from the detail screen.
        DaoHelper.getAllBrowsingHistory(HistoryLoadedCallback(this))
    }
    override fun initData() {
        // The layout follows the edit behaviour: a linear list with the delete dialog under
        // isHappyFilm(), otherwise a grid of spanRange columns.
        val layoutManager = if (isHappyFilm()) {
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        } else {
            GridLayoutManager(this, spanRange)
        }

        binding.rvHistoryList.apply {
            this.layoutManager = layoutManager
            adapter = this@HistoryActivity.adapter
        }

        // The adapter shows this view while the list is empty.
        ListEmptyView(this).apply {
            setEmptyText("这里什么都没有")
        }.also {
            adapter.setEmptyView(it)
        }
    }

    override fun initDataObserver() {
    }

    companion object {
        /** Opens the watch history. */
        fun loadTips(activity: Activity) = activity.startActivity(Intent(activity, HistoryActivity::class.java))
    }
}
