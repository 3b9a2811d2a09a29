/*
 * Handles a two-argument callback for the channel screen, with behaviour fixed by the mode given
 * at construction. Mode 0 opens the detail page for a movie. Every other mode takes a label and a
 * value for one of four filter slots. It marks that slot's text and indicator selected, shows the
 * label, stores the value on the fragment, clears isLoading and calls refreshList.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.bean.MovieBean
import com.ralterix.videogallery.ui.activity.detail.DetailActivity

class ChannelFilterAction(private val fragment: ChannelFragment, private val mode: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            // p1 must be a MovieBean, and its id is passed on as a string.
            0 -> DetailActivity.launchOptions.launch(fragment.requireActivity(), (p1 as MovieBean).id.toString())
            1 -> {
                fragment.requireBinding().tvFilter1.setSelected(true)
                fragment.binding.filter1Indicator.setSelected(true)
                fragment.binding.tvFilter1.setText(p1 as String)
                // p2 becomes the slot-1 filter value; if either argument is null or not a String,
                // the cast throws.
                fragment.filter1Value = p2 as String
                fragment.isLoading = false
                fragment.refreshList()
                // Only slot 1 also posts a ChannelScrollRunnable with argument 4, which runs 500
                // ms later.
                fragment.binding.filterLayout.postDelayed(ChannelScrollRunnable(fragment, 4), 500L)
            }
            2 -> {
                fragment.requireBinding().tvFilter2.setSelected(true)
                fragment.binding.filter2Indicator.setSelected(true)
                fragment.binding.tvFilter2.setText(p1 as String)
                fragment.filter2Value = p2 as String
                fragment.isLoading = false
                fragment.refreshList()
            }
            3 -> {
                fragment.requireBinding().tvFilter3.setSelected(true)
                fragment.binding.filter3Indicator.setSelected(true)
                fragment.binding.tvFilter3.setText(p1 as String)
                fragment.filter3Value = p2 as String
                fragment.isLoading = false
                fragment.refreshList()
            }
            else -> {
                // Any mode outside 0 to 3, for example 4 or -1, lands here and updates slot 4.
                fragment.requireBinding().tvFilter4.setSelected(true)
                fragment.binding.filter4Indicator.setSelected(true)
                fragment.binding.tvFilter4.setText(p1 as String)
                fragment.filter4Value = p2 as String
                fragment.isLoading = false
                fragment.refreshList()
            }
        }
    }
}
