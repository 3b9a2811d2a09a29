/*
 * Checks the local data helpers, with MMKV initialised before each test: DaoHelper's
 * browsing-history database, UserInfoManager's token and user info, CityHelper's asset lists and
 * SearchHistoryHelper's capped history. Each helper is driven only through its own calls. Results
 * are read back through the same helper, from raw MMKV keys, or from an EventBus event. movie()
 * and tip() build MovieDetailResp fixtures whose type tips include a null name, so the joined type
 * string has an empty slot.
 */
package com.ralterix.videogallery.utils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jallenia.ad.util.MMKVUtil
import com.ralterix.videogallery.bean.HistoryBean
import com.ralterix.videogallery.bean.HistoryDbBean
import com.ralterix.videogallery.city.CityHelper
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.net.bean.MovieDetailResp
import com.ralterix.videogallery.net.bean.MovieTipInfoBean
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        MMKV.initialize(app)
    }

    /**
     * Only the id, the logo and the title vary between fixtures; the type list is 剧情, null, 爱情 in
     * that order.
     */
    private fun movie(id: Int, title: String) = MovieDetailResp(
        "", "", "", "", null, null, "", "", id, "", "logo$id", "P", 8f, title, "", "", 2, 0, listOf(),
        listOf(tip("剧情"), tip(null), tip("爱情")), listOf(tip("中国")), tip("2024")
    )

    private fun tip(name: String?) = MovieTipInfoBean("", 0, name, 0, 0, "")

    /**
     * Returns whatever the callback set before getAllBrowsingHistory returned, so the assertions
     * rely on the callback running synchronously.
     */
    private fun history(): List<HistoryDbBean> {
        var rows: List<HistoryDbBean> = listOf()
        DaoHelper.getAllBrowsingHistory { rows = it }
        return rows
    }

    @Test
    fun watchHistoryKeepsOneRowPerMovieNewestFirst() {
        DaoHelper.init(app)
        DaoHelper.insertOrUpdateBrowsingHistory(movie(7, "A"))
        // The pauses put the writes at separate times, so the newest-first order being checked is
        // well defined.
        Thread.sleep(5)
        DaoHelper.insertOrUpdateBrowsingHistory(movie(9, "B"))
        Thread.sleep(5)
        DaoHelper.insertOrUpdateBrowsingHistory(movie(7, "A2"))
        val rows = history()
        // Inserting 7 again moves it ahead of 9 and adds no second row.
        assertEquals(listOf(7L, 9L), rows.map { it.movieId })
        // The stored title stays "A" from the first insert, not "A2".
        assertEquals("A", rows[0].movieTitle)
        // The null tip name becomes an empty item between the two commas.
        assertEquals("剧情,,爱情", rows[0].movieType)
        assertEquals("电视剧", rows[0].videoTypeName)
        assertTrue(app.getDatabasePath("videogallery.db").exists())

        // Deleting a chosen row removes only that movie; deleting all leaves an empty list.
        DaoHelper.deleteSomeBrowsingHistory(arrayListOf(rows[1]))
        assertEquals(listOf(7L), history().map { it.movieId })
        DaoHelper.deleteAllBrowsingHistory()
        assertEquals(0, history().size)
    }

    @Test
    fun userTokenAndInfoAreStored() {
        val resp = LoginResp("", "", 42, "", false, false, 1, "", "nick", 0, "tok", 0, "")
        UserInfoManager.saveUserInfo(resp)
        UserInfoManager.saveUserToken("tok")
        assertTrue(UserInfoManager.isLogin())
        // The numeric user id 42 from LoginResp comes back as the string "42".
        assertEquals("42", UserInfoManager.getUserId())
        assertEquals("tok", MMKV.defaultMMKV().decodeString("user_token", ""))
        // The whole LoginResp is stored as JSON under user_info_json, so its nickname field shows
        // up in the raw string.
        assertTrue(MMKV.defaultMMKV().decodeString("user_info_json", "")!!.contains("\"nickname\":\"nick\""))
    }

    @Test
    fun cityListsAreReadReversedFromTheAsset() {
        CityHelper.init(app)
        // Both the province and city lists come back in the reverse of the asset's order.
        assertEquals(listOf("四川省", "浙江省", "广东省", "北京市"), CityHelper.INSTANCE.provinceNameList)
        assertEquals(listOf("绵阳市", "成都市"), CityHelper.INSTANCE.cityNameList[0])
    }

    @Test
    fun searchHistoryIsCappedNewestFirstAndStored() {
        SearchHistoryHelper.init()
        SearchHistoryHelper.deleteAllSearchHistory()
        (1..25).forEach { SearchHistoryHelper.addSearchHistory("k$it") }
        // Adding k10 again moves it to the front instead of adding a second entry.
        SearchHistoryHelper.addSearchHistory("k10")
        // Calling init again reloads the history from storage, so the check covers what was saved.
        SearchHistoryHelper.init()
        var shown: List<String> = listOf()
        val subscriber = object {
            @Subscribe
            fun onHistory(bean: HistoryBean) { shown = bean.history }
        }
        EventBus.getDefault().register(subscriber)
        // getSearchHistory posts a HistoryBean, and EventBus delivers it on the posting thread by
        // default, so shown is set before the unregister.
        SearchHistoryHelper.getSearchHistory()
        EventBus.getDefault().unregister(subscriber)
        // Of 25 keys only the newest 20 are kept: k10 first, then k25 down to k6 without k10, 20
        // entries in all.
        assertEquals(listOf("k10") + (25 downTo 6).map { "k$it" }.minus("k10"), shown)
        SearchHistoryHelper.deleteAllSearchHistory()
        // Clearing stores an empty history array, not an absent key.
        assertEquals("{\"history\":[]}", MMKVUtil.get("SEARCH_HISTORY", ""))
    }
}
