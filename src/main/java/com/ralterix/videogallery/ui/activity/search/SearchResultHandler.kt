/*
 * Routes a NetResult: ResultSuccess calls onStart before storing its data in resultData,
 * ResultFailure and ResultError both call onFailure, and any other result type does nothing.
 */
package com.ralterix.videogallery.ui.activity.search

class SearchResultHandler(
    private val onStart: () -> Unit,
    private val model: SearchViewModel,
    private val onFailure: () -> Unit
) : suspend (com.ralterix.videogallery.net.NetResult<*>) -> Unit {
    override suspend fun invoke(result: com.ralterix.videogallery.net.NetResult<*>) {
        if (result is com.ralterix.videogallery.net.ResultSuccess<*>) {
            onStart()
            model.resultData.value = result.data
        }
        if (result is com.ralterix.videogallery.net.ResultFailure<*>) {
            onFailure()
        }
        if (result is com.ralterix.videogallery.net.ResultError<*>) {
            onFailure()
        }
    }
}
