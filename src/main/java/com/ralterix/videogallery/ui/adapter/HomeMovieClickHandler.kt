/*
 * Click callback that posts a ChooseEvent carrying the bound bean's id on the default EventBus, so
 * whichever subscriber is registered there handles the choice.
 */
package com.ralterix.videogallery.ui.adapter

import android.view.View
import com.ralterix.videogallery.event.ChooseEvent
import com.ralterix.videogallery.net.bean.HomeMovieBean
import org.greenrobot.eventbus.EventBus

/**
 * 首页条目点击 → 通过 EventBus 发送对应的 [ChooseEvent].
 */
internal class HomeMovieClickHandler(private val bean: HomeMovieBean) : (View) -> Unit {
    override fun invoke(view: View) {
        EventBus.getDefault().post(ChooseEvent(bean.id))
    }
}
