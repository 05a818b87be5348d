/*
 * Builds the home tab: a background, a top bar child fragment, a game list child fragment and
 * three floating buttons, then keeps them in step with shared view model state. onViewCreated runs
 * initView, then the button and FAB setup, then the observers, which collect flows tied to
 * viewLifecycleOwner through launchWhen. The view models are scoped to the activity, so their
 * flows are shared with other screens of that activity. homeVisibleFlow decides whether the FABs
 * show, and homeCateFlow swaps the casino lobby in and out and drives homeVisibleFlow. easypay
 * results from financeViewModel feed the quick deposit entry and any open recharge dialog.
 */
package app.home3

import app.viewbinding.getValue
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.fragment.BaseEventFragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.binding3.HomeFabBinding
import app.display.FontUtils
import app.home.category.HomeGameListFragment
import io.ReloadableFragment
import app.livegame2.HomeCateViewModel
import app.common.NavBarUtil
import app.common.NavUtils
import app.common.PopupManager
import app.common.WalletNavigation
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.service.UserMessageService
import org.sytavik.wbpalmstar.uex11818.base.fastrecharge.EasyPayOutput
import org.sytavik.wbpalmstar.uex11818.base.fastrecharge.FastRechargeDialog
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.UpdateZenvoDexStateEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby.CasinoLobbyFragment
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.tag.OfficialRecommendTagView
import app.quest2.AppViewModelFactory
import app.quest2.DepositViewModel
import app.livegame2.HomeCateViewModel as HomeMenuViewModel
import app.quest2.IndexViewModel
import app.quest2.RoomStatusViewModel
import app.res.UiStyleManager
import app.roulette.RouletteViewModel
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.WindowInsetsUtils
import app.ui.util.defaultCommit
import app.ui.util.launchWhen
import app.ui.util.setSize
import app.ui.util.setViewBackgroundDrawable
import app.ui.util.updateMargins
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.doOnPreDraw
import app.common.ViewUtils
import app.viewbinding.FragmentBindingProperty
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.viewmodel.HomeMenuViewModelV2

/**
 * onCreateView only returns binding.root, and all wiring happens in onViewCreated, so code that
 * needs child fragments or observers must run after initView.
 */
class NavHomeFragment : BaseEventFragment() {

