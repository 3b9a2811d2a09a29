package com.jallenia.startover_lib.repository

import com.ralterix.videogallery.net.NetResult
import com.ralterix.videogallery.net.executeRequest
import com.ralterix.videogallery.net.main

/** The startover library's report calls, through the app's main service. */
object ReportRepository {
    suspend fun getTime(params: Map<String, Any>): NetResult<ServerTime> = executeRequest { main.getTime(params) }

    suspend fun getBlackId(params: Map<String, Any>): NetResult<Any> = executeRequest { main.getBlackId(params) }
}

/** The server's current time, "yyyy-MM-dd HH:mm:ss". */
data class ServerTime(val dateTime: String?)
