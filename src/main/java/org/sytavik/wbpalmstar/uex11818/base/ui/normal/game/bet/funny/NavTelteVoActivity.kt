/*
 * Hosts the funny-play bet page, choosing between a TelteVoBBetPageFragment and a
 * TelteVoABetPageFragment and tinting the status bar strip with the last game's skin colour.
 * onCreate, onNewIntent and onRestart only set needsRefresh. onResume then consumes that flag and
 * calls refreshFragment, so each trigger causes one rebuild. Child pages started through
 * launchIntent report back to onActivityResult, which may navigate and then closes this page.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.base.ui.BaseGameActivity
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import com.opensource.svgaplayer.SVGAParser
import app.common.PopupManager
import app.common.NavBarUtil
import app.funny.bet2.BetDisplayHelper
import app.funny.bet2.TelteVoConfig
import app.ui.gamebet.BaseFunnyBetFragment
import app.ui.gamebet.TelteVoABetPageFragment
import app.ui.gamebet.TelteVoBBetPageFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager
import org.sytavik.wbpalmstar.uex11818.base.data.repository.TelteVoRepository
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityNavTelteVoBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.getGoToPageTypeOrNull
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_.FunnySkinStyleType
import app.theme.ClassRegistry
import org.sytavik.wbpalmstar.uex11818.R
import app.viewbinding.ActivityBindingProperty
import app.ui.util.setSize

/**
 * 趣味玩法导航页：按配置承载 [TelteVoBBetPageFragment] 或 [TelteVoABetPageFragment]，
 * 并按最近游戏的皮肤类型设置顶部状态栏区域的背景色。
 *
 * [onCreate]、[onNewIntent]、[onRestart] 置 `needsRefresh`，在下一次 [onResume] 时调用 [refreshFragment]。
 */
class NavTelteVoActivity : BaseGameActivity(), ActivityResultCallback<ActivityResult> {
    companion object

    /** 本页根布局的 ViewBinding。 */
    private val binding: ActivityNavTelteVoBinding by ActivityBindingProperty {
        BindingUtils.createActivityBinding(this, ActivityNavTelteVoBinding::class.java, BindingMode.INFLATE)
    }

    /** [useDefaultFragment] 为真时创建的 [TelteVoBBetPageFragment]。 */
    private var currentFragment: TelteVoBBetPageFragment? = null

    /** 启动其他页面并接收其结果，结果由 [onActivityResult] 处理；在 [onCreate] 中注册。 */
    private lateinit var activityLauncher: ActivityResultLauncher<Intent>

    /** 为真时下一次 [onResume] 调用 [refreshFragment]。 */
    private var needsRefresh = false

    override val isFullscreen: Boolean = false
    /**
     * Clears VietnamGameManager before navigating to the lobby, then lets the base class run its
     * own exit steps.
     */
    override fun exitToLobby() {
        VietnamGameManager.clearAll()
        PopupManager.navigate(this, NavPage.Others.GameLobby)
        super.exitToLobby()
    }

    override fun closeActivity() {
        finish()
    }

    /** 为真时使用 [TelteVoBBetPageFragment]，否则使用 [TelteVoABetPageFragment]。 */
    private var useDefaultFragment = true

    /** [useDefaultFragment] 为假时创建的 [TelteVoABetPageFragment]。 */
    private var fallbackFragment: TelteVoABetPageFragment? = null

    /**
     * activityLauncher is lateinit and set in onCreate, so calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    fun launchIntent(intent: Intent) = activityLauncher.launch(intent)

    /**
     * 仅处理 `RESULT_OK`：若结果中带有目标页面则先跳转，然后 [finishPage]。
     */
    override fun onActivityResult(result: ActivityResult) {
        // A cancelled or any other non-OK result is ignored, and the page stays open.
        if (result.resultCode != Activity.RESULT_OK) return
        // A missing result intent, or one without a target page, gives null, so only finishPage
        // runs.
        val goToPageType = result.data?.getGoToPageTypeOrNull()
        if (goToPageType != null) {
            PopupManager.navigate(this, goToPageType)
        }
        finishPage()
    }

