package com.ralterix.videogallery.ui.adapter

import android.view.View
import com.ralterix.videogallery.net.bean.HotMovieBean
import com.ralterix.videogallery.ui.activity.MainActivity

/**
 * "更多" on a hot group switches to the choose tab, as "更多" on the home tab does.
 */
class HotMovieMoreClick(private val item: HotMovieBean) : (View) -> Unit {
    override fun invoke(view: View) {
        (view.context as? MainActivity)?.selectChooseFragment(-1)
    }
}
