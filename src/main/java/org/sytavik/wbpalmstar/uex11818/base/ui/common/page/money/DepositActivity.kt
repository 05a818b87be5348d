/*
 * Runs the deposit screen: it loads the recharge configuration through DepositViewModel, groups
 * the configs by PayType into rechargeConfigsByType, and builds one tab and one ViewPager page for
 * each type. onCreate styles the page, binds listeners, starts observing the config result and
 * then requests it; only a successful result fills the map, styles the tabs and attaches the
 * pager. Selecting a tab sets the shared payType field, rebuilds the horizontal snapping
 * payment-method list and its page dots, and selects the type's first config. Clicking an item
 * selects the matching config, and the submit button sends payType to the view model. The screen
 * restarts itself when the backend signals a config refresh and closes on logout.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.money

import app.viewbinding.getValue
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.bet.GroupChatDecorator
import app.common.ViewUtils
import app.common.ViewVisibilityUtils
import app.deposit.CryptoPayFragment
import app.deposit.DepositBaseFragment
import app.deposit.ScratchCardPayFragment
import app.deposit.ui.DepositBankPageAdapter
import app.deposit.ui.DepositPagerAdapter
import app.deposit.ui.TabIndicatorAdapter
import app.display.FontUtils
import app.log.Log2
import app.recharge.DepositBankItemEntity
import app.recharge.DepositBankPageEntity
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.snap.GridSnapHelper
import app.snap.SnapPageListener
import app.theme.AppConfig
import app.ui.DrawerBaseActivity
import app.ui.util.IoDispatcher
import app.ui.util.getColorOrNull
import app.ui.util.getResourceId
import app.ui.util.launchWhen
import app.ui.util.setHeight
import app.ui.util.setTextColor
import app.ui.util.applyEdgeToEdge
import app.ui.util.setViewBackgroundColor
import app.ui.util.setViewBackgroundDrawable
import app.ui.util.setWidth
import app.viewbinding.ActivityBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.MoneyManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RechargeConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.service.UserMessageService
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityDepositBinding
import org.sytavik.wbpalmstar.uex11818.base.databinding.ItemDepositTabBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview.SnapOnScrollListener
import app.quest2.AppViewModelFactory
import app.quest2.DepositViewModel

/**
 * Also receives callbacks from the deposit fragments: onCancel and onRefresh drive the shared
 * loading state, and onScrollTo scrolls the recharge items container.
 */
