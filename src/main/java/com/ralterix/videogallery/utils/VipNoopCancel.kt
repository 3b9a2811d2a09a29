/*
 * A cancel handler that ignores the function it receives and never calls it.
 */
package com.ralterix.videogallery.utils

internal object VipNoopCancel : (() -> Unit) -> Unit {
    override fun invoke(it: () -> Unit) {}
}
