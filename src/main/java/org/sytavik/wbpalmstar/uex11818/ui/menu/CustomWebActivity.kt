/*
 * Shows a web page in a WebView in one of two modes, chosen by the WebType passed in the launching
 * intent. onCreate reads the intent extras, setupViewForWebType picks the start URL and the header
 * widgets for that mode, and setupWebView configures the WebView and its clients and then loads
 * currentUrl, so currentUrl must be set before setupWebView runs. In GAME_RULE mode a game
 * drop-down list and a side drawer are also wired up; picking another game updates the shared
 * gameId field and reloads a rules URL that buildRuleUrl builds from it. Link clicks are routed in
 * shouldOverrideUrlLoading: they stay in the WebView, close the screen when they point at the
 * host, or go to another app.
 */
package org.sytavik.wbpalmstar.uex11818.ui.menu

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebBackForwardList
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.lifecycleScope

import app.bet.GameCategories
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.common.DimenUtils
import app.common.ViewUtils
import app.ui.util.defaultCommit
import app.home2.HomeFragment
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.theme.AppConfig
import app.viewbinding.ActivityBindingProperty

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import java.util.regex.Pattern

import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.HostManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view.GameListView
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.BaseCustomWebActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.game_drop_list.GameVietnamRecordDropListFragment
import org.sytavik.wbpalmstar.uex11818.databinding.ActivityCustomWebBinding

/**
 * 自定义WebView页面
 * 用于显示游戏规则等特殊需求的WebView页面
 */
class CustomWebActivity : BaseCustomWebActivity() {
    
    /**
     * Mode read from the intent in onCreate; it stays NORMAL until then.
     */
    private var webType: WebType = WebType.NORMAL
    private var toolbarTitle: String = ""
    /**
     * URL that setupWebView loads first; setupViewForWebType fills it in.
     */
    private var currentUrl = ""

    /**
     * Builds the view binding by inflating ActivityCustomWebBinding; every read of binding goes
     * through this delegate, the first one in onCreate's setContentView.
     */
    private val bindingDelegate = ActivityBindingProperty { _: CustomWebActivity ->
        BindingUtils.createActivityBinding(
            this,
            ActivityCustomWebBinding::class.java,
            BindingMode.INFLATE
        )
    }
    private val binding: ActivityCustomWebBinding by bindingDelegate