class DepositActivity : DrawerBaseActivity(), CryptoPayFragment.OnFragmentInteractionListener,
    ScratchCardPayFragment.OnScrollListener, DepositBaseFragment.DepositListener {

    private val binding: ActivityDepositBinding by ActivityBindingProperty { _ ->
        BindingUtils.createBinding(this, ActivityDepositBinding::class.java, BindingMode.INFLATE)
    }
    /**
     * The type of the selected tab. It stays TRANSFERPAY until onTabSelected replaces it, and the
     * submit button, item clicks and refreshPaymentMethods all read it.
     */
    private var payType =
        PayType.TRANSFERPAY  // 初始化 初始值
    /**
     * Key order is tab order. setupViewPagerAdapter titles tab N from keys.toList()[N], and
     * DepositPagerAdapter receives the same map, so tabs and pages line up only while both read
     * one unchanged map.
     */
    private val rechargeConfigsByType =     //類別 data list  key: 類別, valeu : 該類別 所有sub data
        LinkedHashMap<PayType, MutableList<RechargeConfigOutput.RechConfig>>()
    /**
     * Obtained through ViewModelProvider with the shared factory, using the same delegate type as
     * binding, so the view model is tied to this activity.
     */
    private val financeViewModel: DepositViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { _ ->
            ViewModelProvider(this, factory).get(DepositViewModel::class.java)
        }
    }

    /**
     * onTabSelected maps a tab back to its type by comparing the tab's text with
     * getString(tabTitleResource). Every type present in the map therefore needs a distinct title
     * string.
     */
    enum class PayType(val value: String, val tabTitleResource: Int) {
        TRANSFERPAY("bankTransfer", StringRes.bank_transfer),   //銀行轉帳
        ONLINEPAY("onlinePayment", StringRes.online_payment),   //在線充值
        CRYPTOPAY("cryptoPay", StringRes.crypto_pay),           //加密貨幣
        SCRATCH_CARD("scratchCard", StringRes.scratch_card),    //刮刮卡
        EWALLET("eWallet", StringRes.e_wallet),                 //個人錢包
        C2CWALLET("c2cWallet", StringRes.c2c_wallet)            //c2c錢包
    }

    /**
     * Declared var because updatePageIndicator swaps in a new adapter on each refresh. The snap
     * listener and onSkinChanged read this field at call time, so they always act on the newest
     * adapter.
     */
    private var pageIndicatorAdapter: TabIndicatorAdapter = TabIndicatorAdapter()
    /**
     * One adapter instance is reused for every tab; updatePaymentMethods replaces its data through
     * setData.
     */
    private val paymentMethodAdapter = DepositBankPageAdapter() //頁面轉盤

    /**
     * Recolours the tab indicator and the remark text for the new skin, using 0 when a colour name
     * does not resolve. It then redraws the page dots.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)

        // The remark text reuses the deposit_indicator colour under the current skin suffix.
        val infoTextColor =
            getColorOrNull(this, addSkinColorSuffix("deposit_indicator"))
                ?: 0
        // The "ph" country theme takes its indicator colour from a skin- and appearance-suffixed
        // name; other themes use the plain deposit_indicator colour.
        binding.moneyAddTabLayout.setSelectedTabIndicatorColor(
            if (AppConfig.getCountryTheme() == "ph") {
                getColorOrNull(
                    this,
                    addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_3"))
                )
                    ?: 0
            } else {
                getColorOrNull(
                    this,
                    addSkinColorSuffix("deposit_indicator")
                ) ?: 0
            }
        )
        binding.tvRemarkText.setTextColor(infoTextColor)
        pageIndicatorAdapter.notifyDataSetChanged()
    }

    override fun onCancel() {
        mainViewModel.setLoading(false)
    }

    /**
     * Waits for the given milliseconds, then scrolls the recharge items container to its top.
     * onTabSelected calls this with 300 ms after a tab change.
     */
    fun scrollToTopAfterDelay(time: Long) {
        lifecycleScope.launch(IoDispatcher.io()) {
            delay(time)
            binding.rvRechargeItems.smoothScrollTo(0, 0)
        }
    }

    //region Logic Helpers
    /** 獲取 tab 類型對應的充值配置列表 */
    private fun getRechargeConfigsFor(type: PayType): List<RechargeConfigOutput.RechConfig> =
        rechargeConfigsByType[type] ?: mutableListOf()

    /**
     * Sets a horizontal layout manager on the page indicator list
     */
    private fun setupPageIndicatorLayout(binding: ActivityDepositBinding) {
        // Lays the page dots out in one horizontal row, one dot per page of payment methods.
        binding.rvPageIndicator.layoutManager =
            LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
    }

    /**
     * Makes the payment methods a horizontal list that GridSnapHelper snaps page by page.
     * SnapOnScrollListener reports the snapped page only once scrolling becomes idle, and that
     * page moves the dot highlight.
     */
    private fun setupPaymentMethodList(binding: ActivityDepositBinding) {
        val recyclerView = binding.rvPaymentMethods

        recyclerView.layoutManager = LinearLayoutManager(
            binding.root.context, LinearLayoutManager.HORIZONTAL, false
        )

        val snapHelper = GridSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)

        recyclerView.addOnScrollListener(
            SnapOnScrollListener(
                snapHelper,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                object : SnapPageListener {
                    // The position is the snapped page index, which matches the dot index because
                    // updatePageIndicator creates one dot per page.
                    override fun onPageSelected(position: Int) {
                        pageIndicatorAdapter.setSelectedPosition(position)
                    }
                })
        )

        // Adapter
        recyclerView.adapter = paymentMethodAdapter
    }

    /** 綁定所有 UI 事件監聽器 */
    private fun bindListeners(binding: ActivityDepositBinding) {
        // The brief disable guards against double taps. The click sends only the current payType;
        // the config itself was chosen earlier through selectRechargeConfig.
        binding.rlTransferPaySubmitBtn.setOnClickListener { view ->
            ViewUtils.disableBriefly(view)
            financeViewModel.selectPayType(payType)
        }

        // Update the adapter listener to reflect visual selection
        paymentMethodAdapter.listener = (object :
            DepositBankPageAdapter.OnEntityClickListener {
            // Finds the config behind the tapped item using a different key for each pay type. If
            // nothing matches, the adapter shows the selection but the view model keeps its
            // previous config.
            override fun onItemClick(entity: DepositBankItemEntity, position: Int) {
                // 更新 adapter 選中狀態
                paymentMethodAdapter.updateSelection(entity, position)

                // ViewModel 同步更新選取的支付方式
                val configs = getRechargeConfigsFor(payType)
                when (payType) {
                    // Bank transfer and online items match only when both rechType and onlineType
                    // are equal.
                    PayType.TRANSFERPAY, PayType.ONLINEPAY -> {
                        configs.find {
                            it.rechType == entity.rechType &&
                                    it.onlineType == entity.onlineType
                        }?.let { financeViewModel.selectRechargeConfig(payType, it) }
                    }

                    // Wallet items match by comparing the config's walletType with the item's
                    // label.
                    PayType.EWALLET, PayType.C2CWALLET -> configs.find {
                        it.walletType == entity.label
                    }?.let { financeViewModel.selectRechargeConfig(payType, it) }

                    // Scratch-card items are looked up by position. The pages are rebuilt, and
                    // each item's index within its page is turned into a flat index into configs.
                    // This requires that the pages hold configs in list order with 6 per page.
                    // Every item whose rechType matches is applied in turn, so with duplicates the
                    // last match wins.
                    PayType.SCRATCH_CARD -> {
                        financeViewModel.buildRechargePages(
                            PayType.SCRATCH_CARD,
                            tabMap = rechargeConfigsByType,
                            application = application
                        )
                            .let { bankPageEntities ->
                                var prePos = 0
                                bankPageEntities.forEach {
                                    it.itemList.forEachIndexed { index, item ->
                                        if (item.rechType == entity.rechType) {
                                            // For example, the second item (index 1) on the third
                                            // page gives prePos 12 and configIndex 13, so
                                            // configs[13] is shown and selected.
                                            val configIndex = index + prePos
                                            showRechargeRemark(configs[configIndex])
                                            financeViewModel.selectRechargeConfig(
                                                payType,
                                                configs[configIndex]
                                            )
                                        }
                                    }
                                    // 每頁 6 個項目
                                    prePos += 6
                                }
                            }
                    }

                    // Crypto configs are matched by comparing payeeName with the item's rechType.
                    PayType.CRYPTOPAY -> configs.find { it.payeeName == entity.rechType }
                        ?.let { financeViewModel.selectRechargeConfig(payType, it) }
                }

            }
        })

        // 监听Tab切换
        binding.moneyAddTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {

            // Bolds the chosen tab and works out its PayType from the title text. Only the
            // scratch-card tab shows the remark and amount rows. The list is then refreshed,
            // passing the hot-rule flag only for the C2C wallet. Finally the pager jumps to the
            // tab's page without animation, since swiping is disabled.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { customView ->
                    val tabBinding = ItemDepositTabBinding.bind(customView)
                    tabBinding.tabItemName.isSelected = true
                    tabBinding.tabItemName.setTypeface(null, Typeface.BOLD)
                    val filterMap =
                        rechargeConfigsByType.filterKeys {
                            getString(it.tabTitleResource) ==
                                    tabBinding.tabItemName.text.toString()
                        }
                    // first() throws NoSuchElementException unless exactly the visible title text
                    // matches a key's title. Because of that, tab titles must come from the same
                    // strings the mediator set.
                    payType =
                        filterMap.keys.first()

                    setInfoVisibility(payType == PayType.SCRATCH_CARD)
                    refreshPaymentMethods(
                        binding,
                        payType,
                        payType == PayType.C2CWALLET
                    )
                    //Scroll to top when tab is changed
                    scrollToTopAfterDelay(300L)
                }
                tab?.let {
                    binding.viewPager.setCurrentItem(tab.position, false)
                }
            }

            // Undoes the selected look by clearing the selected state and setting normal weight.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { customView ->
                    val tabBinding = ItemDepositTabBinding.bind(customView)
                    tabBinding.tabItemName.isSelected = false
                    tabBinding.tabItemName.setTypeface(null, Typeface.NORMAL)
                }
            }

            // Reselecting the current tab does nothing, so the list and scroll position stay as
            // they are.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * Reads rechargeConfigsByType, so it must run after parseRechargeConfig. Under the "ph" theme
     * it sets the indicator drawable and the tab background, and the night appearance adds the
     * skin suffix to the colour name. With 5 or more types the tabs scroll; with up to 4 they
     * share the width. With no types at all, the tabs and list are hidden and the no-type block is
     * shown.
     */
    private fun applyTabStyle(binding: ActivityDepositBinding) {
        if ((AppConfig.getCountryTheme() == "ph")) {
            binding.moneyAddTabLayout.setSelectedTabIndicator(
                getResourceId(
                    this, "drawable", addSkinColorSuffix(addAppearanceSuffix("tab_indicator"))
                )
            )
            if (AppConfig.getAppearanceStyle() == AppearanceStyle.NIGHT) {
                setViewBackgroundColor(
                    binding.moneyAddTabLayout,
                    addSkinColorSuffix(addAppearanceSuffix("ph_blue_tab_bg"))
                )
            } else {
                setViewBackgroundColor(
                    binding.moneyAddTabLayout,
                    addAppearanceSuffix("ph_blue_tab_bg")
                )
            }
        }
        // 超過 4 個 tab type 就 MODE_SCROLLABLE
        if (rechargeConfigsByType.size > 4) {
            binding.moneyAddTabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        } else {
            binding.moneyAddTabLayout.tabMode = TabLayout.MODE_FIXED
        }

        // 沒有任何充值渠道時顯示空狀態
        if (rechargeConfigsByType.isEmpty()) {
            ViewVisibilityUtils.hide(binding.blockTab)
            ViewVisibilityUtils.hide(binding.srlDepositRootLayout)
            ViewVisibilityUtils.show(binding.blockNoType)
        }
    }

    /**
     * 新增或更新支付方式
     */
    private fun updatePaymentMethods(
        binding: ActivityDepositBinding,
        pageEntities: List<DepositBankPageEntity>
    ) {
        // Refreshes the payment-method list for one tab: it sets the item layout ratio, loads the
        // pages into the adapter and rebuilds the page dots.
        val rv = binding.rvPaymentMethods
        val alignEndDecorator = GroupChatDecorator()
        // True only for a single page with fewer than 4 items. For example, one page of 3 gives
        // true, while one page of 4 or any two pages give false. The flag is passed to
        // GroupChatDecorator.applyRatioByFlag.
        val isSingleShortPage = pageEntities.size == 1 && pageEntities[0].itemList.size < 4
        alignEndDecorator.applyRatioByFlag(binding.rvPaymentMethods, isSingleShortPage)
        paymentMethodAdapter.setData(pageEntities)
        updatePageIndicator(binding, pageEntities)
    }

    /**
     * 更新新的分页指示器，移除旧的
     */
    private fun updatePageIndicator(
        binding: ActivityDepositBinding, pageList: List<DepositBankPageEntity>
    ) {
        //只有一頁時，圓點導航不顯示
        binding.rvPageIndicator.visibility =
            if (pageList.size == 1) View.GONE else View.VISIBLE
        // The dot adapter is replaced instead of updated, so the dot count always equals the new
        // page count.
        pageIndicatorAdapter = TabIndicatorAdapter().apply {
            setItemCount(pageList.size)
        }
        binding.rvPageIndicator.adapter = pageIndicatorAdapter
    }

    /** 依當前 tab 與篩選結果刷新支付方式列表 */
    private fun refreshPaymentMethods(
        binding: ActivityDepositBinding, type: PayType, hasHotRule: Boolean
    ) {        //選取類別下所有 sub data
        // An empty list for the type swaps the list and submit button for the empty block, and
        // nothing is selected.
        val configs = getRechargeConfigsFor(type)
        updateEmptyState(binding, configs.isEmpty())
        //若有資料要更新支付方式
        if (configs.isNotEmpty()) {
            updatePaymentMethods(
                binding,
                financeViewModel.buildRechargePages(type, hasHotRule, rechargeConfigsByType, application)
            )
            // Auto-selects the type's first config so a tab change never keeps the previous tab's
            // selection. The check reads the payType field, not type, which relies on
            // onTabSelected setting payType before it calls this.
            configs.firstOrNull()?.let { config ->
                //刮刮卡需顯示備註
                if (payType == PayType.SCRATCH_CARD) {
                    showRechargeRemark(config)
                }
                financeViewModel.selectRechargeConfig(payType, config)
            }
        }
    }

    //endregion

    /** 顯示充值備註文字 */
    private fun showRechargeRemark(rechargeConfig: RechargeConfigOutput.RechConfig) {
        // A null or blank remark hides the remark view instead of showing an empty message.
        if (rechargeConfig.remark.isNullOrBlank()) {
            binding.infoRemarkView.visibility = View.GONE
        } else {
            binding.infoRemarkView.setMessage(rechargeConfig.remark)
            binding.infoRemarkView.visibility = View.VISIBLE
        }
    }

    /** 設定添加金額及備註列的顯示狀態 */
    private fun setInfoVisibility(isVisible: Boolean) {
        // Both rows always share one visibility. onTabSelected passes true only for scratch cards.
        binding.infoRemarkView.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.amountLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Shows either the list with its submit button or the no-type block, never both.
     */
    private fun updateEmptyState(binding: ActivityDepositBinding, isDataEmpty: Boolean) {
        binding.rlTransferPaySubmitBtn.visibility = if (isDataEmpty) View.GONE else View.VISIBLE
        binding.srlDepositRootLayout.visibility = if (isDataEmpty) View.GONE else View.VISIBLE
        binding.blockNoType.visibility = if (isDataEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Sets the info icon to 120 times the font scale factor in each dimension. A result between 0
     * and 1 is raised to 1 so rounding cannot give 0. For example, a scale of 0.005 gives 0.6,
     * which becomes 1, and a scale of 0.5 gives 60. It also applies theme colours, sets up the
     * side drawer, and prepares both horizontal lists before any data arrives.
     */
    private fun applyPageStyle(binding: ActivityDepositBinding) {
        // 依螢幕比例縮放圖示，介於 0 與 1 之間時至少為 1
        val iconWidth = 120 * FontUtils.getScaleFactor()
        binding.infoIcon.setWidth((if (iconWidth > 0f && iconWidth < 1f) 1f else iconWidth).roundToInt())
        val iconHeight = 120 * FontUtils.getScaleFactor()
        binding.infoIcon.setHeight((if (iconHeight > 0f && iconHeight < 1f) 1f else iconHeight).roundToInt())
        // The "ph" theme recolours the root, texts, dividers and submit button by resource name;
        // other themes only set the deposit background on the root and the tab block.
        if (AppConfig.getCountryTheme() == "ph") {
            setViewBackgroundColor(
                binding.root,
                addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_2"))
            )
            setTextColor(binding.tvPaymentMethods, addAppearanceSuffix("ph_primary_text"))
            setTextColor(binding.tvTotalAmountTitle, addAppearanceSuffix("ph_primary_text"))
            setViewBackgroundDrawable(
                binding.rlTransferPaySubmitBtn,
                addSkinColorSuffix("ph_submit_big_btn_bg")
            )
            setViewBackgroundColor(binding.vTabDivider, addAppearanceSuffix("ph_all_area_divider"))
            setViewBackgroundColor(
                binding.vPaymentHintDivider,
                addAppearanceSuffix("ph_all_area_divider")
            )
            // Only the night appearance replaces the submit area's background.
            if (AppConfig.getAppearanceStyle() == AppearanceStyle.NIGHT) {
                setViewBackgroundDrawable(
                    binding.vSubmitBg,
                    addSkinColorSuffix("bg_12_radius_ph_deposit_submit_layout")
                )
            }
        } else {
            binding.root.setBackgroundColor(binding.root.context.getColor(ColorRes.deposit_background))
            binding.blockTab.setBackgroundColor(binding.root.context.getColor(ColorRes.deposit_background))
        }

        // 側滑及側邊按鈕
        showTitledDialog(StringRes.deposit_title, binding.drawerLayout, binding.navRight)
        showSidebarFragment(
            binding.drawerLayout,
            binding.navRight
        )

        // The lists get their layout managers and snap behaviour here, so later refreshes only
        // need to swap data.
        setupPaymentMethodList(binding)
        setupPageIndicatorLayout(binding)
    }

    /**
     * Binds listeners before observing the config, so the tab listener is in place before any tabs
     * exist. The observer is registered before loadRechargeConfig is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        applyEdgeToEdge(false)

        applyPageStyle(binding)

        bindListeners(binding)

        observeRechargeConfig(binding)
        financeViewModel.loadRechargeConfig()
        observeRemarkText()
    }

    /**
     * Builds one pager page and one custom tab for each key of rechargeConfigsByType. User swipes
     * are disabled, so only tab selection changes the page. The offscreen limit of 3 keeps up to
     * three neighbour pages alive on each side. It runs after each successful config load.
     */
    fun setupViewPagerAdapter(binding: ActivityDepositBinding) {
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = DepositPagerAdapter(this, rechargeConfigsByType)
        TabLayoutMediator(
            binding.moneyAddTabLayout,
            binding.viewPager
        ) { tab, position ->
            ItemDepositTabBinding.inflate(
                layoutInflater
            ).let {
                // The custom view set here is the one onTabSelected and onTabUnselected bind
                // again, and its title text is what maps a tab back to its type.
                tab.customView = it.root
                it.tabItemName.text =
                    getString(
                        rechargeConfigsByType.keys.toList()[position].tabTitleResource
                    )
                //菲律賓 字體顏色主題
                if ((AppConfig.getCountryTheme() == "ph")) {
                    setTextColor(it.tabItemName, addAppearanceSuffix("ph_primary_text"))
                }
            }
        }.attach()
    }

    /**
     * Loading turns on the spinner. A success with null data, an unsuccessful output or any
     * exception while applying it all end in showError. Only success == true stores the config in
     * MoneyManager, fills the map and then builds the tabs. Calling parseRechargeConfig first
     * matters, because applyTabStyle and setupViewPagerAdapter read the map right after.
     */
    private fun observeRechargeConfig(binding: ActivityDepositBinding) {
        financeViewModel.rechargeConfig.launchWhen(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success -> {
                    mainViewModel.setLoading(false)
                    try {
                        val output = result.data
                        if (output == null) {
                            showError(ErrorOutput())
                        } else if (output.success == true) {
                            MoneyManager.setRechargeConfig(output.t)
                            financeViewModel.parseRechargeConfig(
                                output.t,
                                rechargeConfigsByType
                            )
                            applyTabStyle(binding)
                            setupViewPagerAdapter(binding)
                            // A missing activity list is passed on as an empty list.
                            financeViewModel.updateRechargeList(output.t?.rechActList ?: mutableListOf())
                        } else {
                            showError(output.errorOutput)
                        }
                    } catch (err: Exception) {
                        err.printStackTrace()
                        showError(ErrorOutput())
                    }
                }
                is RepoApiResult.Error -> showError(result.error)
                else -> {}
            }
        }

        // On any backend config refresh signal, the screen closes and starts a new instance of its
        // own class, which loads the configuration again from scratch.
        UserMessageService.rechCfgRefreshFlow.launchWhen(this) {
            Log.d("後台充值更新", "後台充值更新")
            finish()
            startActivity(Intent(this, javaClass))
        }
    }

    /**
     * Mirrors every value emitted by the view model's amount flow into the remark text.
     */
    private fun observeRemarkText() {
        financeViewModel.amount.launchWhen(this) { text ->
            binding.tvRemarkText.text = text
        }
    }

    /**
     * Logs the failure, stops the spinner and shows the output's message in a dialog.
     */
    private fun showError(output: ErrorOutput) {
        Log2.error("獲取 充值配置 失敗!!!")
        mainViewModel.setLoading(false)
        showMessageDialog(output.msg)
    }

    /**
     * Fragment refresh only turns the spinner on; the loading result is what turns it off again.
     */
    override fun onRefresh() {
        mainViewModel.setLoading(true)
    }

    /**
     * After a 300 ms delay, scrolls the recharge items container vertically to the offset the
     * fragment reports.
     */
    override fun onScrollTo(triggerFocusPosition: Int) {
        //延遲時間
        lifecycleScope.launch(IoDispatcher.io()) {
            delay(300L)
            binding.rvRechargeItems.smoothScrollTo(
                0,
                triggerFocusPosition
            )
        }
    }

    /**
     * Delivered on the main thread, so a logout closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        finish()
    }
}
