package com.ralterix.videogallery.dialog

/** Told which piece of a ClickableTextPieces text was tapped. */
interface TextViewClickListener {
    fun click(index: Int)
}
