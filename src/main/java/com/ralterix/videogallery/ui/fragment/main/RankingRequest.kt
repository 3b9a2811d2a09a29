package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.ResultSuccess

/** One ranking category's list (RankMovieResp) from the server. */
class RankingRequest(private val cateId: String, private val cateType: String) : suspend () -> NetResult<*> {
    override suspend fun invoke(): NetResult<*> = CategoryMovieLoader(cateId, cateType).invoke()
}

/** Hands a loaded ranking to onData; a failure or error answer goes to onFail. */
class RankingSuccess(private val onData: (Any?) -> Any?, private val onFail: () -> Unit) : suspend (NetResult<*>) -> Unit {
    override suspend fun invoke(result: NetResult<*>) {
        if (result is ResultSuccess<*>) onData(result.data) else onFail()
    }
}

/** A ranking request that threw: the stack is printed and onFail runs. */
class RankingFailure(private val onFail: () -> Unit) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        error.printStackTrace()
        onFail()
    }
}