    /**
     * 按最近游戏的皮肤类型设置背景色，移除现有的 [BaseFunnyBetFragment]，再按 [useDefaultFragment] 装入新的页面 Fragment。
     */
    fun refreshFragment() {
        Log.d("NavTelteVoActivity", "refreshFragment: ")
        // If no config matches the last game code, id falls back to 0L, which is still passed to
        // getSkinStyleType.
        val config = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
        val id = config?.gameId ?: 0L
        binding.statusBar.setBackgroundColor(
            when (BetDisplayHelper.getSkinStyleType(id)) {
                FunnySkinStyleType.BLUE -> ContextCompat.getColor(this, R.color.funny_skin_blue)
                FunnySkinStyleType.GREEN -> ContextCompat.getColor(this, R.color.funny_skin_green)
                FunnySkinStyleType.PURPLE -> ContextCompat.getColor(this, R.color.funny_skin_purple)
            }
        )

        supportFragmentManager.apply {
            // Each fragment gets its own committed transaction. Only BaseFunnyBetFragment
            // instances are removed; any other fragment produces an empty commit.
            for (fragment in fragments) {
                fragment ?: continue
                beginTransaction().also {
                    if (fragment is BaseFunnyBetFragment<*>) {
                        // onDestroy is called directly on the fragment before its removal
                        // transaction is committed.
                        fragment.onDestroy()
                        it.remove(fragment)
                    }
                }.commit()
            }
        }

        if (useDefaultFragment) {
            // The class comes from ClassRegistry and is built through its no-argument constructor.
            // The cast throws ClassCastException if that class is not a TelteVoBBetPageFragment.
            currentFragment = ClassRegistry.gameFunnyBBetPageFragmentClass.getConstructor().newInstance() as TelteVoBBetPageFragment
            currentFragment?.let {
                // replace swaps out whatever is in fragment_container and tags the new fragment
                // with its runtime class simple name.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, it, it::class.simpleName)
                    .commit()
            }
        } else {
            fallbackFragment = ClassRegistry.gameFunnyABetPageFragmentClass.getConstructor().newInstance() as TelteVoABetPageFragment
            fallbackFragment?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, it, it::class.simpleName)
                    .commit()
            }
        }
    }

    /**
     * Changing the flag does not rebuild the page; it only decides which fragment the next
     * refreshFragment creates.
     */
    fun setUseDefaultFragment(value: Boolean) {
        useDefaultFragment = value
    }

    private fun setupStatusBar() {
        // Layout-fullscreen with a transparent status bar lets the content extend under the system
        // bar. The strip is sized by NavBarUtil.getNavBarHeight.
        binding.statusBar.setSize(height = NavBarUtil.getNavBarHeight(binding.statusBar.context))
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 设置布局、读取页面配置、注册结果回调、设置状态栏、初始化 SVGA 解析器并清空 [TelteVoRepository] 的记录。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The config is read only here; after this, only setUseDefaultFragment changes the choice.
        useDefaultFragment = TelteVoConfig.isCategoryConfigEnabled()
        // Registration belongs in onCreate, because the Activity Result API rejects registration
        // once the activity has started.
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this)
        setupStatusBar()
        SVGAParser.shareParser().init(this)
        TelteVoRepository.clearRecord()
        // The first fragment is built in the following onResume, not here.
        needsRefresh = true
    }

    /** 登出时关闭本页。 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        finishPage()
    }

    override fun onNewIntent(intent: Intent) {
        Log.d("NavTelteVoActivity", "onNewIntent: ")
        super.onNewIntent(intent)
        // A new intent delivered to this existing instance rebuilds the page at the next onResume.
        needsRefresh = true
    }

    override fun onRestart() {
        Log.d("NavTelteVoActivity", "onRestart: ")
        super.onRestart()
        // Coming back from the stopped state also forces a rebuild on resume.
        needsRefresh = true
    }

    override fun onResume() {
        Log.d("NavTelteVoActivity", "onResume: ")
        super.onResume()
        if (needsRefresh) {
            // The flag is cleared before refreshFragment runs, so later resumes without a new
            // trigger do not rebuild again.
            needsRefresh = false
            refreshFragment()
        }
    }
}
