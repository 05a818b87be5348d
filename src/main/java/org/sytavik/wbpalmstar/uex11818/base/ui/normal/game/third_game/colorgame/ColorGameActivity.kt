/*
 * Hosts a web game in a WebView that is created in code and added to the layout's container.
 * onCreate applies an optional orientation, configures settings, the download listener and the
 * "android" JavaScript bridge, installs the clients, writes the session token cookie for the game
 * URL and then loads it. Navigation is filtered: URLs on the app host close the screen, non-http
 * schemes go to outside apps, and the rest load in the same WebView. A file chooser request keeps
 * its callback until onActivityResult answers it. Every finish first navigates to the game lobby,
 * and lifecycle events pause and resume the WebView.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.third_game.colorgame

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import app.viewbinding2.CreateMethod
import app.viewbinding.viewBinding
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.regex.Pattern
import app.gamerule.MiniGameLobbyDialog
import app.common.navigateWithDefaults
import org.sytavik.wbpalmstar.uex11818.base.data.manager.HostManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import app.ui.binding.ActivityColorGameBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import app.base.ui.RedEnpRainActivity

open class ColorGameActivity : RedEnpRainActivity() {

    /**
     * Inflated by the viewBinding delegate; its root becomes the content view in onCreate.
     */
    private val binding: ActivityColorGameBinding by viewBinding(CreateMethod.INFLATE)
    private var webView: WebView? = null
    /**
     * onShowFileChooser stores fileCallbackMulti; onActivityResult answers whichever callback is
     * set, checking the multi one first.
     */
    private var fileCallback: ValueCallback<Uri>? = null
    private var fileCallbackMulti: ValueCallback<Array<Uri>>? = null
    /**
     * An empty string when the extra is missing, which makes syncCookies return early.
     */
    private val gameUrl by lazy { intent.getStringExtra(KEY_URL) ?: "" }
    private val gameId by lazy { intent.getStringExtra(GAME_ID_EXTRA) ?: "" }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface", "JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // An extra of 0 means no orientation request, leaving the manifest or default orientation.
        intent.getIntExtra("request_orientation", 0)
            .takeIf { it != 0 }
            ?.apply { requestedOrientation = this }

        // setupWebView must run first, since the later steps reach webView through ?. and would
        // silently do nothing while it is null.
        setupWebView()
        setupWebSettings()
        setupWebViewClients()

        // 初始化时同步cookie
        syncCookies()
        webView?.loadUrl(gameUrl)
    }

    private fun setupWebView() {
        webView = WebView(applicationContext).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        binding.webContainer.addView(webView)
    }

    private fun setupWebSettings() {
        webView?.settings?.apply {
            javaScriptEnabled = true
            blockNetworkImage = false // 显示图片
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptCanOpenWindowsAutomatically = true
            defaultTextEncodingName = "utf-8"
            cacheMode = WebSettings.LOAD_NO_CACHE
            databaseEnabled = false
            allowFileAccessFromFileURLs = false
            allowFileAccess = true
            allowUniversalAccessFromFileURLs = false
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        webView?.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            handleDownload(url, userAgent, contentDisposition, mimetype, contentLength)
        }

        // Software rendering is used until onPageFinished switches the layer to hardware.
        webView?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // Exposes JsInterface to page scripts as window.android.
        webView?.addJavascriptInterface(JsInterface(), "android")
    }

    /**
     * Open so a subclass can install its own clients.
     */
    open fun setupWebViewClients() {
        webView?.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams,
            ): Boolean {
                // Returning true tells WebView the app will deliver a result, so the callback must
                // be answered later, which onActivityResult does, with null on cancel.
                fileCallbackMulti = filePathCallback
                openImageChooser()
                return true
            }
        }

        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // 页面加载完成后的处理
                webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError,
            ) {
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // 显示 SSL 证书错误的自定义提示
                val builder = AlertDialog.Builder(this@ColorGameActivity)
                val message = "SSL Certificate error." // 默认错误信息
                // Known primary errors get a specific sentence; any other code uses the generic
                // message.
                val errorCodeMessage = when (error.primaryError) {
                    SslError.SSL_UNTRUSTED -> "The certificate authority is not trusted."
                    SslError.SSL_EXPIRED -> "The certificate has expired."
                    SslError.SSL_IDMISMATCH -> "The certificate Hostname mismatch."
                    SslError.SSL_NOTYETVALID -> "The certificate is not yet valid."
                    else -> message
                }
                val finalMessage = "$errorCodeMessage Do you want to continue anyway?"

                builder.setTitle("SSL Certificate Error")
                builder.setMessage(finalMessage)
                builder.setPositiveButton("continue") { _, _ ->
                    // 继续加载页面
                    handler.proceed()
                }
                builder.setNegativeButton("cancel") { _, _ ->
                    // 取消加载
                    handler.cancel()
                }
                val dialog = builder.create()
                dialog.show()
            }

            @SuppressLint("WrongConstant")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // 获取当前主机 URL 并替换协议为 https
                val currentURL = HostManager.loadHostUrl().replace("^http:".toRegex(), "https:")
                // 将 url 协议也替换为 https
                val correctedUrl = url.replace("^http:".toRegex(), "https:")

                if (Pattern.matches("^$currentURL.*", correctedUrl)) {
                    finish()
                    return true
                } else {
                    // Schemes other than http/https go to an ACTION_VIEW intent; a failure to
                    // start it is only logged, and true is returned either way so WebView does not
                    // try to load the URL.
                    if (!url.startsWith("http")) {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return true
                    } else {
                        val backForwardList = view.copyBackForwardList()
                        // Looks the url up in the history; the page is loaded either way
                        for (i in 0 until backForwardList.size) {
                            if (backForwardList.getItemAtIndex(i) != null && backForwardList.getItemAtIndex(i).originalUrl != null) {
                                if (backForwardList.getItemAtIndex(i).originalUrl.contains(url) && i > 0 &&
                                    backForwardList.getItemAtIndex(backForwardList.currentIndex - 1) != null &&
                                    backForwardList.getItemAtIndex(backForwardList.currentIndex - 1).originalUrl != null
                                ) {
                                    break
                                }
                            }
                        }
                        // The page is loaded explicitly and true returned, so WebView does not
                        // handle the URL a second time.
                        view.loadUrl(url)
                        return true
                    }
                }
            }
        }
    }

    inner class JsInterface {
        @JavascriptInterface
        fun onBackMiniGameLobby() = runOnUiThread {
            val fm = supportFragmentManager
            val tag = MiniGameLobbyDialog::class.java.simpleName
            val fragment = fm.findFragmentByTag(tag)
            if (fragment != null && fragment.isVisible) {
                fragment as MiniGameLobbyDialog
            } else {
                MiniGameLobbyDialog().apply {
                    arguments = null
                }.show(fm, tag)
            }
        }

        @JavascriptInterface
        fun onBackLobby() {
            // Goes through the overridden finish, so the app also navigates to the game lobby.
            finish()
        }
    }

    private fun openImageChooser() {
        Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }.also {
            val chooserIntent = Intent.createChooser(it, "Image Chooser")
            // The result comes back to onActivityResult under FILE_CHOOSER_RESULT_CODE.
            startActivityForResult(chooserIntent, FILE_CHOOSER_RESULT_CODE)
        }
    }

    private fun handleDownload(url: String, userAgent: String, contentDisposition: String, mimetype: String, contentLength: Long) {
        // Hands the download URL to whatever app handles ACTION_VIEW; if none is found, the
        // exception is logged and nothing else happens.
        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun syncCookies() {
        try {
            if (gameUrl == "") return
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)

            // Session cookies are cleared before the fresh token is written.
            cookieManager.removeSessionCookie()

            // A null token becomes an empty value; the token is form-URL-encoded, e.g. "a b"
            // becomes "a+b".
            val cookie = "x-session-token=" + URLEncoder.encode(UserDataManager.getLoginData().token ?: "", "utf-8")
            cookieManager.setCookie(gameUrl, cookie)
            // Flushed so the cookie is stored before onCreate calls loadUrl.
            cookieManager.flush()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    override fun finish() {
        // Runs before super.finish on every exit path: back, a host URL, or either JS call.
        navigateWithDefaults(NavPage.Others.GameLobby)
        super.finish()
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("WrongConstant")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            val ok = resultCode == Activity.RESULT_OK
            if (fileCallbackMulti != null) {
                // A multi-select returns clipData, e.g. three picks give three URIs; a single pick
                // gives dataString; a cancel or empty result sends null, which still ends the
                // pending chooser request.
                val clipData = if (ok) data?.clipData else null
                val dataStr = if (ok) data?.dataString else null
                val results = if (clipData != null) {
                    Array(clipData.itemCount) { i ->
                        clipData.getItemAt(i).uri
                    }
                } else if (!dataStr.isNullOrEmpty()) {
                    arrayOf(dataStr.toUri())
                } else null
                fileCallbackMulti?.onReceiveValue(results)
            } else if (fileCallback != null) {
                fileCallback?.onReceiveValue(if (ok) data?.data else null)
            }
            // Both callbacks are cleared so a later result cannot reach a stale request.
            fileCallbackMulti = null
            fileCallback = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.destroy()
    }

    override fun onPause() {
        super.onPause()
        // pauseTimers pauses JavaScript timers for every WebView in the process, not just this
        // one, and resumeTimers in onResume restarts them.
        webView?.pauseTimers()
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.resumeTimers()
        webView?.onResume()
    }

    companion object {
        private const val FILE_CHOOSER_RESULT_CODE = 1
        private const val GAME_ID_EXTRA = "game-id"
        private const val KEY_URL = "key-url"
    }
}
