/*
 * Wraps a list of HomeBannerBean entries; the list itself stays mutable.
 */
package com.ralterix.videogallery.net.bean

import java.util.ArrayList

data class HomeBannerResp(
    val list: ArrayList<HomeBannerBean>
)
