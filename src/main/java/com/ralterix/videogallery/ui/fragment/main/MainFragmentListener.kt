package com.ralterix.videogallery.ui.fragment.main

/**
 * Named by BaseFragment.checkActivity beside MainFragment; nothing in the app implements it.
 */
interface MainFragmentListener
