/*
 * Shows the user's favourites, reloading them from the view model on every resume and drawing them
 * as a one-column list or a three-column grid. A tap either opens a movie or season page or, in
 * edit mode, toggles the item's selection. The adapter's listener callbacks carry each change of
 * mode and selection back to the activity, which keeps the edit, select-all and delete buttons and
 * its own isEditMode and isAllSelected flags in step. Delete sends the selected ids as one
 * comma-separated string and, on success, removes those items locally and leaves edit mode.
 */
package com.ralterix.videogallery.ui.activity.collect

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.databinding.ActivityCollectBinding
import com.ralterix.videogallery.net.bean.CollectBean
import com.ralterix.videogallery.ui.adapter.CollectAdapter
import com.ralterix.videogallery.utils.isLatestFilm
import com.ralterix.videogallery.widget.ListEmptyView

class CollectActivity : BaseActivity<CollectViewModel, ActivityCollectBinding>() {

    companion object {
        /** Opens the favourites list. */
        fun start(activity: Activity) = activity.startActivity(Intent(activity, CollectActivity::class.java))

        /**
         * Does nothing beyond calling start.
         */
        fun loadTips(activity: Activity) = start(activity)
    }

    /**
     * Set only through onEditModeChanged, so the edit button reads this flag rather than the
     * adapter's own editMode.
     */
    private var isEditMode = false
    /**
     * Set only through onAllSelectedChanged and read by the select-all button to decide which way
     * to toggle.
     */
    private var isAllSelected = false
    /**
     * The adapter is built on this same list instance, so the observer and the delete callback
     * change it in place instead of replacing it.
     */
    val dataList = ArrayList<CollectBean>()
    val adapter = CollectAdapter(dataList)

    override fun getLayoutId(): Int {
        return R.layout.activity_collect
    }

