/*
 * A dialog fragment that shows game rules in a WebView, built from the activity-scoped live game
 * view model and reloaded whenever that model's play flow emits a reset. refreshRule limits real
 * loads to one per five seconds and queues a single delayed retry for calls that come too early;
 * loadWebView then removes or keeps the hosted WebView and builds a new one from getRuleUrl. The
 * nested clients send http(s) links opened in popups to outside apps, pass the skin style to the
 * page through localStorage, and rebuild the WebView when its renderer dies. The two scaled
 * extensions turn design sizes into screen sizes for adaptLayout.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live.rule

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.viewbinding2.BaseBindingDialogFragment
import app.theme.AppConfig
import app.viewbinding.FragmentBindingProperty
import app.display.screenScale
import app.quest2.GameBetViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.databinding.FragmentLiveRuleBinding
import app.livegame2.LiveGameViewModel
import app.ui.util.appCoroutineContext
import app.ui.util.getStringOrNull
import app.ui.util.launchWhen
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class LiveRuleFragment : BaseBindingDialogFragment<FragmentLiveRuleBinding>() {
    override val binding: FragmentLiveRuleBinding by FragmentBindingProperty {
        BindingUtils.createBinding(this, FragmentLiveRuleBinding::class.java, null, false, BindingMode.INFLATE)
    }
    /**
     * Using requireActivity() as the owner means this fragment shares one LiveGameViewModel
     * instance with the host activity and anything else scoped to it.
     */
    private val liveGameViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity())[LiveGameViewModel::class.java]
    }
    /**
     * Wall-clock millis of the last real load; 0 lets the next refreshRule load at once, which the
     * renderer-crash path relies on.
     */
    private var lastLoadTime = 0L
    /**
     * At most one deferred retry exists, because a new one is only launched when this is null or
     * already completed.
     */
    private var loadJob: Job? = null
    override fun FragmentLiveRuleBinding.bindViews() {
        initListeners(this)
        adaptLayout(this)
    }

    private fun initListeners(binding: FragmentLiveRuleBinding) {
        binding.btnAction.setOnClickListener { onCloseClick(it) }
        binding.ivImage.setOnClickListener { onBackClick(it) }
        binding.root.setOnClickListener { onPlaceholderClick(it) }
        // Only Reset triggers a reload; Show events are ignored here.
        liveGameViewModel.playViewFlow.launchWhen(this) {
            when (it) {
                GameBetViewModel.PlayEvent.Reset -> {
                    refreshRule()
                }

                is GameBetViewModel.PlayEvent.Show -> {}
            }
        }
    }

    private fun adaptLayout(binding: FragmentLiveRuleBinding) {
        // All sizes are design units passed through scaled(); the content block is fixed at 373
        // units while the web container below is capped at 220 units of height.
        binding.layoutContent.setSize(height = 373.scaled<Int>())
        binding.layoutContent.setMargins(29.scaled(), 0, 29.scaled(), 0)
        binding.layoutContent.setPadding(0, 20.scaled(), 0, 20.scaled())
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16.scaled<Float>())
        // With a screen factor of 1.5, 0.5 becomes 0.75, which the Int branch raises to 1 so the
        // divider never collapses to 0 px.
        binding.viewDivider.setSize(height = 0.5.scaled<Int>())
        binding.viewDivider.setMargins(top = 16.scaled())
        (binding.flWvLayout.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxHeight = 220.scaled()
        (binding.flWvLayout.layoutParams as ConstraintLayout.LayoutParams).constrainedHeight = true
        binding.flWvLayout.setMargins(20.scaled(), 20.scaled(), 20.scaled(), 20.scaled())
        binding.btnAction.setSize(179.scaled<Int>(), 40.scaled<Int>())
        binding.btnAction.setMargins(0, 20.scaled(), 0, 0)
        binding.btnAction.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.scaled<Float>())
    }

    private fun onCloseClick(v: View) {
        liveGameViewModel.emitPlayShow(false)
    }

    /**
     * Same effect as onCloseClick, so the image acts as a second close control.
     */
    private fun onBackClick(v: View) {
        liveGameViewModel.emitPlayShow(false)
    }

    private fun onPlaceholderClick(v: View) {
        // Consumes clicks on the root view.
    }

    /**
     * Example: a load at t=0 and a call at t=1000 give 1000 < 5000, so a job waits 5000 ms and
     * calls again at about t=6000, where the gap passes and the page loads; calls made while that
     * job waits add nothing.
     */
    fun refreshRule() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastLoadTime < 5000L) {
            // 防止频繁请求，需要在 5 秒后才能重新加载
            if (loadJob == null || loadJob?.isCompleted == true) {
                // The wait runs on Default, then hops to Main before touching views; clearing
                // loadJob afterwards lets a later early call schedule again.
                loadJob = lifecycleScope.launch(Dispatchers.Default + appCoroutineContext()) {
                    delay(5000L)
                    withContext(Dispatchers.Main + appCoroutineContext()) {
                        refreshRule()
                        loadJob = null
                    }
                }
            }
            return
        }
        // The time is recorded before the coroutine runs, so a second call that arrives before the
        // load starts is already throttled.
        lastLoadTime = currentTime
        lifecycleScope.launch(Dispatchers.Main + appCoroutineContext()) {
            loadWebView(binding)
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "UseCompatLoadingForDrawables")
    private fun loadWebView(binding: FragmentLiveRuleBinding) {
        // WebViews are removed from the layout before destroy() is called on them, the order
        // WebView expects.
        if (binding.flWvLayout.childCount > 1) {
            val oldViews = (0 until binding.flWvLayout.childCount).map { binding.flWvLayout[it] }
            binding.flWvLayout.removeAllViews()
            oldViews.forEach { (it as? WebView)?.destroy() }
        } else if (binding.flWvLayout.childCount == 1) {
            val view = binding.flWvLayout[0] as? WebView
            if (view?.url == getRuleUrl()) {
                // 已加载 且 URL 相同，无需重新加载
                return
            }
            binding.flWvLayout.removeAllViews()
            view?.destroy()
        }
        // Falls back to the game name when the keyword lookup gives a blank or missing string.
        binding.tvTitle.text = binding.root.context.getStringOrNull(liveGameViewModel.keyword).orEmpty()
            .ifBlank { liveGameViewModel.game?.name }

        // Builds a color key from the skin style, e.g. style S gives "skinAccentSSelect".
        binding.tvTitle.setTextColor("skinAccent" + SystemSettingsManager.getSkinStyle() + "Select")
        val webView = WebView(binding.root.context).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            settings.javaScriptEnabled = true // 是否启用 JavaScript
            settings.domStorageEnabled = true
            webChromeClient = PopupChromeClient(this)
            // The client keeps the binding and the fragment so it can rebuild the page after a
            // renderer crash.
            webViewClient = PageWebViewClient(this, binding, this@LiveRuleFragment)
            setBackgroundResource(R.color.web_background)
            // A transparent background until load; onPageFinished later paints the page body
            // white.
            background.alpha = 0
            loadUrl(getRuleUrl())
        }
        // Added as the only child, so the next loadWebView takes its single-child branch.
        binding.flWvLayout.addView(webView)
    }

    private fun getRuleUrl(): String {
        val baseUrl = ApiUrl.staticResDomain()
        // Uses the second sub-play when there are more than one, else the first; size 3 gives
        // index 1, size 1 gives index 0, and an empty or null list gives "".
        val cateCode = liveGameViewModel.currentPlayView?.subPlays?.let { it.getOrNull(if (it.size > 1) 1 else 0) }?.playCateCode.orEmpty()
        // Typed Any so a missing game puts an empty string into the query.
        val gameId: Any = liveGameViewModel.game?.gameId ?: ""
        val xLang = AppConfigManager.xLang
        val time = System.currentTimeMillis()
        // The "vi" theme adds a /home path segment; the time parameter makes the URL different on
        // every call.
        return "${baseUrl}${if (AppConfig.countryTheme == "vi") "/home" else ""}/mobile.html#/game/rule?hideNotice=1&cateCode=${cateCode}&gameId=${gameId}&locale=${xLang}&time=$time"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The dialog window is given the application-panel window type.
            window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        }
    }

    companion object {
    }

    /**
     * Handles page requests for new windows by giving the engine a throwaway WebView whose client
     * sends http(s) links to outside apps.
     */
    class PopupChromeClient(private val hostView: WebView) : WebChromeClient() {
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?,
        ): Boolean {
            // When the message has no transport, no popup view is made, yet the message is still
            // sent and true returned.
            val windowTransport = resultMsg?.obj as? WebView.WebViewTransport
            if (windowTransport != null) {
                val popupWebView = WebView(hostView.context).apply {
                    webViewClient = ExternalLinkClient()
                }
                windowTransport.webView = popupWebView
            }
            resultMsg?.sendToTarget()
            return true
        }
    }

    class ExternalLinkClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            val targetUrl = request?.url?.toString().orEmpty()
            // Only http and https leave the app; other schemes return false and the popup WebView
            // loads them itself.
            if (targetUrl.startsWith("http://") || targetUrl.startsWith("https://")) {
                view?.context?.let { context ->
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl)).apply {
                        // NEW_TASK lets startActivity work even when the context is not an
                        // Activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(intent)
                }
                return true
            }
            return false
        }
    }

    class PageWebViewClient(
        private val hostView: WebView,
        private val binding: FragmentLiveRuleBinding,
        private val fragment: LiveRuleFragment,
    ) : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Runs on every page start and stores the lowercased skin style under V2_SKIN; this
            // needs the DOM storage enabled in loadWebView.
            view?.evaluateJavascript(
                "javascript:window.localStorage.setItem('V2_SKIN', '${SystemSettingsManager.getSkinStyle().lowercase()}');",
                null,
            )
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            view?.evaluateJavascript("(function() { document.body.style.background='white'; })();", null)
        }

        override fun onRenderProcessGone(
            view: WebView?,
            detail: RenderProcessGoneDetail?,
        ): Boolean {
            val crashedWeb = view
            val current = hostView
            // Acts only when its own WebView crashed: it drops that view, zeroes lastLoadTime so
            // refreshRule loads at once with an empty container, and returns true so the app keeps
            // running.
            if (crashedWeb == current) {
                current.stopLoading()
                binding.flWvLayout.removeView(current)
                fragment.lastLoadTime = 0L
                fragment.refreshRule()
                return true
            }
            return super.onRenderProcessGone(view, detail)
        }
    }
}

/** Scales a design size by the screen factor and converts it to [T]; whole types never round a value in (0, 1) down to 0. */
private inline fun <reified T : Number> Int.scaled(): T {
    // Example with factor 1.5: 29 gives 43.5, returned as 43.5 for Float and rounded to 44 for
    // Int; values in (0, 1) become 1, while 0 and negatives pass through, and other types throw.
    val value = this * screenScale()
    return when (T::class) {
        Float::class -> value as T
        Double::class -> value.toDouble() as T
        Int::class -> (if (value > 0F && value < 1F) 1F else value).roundToInt() as T
        Long::class -> (if (value > 0F && value < 1F) 1F else value).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

/** Scales a fractional design size by the screen factor and converts it to [T]. */
private inline fun <reified T : Number> Double.scaled(): T {
    // Same rules as the Int version; 0.5 with factor 3 gives 1.5, which rounds to 2 for Int.
    val value = screenScale() * this
    return when (T::class) {
        Float::class -> value.toFloat() as T
        Double::class -> value as T
        Int::class -> (if (value > 0.0 && value < 1.0) 1.0 else value).roundToInt() as T
        Long::class -> (if (value > 0.0 && value < 1.0) 1.0 else value).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}
