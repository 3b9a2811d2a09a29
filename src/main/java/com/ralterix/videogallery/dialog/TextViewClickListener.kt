package com.ralterix.videogallery.dialog

/** Told which piece of a TextView123 text was tapped. */
interface TextViewClickListener {
    fun click(index: Int)
}
