/*
 * Builds the home screen's top bar as a fragment: it inflates the bar, scales its pieces by
 * FontUtils.scale(), wires clicks to navigation and to activity-scoped ViewModels, and keeps the
 * balance text in step with UserDataManager.userBalanceFlow. onViewCreated sets up the views, the
 * rotation animator and both flow observers. Refreshes follow visibility: onHiddenChanged(false),
 * whether from the framework or from the RoomStatusViewModel enabled flow, calls refreshContent.
 * refreshContent swaps the logged-in and logged-out containers, rewrites balance and currency, and
 * loads the bar background. The refresh click and the balance observer share refreshAnimator and
 * rotationEnabled to spin the refresh icon once per refresh cycle.
 */
package app.home3

import app.viewbinding.getValue
import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.binding3.FragmentHomeTopBarBinding
import app.ui.util.IoDispatcher
import app.ui.util.fetchDrawableByUrl
import app.ui.util.launchWhen
import app.ui.util.setSize
import app.ui.util.setViewBackgroundDrawable
import app.ui.util.updateMargins
import app.ui.text.SkinColor
import app.display.FontUtils
import app.common.DpConverter
import app.common.WalletNavigation
import app.common.disableBriefly
import app.common.formatNumber
import app.common.openLoginOrRegister
import app.common.openRegister
import app.quest2.AppViewModelFactory
import app.quest2.ZenvoDexViewModel as GameViewModel
import app.livegame2.HomeCateViewModel as HomeMenuViewModel
import app.quest2.RoomStatusViewModel
import app.livegame2.HomeCateViewModel
import app.math.MathUtils
import app.fragment.BaseFragment
import io.ReloadableFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

/**
 * 首页 - 顶部栏
 *
 * 包含：Logo、金额、充值、刷新
 * 登录和未登录状态通过显示/隐藏不同的容器区域来切换
 */
class HomeTopBarFragment : BaseFragment(), ReloadableFragment {

