package com.ralterix.videogallery.net

import com.google.gson.Gson
import com.ralterix.videogallery.net.bean.BaseResponse
import com.ralterix.videogallery.net.converter.GsonConverterFactory
import com.ralterix.videogallery.utils.UserInfoManager
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds the services on Retrofit, OkHttp and the project's GsonConverterFactory. The server's
 * address is the setting [BASE_URL_KEY] (a system property), by default the stand-in server of
 * stubs/server on this machine; every request, one to a full URL included, goes to that address,
 * with the user's token in the "token" header.
 */
object HotLive {
    const val BASE_URL_KEY = "videogallery.api.url"
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    fun baseUrl(): HttpUrl = (System.getProperty(BASE_URL_KEY) ?: DEFAULT_BASE_URL).toHttpUrl()

    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val base = baseUrl()
        val url = chain.request().url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        chain.proceed(chain.request().newBuilder().url(url).header("token", UserInfoManager.getUserToken()).build())
    }.build()

    private fun create(): ApiService = Retrofit.Builder().baseUrl(baseUrl()).client(client)
        .addConverterFactory(GsonConverterFactory(Gson())).build().create(ApiService::class.java)

    /** Content and account. */
    val contentApi: ApiService by lazy { create() }

    /** Ad switch and reports. */
    val reportApi: ApiService by lazy { create() }

    /** The caller's address. */
    val ipApi: ApiService by lazy { create() }
}

fun getIo(): ApiService = io

fun getMain(): ApiService = main

fun getApiService(): ApiService = io

object RetrofitClient {
    fun getApiService(): ApiService = io
}

object NetClient {
    fun getMain(): ApiService = main

    suspend fun <T> safeApiCall(block: suspend () -> BaseResponse<T>): NetResult<T> = executeRequest(block)
}
