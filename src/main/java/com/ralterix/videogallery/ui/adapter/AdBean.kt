package com.ralterix.videogallery.ui.adapter

/**
 * An ad slot between list items. adShown is set once the slot has been bound while its list was
 * visible.
 */
class AdBean(var adShown: Boolean = false)
