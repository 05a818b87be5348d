/*
 * Hosts a game page in a WebView, with login, register and deposit entry points and a floating
 * menu on top of it. It reads the URL and game identifiers from the launching Intent, writes the
 * session token as a cookie for that URL, and loads the page. Logged-out users see a top bar with
 * login, register and close. Logged-in users see a draggable floating menu with deposit and back.
 * The token seen on entry is kept in lastToken. onResume compares it with the current token, and a
 * changed, non-empty token calls gameViewModel.openZenvoDex. The loginFlow result then either
 * starts the game through GameLauncher or shows an error dialog. The floating menu's state lives
 * in isMenuOpen, isMenuCollapsed, menuState and pendingJob, and its animations cooperate so the
 * menu half-hides at a screen edge after an idle spell.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.third_game

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.animation.doOnEnd
import androidx.core.net.toUri
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import app.base.ui.BaseActivity

import com.bumptech.glide.Glide

import app.viewbinding.viewBinding
import app.viewbinding.viewModel

import app.ui2.RichDialog

import app.display.screenDensity

import app.ui.util.IoDispatcher
import app.ui.util.launchWhen
import app.ui.util.setHeight
import app.ui.util.setMargins
import app.ui.util.setSize

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch


import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.regex.Pattern

import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.MessageManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexLoginOutput
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityZenvoDexBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import app.quest2.ZenvoDexViewModel as GameViewModel
import app.quest2.AppViewModelFactory as ViewModelFactory

import zenvodex.GameLauncher

import app.common.DimenUtils
import app.common.StringResources
import app.common.disableBriefly
import app.common.WalletNavigation.openDeposit
import app.common.openLoginOrRegister
import app.common.openRegister

import app.viewbinding2.BindingMode

/**
 * Subclasses can replace the WebView clients through setupWebClients, the one method declared open
 * here.
 */
open class ZenvoDexActivity : BaseActivity() {

    private val binding: ActivityZenvoDexBinding by viewBinding(BindingMode.INFLATE)
    /**
     * Provides resultFlow and loginFlow, observed in onCreate, plus openZenvoDex, called on
     * resume, and autoTransferAll, called on destroy.
     */
    private val gameViewModel: GameViewModel by viewModel(ViewModelFactory.getInstance())


    //文件选择回调（多选）
    private var uploadCallbackArray: ValueCallback<Array<Uri>>? = null

    //文件选择回调（单选）
    private var uploadCallback: ValueCallback<Uri>? = null



    /**
     * firmType, firmCode and gameCode come from the Intent extras and are passed unchanged to
     * openZenvoDex when the token changes.
     */
    private var firmType: String? = null
    private var firmCode: String? = null
    private var gameCode: String? = null
    /**
     * Holds the delayed auto-collapse coroutine. Each scheduling cancels the previous one, so at
     * most one countdown is pending.
     */
    private var pendingJob: Job? = null
    /**
     * True from the start of the expand animation until the end of the close animation. expandMenu
     * ignores calls while it is set.
     */
    private var isMenuOpen = false
    /**
     * Token recorded on entry or on the last onNewIntent. null means no token at that point, which
     * bindRouterActions uses to decide whether to play the entrance animation.
     */
    private var lastToken: String? = null

    private var backEnabled: Boolean = false

    override fun isBackToHome(): Boolean {
        return backEnabled
    }

    /**
     * The delegate is created once, lazily, with this activity as both context and callback;
     * getDelegate always returns this same instance.
     */
    private val appCompatDelegate by lazy { AppCompatDelegate.create(this, this) }

    override fun getDelegate(): AppCompatDelegate {
        return appCompatDelegate
    }

    /**
     * Empty when the Intent carries no "key-url"; syncCookies then writes no cookie.
     */
    private var gameUrl: String = ""

