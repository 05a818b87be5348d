/*
 * Shows a captcha inside a dialog by loading a bundled HTML page into a WebView, with the given
 * url as the page's query string, and then talking to that page through a JavaScript bridge. When
 * the page reports that it has loaded, the dialog calls the page's create_captcha with the chosen
 * language. The page then reports success, failure or close, and each of these dismisses the
 * dialog. Success and failure also tell the listener, which should be set through setListener
 * before the page reports back.
 */
package app.captcha

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.ui.util.fromJsonString
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.captcha.CaptchaEntity
import org.sytavik.wbpalmstar.uex11818.common.extension.JSONObjectAdapter

/**
 * lang is "zh" for Chinese, which is sent to the page as "zh-CN"; any other value is passed
 * through as it is.
 */
class CaptchaDialog(
    private val url: String?,
    val lang: String,
) : DialogFragment() {

    private var webView: WebView? = null
    /**
     * Lazy, so the Moshi instance is built only when the first success payload needs parsing.
     */
    private val moshi by lazy { createMoshi() }

    /**
     * If no listener is set, the page callbacks still log and dismiss the dialog, and nobody is
     * told the result.
     */
    private var listener: CaptchaListener? = null

    fun setListener(listener: CaptchaListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView =
            inflater.inflate(LayoutIds.dialog_captcha, container)
        // webView stays null if the layout has no web_view; the safe calls in setupWebView then
        // make setup do nothing.
        webView = rootView.findViewById(ViewIds.web_view)
        return rootView
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so webView has already been looked up by the time it is
        // configured.
        setupWebView()

    }

    private fun setupWebView() {
        webView?.settings?.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = true
            allowContentAccess = true
        }
        // "jsBridge" is the name the page script uses to call the JsBridge methods marked
        // @JavascriptInterface.
        webView?.addJavascriptInterface(JsBridge(), "jsBridge")
        webView?.loadUrl("file:///android_asset/JStoOC.html?${url}")
    }

    private fun createMoshi(): Moshi {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .add(JSONObjectAdapter())
            .build()
    }

    interface CaptchaListener {
        fun onSuccess(captchaData: CaptchaEntity?)
        fun onFailed()
    }

    inner class JsBridge {
        @JavascriptInterface
        fun onLoadReady() {
            Log.d("Captcha", "onLoadReady: $lang")
            // Bridge methods run on a WebView background thread, and WebView calls must happen on
            // the UI thread, so the call is posted there; if activity is null, the captcha is
            // never created.
            activity?.runOnUiThread { createCaptcha(this@CaptchaDialog) }
        }

        @JavascriptInterface
        fun onSuccessCallback(data: String) {
            // An empty payload is ignored: the listener is not called and the dialog stays open.
            if (data.isNotEmpty()) {
                Log.d("Captcha", "onSuccess: $data")
                // If parsing gives null, a default CaptchaEntity is used instead, so onSuccess
                // receives a non-null entity.
                val captchaEntity = data.fromJsonString(moshi, CaptchaEntity::class.java) ?: CaptchaEntity()
                listener?.onSuccess(captchaEntity)
                dismiss()
            }
        }

        @JavascriptInterface
        fun onCloseCallback() {
            Log.d("Captcha", "onClose")
            dismiss()
        }

        @JavascriptInterface
        fun onFailedCallback(data: String) {
            // Only a non-empty payload counts as a failure, and the payload is logged but not
            // passed on to the listener.
            if (data.isNotEmpty()) {
                Log.d("Captcha", "onFailed: $data")
                listener?.onFailed()
                dismiss()
            }
        }

        private fun createCaptcha(captcha: CaptchaDialog) {
            // The value is placed inside a double-quoted JavaScript string, so "zh" becomes
            // create_captcha("zh-CN") and "en" becomes create_captcha("en").
            val language = if (captcha.lang == "zh") "zh-CN" else captcha.lang
            webView?.loadUrl("javascript:create_captcha(\"$language\")")
        }
    }
}
