package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.executeRequest

/**
 * Wraps tag in VideoTypeFetchLambda and hands it to executeRequest.
 */
internal suspend fun fetchWithQuery(tag: String) = executeRequest(VideoTypeFetchLambda(tag))