    /**
     * readIntentExtras must run before setupViews, because syncCookies needs gameUrl and the
     * cookie must exist before loadGameUrl loads the page. lastToken is still null when
     * loadGameUrl runs here, so bindRouterActions plays the entrance animation whenever the menu
     * is visible. Recording the token afterwards sets the baseline for isLoggedIn.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Popup notices stay locked while this screen is open; finishWithLock releases the lock.
        MessageManager.setPopupNoticeLock(true)

        // Back always leaves the screen through finishWithLock and never navigates the WebView's
        // own history.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithLock()
            }
        })
        readIntentExtras(intent)
        setupViews()
        applyLayoutDimensions(binding)
        loadGameUrl() // 加载动态URL
        lastToken = UserDataManager.loginData.token
        observeLoading()
        observeLoginResult()
    }
    
    /** 读取Intent参数 */
    private fun readIntentExtras(intent: Intent) {
        // 0 is also the value when the extra is absent, and it leaves the orientation as it is;
        // any other value is applied directly as requestedOrientation.
        val orientation = intent.getIntExtra("request_orientation", 0)
        if (orientation != 0) {
            requestedOrientation = orientation
        }
        // A missing URL becomes the empty string rather than null, so later code compares against
        // "".
        gameUrl = intent.getStringExtra("key-url") ?:""
        firmType = intent.getStringExtra("firm_type")
        firmCode = intent.getStringExtra("firm_code")
        gameCode = intent.getStringExtra("game_code")
    }

    private fun setupViews() {

        configureWebSettings()

        setupWebClients()
        // 同步WebView Cookie
        syncCookies()

    }

    /** dp 转 px，大于 0 且不足 1px 时按 1px 计 */
    private fun dp(value: Float): Int {
        val px = value * screenDensity
        // A value that would round down to 0 px, but is still positive, is kept at 1 px. For
        // example, 0.4dp at density 2 gives 0.8 px, which becomes 1; 42dp at density 2.625 gives
        // 110.25, which rounds to 110. Zero and negative values are only rounded.
        return (if (px > 0f && px < 1f) 1f else px).roundToInt()
    }


    /**
     * Sizes are set in code through dp(), so every value scales with screenDensity.
     */
    private fun applyLayoutDimensions(b: ActivityZenvoDexBinding) {
        // 路由菜单容器和动画背景
        b.mlRouterMenu.limitBoundaryMargin = 8f * screenDensity // 8dp 边界距离
        b.containerRouterMenu.setSize(dp(48f))
        // 菜单图标
        b.ivRouterMenu.setPadding(dp(8f), dp(8f), dp(8f), dp(8f))

        // 弹窗菜单
        b.ivRouterBg.setSize(height = dp(40f))
        b.ivRouterBg.setMargins(dp(6f), dp(4f), dp(6f), dp(4f)) // 6dp 左右，4dp 上下
        // 弹窗项
        b.ivRouterDeposit.setSize(dp(48f), dp(34f))
        b.ivRouterDeposit.setPadding(dp(10f), dp(4f), dp(10f), dp(2f))
        b.ivRouterBack.setPadding(dp(10f), dp(2f), dp(10f), dp(4f))

        // 返回按钮
        b.ivRouterBack.setSize(dp(48f), dp(34f))
    }

