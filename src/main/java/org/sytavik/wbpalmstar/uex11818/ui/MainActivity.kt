/*
 * Hosts the main screen: it inflates the activity binding, puts a tab layout into the content area
 * and attaches a navigation bar manager to it. It drives two parallel home stacks, the
 * IndexViewModel/HomeMenuViewModel pair and the V2 pair, and chooses between them using the
 * ClassRegistry flags read by useNewHome and isHomeV2Enabled. Non-empty game lists go to the
 * matching menu view model, can show the mission popup and can start CasinoLobbyService. Login
 * results from onActivityResult, onNewIntent or the ActivityResult callback set a state that the
 * observers turn into one onUserLoggedIn call. Tabs are switched by hiding the visible fragment
 * and then showing or adding the target.
 */
package org.sytavik.wbpalmstar.uex11818.ui

import app.viewbinding.getValue
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.common.PopupManager
import app.common.ToastUtils
import app.common.ViewUtils
import app.binding3.ActivityMainBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livegame2.HomeCateViewModel as HomeMenuViewModel
import app.mine.NavMineFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.service.CasinoLobbyService
import org.sytavik.wbpalmstar.uex11818.base.data.service.UserMessageService
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.ChatUnreadCountEvent
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.view.NavigationBarManager
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme.ClassRegistry
import app.ui.util.IoDispatcher
import app.ui.util.launchWhen
import app.viewbinding.ActivityBindingProperty
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.base.viewmodel.HomeMenuViewModelV2
import app.quest2.IndexViewModel
import app.quest2.HomeViewModel as HomeViewModelV2

class MainActivity : MainActivity2() {

    companion object {
        /**
         * Each call builds a new NavMineFragment, so the lazy tabStateLazy field below is what
         * keeps one instance per activity.
         */
        fun createTabState(): NavMineFragment = NavMineFragment.newInstance()

        /**
         * Instantiates the class registered in ClassRegistry through its public no-argument
         * constructor; the cast throws if that class is not a NavigationBarManager.
         */
        fun createNavigationBarManager(): NavigationBarManager = ClassRegistry.navigationBarManagerClass.getConstructor().newInstance() as NavigationBarManager
    }

    /**
     * Created reflectively when the activity object is constructed and handed out unchanged by
     * getHomeFragment.
     */
    private var currentFragment: Fragment = ClassRegistry.navHomeFragmentClass.getConstructor().newInstance() as Fragment

    private val tabStateLazy: NavMineFragment by lazy { createTabState() }
    private val navigationBarLazy: NavigationBarManager by lazy { createNavigationBarManager() }

