/*
 * Pairs a mutable CollectBean list with total, an Int kept apart from the list's size.
 */
package com.ralterix.videogallery.net.bean

data class CollectResp(
    val list: ArrayList<CollectBean>,
    val total: Int
)