    private fun configureWebSettings() {

        binding.webView.settings.apply {
            @Suppress("SetJavaScriptEnabled")
            javaScriptEnabled = true                                                    // 启用JavaScript
            blockNetworkImage = false                                                   // 不阻止网络图片
            domStorageEnabled = true                                                    // 启用DOM存储
            useWideViewPort = true                                                      // 使用宽视口
            loadWithOverviewMode = true                                                 // 概览模式加载
            javaScriptCanOpenWindowsAutomatically = true                                // JS 可自动打开窗口
            defaultTextEncodingName = "utf-8"                                           // 默认文本编码
            // Every load goes to the network instead of the HTTP cache.
            cacheMode = WebSettings.LOAD_NO_CACHE                                       // 不缓存
            databaseEnabled = false                                                     // 关闭数据库存储
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW                   // 允许混合内容
        }


        // 设置下载监听器
        binding.webView.setDownloadListener { url, _, _, _, _ ->
            // 启动系统浏览器进行下载
            try {
                // The download URL goes to whichever app handles ACTION_VIEW. If none exists, the
                // exception is printed and the download is dropped.
                startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The view starts with a software layer; onPageFinished switches it to a hardware layer
        // once a page has loaded.
        binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }


    private fun observeLoading() {
        // Only Loading turns the indicator on; success, error and any other result turn it off.
        gameViewModel.resultFlow.launchWhen(this) { result ->
            if (result is RepoApiResult.Loading) {
                mainViewModel.setLoading(true)
            } else {
                mainViewModel.setLoading(false)
            }
        }
    }

    /**
     * 关闭Activity并释放锁定
     */
    private fun finishWithLock() {
        // The lock is released before finish so popups resume even if the activity lingers while
        // finishing.
        MessageManager.setPopupNoticeLock(false)
        finish()
    }
    private fun observeLoginResult() {
        // Loading shows the indicator. On Success, null data shows a default ErrorOutput. success
        // == false throws, and the catch replaces the server message with the fixed str_73 text.
        // success == true hands the firm, game codes and msg to GameLauncher. Any exception from
        // launchGame ends in the same fixed-text dialog.
        gameViewModel.loginFlow.launchWhen(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success -> {
                    try {
                        mainViewModel.setLoading(false)
                        val data: ZenvoDexLoginOutput? = result.data
                        if (data == null) {
                            showErrorDialog(ErrorOutput())
                            return@launchWhen
                        }
                        if (data.success != true) {
                            throw Exception(data.msg)
                        }

                        with(GameLauncher) {
                            // When success is true, data.msg is passed as the game URL; the same
                            // field holds the error text otherwise.
                            this@ZenvoDexActivity.launchGame(
                                gameName = data.firmType,
                                firmCode = data.firmCode,
                                gameCode = data.gameCode,
                                gameUrl = data.msg,
                            )
                        }

                    } catch (e: Exception) {
                        showErrorDialog(ErrorOutput(StringResources.getString(R.string.str_73)))
                    }
                }
                is RepoApiResult.Error -> {
                    // The dialog is shown before the indicator is cleared; both happen in the same
                    // callback.
                    showErrorDialog(result.error)
                    mainViewModel.setLoading(false)
                }
                else -> mainViewModel.setLoading(false)
            }
        }
    }

    private fun showErrorDialog(it: ErrorOutput) {
        // The dialog has a fixed title, the error's msg as body and only a positive button.
        // Outside touches and back are disabled, so the button is the only way to dismiss it.
        RichDialog(this).apply {
            setDialogTitle(getString(R.string.text_1151))
            setBodyText(it.msg)
            setNegativeText(null)
            setPositiveClickListener {
                dismiss()
            }
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }.show()
    }

    /**
     * 打开系统图片选择器
     */
    private fun openImageChooser() {
        // The result returns in onActivityResult under FILE_CHOOSER_REQUEST_CODE, which delivers
        // it to the stored WebView callback.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        val chooser = Intent.createChooser(intent, "Image Chooser")
        startActivityForResult(chooser, FILE_CHOOSER_REQUEST_CODE)
    }


    /**
     * 同步Cookie
     */
    private fun syncCookies() {
        try {
            // No URL means there is no domain to attach the cookie to, so cookie setup is skipped.
            if (gameUrl == "") return
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true) //允许接受cookie
            // 移除会话 cookie 后重新写入 token
            cookieManager.removeSessionCookie()
            // The token is URL-encoded as UTF-8, so a space becomes "+". A missing token writes an
            // empty value.
            cookieManager.setCookie(
                gameUrl,
                "x-session-token=" + URLEncoder.encode(UserDataManager.loginData.token ?: "", "utf-8")
            )
            // flush persists the cookie immediately rather than waiting for CookieManager's own
            // sync.
            cookieManager.flush()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    open fun setupWebClients() {
        binding.webView.webChromeClient = object : WebChromeClient() {
            // The callback is stored for onActivityResult. Returning true tells the WebView the
            // app will deliver the result. fileChooserParams is ignored, so the chooser always
            // asks for images.
            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                //html中的<input type="file" /> 这个点击时，就会调用这个方法去打开系统选择器。
                uploadCallbackArray = filePathCallback
                openImageChooser()
                return true
            }
        }

        binding.webView.webViewClient = object : WebViewClient() {


            // Runs after every page finishes, not only the first, switching the layer to hardware
            // each time.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {

                // The load is cancelled before the dialog appears, so the dialog only informs and
                // its button cannot resume the page.
                handler.cancel()

                val builder = AlertDialog.Builder(this@ZenvoDexActivity)

                // Maps the primary SSL error code to a message; codes not listed get the generic
                // text.
                val message = when (error.primaryError) {
                    SslError.SSL_NOTYETVALID -> "The certificate is not yet valid."
                    SslError.SSL_EXPIRED -> "The certificate has expired."
                    SslError.SSL_IDMISMATCH -> "The certificate Hostname mismatch."
                    SslError.SSL_UNTRUSTED -> "The certificate authority is not trusted."
                    else -> "SSL Certificate error."
                }

                builder.setTitle("SSL Certificate Error")
                builder.setMessage(message)

                /// OnClickListeners
                builder.setPositiveButton("ok") { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }

                val dialog = builder.create()
                dialog.show()
            }

            // 无论是普通的超链接url还是重定向url(被HttpClient调用的url，自动跳转的url，如地址跳转的url)都会回调shouldOverrideUrlLoading()，
            // 这时我们可以获取当前网页的url，然后再决定是否要进行超链接跳转还是重定向跳转。
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                // Both the base URL and the requested URL are rewritten from http to https, so a
                // link back to the site matches in either scheme.
                val targetPath = ApiUrl.baseUrl.replace("^http:".toRegex(), "https:")
                val inputPath = url.replace("^http:".toRegex(), "https:")

                // 跳回本站地址时只关闭当前页面
                val matchs = Pattern.matches("^$targetPath.*", inputPath)
                // targetPath is used as a regular expression, so characters such as "." in it
                // match any character. A match closes the screen instead of loading the page.
                if (matchs) {
                    finishWithLock()
                    return true
                }

                // 非 http 链接交给系统处理
                if (!url.startsWith("http")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    return true
                }
                // 在历史记录中查找该 URL
                val history = view.copyBackForwardList()
                for (i in 0 until history.size) {
                    if (history.getItemAtIndex(i) != null) {
                        if (history.getItemAtIndex(i).originalUrl != null) {
                            val itemUrl = history.getItemAtIndex(i).originalUrl
                            if (itemUrl.contains(url)) {
                                if (i > 0) {
                                    if (history.getItemAtIndex(history.currentIndex - 1) != null) {
                                        if (history.getItemAtIndex(history.currentIndex - 1).originalUrl != null) {
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every remaining http or https URL is loaded in this same WebView. true is
                // returned because the load was started here.
                view.loadUrl(url)

                return true
            }
        }

    }

    override fun onResume() {
        super.onResume()

        // A changed token with an empty value posts a LogoutEvent and closes. A changed, non-empty
        // token re-runs openZenvoDex, except on the first resume after creation. For example,
        // entering logged out and returning from the login screen with a token triggers
        // openZenvoDex.
        if (isLoggedIn()) {
            if (UserDataManager.loginData.token.isNullOrEmpty()) {
                // token 为空，通知登出并关闭页面
                EventBus.getDefault().post(LogoutEvent())
                finishWithLock()
            } else if(!isFirstResume) {
                gameViewModel.openZenvoDex(this, firmType, firmCode, gameCode)
            }
        }
        // Cleared after the first check, so only later resumes can call openZenvoDex.
        isFirstResume = false
    }

    /** 当前 token 与进入页面时记录的不同 */
    private fun isLoggedIn(): Boolean {
        // Kotlin's nullable String.equals treats two nulls as equal, so a token that is null both
        // now and on entry counts as unchanged.
        return !UserDataManager.loginData.token.equals(lastToken, ignoreCase = false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // autoTransferAll is requested before the WebView is destroyed.
        gameViewModel.autoTransferAll()
        binding.webView.destroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new extras replace the old ones. loadGameUrl then re-binds the views while lastToken
        // still holds the previous token, and only afterwards is lastToken updated to the current
        // one.
        readIntentExtras(intent)
        loadGameUrl()
        loginExtraFlag = isLoggedIn() && LoginManager.isLogin()
        lastToken = UserDataManager.loginData.token
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        // menuState receives the Configuration value, where ORIENTATION_PORTRAIT is 1 and
        // ORIENTATION_LANDSCAPE is 2. After a rotation to landscape, the checks menuState == 1
        // elsewhere therefore stop scheduling auto-collapse.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE || orientation == Configuration.ORIENTATION_PORTRAIT) {
            lifecycleScope.launch(IoDispatcher) {
                delay(200)
                menuState = newConfig.orientation
                collapseRouterMenu()
                binding.mlRouterMenu.setPosition(null, menuWidthPx.toFloat())
            }
        }
    }

    private var isFirstResume = true

    //获取fileChooser的返回
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // A cancelled chooser, or any result other than RESULT_OK, is treated as no data, so
            // the callback receives null.
            val data = if (resultCode == RESULT_OK) data else null
            if (uploadCallbackArray != null) {

                val clipData = data?.clipData
                val dataString = data?.dataString

                // Multiple picks arrive in clipData and become one Uri each. A single pick arrives
                // as dataString. Neither gives null.
                val results: Array<Uri>?  =  when {
                    clipData != null -> Array(clipData.itemCount) { idx ->
                        clipData.getItemAt(idx).uri
                    }
                    dataString.isNullOrEmpty() -> null
                    else -> arrayOf(dataString.toUri())
                }
                // The stored callback is invoked once per chooser, even with null. Both fields are
                // then cleared so a later chooser starts fresh.
                uploadCallbackArray?.onReceiveValue(results) // 一次性回调

            } else if (uploadCallback != null) {
                val result = data?.data
                uploadCallback?.onReceiveValue(result)
            }

            uploadCallbackArray = null
            uploadCallback = null
        }
    }

    /** 加载动态URL */
    private fun loadGameUrl() {
        binding.webView.apply {
            loadUrl(gameUrl)
        }

        // Bindings and listeners are applied again on each call, replacing the earlier ones when
        // onNewIntent reloads.
        bindViews(binding)
        bindRouterActions(binding)
    }


    private fun bindViews(b: ActivityZenvoDexBinding) {

        // 高度 40dp，未登录时显示
        b.clTopBar.setHeight(dp(40f))
        // The top bar shows only when logged out; bindRouterActions shows the floating menu only
        // when logged in, so exactly one of them is visible.
        b.clTopBar.isVisible = !LoginManager.isLogin()


        // 关闭按钮
        b.ivClose.setSize(dp(40f), dp(40f)) // 宽高 40dp
        b.ivClose.setPadding(dp(12f), dp(12f), dp(12f), dp(12f)) // 12dp 内边距
        b.ivClose.setOnClickListener { onCloseClick(it) }

        b.ivLogo.setMargins(         // 间距 4dp
            top = dp(4f),
            bottom = dp(4f)
        )

        b.tvLogin.setPadding(dp(10f), 0, dp(10f), 0)
        b.tvLogin.setOnClickListener { onTitleClick(it) }

        b.vDivider.setSize(dp(1f), dp(12f))       // 宽 1dp，高 12dp

        b.tvRegister.setMargins(end = dp(6f))               // 右间距 6dp
        b.tvRegister.setPadding(dp(10f), dp(4f), dp(10f), dp(4f)) // 10dp 内边距
        // Despite its name, onBackClick opens registration.
        b.tvRegister.setOnClickListener { onBackClick(it) }

        // 加载Logo图片
        Glide.with(this)
            .load(ApiUrl.getLogoUrl())
            .into(b.ivLogo)

    }

    private fun bindRouterActions(b: ActivityZenvoDexBinding) {
        b.mlRouterMenu.apply {
            enableAdsorption = true
            // Adsorption is enabled and visibility follows the login state; the entrance animation
            // below runs only if the menu is visible and lastToken is null.
            isVisible = LoginManager.isLogin()
        }

        //如果菜单可以显示，并且是刚登陆，那么才执行动画
        if(b.mlRouterMenu.isVisible && lastToken == null) showRouterEntrance()

        // 路由菜单拖动回调
        b.mlRouterMenu.onActionMove = { onActionMoveCallback() }
        // A drag restores the menu and cancels the countdown; releasing it restarts the countdown.
        b.mlRouterMenu.onActionUp = { onActionUpCallback() }
        b.mlRouterMenu.setOnClickListener { onMenuClick(it) }

        // WebView滚动监听
        b.webView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        }

        // UI点击监听
        b.ivRouterDeposit.setOnClickListener { onRechargeClick(it) }
        b.ivRouterBack.setOnClickListener { onBackButtonClick(it) }

    }

    fun onCloseClick(it: View) = finishWithLock()


    fun onTitleClick(it: View) {
        it.disableBriefly()
        // Back to home after login: the main page's login (isToAuth false).
        openLoginOrRegister(
            showRecommendCode = true,
            isToAuth = false,
        )
    }

    fun onBackClick(it: View) {
        it.disableBriefly()
        openRegister(isToAuth = false)
    }

    /**
     * Centres the menu, waits one second so the centred position has been applied, then slides it
     * to the left edge at menuWidthPx from the top in 300 ms and starts the auto-collapse
     * countdown.
     */
    private fun showRouterEntrance() {
        // 路由菜单入场动画
        lifecycleScope.launch(IoDispatcher) {
            resetMenuPosition()
            delay(1000)

            val initialX = binding.mlRouterMenu.x
            val initialY = binding.mlRouterMenu.y

            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 300
                interpolator = AccelerateInterpolator()

                addUpdateListener { animation ->
                    val progress = animation.animatedValue as Float
                    val menu = binding.mlRouterMenu
                    menu.x = initialX - initialX * progress
                    // For example, starting at x 500 and y 900 with menuWidthPx 110, at progress
                    // 0.5 the menu sits at x 250 and y 900 − 790 × 0.5 = 505.
                    menu.y = initialY - (initialY - menuWidthPx) * progress
                }

                doOnEnd { scheduleAutoCollapse() }
                start()
            }

        }
    }

    /**
     * Serves as the top offset where the entrance ends and as the position passed after rotation.
     */
    private val menuWidthPx = dp(42f)
    /** 将路由菜单重置到屏幕中央 */
    fun resetMenuPosition() {
        // Resets menuState to 1, so auto-collapse scheduling is enabled again even after a
        // landscape rotation. doOnLayout centres the menu immediately if it is already laid out,
        // otherwise after the next layout.
        menuState = 1
        binding.ivRouterMenu.scaleX = 1f
        binding.clRouterContent.translationX = 0f
        //初始化位置
        binding.mlRouterMenu.doOnLayout {
            it.x = (DimenUtils.getScreenWidth() - it.width) / 2f
            it.y = (DimenUtils.getScreenHeight() - it.height) / 2f
        }
    }

    private var menuState = 1

    fun collapseRouterMenu() {
        // Despite the name, this slides the content from its half-hidden position back to fully
        // shown. It does nothing while isMenuCollapsed is true, which it is initially and stays
        // until an auto-collapse slide has ended.
        if (isMenuCollapsed) return
        isMenuCollapsed = true

        lifecycleScope.launch(IoDispatcher) {
            // Progress is recovered from the current offset: a width of 120 px with translationX
            // 60 gives 0.5, so the slide runs from 0.5 to 1.
            val progress = Math.abs(binding.clRouterContent.translationX / binding.mlRouterMenu.width.toFloat())
            // 当前进度  0-1
            createEdgeSlideAnimatorInternal(
                progress,
                1f
            ).apply {
                doOnEnd { if (!isMenuOpen && menuState == 1) scheduleAutoCollapse() }
                start()
            }

        }
    }

    /**
     * true means the content is fully shown; it becomes false once the auto-collapse slide
     * finishes and true again when collapseRouterMenu starts.
     */
    private var isMenuCollapsed = true

    /** 延迟 1.5 秒后将路由菜单半隐藏到屏幕边缘 */
    private fun scheduleAutoCollapse() {
        // Cancelling first means every interaction that reschedules restarts the full 1.5-second
        // wait. When the wait ends, the content slides to half width, and an open menu is closed.
        pendingJob?.cancel()
        pendingJob = lifecycleScope.launch(IoDispatcher) {
            delay(1500)
            createEdgeSlideAnimatorInternal(1f, 0.5f).apply {
                doOnEnd { isMenuCollapsed = false }
                start()
            }
            if (isMenuOpen) closeMenu()
        }
    }

    /** 菜单内容在屏幕边缘的滑入/滑出动画，1 为完全显示 */
    fun createEdgeSlideAnimatorInternal(from: Float, to: Float): ValueAnimator {
        val menu = binding.mlRouterMenu
        val x = menu.x
        val parent = menu.parent as? ViewGroup
        // The side is fixed once, from x at creation, against half the parent width. With no
        // parent the threshold is 0, so the menu counts as right side.
        val isRightSide = x >= (parent?.width?.toFloat() ?: 0f) / 2
        return ValueAnimator.ofFloat(from, to).apply {
            duration = 300
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                binding.clRouterContent.translationX = if (isRightSide) {
                    // At value 0.5 with a width of 120 px, the content shifts 60 px right on the
                    // right side or −60 px on the left side, leaving half of it visible at the
                    // edge.
                    binding.mlRouterMenu.width * (1 - value)
                } else {
                    binding.mlRouterMenu.width * (value - 1)
                }
            }
        }
    }

    /** 菜单展开/收起时的尺寸与透明度动画 */
    fun createValueAnimator(from: Float, to: Float): ValueAnimator {
        val animator = ValueAnimator.ofFloat(from, to)
        animator.duration = 300
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // 前 10% 进度内完成渐变
            var alpha = 10 * value
            if (alpha > 1f) {
                alpha = 1f
            }
            binding.ivRouterBg.setSize(height = dp(48 + 34 * value))
            binding.ivRouterMenu.alpha = 1 - alpha
            binding.ivRouterBg.alpha = alpha
            binding.ivRouterDeposit.alpha = alpha
            binding.tvDeposit.alpha = alpha
            binding.ivRouterBack.alpha = alpha
        }
        return animator
    }

