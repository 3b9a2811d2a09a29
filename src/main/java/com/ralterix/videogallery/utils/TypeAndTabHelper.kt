/*
 * Holds the video categories and filter tabs loaded from the server and hands them to callers once
 * they are ready. init fetches the top-level video types, then calls initAllMovieTypeByVideoType
 * for the first type. That call splits its response into genre, area and year lists and rebuilds
 * every tab list through initTabData. All state lives in shared lists on this object, and
 * mTabIsInit tells the waiting getters when the tab lists are complete; those getters poll on an
 * IO thread and deliver on the main thread, while the ById lookups read the raw lists directly.
 */
package com.ralterix.videogallery.utils

import com.ralterix.videogallery.net.ResultError
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.bean.MovieSortTypeBean
import com.ralterix.videogallery.net.bean.MovieTypeChildrenBean
import com.ralterix.videogallery.net.bean.VideoTypeBean
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object TypeAndTabHelper {

    // 视频大类
    private val mVideoTypes = ArrayList<VideoTypeBean>()

    // 视频大类的分类
    private val mMovieTypes = ArrayList<MovieTypeChildrenBean>()
    private val mMovieAreas = ArrayList<MovieTypeChildrenBean>()
    private val mMovieYears = ArrayList<MovieTypeChildrenBean>()

    // 主tab数据
    private val mMainTabs = ArrayList<VideoTypeBean>()

    // 选择tab数据
    private val mChooseVideoTypeTabs = ArrayList<VideoTypeBean>()
    private val mChooseSortTypeTabs = ArrayList<MovieSortTypeBean>()
    private val mChooseMovieTypeTabs = ArrayList<MovieTypeChildrenBean>()
    private val mChooseMovieAreaTabs = ArrayList<MovieTypeChildrenBean>()
    private val mChooseMovieYearTabs = ArrayList<MovieTypeChildrenBean>()
    @Volatile
    private var mTabIsInit = false

    /**
     * Rebuilds every tab list from the raw lists, so it must run after mVideoTypes and the three
     * movie lists are filled; setting mTabIsInit last releases callers waiting in the getters.
     */
    private fun initTabData() {
        mMainTabs.clear()
        mChooseVideoTypeTabs.clear()
        mChooseSortTypeTabs.clear()
        mChooseMovieTypeTabs.clear()
        mChooseMovieAreaTabs.clear()
        mChooseMovieYearTabs.clear()
        // 主tab
        if (isBtFilm()) {
            // Each branch puts one leading tab with id -1 ahead of the server types, so mMainTabs
            // always holds at least one entry, which getTabs relies on when it drops index 0.
            mMainTabs.add(VideoTypeBean(id = -1, name = "热门"))
        } else if (isHappyFilm()) {
            mMainTabs.add(VideoTypeBean(id = -1, name = "首页"))
        } else {
            mMainTabs.add(VideoTypeBean(id = -1, name = "精选"))
        }
        mMainTabs.addAll(mVideoTypes)

        // 选择视频类别
        mChooseVideoTypeTabs.addAll(mVideoTypes)

        // 排序
        if (isBtFilm() || isLatestFilm()) {
            // id is the sort key and name is the label. Both branches use the same keys in the
            // same order.
            mChooseSortTypeTabs.add(MovieSortTypeBean(id = "id", name = "综合"))
            mChooseSortTypeTabs.add(MovieSortTypeBean(id = "hot", name = "最热"))
            mChooseSortTypeTabs.add(MovieSortTypeBean(id = "date", name = "最新"))
            mChooseSortTypeTabs.add(MovieSortTypeBean(id = "score", name = "高分"))
        } else {
            mChooseSortTypeTabs.add(MovieSortTypeBean(id = "id", name = "综合排序"))
            mChooseSortTypeTabs.add(MovieSortTypeBean(id = "hot", name = "最热"))
            mChooseSortTypeTabs.add(MovieSortTypeBean(id = "date", name = "最新"))
            mChooseSortTypeTabs.add(MovieSortTypeBean(id = "score", name = "好评"))
        }

        // 影片类别
        mChooseMovieTypeTabs.addAll(mMovieTypes)
        mChooseMovieAreaTabs.addAll(mMovieAreas)
        mChooseMovieYearTabs.addAll(mMovieYears)
        mTabIsInit = true
    }

    // 在 IO 线程执行 block，结果在主线程回调
    private fun <T> launch(
        block: suspend () -> T,
        onSuccess: suspend (T) -> Unit = {},
        onError: suspend (Throwable) -> Unit = {},
    ): Job {
        // Each call builds a fresh MainScope, so the returned Job is the only handle for
        // cancelling the work. Only block runs inside runCatching: an exception thrown in block
        // goes to onError, while one thrown by onSuccess itself is not routed there.
        return MainScope().launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    block()
                }
            }.onSuccess {
                onSuccess(it)
            }.onFailure {
                onError(it)
            }
        }
    }

    fun init(
        onSuccess: () -> Unit = {},
        onError: () -> Unit = {},
    ) {
        // Cleared at once, before the request starts, so getVideoTypeById returns empty strings
        // while the request is in flight.
        mVideoTypes.clear()

        launch({
            executeRequest {
                val map = HashMap<String, String>()
                io.getVideoType(map)
            }
        }, { result ->
            if (result is ResultSuccess) {
                result.data.list.apply {
                    // The categories below are fetched for the first video type only. An empty
                    // list counts as a failure.
                    mVideoTypes.addAll(this)
                }
                // 获取影片详细分类
                if (mVideoTypes.isEmpty()) onError() else initAllMovieTypeByVideoType(
                    mVideoTypes[0].id,
                    { onSuccess() },
                    { onError() }
                )
            } else {
                // Both non-success result shapes end in onError, and the error shape prints its
                // stack trace first.
                if (result is ResultError) {
                    result.throwable.printStackTrace()
                } else if (result is ResultFailure) {
                    result.errorMsg
                }
                onError()
            }
        }, { throwable ->
            throwable.printStackTrace()
            onError()
        })
    }

    /**
     * [videoTypeId] 视频大类的ID
     * 一个大类的影视，所有分类只从一个接口拉，
     * 进一步判断各个分类属于哪种类型，则根据每个分类的[value]值，
     * 1 分类
     * 2 地区
     * 3 年份
     */
    fun initAllMovieTypeByVideoType(
        videoTypeId: Int, onSuccess: () -> Unit = {},
        onError: () -> Unit = {},
    ) {
        // Can also be called on its own to switch the filter lists to another video type; on
        // success it replaces the three movie lists and rebuilds all tabs, while on failure the
        // old lists stay as they were.
        launch({
            executeRequest {
                val map = HashMap<String, String>()
                map["id"] = videoTypeId.toString()
                io.getMovieType(map)
            }
        }, { result ->
            if (result is ResultSuccess) {
                // Lowered before the lists are cleared, so getters that are still polling keep
                // waiting until initTabData raises it again.
                mTabIsInit = false
                mMovieTypes.clear()
                mMovieAreas.clear()
                mMovieYears.clear()
                result.data.list.forEach {
                    // Entries whose value is not 1, 2 or 3 are dropped, and several entries with
                    // the same value all add their children to the same list.
                    when (it.value) {
                        1 -> {
                            mMovieTypes.addAll(it.children)
                        }
                        2 -> {
                            mMovieAreas.addAll(it.children)
                        }
                        3 -> {
                            mMovieYears.addAll(it.children)
                        }
                    }
                }
                initTabData()
                onSuccess()

            } else {
                if (result is ResultError) {
                    result.throwable.printStackTrace()
                } else if (result is ResultFailure) {
                    result.errorMsg
                }
                onError()
            }
        }, { throwable ->
            throwable.printStackTrace()
            onError()
        })
    }

    fun getMainTabs(callback: (tabs: ArrayList<VideoTypeBean>) -> Unit) {
        MainScope().launch(Dispatchers.IO) {
            // Polls once a second on an IO thread for as long as mTabIsInit stays false. The
            // callback receives the shared list itself, so changes the caller makes to it show up
            // for every later user.
            while (!mTabIsInit) {
                Thread.sleep(1000L)
            }
            // This launch is the coroutine builder on the enclosing scope, not this object's
            // helper, so the callback runs as a child coroutine on the main thread.
            launch(Dispatchers.Main) {
                callback.invoke(mMainTabs)
            }
        }
    }

    fun getChooseTabs(
        callback: (
            ArrayList<VideoTypeBean>,
            ArrayList<MovieSortTypeBean>,
            ArrayList<MovieTypeChildrenBean>,
            ArrayList<MovieTypeChildrenBean>,
            ArrayList<MovieTypeChildrenBean>
        ) -> Unit
    ) {
        MainScope().launch(Dispatchers.IO) {
            // Same wait as in getMainTabs; the five shared lists are passed in the order video
            // type, sort, genre, area, year.
            while (!mTabIsInit) {
                Thread.sleep(1000L)
            }
            launch(Dispatchers.Main) {
                callback.invoke(
                    mChooseVideoTypeTabs,
                    mChooseSortTypeTabs,
                    mChooseMovieTypeTabs,
                    mChooseMovieAreaTabs,
                    mChooseMovieYearTabs
                )
            }
        }

    }

    fun getTabs(callback: (ArrayList<VideoTypeBean>) -> Unit) {
        MainScope().launch(Dispatchers.IO) {
            while (!mTabIsInit) {
                Thread.sleep(1000L)
            }
            launch(Dispatchers.Main) {
                // The main tabs without the leading tab, in a copy: the shared mMainTabs list keeps
                // its entries for getMainTabs.
                callback.invoke(ArrayList(mMainTabs.subList(1, mMainTabs.size)))
            }
        }
    }

    /**
     * 根据当前的 typeId 取影片分类
     */

    fun getMovieTypeById(id: Int): String {
        // Scans the whole list and keeps the last match, so with entries (3, "A") and (3, "B")
        // asking for 3 gives "B"; an unknown id or an empty list gives "".
        var typeName = ""
        mMovieTypes.forEach {
            if (it.id == id) {
                typeName = it.name
            }
        }
        return typeName
    }

    /**
     * 根据当前的 typeId 取影片地区分类
     */

    fun getMovieAreaById(id: Int): String {
        // Same last-match scan, over the area list.
        var typeName = ""
        mMovieAreas.forEach {
            if (it.id == id) {
                typeName = it.name
            }
        }
        return typeName
    }

    /**
     * 根据当前的 typeId 取影片年份分类
     */
    fun getMovieYearById(id: Int): String {
        // Same last-match scan, over the year list.
        var typeName = ""
        mMovieYears.forEach {
            if (it.id == id) {
                typeName = it.name
            }
        }
        return typeName
    }

    /**
     * Reads mVideoTypes, which init fills before the movie lists, so this lookup can answer while
     * the tabs are not yet ready.
     */
    fun getVideoTypeById(id: Int): String {
        var typeName = ""
        mVideoTypes.forEach {
            if (it.id == id) {
                typeName = it.name
            }
        }
        return typeName
    }
}
