/*
 * Opens the detail page from a list item, passing only its id as text.
 */
package com.ralterix.videogallery.ui.adapter

import android.content.Context
import com.ralterix.videogallery.ui.activity.detail.DetailActivity

/** Opens a movie's detail page. */
object MovieDetailUtil {
    fun goto(context: Context, item: MovieItemBean) = DetailActivity.start(context, item.id.toString())
}