    @Suppress("SameParameterValue")
    fun expandMenu(from: Float = 0f) {
        // On start, the pending countdown is cancelled, dragging is locked, and the items are made
        // visible at alpha from. The buttons are enabled only at the end. In portrait, a new
        // countdown then closes the menu after 1.5 seconds.
        if (isMenuOpen) return
        createValueAnimator(from, 1f).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    pendingJob?.cancel()
                    isMenuOpen = true
                    binding.mlRouterMenu.movable = false
                    binding.ivRouterBg.isVisible = true
                    binding.ivRouterBg.alpha = from
                    binding.ivRouterDeposit.isVisible = true
                    binding.ivRouterDeposit.alpha = from
                    binding.tvDeposit.isVisible = true
                    binding.tvDeposit.alpha = from
                    binding.ivRouterBack.isVisible = true
                    binding.ivRouterBack.alpha = from
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.ivRouterDeposit.isEnabled = true
                    binding.ivRouterBack.isEnabled = true
                    if (menuState == 1) scheduleAutoCollapse()
                }

                override fun onAnimationCancel(animation: Animator) {
                    if (menuState == 1) scheduleAutoCollapse()
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    private fun closeMenu() {
        // There is no isMenuOpen guard. The buttons are disabled at the start so they cannot be
        // tapped while fading, and isMenuOpen, visibility and dragging are restored only when the
        // animation ends.
        createValueAnimator(1f, 0f).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.ivRouterDeposit.isEnabled = false
                    binding.ivRouterBack.isEnabled = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    isMenuOpen = false
                    binding.mlRouterMenu.movable = true
                    binding.ivRouterBg.isVisible = false
                    binding.ivRouterBg.alpha = 0f
                    binding.ivRouterDeposit.isVisible = false
                    binding.ivRouterDeposit.alpha = 0f
                    binding.tvDeposit.isVisible = false
                    binding.tvDeposit.alpha = 0f
                    binding.ivRouterBack.isVisible = false
                    binding.ivRouterBack.alpha = 0f
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    fun onActionUpCallback() {
        // Restarts the countdown after a drag is released, but only while the menu is closed and
        // menuState is 1.
        if(!isMenuOpen && menuState == 1) scheduleAutoCollapse()
    }

    fun onActionMoveCallback() {
        collapseRouterMenu()
        pendingJob?.cancel()
    }

    fun onScrollChanged(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The cancel drops any pending countdown. A collapse actually started here schedules a new
        // one when its slide ends, provided the menu is closed and menuState is 1.
        collapseRouterMenu()
        pendingJob?.cancel()
    }

    fun onMenuClick(it: View) {
        // The menu is first snapped to the top or bottom, then restored from half-hidden, then
        // expanded.
        snapMenuToEdge()
        collapseRouterMenu()
        expandMenu()  // 弹出菜单
    }
    fun onRechargeClick(v: View) {

        // A logged-in user goes straight to deposit. Otherwise a dialog offers login or register
        // on its positive button.
        if(LoginManager.isUserLogin()){
            openDeposit(this)
        }else{
            RichDialog(this).apply {
                setDialogTitle(null)
                setBodyText(getString(R.string.str_18))
                setNegativeText(getString(R.string.text_375))
                setPositiveText(getString(R.string.text_1128))
                setPositiveClickListener {
                    this@ZenvoDexActivity.openLoginOrRegister()
                    dismiss()
                }
            }.show()

        }

    }

    fun onBackButtonClick(it: View) {
        finishWithLock()
    }


    /**
     * Chooses top or bottom gravity from the current translationY and then offsets translationY so
     * the menu does not jump.
     */
    fun snapMenuToEdge() {
        val menu = binding.mlRouterMenu
        var oldGravity = Gravity.TOP
        var newGravity = Gravity.TOP
        val parent = menu.parent as ViewGroup
        val height = parent.height.toFloat()
        var goBottom = false

        // 按所处位置切换贴顶/贴底
        menu.layoutParams = (menu.layoutParams as? FrameLayout.LayoutParams)?.apply {
            oldGravity = gravity
            goBottom = if (oldGravity == Gravity.TOP) {
                // With top gravity, the menu moves to bottom gravity once it is 80% or more of the
                // parent height down. For example, with a parent height of 1000 px, a translationY
                // of 850 switches.
                menu.translationY >= height * 0.8 //是否已经超过80%
            } else {
                // With bottom gravity, the menu stays at the bottom while translationY is at least
                // −20% of the height; −900 with a height of 1000 switches back to the top.
                menu.translationY >= -height * 0.2 //是否只有20%了
            }
            newGravity = if (goBottom) {
                Gravity.BOTTOM
            } else {
                Gravity.TOP
            }
            gravity = newGravity
        }

        lifecycleScope.launch(IoDispatcher) {
            // 切换对齐方式后保持菜单在原位置
            if (oldGravity != newGravity) {
                // Compensates for the gravity change. In the 850 example, translationY becomes 850
                // − 1000 = −150 under bottom gravity, the same spot on screen.
                menu.translationY += if (goBottom) -height else height
            }
        }

    }

    companion object {
        /**
         * Links the chooser started by openImageChooser to its handling in onActivityResult.
         */
        private const val FILE_CHOOSER_REQUEST_CODE = 1
    }

}
