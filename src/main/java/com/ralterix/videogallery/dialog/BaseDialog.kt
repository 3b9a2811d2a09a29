/*
 * A DialogFragment base that inflates layoutId without attaching it. Once the view exists, it
 * hands the view to onContentViewCreated for the subclass to set up.
 */
package com.ralterix.videogallery.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment showing [layoutId]; subclasses build its content in onContentViewCreated.
 */
abstract class BaseDialog(@LayoutRes private val layoutId: Int = 0) : DialogFragment() {

    /** Whether the dialog is on screen. */
    val isShow: Boolean get() = dialog?.isShowing == true
    val showing: Boolean get() = isShow

    abstract fun onContentViewCreated(view: View)

    /**
     * A layoutId of 0 yields no view; the fragment then does not call onViewCreated, so
     * onContentViewCreated never runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (layoutId == 0) null else inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onContentViewCreated(view)
    }
}
