package com.ralterix.videogallery.ui.fragment.choose

/** A ChannelFragment action without arguments; mode 7 (the retry dialog's 退出) closes the screen. */
class FragmentAction(private val fragment: ChannelFragment, private val mode: Int) : () -> Unit {
    override fun invoke() {
        if (mode == 7) fragment.requireActivity().finish()
    }
}