    private val binding: FragmentHomeTopBarBinding by FragmentBindingProperty {
        BindingUtils.createBinding(this, FragmentHomeTopBarBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Each ViewModel comes from a ViewModelProvider keyed on requireActivity(), so instances live
     * as long as the activity and are shared with its other fragments; reading them needs the
     * fragment to be attached.
     */
    private val mainViewModel: RoomStatusViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity()).get(RoomStatusViewModel::class.java)
    }
    /**
     * The factory from AppViewModelFactory is only used when the activity's store has no instance
     * of the requested class yet.
     */
    private val homeMenuViewModel : HomeCateViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { ViewModelProvider(requireActivity(), factory).get(HomeCateViewModel::class.java) }
    }
    private val homeMenuViewModelV2 : HomeMenuViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { ViewModelProvider(requireActivity(), factory).get(HomeMenuViewModel::class.java) }
    }
    private val gameViewModel : GameViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { ViewModelProvider(requireActivity(), factory).get(GameViewModel::class.java) }
    }

    /**
     * Created in initRotationAnimator; startRotation and resumeRotation use safe calls, so they do
     * nothing while it is still null.
     */
    private var refreshAnimator: ObjectAnimator? = null
    /**
     * Gate that lets a Loading emission start the spin only once: it starts true and is set true
     * again by a refresh click, and the first Loading sets it false, so later Loading emissions
     * leave the animator alone until the next click.
     */
    private var rotationEnabled = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Runs before observeUserBalance so the animator exists before any balance result is
        // handled.
        initRotationAnimator()
        // Both observers are launched with viewLifecycleOwner rather than the fragment itself.
        observeHiddenState()
        observeUserBalance()
        // 按屏幕比例缩放，0~1 之间的值取 1，避免尺寸被舍入为 0
        val logoWidth = 140 * FontUtils.scale()
        val logoHeight = 35 * FontUtils.scale()
        binding.h.setSize(
            MathUtils.roundToInt(if (logoWidth > 0f && logoWidth < 1f) 1f else logoWidth),
            MathUtils.roundToInt(if (logoHeight > 0f && logoHeight < 1f) 1f else logoHeight)
        )
        binding.h.updateMargins(left = DpConverter.dpToPx(4), top = DpConverter.dpToPx(4), bottom = DpConverter.dpToPx(4))
        // These two are Double, unlike the Float sizes around them. Example: with scale 0.04 the
        // width is 0.4396 and the height 0.3732; both fall in (0,1), become 1.0 and give 1 px
        // instead of rounding to 0.
        val refreshWidth = FontUtils.scale() * 10.99
        val refreshHeight = FontUtils.scale() * 9.33
        binding.i.setSize(
            MathUtils.roundToInt(if (refreshWidth > 0.0 && refreshWidth < 1.0) 1.0 else refreshWidth),
            MathUtils.roundToInt(if (refreshHeight > 0.0 && refreshHeight < 1.0) 1.0 else refreshHeight)
        )
        val rechargeWidth = 61 * FontUtils.scale()
        val rechargeHeight = 26 * FontUtils.scale()
        binding.e.setSize(
            MathUtils.roundToInt(if (rechargeWidth > 0f && rechargeWidth < 1f) 1f else rechargeWidth),
            MathUtils.roundToInt(if (rechargeHeight > 0f && rechargeHeight < 1f) 1f else rechargeHeight)
        )

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only becoming visible triggers a refresh; hiding leaves the bar untouched.
        if (!hidden) {
            refreshContent()
        }
    }

    //region 初始化

    private fun initViews() {
        // 加载 Logo
        Glide.with(this)
            .load(ApiUrl.getLogoUrl())
            .into(binding.h)

        // The colour is applied again in refreshContent, so a skin change shows on the next
        // refresh.
        updateRechargeColor()

        binding.h.setOnClickListener { onMenuClick(it) }
        val titlePadding = 4 * FontUtils.scale()
        binding.d.setPadding(0,0,MathUtils.roundToInt(if (titlePadding > 0f && titlePadding < 1f) 1f else titlePadding),0)
        // Text size is in raw pixels, so the scale is applied directly; with scale 1.5 this gives
        // 24 px, and unlike padding no lower clamp is used.
        binding.d.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16 * FontUtils.scale())
        binding.d.setOnClickListener { onTitleClick(binding.d, it) }
        val moneyPadding = 4 * FontUtils.scale()
        binding.f.setPadding(MathUtils.roundToInt(if (moneyPadding > 0f && moneyPadding < 1f) 1f else moneyPadding),0, 0, 0)
        binding.f.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16 * FontUtils.scale())
        binding.f.setOnClickListener { onMoneyClick(binding.f, it) }

        // 充值按钮点击

        binding.e.setOnClickListener{
            onRechargeClick(it)
        }
        binding.i.setOnClickListener { onRefreshClick(it) }
    }

    //endregion

    //region 点击事件

    private fun onMenuClick(v: View) {
        v.disableBriefly()
        // Two separate HOME(true) objects, each with runAnimation set, are built so each ViewModel
        // receives its own instance rather than one shared mutable object.
        val homeCategory = HomeFirstLevelMenuCategory.Main.HOME(true)
        homeCategory.runAnimation = true
        homeMenuViewModel.showHomeCate(homeCategory)
        val homeCategoryV2 =  HomeFirstLevelMenuCategory.Main.HOME(true)
        homeCategoryV2.runAnimation = true
        homeMenuViewModelV2.selectHomeTab(homeCategoryV2)
    }

    /**
     * The listener passes binding.d as v, so v and binding.d are the same view here; the same
     * holds for onMoneyClick with binding.f.
     */
    private fun onTitleClick(v: View,i:View) {
        binding.d.disableBriefly()
        v.context.openLoginOrRegister(true)
    }
    private fun onMoneyClick(v: View,i:View) {
        binding.f.disableBriefly()
        v.context.openRegister()
    }

    private fun onRechargeClick(view: View) {
        binding.e.disableBriefly()
        // context is null once the fragment is detached, and then the click does nothing.
        context?.let {
            WalletNavigation.openDeposit(it)
        }
    }
    private fun onRefreshClick(view: View){
        binding.i.disableBriefly()
        // Re-arms the gate so the next Loading balance emission starts the spin again.
        rotationEnabled = true
        gameViewModel.autoTransferAll()
    }

    //endregion

    //region 数据观察

    private fun observeHiddenState() {
        // enabled false is routed as hidden true and enabled true as hidden false, and the second
        // case runs refreshContent.
        mainViewModel.getEnabledFlow().launchWhen(viewLifecycleOwner) { enabled ->
            onHiddenChanged(!enabled)
        }
    }

    private fun observeUserBalance() {
        UserDataManager.userBalanceFlow.launchWhen(viewLifecycleOwner) {repoApiResult ->
            when {
                // Loading is matched by equality, so it is a single value, while Success and Error
                // are matched by type.
                repoApiResult  == RepoApiResult.Loading -> {
                    if (rotationEnabled) {
                        startRotation()
                    }
                    rotationEnabled = false
                }
                repoApiResult is RepoApiResult.Success<*> -> {
                    resumeRotation()
                    // The texts come from UserDataManager.money and AppConfigManager.currency, not
                    // from the result's payload.
                    binding.l.text = UserDataManager.money.formatNumber()
                    binding.k.text = AppConfigManager.currency
                }
                repoApiResult is RepoApiResult.Error -> {
                    resumeRotation()
                }
            }

        }
    }

    //endregion

    //region 刷新动画

    private fun initRotationAnimator() {
        // Turns from 0 to 360 degrees over one second; no repeat count is set, so each start gives
        // a single full turn.
        refreshAnimator = ObjectAnimator.ofFloat(binding.i, "rotation", 0f, 360f).apply {
            duration = 1000L
        }
    }

    fun startRotation() {
        refreshAnimator?.start()
    }

    fun resumeRotation() {
        refreshAnimator?.resume()
    }

    //endregion

    //region 皮肤颜色

    private fun updateRechargeColor() {
        binding.e.setTextColor(requireContext().resources.getColor(SkinColor.primaryColor))
    }

    //endregion


    //region BaseFragment

    override fun refreshContent() {
        // Exactly one of b and c is visible, chosen by LoginManager.isLogin().
        if (LoginManager.isLogin()) {
            // 已登录状态
            binding.b.visibility = View.GONE
            binding.c.visibility = View.VISIBLE
        } else {
            // 未登录状态
            binding.b.visibility = View.VISIBLE
            binding.c.visibility = View.GONE
        }
        binding.l.text = UserDataManager.money.formatNumber()
        binding.k.text = AppConfigManager.currency
        updateRechargeColor()
        binding.j.apply {
            // Inside apply, context refers to the view; lifecycleScope is the fragment's, since
            // View has no such property. The fetch runs off the main thread and its result is
            // applied on Main.
            lifecycleScope.launch(Dispatchers.IO + IoDispatcher.dispatcher) {
                // Any exception from the fetch becomes null and falls through to the skin drawable
                // below.
                val drawable = kotlin.runCatching {
                    fetchDrawableByUrl(context, OnlineResourceManager.staticFestival("xmas", "bg_toolbar_xmas"), true)
                }.getOrNull()
                withContext(Dispatchers.Main) {
                    if (drawable != null) {
                        background = drawable
                    } else {
                        // The skin style is lowercased into a name, so a style of "Red" gives
                        // "skin_bar_red".
                        val skin = SystemSettingsManager.getSkinStyle().lowercase()
                        setViewBackgroundDrawable(this@apply, "skin_bar_${skin}")
                    }
                }
            }
        }
    }

    //endregion
}