    /**
     * Game whose rules are shown: it starts as the id of the last game code, or 0 when no data is
     * found for that code, and is replaced when a game is picked in the drop list.
     */
    private var gameId: Long? = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())?.gameId ?: 0

    /**
     * Puts the current game's name in the header and links the header to the drop-list fragment:
     * tapping either side toggles the list, and a game change updates gameId and reloads the rules
     * page.
     */
    private fun setupGameList(binding: ActivityCustomWebBinding) {
        val view_game_list = binding.gameListView
        val currentGame = GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))
        view_game_list.setGameName(currentGame?.name)
        view_game_list.setArrowImage(DrawableRes.arrowImage)
        view_game_list.setInteractionListener(object : GameListView.InteractionListener {
            override fun onGameSelected() {
                toggleGameListVisibility(binding)
            }
        })

        // A plain as cast, so this throws if the container holds no fragment or a fragment of
        // another type.
        val result_issue_drop_list = supportFragmentManager.findFragmentById(binding.fragmentGameList.id) as GameVietnamRecordDropListFragment
        result_issue_drop_list.setListener(object : GameVietnamRecordDropListFragment.OnGameSelectListener {
            override fun onGameChanged(gameId: Int, gameName: String?) {
                this@CustomWebActivity.gameId = gameId.toLong()
                // 重新加载WebView
                binding.webView.clearCache(true)
                // With the history cleared, back navigation can't return to the previous game's
                // rules page.
                binding.webView.clearHistory()
                // buildRuleUrl reads the gameId assigned above, so that assignment must stay
                // before this call.
                binding.webView.loadUrl(buildRuleUrl())
            }

            override fun onBackRequested() {
                toggleGameListVisibility(binding)
            }

            override fun onTitleChanged(gameName: String) {
                view_game_list.setGameName(gameName)
            }
        })
    }

    /**
     * Puts a HomeFragment into the drawer's bottom container. An instance already registered under
     * the tag is attached again, and only when none exists is a new one added, so a recreated
     * screen reuses the old fragment.
     */
    private fun setupRecordFragment(binding: ActivityCustomWebBinding) {
        val layoutId = binding.fragmentBottom.id
        // The class's simple name is the tag, so the lookup below and the add must use this same
        // string.
        val recordListBetFragment = HomeFragment::class.java.simpleName
        val fragmentManager = supportFragmentManager
        var fragment = fragmentManager.findFragmentByTag(recordListBetFragment) as? HomeFragment
        if (fragment != null) {
            fragment?.let {
                defaultCommit(
                    fragmentManager = fragmentManager,
                    target = it,
                    tag = recordListBetFragment,
                    false,
                    null
                ) {
                    attach(it)
                }
            }
        } else {
            fragment = HomeFragment.FACTORY.create()
            defaultCommit(
                fragmentManager = fragmentManager,
                target = fragment,
                tag = recordListBetFragment,
                false,
                null
            ) {
                add(
                    layoutId,
                    fragment,
                    recordListBetFragment
                )
            }
        }

        // A click reported by the fragment closes the drawer.
        fragment.bindClickListener(View.OnClickListener {
            binding.drawerContainer.close()
        })
        binding.navigationView.layoutParams.width = DimenUtils.getScaledHeight()
    }

    /**
     * Picks the start URL and the header widgets for the mode. The banner and logo click handlers
     * below are set in both modes.
     */
    private fun setupViewForWebType(binding: ActivityCustomWebBinding) {
        when (webType) {
            WebType.NORMAL -> {
                val url = intent.getStringExtra("extra_url")
                // NORMAL uses extra_url when it is present and otherwise falls back to the rules
                // URL for the current gameId.
                currentUrl = url ?: buildRuleUrl()
                binding.gameListView.visibility = View.GONE
                binding.ivLogo.visibility = View.GONE
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTitle.text = toolbarTitle
            }
            WebType.GAME_RULE -> {
                currentUrl = buildRuleUrl()
                binding.gameListView.visibility = View.VISIBLE
                binding.ivLogo.visibility = View.VISIBLE
                binding.tvTitle.visibility = View.GONE
                setupGameList(binding)
                // Only GAME_RULE wires the game list and the drawer fragment.
                setupRecordFragment(binding)
            }
        }
        binding.ivBanner.setOnClickListener {
            onBackPressed()
        }

        // The logo toggles the drawer; before opening it, a GameMenuRefreshEvent is posted on the
        // default EventBus so subscribers receive it before the drawer shows.
        binding.ivLogo.setOnClickListener {
            ViewUtils.disableBriefly(it)
            val drawerContainer = binding.drawerContainer
            if (drawerContainer.isDrawerOpen(binding.navigationView)) {
                drawerContainer.close()
            } else {
                EventBus.getDefault().post(GameMenuRefreshEvent())
                drawerContainer.openDrawer(binding.navigationView)
            }
        }
    }

    override fun finish() {
        super.finish()
        // destroy runs after super.finish(), so any path that finishes the activity releases the
        // WebView; no other method here destroys it.
        binding.webView.destroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // An unchecked cast: a missing extra (null) or one of another type throws here, so callers
        // must pass a WebType under extra_web_type.
        webType = intent.getSerializableExtra("extra_web_type") as WebType
        toolbarTitle = intent.getStringExtra("extra_toolbar_title") ?: ""
        // Order matters: setupViewForWebType sets currentUrl, which setupWebView then loads.
        setupViewForWebType(binding)
        setupWebView()

    }

    private fun setupWebView() {
        val webSettings = binding.webView.settings
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        webSettings.javaScriptEnabled = true
        webSettings.blockNetworkImage = false
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // 设置编码
        webSettings.defaultTextEncodingName = "utf-8"
        // 设置缓存模式 (LOAD_NO_CACHE 不使用缓存，只从网络获取数据)
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.databaseEnabled = false
        // 允许混合内容（https和http混合）
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // With multiple windows supported, pages that open a new window reach onCreateWindow
        // below.
        webSettings.setSupportMultipleWindows(true)
        // Each window a page requests gets a new WebView that is never added to the layout. Its
        // client only sends http and https links to an external ACTION_VIEW app, and any other
        // scheme returns false so that WebView handles it itself.
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView?, isDialog: Boolean,
                isUserGesture: Boolean, resultMsg: Message?
            ): Boolean {
                val transport = resultMsg?.obj as? WebView.WebViewTransport
                transport?.let {
                    val newWebView = android.webkit.WebView(binding.webView.context)
                    newWebView.webViewClient = object : android.webkit.WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: android.webkit.WebView?,
                            request: android.webkit.WebResourceRequest?
                        ): Boolean {
                            val url = request?.url?.toString()
                            if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                                view?.context?.let { ctx ->
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    }
                                    ctx.startActivity(intent)
                                }
                                return true
                            }
                            return false
                        }
                    }
                    it.webView = newWebView
                }
                // Sending the message hands the transport back to the WebView, which then loads
                // the new window into newWebView; returning true reports that a window was
                // created.
                resultMsg?.sendToTarget()
                return true
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            // Switches to a hardware layer once a page finishes, pairing with the software layer
            // set before the first load in setupWebView.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // 页面加载完成后切换到硬件加速
                binding.webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null)
            }

            // Every SSL error cancels the load, so a page with a certificate problem does not
            // display.
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // 取消加载
                handler.cancel()
            }

            override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
                // A null request makes url the text "null", which in NORMAL mode reaches the
                // external-intent branch.
                val url = request?.url.toString()
                val hostUrl = HostManager.loadHostUrl().replaceFirst("^http:".toRegex(), "https:")
                val httpsUrl = url.replaceFirst("^http:".toRegex(), "https:")
                // GAME_RULE keeps every navigation in this WebView, whatever its host or scheme.
                if (webType == WebType.GAME_RULE) {
                    webView?.loadUrl(url)
                } else
                if (Pattern.matches("^$hostUrl.*", httpsUrl)) {
                    // A link back to the app's host goes back from this screen instead of loading.
                    onBackPressed()
                } else if (url.startsWith("http")) {
                    // 在历史记录中查找该地址
                    val backForwardList: WebBackForwardList? = webView?.copyBackForwardList()
                    for (i in 0 until (backForwardList?.size ?: 0)) {
                        if (backForwardList?.getItemAtIndex(i) != null && backForwardList.getItemAtIndex(i).originalUrl != null) {
                            val itemUrl = backForwardList.getItemAtIndex(i).originalUrl
                            if (itemUrl.contains(url) && i > 0 &&
                                backForwardList.getItemAtIndex(backForwardList.currentIndex - 1) != null &&
                                backForwardList.getItemAtIndex(backForwardList.currentIndex - 1).originalUrl != null
                            ) {
                                break
                            }
                        }
                    }
                    webView?.loadUrl(url)
                } else {
                    // Other schemes go to another app; when no app can handle one, startActivity
                    // throws and the exception is only printed.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        }
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return true
            }


            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }
        }
        // 加载URL前使用软件渲染，加载完成后切换到硬件加速
        binding.webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null)
        binding.webView.loadUrl(this.currentUrl)
    }

    /**
     * Two URL shapes. For Chinese games the id appears in both the query and the fragment, plus
     * time set to the current milliseconds, so each built URL differs. For other games a /home
     * prefix is added under the vi country theme. Example: gameId 5 with theme vi gives
     * <domain>/home/mobile.html?gameId=5&locale=<lang>#/game/rule?gameId=5.
     */
    private fun buildRuleUrl(): String = if (GameCategories.isChineseGameId(gameId)) {
        "${ApiUrl.staticResDomain()}/mobile.html?gameId=${gameId}#/game/rule?&gameId=${gameId}&locale=${AppConfigManager.getXLang()}&time=${System.currentTimeMillis()}"
    } else {
        "${ApiUrl.staticResDomain()}${if (AppConfig.getCountryTheme() == "vi") "/home" else ""}/mobile.html?gameId=$gameId&locale=${AppConfigManager.getXLang()}#/game/rule?gameId=$gameId"
    }


    /**
     * Shows or hides the drop-list container and flips the header arrow. Hiding calls expandArrow
     * and showing calls collapseArrow. Each time the list is shown, selectInitialPositions is
     * launched on the fragment's lifecycleScope on Main, so it runs after this method returns and
     * is cancelled if the fragment is destroyed first.
     */
    private fun toggleGameListVisibility(binding: ActivityCustomWebBinding) {
        if (binding.fragmentGameList.visibility == View.VISIBLE) {
            // 隐藏 GameVietnamRecordDropListFragment
            binding.fragmentGameList.visibility = View.GONE
            binding.gameListView.expandArrow()
        } else {
            // 显示 GameVietnamRecordDropListFragment
            binding.fragmentGameList.visibility = View.VISIBLE
            // 每次显示都调用 selectInitialPositions
            val fragment = supportFragmentManager.findFragmentById(binding.fragmentGameList.id)
            (fragment as? GameVietnamRecordDropListFragment)?.let { dropListFrag ->
                dropListFrag.lifecycleScope.launch(Dispatchers.Main) {
                    dropListFrag.selectInitialPositions()
                }
            }
            binding.gameListView.collapseArrow()
        }
    }
}
