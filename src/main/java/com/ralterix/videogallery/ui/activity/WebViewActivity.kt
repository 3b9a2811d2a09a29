package com.ralterix.videogallery.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.ralterix.videogallery.widget.FixedWebView

/**
 * Shows the page at the "url" extra in a FixedWebView, with "title" as the screen title if given.
 */
class WebViewActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context, url: String, title: String?) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java).putExtra("url", url).putExtra("title", title)
            )
        }
    }

    lateinit var webView: FixedWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("title")?.let { setTitle(it) }
        webView = FixedWebView(this)
        webView.settings.javaScriptEnabled = true
        // Links open inside this screen, not in an outside browser.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
