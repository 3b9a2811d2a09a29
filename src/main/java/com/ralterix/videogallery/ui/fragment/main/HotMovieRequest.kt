package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.executeRequest

/**
 * Requests the hot groups of the selected page, with no limit.
 */
class HotMovieRequest : suspend () -> NetResult<*> {
    override suspend fun invoke(): NetResult<*> = executeRequest { fetchMoviesWithLimit(null) }
}
