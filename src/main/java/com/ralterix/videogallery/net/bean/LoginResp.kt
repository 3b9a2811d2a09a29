/*
 * Immutable login result whose properties are all non-null and cannot change once the object is
 * built.
 */
package com.ralterix.videogallery.net.bean

data class LoginResp(
    val expire_time: String,
    val head_img_url: String,
    val id: Int,
    val invite_code: String,
    val is_bind_wechat: Boolean,
    val is_vip: Boolean,
    val login_type: Int,
    val mobile: String,
    val nickname: String,
    val score_count: Int,
    val token: String,
    val usable_count: Int,
    val openid: String,
)
