package com.ralterix.videogallery.ui.activity.detail

/**
 * Results of collect requests on the detail screen. Modes 1 to 4 serve the like list (uncollect
 * done / failed, collect done / failed), 5 and 6 the movie itself (uncollect done, collect done).
 */
class DetailActivityCallback(
    private val activity: DetailActivity,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            1 -> activity.postStringMessage("取消收藏成功")
            2 -> activity.postStringMessage("取消收藏失败")
            3 -> activity.postStringMessage("收藏成功")
            4 -> activity.postStringMessage("收藏失败")
            5 -> {
                activity.isCollected = false
                activity.postStringMessage("取消收藏成功")
            }
            else -> {
                activity.isCollected = true
                activity.postStringMessage("收藏成功")
            }
        }
    }
}
