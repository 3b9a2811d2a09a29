package com.ralterix.videogallery.ui.activity.search

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultError
import com.ralterix.videogallery.net.ResultFailure
import com.ralterix.videogallery.net.ResultSuccess
import com.ralterix.videogallery.net.bean.MovieResp

class KeywordsResultHandler(
    private val onSuccess: () -> Unit,
    private val viewModel: SearchViewModel,
    private val onFinished: () -> Unit
) : suspend (NetResult<MovieResp>) -> Unit {
    /**
     * On success, onSuccess runs before the titles are posted to keywordData. Failure and error run
     * only onFinished, so onFinished never runs on success.
     */
    override suspend operator fun invoke(resultData: NetResult<MovieResp>) {
        if (resultData is ResultSuccess) {
            onSuccess.invoke()
            viewModel.keywordData.value = resultData.data.list.map { it.title }
        }
        if (resultData is ResultFailure) {
            onFinished.invoke()
        }
        if (resultData is ResultError) {
            onFinished.invoke()
        }
    }
}
