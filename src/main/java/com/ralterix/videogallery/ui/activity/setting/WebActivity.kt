/*
 * Shows one page in a full-screen web view: onCreate builds the view and loads the Url passed in
 * the extra, leaving it blank when that extra is missing or not a Url; onDestroy destroys the
 * view.
 */
package com.ralterix.videogallery.ui.activity.setting

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.ralterix.videogallery.widget.FixedWebView

/**
 * Shows the [Url] page given under [DETAIL_REQUEST_KEY] (privacy policy, user agreement, contact).
 */
class WebActivity : AppCompatActivity() {
    companion object {
        const val DETAIL_REQUEST_KEY = "url"
    }

    private lateinit var webView: FixedWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = FixedWebView(this)
        // Keeps tapped links loading inside this view.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        (intent.getSerializableExtra(DETAIL_REQUEST_KEY) as? Url)?.let { webView.loadUrl(it.url) }
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
