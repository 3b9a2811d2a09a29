package com.ralterix.videogallery.ui.activity.setting

import com.ralterix.videogallery.net.HotLive
import java.io.Serializable

/** The address of the app's web pages: the API server's (the setting HotLive reads). */
val baseWebUrl: String
    get() = HotLive.baseUrl().toString().trimEnd('/')

/** A page that [WebActivity] shows. */
open class Url(val url: String) : Serializable

/** The contact page. */
object Contact : Url("$baseWebUrl/app_store/contact")