    /**
     * Each view model comes from a ViewModelProvider scoped to this activity and built with the
     * shared AppViewModelFactory, so asking again for the same class returns the same instance.
     */
    private val homeViewModel: IndexViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty {
            ViewModelProvider(this, factory).get(IndexViewModel::class.java)
        }
    }

    private val homeMenuViewModel: HomeMenuViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty {
            ViewModelProvider(this, factory).get(HomeMenuViewModel::class.java)
        }
    }

    override fun getNavigationBarManager(): NavigationBarManager {
        return navigationBarLazy
    }

    private val homeViewModelV2: HomeViewModelV2 by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty {
            ViewModelProvider(this, factory).get(HomeViewModelV2::class.java)
        }
    }

    private val homeMenuViewModelV2: HomeMenuViewModelV2 by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty {
            ViewModelProvider(this, factory).get(HomeMenuViewModelV2::class.java)
        }
    }

    private val binding: ActivityMainBinding by ActivityBindingProperty {
        BindingUtils.createActivityBinding(
            this,
            ActivityMainBinding::class.java,
            BindingMode.INFLATE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content draw behind the status bar, and the transparent colour keeps the bar
        // from covering it.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        setContentView(binding.root)
        // setupUI attaches the navigation bar to the tab view before the observers start pushing
        // visibility and data into it.
        setupBaseViews()
        setupUI()
        setupObservers()
        observeHomeViewModels()
        observeHomeViewModelsV2()
    }

    override fun getHomeFragment(): Fragment {
        return currentFragment
    }

    override fun getMineFragment(): NavMineFragment {
        return tabStateLazy
    }

    override fun onNotLoggedIn() {
        // Set here and cleared only by the V2 refreshFlow observer in this class.
        keepFragmentAlive = true
        showLoading()
        // Example: if isNotificationsEnabled, isCameraEnabled and isHomeV2Enabled are all false,
        // the old homeViewModel loads; if any one of them is true, the V2 model loads.
        if (useNewHome().not() && ClassRegistry.isHomeV2Enabled.not()) {
            homeViewModel.loadHomeData()
        } else {
            homeViewModelV2.loadHomeData()
        }
    }

    override fun onNavigationChanged() {
        refreshPage()
    }

    private fun setupUI() {
        // Clearing first keeps repeated calls from stacking several tab layouts.
        binding.contentLayout.removeAllViews()

        val navigationBar = getNavigationBarManager()
        // The view is inflated with no parent, so it joins the hierarchy only through the addView
        // below.
        val data = View.inflate(this, ClassRegistry.tabIndex, null)
        binding.contentLayout.addView(data)
        navigationBar.attachToView(data)

        navigationBar.updateBadges()
    }

    private fun setupObservers() {
        // Every emitted boolean goes straight to setBarVisible.
        UserMessageService.showNotifyRedPointFlow.launchWhen(this) { visible ->
            getNavigationBarManager().setBarVisible(visible)
        }
    }

    private fun useNewHome(): Boolean {
        // True when either flag is set; onNotLoggedIn and handleActivityResult also check
        // isHomeV2Enabled.
        return ClassRegistry.isNotificationsEnabled || ClassRegistry.isCameraEnabled
    }

    private fun observeHomeViewModels() {
        homeViewModel.gameList.launchWhen(this) { items ->
            if (items.isNullOrEmpty().not()) {
                // On the old path, a list here also asks V2 to refresh its category list and shows
                // the mission popup. When V2 then emits, useNewHome is false there, so the popup
                // is not shown a second time.
                if (useNewHome().not()) {
                    homeViewModelV2.refreshGameCatList()
                    PopupManager.showMissionPopup(this)
                }

                // The identity lambda passes the items through unchanged.
                homeMenuViewModel.generateHomeCateList(items) { it }

                // 底部導航含 ONSEXY 項目時啟動 CasinoLobbyService
                with(AppConfigManager.bottomNavItems?.firstOrNull { it.value == "ONSEXY" }) {
                    if (this != null) {
                        startService(Intent(this@MainActivity, CasinoLobbyService::class.java))
                    }
                }
            }
        }

        homeViewModel.errors.launchWhen(this) {
            // Any error emission shows the generic load_failed toast; the error value itself is
            // not used.
            lifecycleScope.launch(Dispatchers.Main + IoDispatcher.dispatcher()) {
                ToastUtils.showLongCenteredToast(
                    this@MainActivity, getString(StringRes.load_failed)
                )
            }
        }

        homeMenuViewModel.errorFlow.launchWhen(this) {
            handleErrorOutput(it)
        }

        homeViewModel.refreshState.launchWhen(this) { state ->
            if (state == IndexViewModel.RefreshState.Active) {
                homeViewModel.updateRefreshState(false)
                onUserLoggedIn()
            }
        }
    }

    private fun observeHomeViewModelsV2() {
        homeViewModelV2.gameCatListFlow.launchWhen(this) { items ->
            if (items.isNullOrEmpty().not()) {
                if (useNewHome()) {
                    // On the new-home path, the old model's game list is cleared and the popup is
                    // shown from here instead.
                    homeViewModel.clearGameList()
                    PopupManager.showMissionPopup(this)
                }

                homeMenuViewModelV2.updateCategoryList(items)

                // 底部導航含 ONSEXY 項目時啟動 CasinoLobbyService
                with(AppConfigManager.bottomNavItems?.firstOrNull { it.value == "ONSEXY" }) {
                    if (this != null) {
                        startService(Intent(this@MainActivity, CasinoLobbyService::class.java))
                    }
                }
            }
        }

        homeViewModelV2.errorFlow.launchWhen(this) {
            // Unlike the V1 error handler, this one also logs before showing the toast.
            Log.e("BaseActivity", "獲取 首頁所有數據配置 失敗!!!")
            lifecycleScope.launch(Dispatchers.Main + IoDispatcher.dispatcher()) {
                ToastUtils.showLongCenteredToast(
                    this@MainActivity, getString(StringRes.load_failed)
                )
            }
        }

        homeMenuViewModelV2.categoryFlow.launchWhen(this) {
            handleErrorOutput(it)
        }

        homeViewModelV2.activityFlow.launchWhen(this) { state ->
            if (state == HomeViewModelV2.ActivityState.Active) {
                // Same one-shot pattern as the V1 refreshState observer, paired with
                // updateActivityState(true).
                homeViewModelV2.updateActivityState(false)
                onUserLoggedIn()
            }
        }

        homeViewModelV2.refreshFlow.launchWhen(this) {
            // This clears the keep-alive flag that onNotLoggedIn sets to true.
            keepFragmentAlive = false
            // Any emission, whatever its value, clears the keep-alive flag and dismisses the
            // fragment.
            dismissStackTraceFragment()
        }
    }

    override fun showFragment(changeToFragment: Fragment) {
        // Locks on the activity, so concurrent callers cannot build overlapping transactions.
        synchronized(this) {
            val validFragments = supportFragmentManager.fragments
            // The fragment to replace is the last visible one that is not an DialogFragment.
            val currentFragment = validFragments.lastOrNull { it.isVisible && it !is DialogFragment }

            // Re-selecting the tab that is already visible does nothing; this also covers two
            // null-free calls with the same fragment.
            if (currentFragment == changeToFragment) {
                return@synchronized
            }

            val fragmentClassName = changeToFragment.javaClass.simpleName
            supportFragmentManager.beginTransaction().apply {
                // Reordering lets the manager merge the hide and show/add into one set of changes.
                setReorderingAllowed(true)

                currentFragment?.let { hide(it) }

                // A fragment that is already added is shown again with its state kept; otherwise
                // it is added under its simple class name as tag.
                if (changeToFragment.isAdded) {
                    show(changeToFragment)
                } else {
                    add(binding.fragmentContainer.id, changeToFragment, fragmentClassName)
                }
                // Commits even after state has been saved instead of throwing, at the risk of this
                // change being lost on restore.
                commitAllowingStateLoss()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        handleActivityResult(resultCode, data)
    }

    override fun onNewIntent(intent: Intent) {
        // A new intent counts as RESULT_OK, so the same extras work whether the screen returns a
        // result or is brought back by a new intent.
        handleActivityResult(RESULT_OK, intent)
        super.onNewIntent(intent)
    }

    private fun handleActivityResult(resultCode: Int, data: Intent?) {
        // Results other than OK, and null data, are ignored.
        if (resultCode != RESULT_OK) return

        data?.let { intent ->
            if (intent.getBooleanExtra("if_back_to_home", false)) {
                // This uses the same flag rule as onNotLoggedIn, so the category switch goes to the
                // view model that loaded the data.
                if (useNewHome().not() && ClassRegistry.isHomeV2Enabled.not()) {
                    homeMenuViewModel.showHomeCate(HomeFirstLevelMenuCategory.Main.HOME())
                } else {
                    homeMenuViewModelV2.selectCategory(HomeFirstLevelMenuCategory.Main.HOME())
                }
            }

            // Marks the chosen view model; its observer then calls onUserLoggedIn once it reports
            // Active.
            if (intent.getBooleanExtra("is_login_extra", false)) {
                if (useNewHome().not() && ClassRegistry.isHomeV2Enabled.not()) {
                    homeViewModel.updateRefreshState(true)
                } else {
                    homeViewModelV2.updateActivityState(true)
                }
            }
        }
    }

    /**
     * EventBus delivers this on the main thread, so the navigation bar is touched safely from the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatUnreadCountEvent) {
        getNavigationBarManager().setSelectedTab(event.counts)
    }

    override fun refreshHomeData() {
        // The bottom-nav config is refreshed before the badges are redrawn from it.
        AppConfigManager.updateBottomNav()
        getNavigationBarManager().updateBadges()
    }

    override fun refreshUserInfo() {}

    override fun updateHomeCategory(category: HomeFirstLevelMenuCategory, firmCode: String?) {
        // With no firm code, both menu view models just switch category, whichever stack is
        // active.
        if (firmCode.isNullOrBlank()) {
            homeMenuViewModel.showHomeCate(category)
            homeMenuViewModelV2.selectCategory(category)
            return
        }

        // 檢查目標 Tab 是否存在
        val isTabExists = homeMenuViewModel.cateButtonFlow.value?.any { it.type == category } ?: false

        if (isTabExists.not()) {
            // Tab 不存在 → 跳轉大廳
            homeMenuViewModel.showHomeCate(HomeFirstLevelMenuCategory.Main.HOME())
            homeMenuViewModelV2.selectCategory(HomeFirstLevelMenuCategory.Main.HOME())
        } else {
            // Tab 存在 → 正常跳轉
            homeMenuViewModel.selectFirm(category, firmCode)
            homeMenuViewModelV2.selectFirm(category, firmCode)
        }
    }

    fun onNavClick(view: View) {
        // Briefly disabling the view keeps rapid taps from reaching the manager twice.
        ViewUtils.disableBriefly(view)
        getNavigationBarManager().onNavClick(view)
    }

    override fun onActivityResult(result: ActivityResult) {
        // Takes the same path as the legacy onActivityResult override.
        handleActivityResult(result.resultCode, result.data)
    }

}
