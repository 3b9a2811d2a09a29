package com.ralterix.videogallery.net

import com.jallenia.startover_lib.repository.ServerTime
import com.ralterix.videogallery.net.bean.ApiAdOpenBean
import com.ralterix.videogallery.net.bean.BannerResp
import com.ralterix.videogallery.net.bean.BaseResponse
import com.ralterix.videogallery.net.bean.CollectResp
import com.ralterix.videogallery.net.bean.ExternalIpResp
import com.ralterix.videogallery.net.bean.HappyHomeMovieResp
import com.ralterix.videogallery.net.bean.HomeBannerResp
import com.ralterix.videogallery.net.bean.HomeMovieResp
import com.ralterix.videogallery.net.bean.HomeHeadMovieResp
import com.ralterix.videogallery.net.bean.HomeTabResp
import com.ralterix.videogallery.net.bean.HotMovieResp
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.net.bean.MovieDetailResp
import com.ralterix.videogallery.net.bean.MovieResp
import com.ralterix.videogallery.net.bean.MovieTypeResp
import com.ralterix.videogallery.net.bean.RankMovieResp
import com.ralterix.videogallery.net.bean.RatingBean
import com.ralterix.videogallery.net.bean.UserInfoResp
import com.ralterix.videogallery.net.bean.VideoTypeResp
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** Request parameters: reads send them as a query, writes as a form. */
typealias Params = Map<String, @JvmSuppressWildcards Any?>

/**
 * The app's API. The same interface backs io (content and account), main (ad switch and reports)
 * and default (the caller's address); every answer but getExternalIp comes in the BaseResponse
 * envelope.
 */
interface ApiService {

    // main: ad switch and reports

    @GET("ad/open")
    suspend fun getAdOpen(
        @Query("channel") channel: String?,
        @Query("version") version: String?,
        @Query("package") packageName: String?
    ): BaseResponse<ApiAdOpenBean>

    @FormUrlEncoded
    @POST("ad/report")
    suspend fun reportAd(
        @Field("oaid") oaid: String?,
        @Field("packageName") packageName: String?,
        @Field("os") os: String?,
        @Field("externalIp") externalIp: String?
    ): BaseResponse<ApiAdOpenBean>

    @FormUrlEncoded
    @POST("report/oaid")
    suspend fun postOaidData(
        @Field("oaid") oaid: String?,
        @Field("appId") appId: String?,
        @Field("appSecret") appSecret: String?,
        @Field("token") token: String?
    ): BaseResponse<Any>

    @FormUrlEncoded
    @POST("report/page")
    suspend fun loadPage(
        @Field("appId") appId: String?,
        @Field("unitId") unitId: String?,
        @Field("adSlot") adSlot: String?,
        @Field("adType") adType: String?,
        @Field("token") token: String?,
        @Field("userAgent") userAgent: String?
    ): BaseResponse<Any>

    /** The server time, for startover_lib's ReportRepository. */
    @GET("report/time")
    suspend fun getTime(@QueryMap map: Params): BaseResponse<ServerTime>

    /** Whether the oaid is black-listed, for startover_lib's ReportRepository. */
    @FormUrlEncoded
    @POST("report/blackId")
    suspend fun getBlackId(@FieldMap map: Params): BaseResponse<Any>

    // default: the caller's address, answered without the envelope

    @GET("ip")
    suspend fun getExternalIp(): ExternalIpResp

    // io: content

    @GET("video/types")
    suspend fun getVideoType(@QueryMap map: Params): BaseResponse<VideoTypeResp>

    @GET("movie/types")
    suspend fun getMovieType(@QueryMap map: Params): BaseResponse<MovieTypeResp>

    @GET("home/tabs")
    suspend fun getHomeTab(@QueryMap map: Params): BaseResponse<HomeTabResp>

    @GET("home/banners")
    suspend fun getBanner(): BaseResponse<BannerResp>

    /** The banners of a home tab. */
    @GET("home/banners")
    suspend fun getHomeBanner(@QueryMap map: Params): BaseResponse<HomeBannerResp>

    /** The movie groups of a home tab. */
    @GET("home/movies")
    suspend fun getHomeMovies(@QueryMap map: Params): BaseResponse<HomeMovieResp>

    @GET("movie/list")
    suspend fun getMovieList(@QueryMap map: Map<String?, @JvmSuppressWildcards Any?>): BaseResponse<MovieResp>

    @GET("movie/search")
    suspend fun searchList(@QueryMap map: Params): BaseResponse<MovieResp>

