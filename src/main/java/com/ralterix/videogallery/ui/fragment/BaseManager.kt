package com.ralterix.videogallery.ui.fragment

import com.ralterix.videogallery.net.bean.BannerResp
import com.ralterix.videogallery.net.io

/** The home page's banner list, for the happy flavour's HomeFragment. */
object BaseManager {
    suspend fun getBanner(): BannerResp = io.getBanner().let { requireNotNull(it.data) { it.msg } }
}