    override fun initView() {
        mDataBind.mustBackAny.clickDelay {
            finish()
        }

        //单个item点击
        adapter.setOnItemClickListener { bean, _ ->
            if (adapter.editMode) {//编辑模式
                if (adapter.selectedItems.contains(bean)) adapter.selectedItems.remove(bean) else adapter.selectedItems.add(
                    bean
                )
                // Reports every toggle so the delete button's enabled state and the select-all
                // label update at once; for example, 3 selected out of 3 items reports all
                // selected.
                adapter.listener?.onSelectCountChanged(adapter.selectedItems.size)
                adapter.listener?.onAllSelectedChanged(adapter.selectedItems.size == adapter.data.size)
                adapter.notifyDataSetChanged()
            } else {//非编辑模式
                // Video types other than 1 (movie) and 2 (series) do nothing on click.
                when ("${bean.video_type_id}") {
                    "1" -> {//影院
                        AppRouter.getInstance()
                            .navigation(AppRouter.RouterPath.PLAYER_MOVIE_PAGE) {
                                it.putString("id", "${bean.id}")
                                it.putString("isCollect", "true")
                            }
                    }

                    "2" -> {//电视剧
                        AppRouter.getInstance()
                            .navigation(AppRouter.RouterPath.SEASON_PAGE) {
                                it.putString("dramaId", "${bean.id}")
                                it.putString("isCollect", "true")
                            }
                    }
                }
            }
        }
        //item里部分内容点击
        adapter.listener = object : CollectListener {

            override fun onSelectCountChanged(count: Int) {//选择数量改变
                // Delete can be pressed only while at least one item is selected.
                mDataBind.mustDeleteTv.isEnabled = count > 0
            }

            override fun onAllSelectedChanged(isAllSelected: Boolean) {//全选按钮切换，activity更新自身状态
                this@CollectActivity.isAllSelected = isAllSelected
                mDataBind.mustSelectedAllTv.setText(
                    if (isAllSelected) R.string.cancel_selected
                    else R.string.all_selected
                )
            }

            override fun onEditModeChanged(isEditMode: Boolean) {//编辑模式改变切换，activity更新自身状态
                this@CollectActivity.isEditMode = isEditMode
                mDataBind.mustEditAny.setText(
                    if (isEditMode) R.string.cancel
                    else R.string.edit
                )
                mDataBind.mustDeleteTv.visibility =
                    if (isEditMode) View.VISIBLE else View.GONE
            }

            override fun onSelectChanged(pos: Int, type: String) {
            }
        }

        //编辑按钮点击
        mDataBind.mustEditAny.clickDelay {
            // The new mode is the opposite of the flag kept by the activity; when leaving edit
            // mode, the selection is cleared and the counts are reset before the mode change is
            // reported.
            adapter.editMode = !isEditMode
            if (!adapter.editMode) {
                adapter.selectedItems.clear()
                adapter.listener?.onSelectCountChanged(adapter.selectedItems.size)
                adapter.listener?.onAllSelectedChanged(adapter.selectedItems.size == adapter.data.size)
            }
            adapter.listener?.onEditModeChanged(adapter.editMode)
            adapter.notifyDataSetChanged()
        }
        //全选点击
        mDataBind.mustSelectedAllTv.clickDelay {
            // The selection is cleared first so that selecting all never adds duplicates, and
            // cancelling leaves it empty.
            val isAll = !isAllSelected
            adapter.selectedItems.clear()
            if (isAll) {
                adapter.selectedItems.addAll(adapter.data)
            }
            adapter.listener?.onSelectCountChanged(adapter.selectedItems.size)
            adapter.listener?.onAllSelectedChanged(adapter.selectedItems.size == adapter.data.size)
            adapter.notifyDataSetChanged()
        }

        //删除点击
        mDataBind.mustDeleteTv.clickDelay {
            // Joins the selected ids with commas and no comma before the first; for example, ids
            // 5, 8 and 13 give "5,8,13".
            var idStr = ""
            adapter.selectedItems.forEachIndexed { index, videoListBean ->
                idStr += if (index == 0)
                    "${videoListBean.id}"
                else
                    ",${videoListBean.id}"
            }
            // On success the selected items are removed from the list before the selection is
            // cleared, because removeAll needs them; the empty failure callback leaves the
            // selection and edit mode as they were.
            mViewModel.collectDl(idStr, {
                dataList.removeAll(adapter.selectedItems)
                adapter.selectedItems.clear()
                adapter.editMode = false
                adapter.listener?.onSelectCountChanged(0)
                adapter.listener?.onAllSelectedChanged(false)
                adapter.listener?.onEditModeChanged(adapter.editMode)
                // Once nothing is left there is nothing to edit, so the edit button is hidden.
                if (dataList.isEmpty()) mDataBind.mustEditAny.visibility = View.GONE
                adapter.notifyDataSetChanged()
            }, {
            })
        }
    }

    override fun initData() {
        mDataBind.recyclerView.apply {
            // The same isLatestFilm check also picks the empty-view text below.
            layoutManager = if (isLatestFilm()) LinearLayoutManager(this@CollectActivity)
            else GridLayoutManager(this@CollectActivity, 3)
            adapter = this@CollectActivity.adapter
        }
        val errorView = ListEmptyView(this)
        errorView.setEmptyText(
            if (isLatestFilm())
                "暂无收藏内容"
            else
                "这里什么都没有"
        )
        // The adapter shows this view whenever its data is empty.
        adapter.setEmptyView(errorView)
    }

    override fun initDataObserver() {
        mViewModel.collectData.observe(this, Observer { pageData ->
            dataList.clear()
            // A null page or a null list becomes an empty list, which hides the edit button and
            // shows the empty view.
            dataList.addAll(pageData?.list ?: arrayListOf())
            //有数据时显示编辑按钮
            if (dataList.size > 0) {
                mDataBind.mustEditAny.visibility = View.VISIBLE
            } else {
                mDataBind.mustEditAny.visibility = View.GONE
            }
            adapter.notifyDataSetChanged()
        })
    }

    override fun onResume() {
        // The list is reloaded each time the screen comes back to the foreground, not only when it
        // is first created.
        super.onResume()
        //刷新数据
        mViewModel.loadCollectList()
    }

}