    /** Hot keywords; each item's title is one keyword. */
    @GET("search/keywords")
    suspend fun getSearchKeywords(@QueryMap map: Params): BaseResponse<MovieResp>

    /** Hot groups. */
    @GET("movie/hot")
    suspend fun getMoviesWithLimit(@QueryMap map: Params): BaseResponse<HotMovieResp>

    @GET("movie/detail")
    suspend fun getMovieDetail(@QueryMap map: Params): BaseResponse<MovieDetailResp>

    @GET("movie/detail")
    suspend fun fetchVideoDetail(@QueryMap map: Params): BaseResponse<MovieDetailResp>

    /** Movies of a video type as HomeMovie items. */
    @GET("movie/recommend")
    suspend fun fetchMovieTypes(@QueryMap map: Params): BaseResponse<HappyHomeMovieResp>

    /** The rating list of a video type. */
    @GET("movie/rating")
    suspend fun getRatings(@QueryMap map: Params): BaseResponse<RatingBean>

    /** Rankings of a category. */
    @GET("movie/rank")
    suspend fun requestMovies(@QueryMap map: Params): BaseResponse<RankMovieResp>

    /** The head row of a home tab (latest flavour). */
    @GET("home/head")
    suspend fun getHeadMovie(@QueryMap map: Params): BaseResponse<HomeHeadMovieResp>

    /** The server time in milliseconds, as a string. */
    @GET
    suspend fun requestUrl(@Url url: String, @QueryMap map: Params): BaseResponse<String>

    @GET("config/defaults")
    suspend fun getDefaults(@QueryMap map: Params): BaseResponse<Any>

    @GET("config/params")
    suspend fun fetchParams(@QueryMap map: Params): BaseResponse<Any>

    @FormUrlEncoded
    @POST("config/params")
    suspend fun submitParams(@FieldMap map: Params): BaseResponse<Any>

    @FormUrlEncoded
    @POST("config/params")
    suspend fun postParams(@FieldMap map: Params): BaseResponse<Any>

    // io: collect, per user token

    @FormUrlEncoded
    @POST("collect/add")
    suspend fun addCollect(@FieldMap map: Params): BaseResponse<Any>

    /** Cancels the collect of the ids in idStr (comma separated) or id. */
    @FormUrlEncoded
    @POST("collect/cancel")
    suspend fun cancelCollect(@FieldMap map: Params): BaseResponse<Any>

    @GET("collect/list")
    suspend fun getCollectList(@QueryMap map: Params): BaseResponse<CollectResp>

    // io: account

    @FormUrlEncoded
    @POST("user/login/visitor")
    suspend fun login(@FieldMap map: Params): BaseResponse<LoginResp>

    @FormUrlEncoded
    @POST("sms/send")
    suspend fun sendSmsCode(@FieldMap map: Params): ApiResponse<Void>

    @FormUrlEncoded
    @POST("sms/send")
    suspend fun sendCode(@FieldMap map: Params): BaseResponse<Any>

    @FormUrlEncoded
    @POST("user/login/code")
    suspend fun postLoginCode(@FieldMap map: Params): BaseResponse<LoginResp>

    @FormUrlEncoded
    @POST("user/login/code")
    suspend fun loginWithCode(@FieldMap map: Params): BaseResponse<LoginResp>

    @FormUrlEncoded
    @POST("user/login/code")
    suspend fun loginByMobile(@FieldMap map: Params): BaseResponse<LoginResp>

    /** Binds the phone of {mobile, code} to the caller's account. */
    @FormUrlEncoded
    @POST("user/bind/phone")
    suspend fun postLoginCodeRetry(@FieldMap map: Params): BaseResponse<LoginResp>

    @FormUrlEncoded
    @POST("user/login/wx")
    suspend fun wxLogin(@FieldMap map: Params): BaseResponse<LoginResp>

    @FormUrlEncoded
    @POST("user/bind/wx")
    suspend fun bindWx(@FieldMap map: Params): BaseResponse<LoginResp>

    @GET("user/info")
    suspend fun getUserInfo(@QueryMap map: Params): BaseResponse<UserInfoResp>

    @FormUrlEncoded
    @POST("user/update")
    suspend fun updateProfile(@FieldMap map: Params): BaseResponse<UserInfoResp>

    /** Cancels the account (its only caller is CancelAccountRequest). */
    @FormUrlEncoded
    @POST("user/cancel")
    suspend fun logout(@FieldMap map: Params): BaseResponse<LoginResp>
}
