/*
 * Caches the login response and its token in memory, mirrors each to its own MMKV key, and has the
 * getters load from storage on first use. A user counts as logged in even when only the saved user
 * info holds a token.
 */
package com.ralterix.videogallery.utils

import com.jallenia.ad.util.MMKVUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralterix.videogallery.net.bean.LoginResp

//用户信息管理
object UserInfoManager {

    private var mUserInfo: LoginResp? = null

    private var mToken: String? = null

    private var USER_INFO_JSON = "user_info_json"

    private var USER_TOKEN = "user_token"

    fun saveUserToken(token: String) {
        mToken = token
        MMKVUtil.save(USER_TOKEN, token)
    }

    fun getUserToken(): String {
        // An empty cached token also rereads storage, so a missing token costs a lookup on every
        // call.
        if (mToken.isNullOrEmpty()) {
            val tokenString: String = MMKVUtil.get(USER_TOKEN, "") as String
            if (tokenString.isNotEmpty()) {
                mToken = tokenString
            } else {
                // With no stored token, the saved user info's token field is used, which also
                // fills the user info cache.
                val userJsonString: String = MMKVUtil.get(USER_INFO_JSON, "") as String
                if (userJsonString.isNotEmpty()) {
                    mUserInfo = Gson().fromJson(userJsonString, object :
                        TypeToken<LoginResp>() {}.type) as LoginResp?
                    mToken = mUserInfo?.token
                }
            }
        }
        return mToken ?: ""
    }

    fun getUserId(): String {
        // With no user info this returns the text "null", not an empty string.
        val id = getUserInfo()?.id.toString()
        return id
    }

    fun saveUserInfo(userInfo: LoginResp) {
        mUserInfo = userInfo
        MMKVUtil.save(USER_INFO_JSON, Gson().toJson(userInfo))
    }

    fun getUserInfo(): LoginResp? {
        if (mUserInfo == null) {
            val userJsonString: String = MMKVUtil.get(USER_INFO_JSON, "") as String
            if (userJsonString.isNotEmpty()) {
                mUserInfo = Gson().fromJson(userJsonString, object :
                    TypeToken<LoginResp>() {}.type) as LoginResp?
            }
        }

        return mUserInfo
    }

    fun isLogin(): Boolean {
        return getUserToken().isNotEmpty()
    }

}
