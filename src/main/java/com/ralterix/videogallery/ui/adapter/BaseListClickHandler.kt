/*
 * Click callback that, when a view is clicked, passes the bound item and its index in the
 * adapter's sourceItems to the adapter's itemClickListener; indexOf gives -1 for an item that is
 * absent, and `!!` throws if no listener is set.
 */
package com.ralterix.videogallery.ui.adapter

import android.view.View

/**
 * 列表条目通用点击处理器. 将点击委托给 [BaseListAdAdapter.itemClickListener],
 * 点击的对象 ([item]) 和它在源列表 (sourceItems) 中的位置一起回传.
 */
internal class BaseListClickHandler(
    private val adapter: BaseListAdAdapter<*>,
    private val item: Any,
) : (View) -> Unit {
    override fun invoke(v: View) {
        val listener = adapter.itemClickListener!!
        listener(item, adapter.sourceItems.indexOf(item))
    }
}