    // ViewModel
    private val mainViewModel: RoomStatusViewModel by FragmentBindingProperty { _: Fragment ->
        ViewModelProvider(requireActivity())[RoomStatusViewModel::class.java]
    }
    /**
     * The factory is fetched when the fragment object is constructed, but the view model itself is
     * created only by the lambda, on first access.
     */
    private val homeViewModel: IndexViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory)[IndexViewModel::class.java]
        }
    }
    private val homeMenuViewModel: HomeCateViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory)[HomeCateViewModel::class.java]
        }
    }
    private val homeMenuViewModelV2: HomeMenuViewModelV2 by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory)[HomeMenuViewModelV2::class.java]
        }
    }
    private val financeViewModel: DepositViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory)[DepositViewModel::class.java]
        }
    }
    private val rouletteViewModel: RouletteViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory)[RouletteViewModel::class.java]
        }
    }

    /**
     * Inflated with no parent and without attaching; the resulting root becomes the fragment's
     * view in onCreateView.
     */
    private val binding: HomeFabBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.inflateBinding(this, HomeFabBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Created on first use in setupFab and reused after that.
     */
    private val defaultFabItems by lazy { ClassRegistry.floatingButton.createItems() }
    /**
     * Set by showQuickDeposit and read by the easypay_v3 observer, which refreshes the dialog only
     * while it is visible.
     */
    var rechargeDialog: FastRechargeDialog? = null

    private fun initView() {
        val startColor = ClassRegistry.appId
        val endColor = ClassRegistry.userAvatar
        // A gradient is used only when both strings are non-empty; Color.parseColor throws
        // IllegalArgumentException if either cannot be parsed.
        if (startColor.isNullOrEmpty() || endColor.isNullOrEmpty()) {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(requireContext(), AppConfig.appearanceStyle.bgColorRes)
            )
        } else {
            binding.root.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                gradientType = GradientDrawable.LINEAR_GRADIENT
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
                colors = intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
            }
        }
        // A null value gives a bottom margin of 0.
        binding.root.updateMargins(
            bottom = ClassRegistry.unreadCount ?: 0
        )

        binding.footerDivider.apply {
            visibility = if (UiStyleManager.isEnabled()) View.VISIBLE else View.GONE
            // Height follows the status bar once the view is about to be drawn
            doOnPreDraw {
                setSize(
                    height = activity?.run { WindowInsetsUtils.getStatusBarHeightCompat(this) } ?: 0
                )
            }
            // The value is used as a drawable resource id; only when it is present does the status
            // bar also switch to dark icons.
            UiStyleManager.spacing?.toInt()?.let { it ->
                setBackgroundResource(it)
                activity?.let { WindowInsetsControllerCompat(it.window, it.window.decorView).setAppearanceLightStatusBars(true) }
            }
        }

        with(binding.topBar) {
            val containerId = id
            val tag = Fragment::class.java.simpleName
            // Child fragments are restored by the FragmentManager after recreation, so an existing
            // one is shown instead of adding a second copy.
            val existingFragment: Fragment? = childFragmentManager.findFragmentByTag(tag)
            if (existingFragment != null) {
                childFragmentManager.defaultCommit(existingFragment, tag, false, null) {
                    show(existingFragment)
                }
            } else {
                // The class comes from ClassRegistry and is built through its no-arg constructor;
                // getConstructor throws NoSuchMethodException if there is none.
                val cls = ClassRegistry.homeTopBarFragmentClass
                val fragment = cls.getConstructor().newInstance() as Fragment
                childFragmentManager.defaultCommit(fragment, tag, false, null) {
                    add(containerId, fragment, tag)
                }
            }
            // Gaps that are non-zero but under one pixel are raised to 1 so they do not round to
            // 0; e.g. 0.4 × scale 2 = 0.8 becomes 1, while 0 stays 0 and 1.3 rounds to 1.
            var rowGap = UiStyleManager.columnGap
            rowGap *= FontUtils.screenScale
            if (rowGap > 0 && rowGap < 1) rowGap = 1F
            updateMargins(top = rowGap.roundToInt())
        }

        with(binding.fragmentContainer) {
            val containerId = id
            val tag = HomeGameListFragment::class.java.simpleName
            val foundFragment: Fragment? = childFragmentManager.findFragmentByTag(tag)
            val existingFragment = foundFragment as? HomeGameListFragment
            if (existingFragment != null) {
                // The reused fragment and the new one both get null arguments, so it starts in the
                // same state either way.
                existingFragment.arguments = null
                childFragmentManager.defaultCommit(existingFragment, tag, false, null) {
                    show(existingFragment)
                }
            } else {
                val fragment = HomeGameListFragment::class.java.getConstructor().newInstance()
                fragment.arguments = null
                childFragmentManager.defaultCommit(fragment, tag, false, null) {
                    add(containerId, fragment, tag)
                }
            }
        }

        // Registered after the home list commit has been issued, so the lobby logic can pop or
        // stack on top of it.
        observeMenuCategory()
    }

    override fun applySkinStyle(skinStyle: String) {
        super.applySkinStyle(skinStyle)
        with(binding) {
            // Drawable names come from the lowercased style, e.g. "Red" gives "skin_bar_red".
            topBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
            btnUpdate.setViewBackgroundDrawable("skin_button_round_6dp_${skinStyle.lowercase()}")
            homeMenuViewModel.requestFeaturedRefresh()
            backgroundImage.setBackgroundResource(UiStyleManager.titleSize ?: 0)
            // A null value becomes 0, which clears the background on Android, so this call decides
            // the top bar's final background over the skin drawable set above.
            topBar.setBackgroundResource(UiStyleManager.rowGap ?: 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    /**
     * Delivered by EventBus on the main thread and forwarded to the V2 menu view model, which
     * takes the firm's new open state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateZenvoDexStateEvent) {
        Log.d("三方維護動態更新", "更新" + event.gameFirm.firmCode + " => " + event.gameFirm.sysOpen)
        homeMenuViewModelV2.updateFirmSwitch(event.gameFirm)
    }

    /**
     * Also called directly by observeLoginState with a computed flag, so "hidden" here can mean
     * logged out as well as actually hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (isVisible) {
                // Light status bar appearance is turned off only while the fragment is both
                // un-hidden and visible.
                activity?.let { WindowInsetsControllerCompat(it.window, it.window.decorView).setAppearanceLightStatusBars(false) }
            }
            // The mission popup waits until the game list has loaded at least once.
            if (homeViewModel.gameList.value != null) {
                PopupManager.showMissionPopup(requireActivity())
            }
        }
        // The FABs show only when the fragment is not hidden and the home view is marked visible.
        binding.cskhFab.setFABShow(!hidden && homeMenuViewModel.homeVisibleFlow.value)
        binding.customTimerFab.setFABShow(!hidden && homeMenuViewModel.homeVisibleFlow.value)
        if (!hidden && homeMenuViewModel.homeVisibleFlow.value) {
            binding.combineFab.setFABShow(true)
            // The roulette entry is refreshed each time the combined FAB is shown again.
            binding.combineFab.refreshRoulette()
        } else {
            binding.combineFab.setFABShow(false)
        }

        if (hidden) {
            // The tag view animators are held statically, so they are paused while home is hidden
            // and resumed on return.
            OfficialRecommendTagView.animator?.pause()
            OfficialRecommendTagView.pendingAnimator?.pause()
        } else {
            OfficialRecommendTagView.animator?.resume()
            OfficialRecommendTagView.pendingAnimator?.resume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        setupButtons()
        setupCskhButton()
        setupCustomTimerButton()
        setupFab()
        observeLoginState()
        observeFragmentReload()
        observeViewModels()
        observeZenvoDexVisibility()
        // Award state is requested only for a logged-in user.
        if (LoginManager.isLogin()) {
            rouletteViewModel.isAward()
        }
    }

    private fun setupCskhButton() {
        binding.cskhFab.apply {
            // Full-size params give the button the whole parent area; the top bound from
            // NavBarUtil is passed as a float.
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            onCskhListener = { openCskhPage(this@NavHomeFragment) }
            setTopBounds(NavBarUtil.calculateTopBounds(binding.root.context).toFloat())
            refreshIcon()
        }
    }

    private fun setupCustomTimerButton() {
        binding.customTimerFab.apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            // This FAB reuses the onCskhListener slot but selects the SP game menu category.
            onCskhListener = { selectSpGameMenu(this@NavHomeFragment) }
            setTopBounds(NavBarUtil.calculateTopBounds(binding.root.context).toFloat())
            refreshIcons()
        }
    }

    private fun setupButtons() {
        // The left panel starts hidden and is shown only by observeZenvoDexVisibility.
        binding.leftPanel.setVisibility(View.GONE)
        binding.rightPanel.setOnClickListener { openLoginPage(this@NavHomeFragment) }
        binding.btnUpdate.setOnClickListener { openTargetActivity(this@NavHomeFragment) }
    }

    private fun setupFab() {
        binding.combineFab.apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            // Each action collapses the combined FAB before acting.
            onCskhListener = {
                collapse()
                NavUtils.openCustomerServiceFragment(activity)
            }
            onRouletteListener = {
                collapse()
                activity?.let { PopupManager.openRouletteDetail(it) }
            }
            onQuickDepositListener = {
                collapse()
                showQuickDeposit(it)
            }
            onCustomOutWebListener = {
                collapse()
                NavUtils.openUrl(context, it)
            }
            setTopBounds(NavBarUtil.calculateTopBounds(binding.root.context).toFloat())
            setupDefaultFab(defaultFabItems)
            // A logged-in user triggers an easypay fetch, whose result reaches the FAB through the
            // easypay_v3 observer; otherwise the quick deposit entry is set up with null.
            if (LoginManager.isUserLogin()) {
                financeViewModel.easypay()
            } else {
                setupQuickDeposit(null)
            }
        }
    }

    private fun observeFragmentReload() {
        // On each refresh signal the top bar child is reloaded if it implements
        // ReloadableFragment, and the quick deposit data is fetched again or cleared.
        mainViewModel.getRefreshFlow().launchWhen(viewLifecycleOwner) {
            val fragment = childFragmentManager.findFragmentById(binding.topBar.id)
            (fragment as? ReloadableFragment)?.reload()
            if (LoginManager.isUserLogin()) {
                financeViewModel.easypay()
            } else {
                binding.combineFab.setupQuickDeposit(null)
            }
        }
    }

    private fun observeLoginState() {
        // Logging out counts as hidden: !isLogin forces true, so every FAB hides and the animators
        // pause; once logged in, the real isHidden state applies.
        mainViewModel.getEnabledFlow().launchWhen(viewLifecycleOwner) { isLogin ->
            onHiddenChanged(!isLogin || isHidden)
        }
    }

    private fun observeViewModels() {
        homeViewModel.refreshSignals.launchWhen(viewLifecycleOwner) {
            // The roulette entry is refreshed on every signal from the index view model.
            binding.combineFab.refreshRoulette()
        }
        homeMenuViewModel.homeVisibleFlow.launchWhen(viewLifecycleOwner) { isVisible ->
            binding.combineFab.apply {
                // Visibility is applied directly here, without the hidden check used in
                // onHiddenChanged.
                setFABShow(isVisible)
                if (isVisible) refreshRoulette()
            }
            binding.cskhFab.setFABShow(isVisible)
            binding.customTimerFab.setFABShow(isVisible)
        }
        UserMessageService.rechCfgRefreshFlow.launchWhen(viewLifecycleOwner) {
            // A recharge config refresh from UserMessageService triggers a new easypay fetch.
            Log.d("NavHomeFragment", "後台充值更新")
            financeViewModel.easypay()
        }
        financeViewModel.easypay_v3.launchWhen(viewLifecycleOwner) {
            // Success with EasyPayOutput data fills the FAB and refreshes an open dialog; Error
            // clears the entry; any other result or data type changes nothing.
            if (it is RepoApiResult.Success) {
                val output = it.data as? EasyPayOutput
                if (output != null) {
                    binding.combineFab.setupQuickDeposit(output)
                    rechargeDialog?.takeIf { it.isVisible }?.refresh(output)
                }
            } else if (it is RepoApiResult.Error) {
                binding.combineFab.setupQuickDeposit(null)
            }
        }
    }

    private fun observeZenvoDexVisibility() {
        homeViewModel.gameList.launchWhen(viewLifecycleOwner) {
            // A null or empty list leaves the panel as it is; a non-empty one shows it unless
            // thirdOpen is "1".
            if (!it.isNullOrEmpty()) {
                binding.leftPanel.setVisibility(
                    if (AppConfigManager.appConfig.thirdOpen == "1") View.GONE else View.VISIBLE
                )
            }
        }
    }

    private fun observeMenuCategory() {
        homeMenuViewModel.homeCateFlow.launchWhen(viewLifecycleOwner) { category ->
            // 是否開啟 娛樂大廳 介面
            val isOpenSexyUI = category is HomeFirstLevelMenuCategory.GameMenu.ONSEXY
            if (isOpenSexyUI) { // 開啟 娛樂大廳:true
                // Pops the lobby back stack entry, including the entry itself, only when the lobby
                // is currently visible, so that it can be pushed again fresh.
                if (CasinoLobbyFragment::class.simpleName?.let {
                        childFragmentManager.findFragmentByTag(it)?.isVisible
                    } == true) {
                    childFragmentManager.popBackStack(CasinoLobbyFragment::class.simpleName ?: "", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
                // 推送 娛樂大廳
                childFragmentManager.beginTransaction().apply {
                    // The add is deferred to runOnCommit of a separate, otherwise empty
                    // transaction, so it runs after that transaction executes, which follows the
                    // pop queued above.
                    runOnCommit {
                        with(binding.fragmentContainer) {
                            val containerId = id
                            val tag = CasinoLobbyFragment::class.java.simpleName
                            val foundFragment: Fragment? = childFragmentManager.findFragmentByTag(tag)
                            val existingFragment = foundFragment as? CasinoLobbyFragment
                            if (existingFragment != null) {
                                existingFragment.arguments = null
                                // Passes true where the home list commit passes false.
                                childFragmentManager.defaultCommit(existingFragment, tag, true, null) {
                                    show(existingFragment)
                                }
                            } else {
                                val fragment = CasinoLobbyFragment::class.java.getConstructor().newInstance()
                                fragment.arguments = null
                                childFragmentManager.defaultCommit(fragment, tag, true, null) {
                                    add(containerId, fragment, tag)
                                }
                            }
                        }
                    }
                }.commit()
                // 隱藏首頁
                homeMenuViewModel.setHomeVisible(false)
            } else { // 關閉 娛樂大廳:false
                // Closing pops the lobby only if it is visible; home visibility is restored in
                // every case.
                if (CasinoLobbyFragment::class.simpleName?.let {
                        childFragmentManager.findFragmentByTag(it)?.isVisible
                    } == true) {
                    // 返回首頁
                    childFragmentManager.popBackStack(CasinoLobbyFragment::class.simpleName ?: "", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
                // 顯示首頁
                homeMenuViewModel.setHomeVisible(true)
            }
        }
    }

    /**
     * With the bank card check on, the deposit screen opens whether or not output is null;
     * otherwise a null output does nothing.
     */
    fun showQuickDeposit(easyPayOutput: EasyPayOutput?) {
        if (LoginManager.isRechargeCheckBankCard()){
            context?.let {
                WalletNavigation.openDeposit(it)
            }
        } else {
            easyPayOutput ?: return
            // The dialog is stored so later easypay results can refresh it.
            FastRechargeDialog(easyPayOutput).apply { rechargeDialog = this }.show(childFragmentManager, "fast_recharge")
        }
    }

    /**
     * These helpers take the fragment as a parameter; being in the companion, they can still use
     * its private homeMenuViewModel.
     */
    companion object {

        private fun openCskhPage(target: NavHomeFragment) {
            NavUtils.openCustomerServiceFragment(target.activity)
        }

        private fun selectSpGameMenu(target: NavHomeFragment) {
            // Pushes SP into the category state that observeMenuCategory collects.
            target.homeMenuViewModel.showHomeCate(HomeFirstLevelMenuCategory.GameMenu.SP)
        }

        private fun openLoginPage(target: NavHomeFragment) {
            NavUtils.openCustomerServiceFragment(target.activity)
        }
        private fun openTargetActivity(target: NavHomeFragment) {
            // The activity class comes from ClassRegistry; target.activity must be non-null for
            // the Intent to resolve.
            val intent = Intent(target.activity, ClassRegistry.appVersionUpdateActivityClass)
            target.startActivity(intent)
        }
    }

}
