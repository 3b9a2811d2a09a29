/*
 * Type 0 adds a MovieResp's movies to TeenageFilmActivity's adapter, appending when isAppending
 * says so, shows the empty view if the source list is empty, and ends loading. Other types open
 * TeenagePasswordActivity with argument 2.
 */
package com.ralterix.videogallery.teenage

import android.view.View
import com.ralterix.videogallery.net.bean.MovieResp
import kotlin.jvm.internal.Lambda

class TeenageFilmLambda(val activity: TeenageFilmActivity, val type: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                // A null response or list becomes an empty list, so loading still finishes.
                val newMovies = (data as MovieResp?)?.list ?: arrayListOf()

                // 更新 Adapter 列表
                activity.movieAdapter?.addMovies(newMovies, activity.isAppending)

                // 刷新空视图显示状态
                val currentSourceList = activity.movieAdapter?.sourceList ?: arrayListOf()
                // With no adapter the fallback list is empty, so the empty view also shows.
                if (currentSourceList.isEmpty()) {
                    activity.toggleEmptyView(true, true)
                }

                // 结束加载
                activity.finishLoading()
            }
            else -> {
                data as View
                TeenagePasswordActivity.start(activity, 2)
            }
        }
    }
}
