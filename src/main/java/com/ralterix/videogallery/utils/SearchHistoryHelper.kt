/*
 * Holds recent search terms newest first, stores them as JSON in MMKV after each change and posts
 * them on the default EventBus; init must run before any other call, because the bean is lateinit.
 */
package com.ralterix.videogallery.utils

import com.jallenia.ad.util.MMKVUtil
import com.google.gson.Gson
import com.ralterix.videogallery.bean.HistoryBean
import org.greenrobot.eventbus.EventBus

object SearchHistoryHelper {

    private lateinit var mHistoryBean: HistoryBean

    fun init() {
        val historyHistoryString: String =
            MMKVUtil.get("SEARCH_HISTORY", "") as String
        // Empty storage yields an empty list rather than a parse of an empty string.
        mHistoryBean = if (historyHistoryString.isNotEmpty()){
            Gson().fromJson(historyHistoryString, HistoryBean::class.java)
        }else{
            HistoryBean(arrayListOf())
        }
    }

    private fun save(){
        val gson = Gson()
        MMKVUtil.save("SEARCH_HISTORY",  gson.toJson(mHistoryBean))
    }

    fun addSearchHistory(text: String) {

        // These app variants keep a shorter history
        val limit = if (isBtFilm() || isNationalFilm() || isHappyFilm() || isLatestFilm())  10  else  20

        if (mHistoryBean.history.contains(text)) {
            mHistoryBean.history.remove(text)
        }

        // Example: with limit 10, ten entries and a new term, the last (oldest) entry is dropped
        // and the term goes in front, so the size stays 10.
        if (mHistoryBean.history.size >= limit) {
            mHistoryBean.history.removeLast()
        }
        mHistoryBean.history.add(0, text)
        save()
        getSearchHistory()

    }

    fun deleteAllSearchHistory(){
        mHistoryBean.history.clear()
        save()
        getSearchHistory()
    }

    fun getSearchHistory(){
        EventBus.getDefault()
            .post(mHistoryBean)
    }

}
