/*
 * Shows a dialog that loads one URL in a WebView and reports page start and finish through an
 * optional listener. The constructor inflates the layout, clears the window background, allows
 * dismissal by outside touch and sets the content. onCreate then installs the web client and close
 * button, so loading begins only once the dialog is created.
 */
package app.commission

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatDialog
import app.ui.binding.WebPageBinding2

/**
 * 以 WebView 載入指定網址的彈窗
 */
class CommissionInfoDialog(context: Context, private val url: String?) :
    AppCompatDialog(context) {

    /**
     * Both callbacks run before the base WebViewClient handlers.
     */
    interface PageListener {
        fun onPageStarted()
        fun onPageFinished()
    }

    private val binding = WebPageBinding2.inflate(layoutInflater)
    /**
     * Read at each page event, so a listener set after loading starts still gets the later
     * callbacks.
     */
    var listener: PageListener? = null
    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)
    }

    private fun setupWebView() {
        Log.d("CommissionInfoDialog", ("載入網頁：$url"))
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                listener?.onPageStarted()
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                listener?.onPageFinished()
                super.onPageFinished(view, url)
            }
        }
        // A null url leaves the WebView empty, though the client is still installed.
        url?.let {
            binding.webView.loadUrl(it)
        }
    }

    private fun setupCloseButton() {
        // Closing only dismisses the dialog.
        binding.backIcon.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupWebView()
        setupCloseButton()
    }

    companion object
}
