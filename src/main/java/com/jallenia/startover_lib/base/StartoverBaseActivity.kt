package com.jallenia.startover_lib.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** A screen with the startover ads, bound to its own StartoverAdBridgeDelegate. */
abstract class StartoverBaseActivity(private val adBridge: StartoverAdBridgeDelegate = StartoverAdBridgeDelegate()) :
    AppCompatActivity(), StartoverAdBridgeInterface by adBridge {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindAdBridgeDelegate(this)
    }
}
