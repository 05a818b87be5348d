package org.sytavik.wbpalmstar.uex11818.base.ui.common.page

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import app.base.ui.BaseActivity

/**
 * The plain web page NavUtils opens (user agreement, maintenance page, pay pages): the page of the
 * "key-url" extra under a title bar showing "key-title"; tapping the title or back leaves the page
 * (back first steps back through the page's own history). Views are built in code.
 */
class WebActivity : BaseActivity() {

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titleView = TextView(this).apply {
            // The back mark tells that a tap leaves, and keeps the bar readable when no title came.
            text = "‹ " + intent.getStringExtra("key-title").orEmpty()
            gravity = Gravity.CENTER
            textSize = 17f
            setPadding(0, 24, 0, 24)
            setOnClickListener { finish() }
        }
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(webView)
        })
        intent.getStringExtra("key-url")?.let { webView.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
