/*
 * Receives the browsing history loaded by DaoHelper, replaces the activity's dataList with it,
 * shows the edit button if entries exist and refreshes the adapter.
 */
package com.ralterix.videogallery.ui.activity.history

import android.view.View
import com.ralterix.videogallery.bean.HistoryDbBean

class HistoryLoadedCallback(private val activity: HistoryActivity) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        (p1 as List<HistoryDbBean>).let {
            activity.dataList.clear()
            activity.dataList.addAll(it)

            if (activity.dataList.size > 0) {
                activity.binding.mustEditAny.visibility = View.VISIBLE
            }
            activity.adapter.notifyDataSetChanged()
        }
    }

}
