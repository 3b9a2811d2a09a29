package com.ralterix.videogallery.ui.fragment.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultError
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.bean.HomeBannerResp
import com.ralterix.videogallery.net.bean.HomeMovieResp
import com.ralterix.videogallery.net.bean.HomeTabResp
import com.ralterix.videogallery.net.bean.MovieTypeBean
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.io
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// The national flavour's home tab loads (MainViewModel.loadTab/loadFeed/loadMovieType/loadTabData).

/** The banners of a home tab. */
class TabRequest(private val tabId: String) : suspend () -> NetResult<HomeBannerResp> {
    override suspend fun invoke() = executeRequest { io.getHomeBanner(hashMapOf("tabId" to tabId)) }
}

/** The home tabs at a position, e.g. the classification icons ("TYPE_TAB"). */
class FeedRequest(private val position: String) : suspend () -> NetResult<HomeTabResp> {
    override suspend fun invoke() = executeRequest { io.getHomeTab(hashMapOf("position" to position)) }
}

/** The movie types (value 1) of a video type; the last such group when there are several. */
class MovieTypeRequest(private val videoTypeId: Int) : suspend () -> NetResult<MovieTypeBean?> {
    override suspend fun invoke(): NetResult<MovieTypeBean?> =
        when (val result = executeRequest { io.getMovieType(hashMapOf("id" to videoTypeId.toString())) }) {
            is ResultSuccess -> ResultSuccess(result.data.list.lastOrNull { it.value == 1 })
            is ResultFailure -> ResultFailure(result.errorMsg)
            is ResultError -> ResultError(result.throwable)
        }
}

/** The movie groups of a home tab. */
class TabDataRequest(private val tabId: String) : suspend () -> NetResult<HomeMovieResp> {
    override suspend fun invoke() = executeRequest { io.getHomeMovies(hashMapOf("tabId" to tabId)) }
}

/**
 * Publishes an answer to its holder and passes it on; any other result calls onFailure. Either way
 * the load stops counting as pending.
 */
class TabSuccess<T>(
    private val viewModel: MainViewModel,
    private val holder: MutableLiveData<in T>,
    private val onSuccess: (Any?) -> Unit,
    private val onFailure: () -> Unit
) : suspend (NetResult<T>) -> Unit {
    override suspend fun invoke(result: NetResult<T>) {
        if (result is ResultSuccess) {
            holder.value = result.data
            onSuccess(result.data)
        } else onFailure()
        viewModel.pendingLoads.decrementAndGet()
    }
}

/** A load that threw: onFailure, and the load stops counting as pending. */
class TabFailure(private val viewModel: MainViewModel, private val onFailure: () -> Unit) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        onFailure()
        viewModel.pendingLoads.decrementAndGet()
    }
}

/**
 * Waits until the tab's loads have started (lazyLoad, run as loadDatabyDate on the tab's first
 * resume) and all answered, then runs completeRefresh on the main thread to rebuild the rows from
 * the sources.
 */
suspend fun MainViewModel.awaitMainTabRefresh(
    startTime: Long,
    sources: List<LiveData<*>?>,
    loadDatabyDate: () -> Unit,
    completeRefresh: () -> Unit
) {
    while (loadsStarted < startTime || pendingLoads.get() > 0) delay(100)
    withContext(Dispatchers.Main) { completeRefresh() }
}
