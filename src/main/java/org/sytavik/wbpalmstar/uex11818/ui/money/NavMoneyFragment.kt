/*
 * Shows the wallet page: a balance line with a refresh icon that spins while loading, deposit,
 * withdraw and third-party tiles, and a vertical menu of wallet actions and record pages.
 * onViewCreated builds the views and the rotation animator, wires the tiles, starts collecting the
 * shared balance flow, then launches a balance fetch. Each result from that flow drives both the
 * icon rotation and the balance text, and the autoStart flag decides which Loading result may
 * start the spin. Every onResume asks for the withdrawal types and shows or hides the withdraw
 * tile. A logout event closes the hosting activity.
 */
package org.sytavik.wbpalmstar.uex11818.ui.money

import app.viewbinding.getValue
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.common.disableBriefly
import app.common.formatNumberDefault
import app.common.hideView
import app.common.WalletNavigation.openDeposit as openDepositPage
import app.common.openLoginOrRegisterWithDefaults
import app.common.WalletNavigation.openRecharge
import app.common.WalletNavigation.openWithdraw
import app.common.openWithdrawPage
import app.common.showToast
import app.theme.AppConfig
import app.theme.ClassRegistry
import databinding.FragmentNavMoneyBinding
import org.greenrobot.eventbus.Subscribe
import app.ui.util.launchFlow
import app.fragment.BaseEventFragment
import kotlinx.coroutines.flow.launchIn
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.BankManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UwTypeOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.R.drawable as Drawables
import org.sytavik.wbpalmstar.uex11818.R.string as Strings
import app.viewbinding.FragmentBindingProperty
import app.quest2.AppViewModelFactory
import app.quest2.ZenvoDexViewModel as GameViewModel

class NavMoneyFragment : BaseEventFragment() {

    companion object

    interface MoneyState

    class DefaultMoneyState : MoneyState


    /**
     * When set through setMoneyActionListener, replaces the default navigation of the deposit and
     * withdraw tiles only; the third-party tile and the menu items ignore it.
     */
    interface MoneyActionListener {
        fun onRecharge()
        fun onWithdraw()
    }

    /**
     * 充值/提现按钮的点击回调，未设置时走默认跳转
     */
    private var listener: MoneyActionListener? = null

    /**
     * Inflated through BindingUtils with no parent container; onCreateView returns its root, so
     * every other method reaches the children through this property.
     */
    private val binding by FragmentBindingProperty { _: Fragment -> BindingUtils.createFragmentBinding(this, FragmentNavMoneyBinding::class.java, null, false, BindingMode.INFLATE) }

    private var moneyState: MoneyState = DefaultMoneyState()

    private val adapter = MoneyItemAdapter()

    /// 下次加载余额时是否启动旋转动画
    private var autoStart = true

    /**
     * Stays null until initView runs; startRotation and resumeRotation use safe calls, so they do
     * nothing before then.
     */
    private var rotationAnimator: ObjectAnimator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The passed inflater and container are not used; the layout comes from the binding
        // property.
        return binding.root
    }

    /**
     * Delivered on the main thread; after the base handling, the hosting activity is finished, so
     * this page does not stay open after logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: LogoutEvent) {
        super.onEvent(event)

        Log.i("NavMoneyFragment", "==> LogoutEvent")

        activity?.finish()
    }

    override fun onResume() {
        super.onResume()

        // Queried again on every resume, so the withdraw tile follows the types available at that
        // moment rather than at creation.
        loadUwTypeVisibility()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView creates the animator before observeUserBalance starts collecting, and the fetch
        // is launched only after the collector is registered.
        initView()
        setupClickListeners()
        observeUserBalance()

        // launchIn discards the values this flow emits; the displayed balance arrives through the
        // flow collected in observeUserBalance.
        UserDataManager.getUserMoney().launchIn(lifecycleScope)

        // 功能隐藏时隐藏资金功能区
        if (AppConfigManager.isFeaturesHiding()) {
            hideView(binding.moneyFunctionLayout)
        }
    }

    fun setMoneyActionListener(listener: MoneyActionListener) {
        this.listener = listener
    }

    /**
     * 获取提现类型，没有可用类型时隐藏提现入口
     */
    private fun loadUwTypeVisibility() {
        BankManager.getUwType(object : BankManager.OnResponseListener {
            override fun onResult(result: UwTypeOutput?) {
                // A null result or null rows counts as zero. Example: two rows give 2 and show the
                // tile, while a null result gives 0 and sets it to GONE.
                val rows = result?.rows?.size ?: 0
                if (rows > 0) {
                    binding.middleLayout.visibility = View.VISIBLE
                } else {
                    binding.middleLayout.visibility = View.GONE
                }
            }

            override fun onError(error: ErrorOutput?) {
                // On error the visibility is left as it was, either the layout's initial state or
                // the last successful result.
                Log.e("NavMoneyFragment", error.toString())
            }
        }).launchIn(lifecycleScope)
    }

    private fun setupClickListeners() {
        // Each tile calls its public handler; the handlers ignore the passed view and disable
        // their own tile instead.
        binding.leftLayout.setOnClickListener { v: View -> this.onDepositClick(v) }
        binding.middleLayout.setOnClickListener { v: View -> this.onWithdrawalClick(v) }
        binding.rightLayout.setOnClickListener { v: View -> this.onThirdPartyClick(v) }
    }

    fun onDepositClick(view: View) {
        // The tile goes through disableBriefly before either branch, so the listener path is
        // covered as well.
        disableBriefly(binding.leftLayout)

        // Copied to a local value so the null check smart-casts the mutable property.
        val actionListener = listener
        if (actionListener != null) {
            actionListener.onRecharge()
        } else {
            // With no attached context, the tap does nothing.
            context?.let { ctx ->
                openDepositPage(ctx)
            }
        }
    }

    fun onWithdrawalClick(view: View) {
        disableBriefly(binding.middleLayout)

        val actionListener = listener
        if (actionListener != null) {
            actionListener.onWithdraw()
        } else {
            // openWithdrawPage is an extension on a nullable Context, so it is called without the
            // null guard the deposit path uses.
            context.openWithdrawPage()
        }
    }

    fun onThirdPartyClick(view: View) {
        disableBriefly(binding.rightLayout)

        // Checks run in order: a logged-out user gets the login page, a guest gets a toast, and
        // only a full login reaches the config check.
        if (!LoginManager.isLogin()) {
            context?.let { ctx ->
                ctx.openLoginOrRegisterWithDefaults()
            }
            return
        }

        if (LoginManager.isGuestLogin()) {
            showToast(context, getString(Strings.guestLoginTip))
            return
        }

        // Exact string match; any other value, including null, leaves the tap with no effect.
        if (AppConfigManager.getAppConfig().thirdOpen == "1") {
            startActivity(Intent(activity, ClassRegistry.getThirdPartyActivityClass()))
        }
    }

    ///初始化View，未登录时隐藏余额
    private fun initView() {
        setupMenuItems()

        // Masks the balance only when logged out; for a logged-in user the text is set once a
        // Success result arrives.
        if (!LoginManager.isLogin()) binding.titleText.setText("****")
        binding.valueText.setText(AppConfigManager.getCurrency())


        binding.iconRight.setOnClickListener({ v: View -> this.onEyeToggleClick(v) })

        // Both sprites loop with frame interval 33; the two size arguments always match, 36 for
        // the "cn" theme and 46 for any other.
        binding.spriteViewLeft.run {
            setLooping(true)
            setFrameInterval(33)
            startUrlAnimation(
                OnlineResourceManager.staticNavMine("icon_despoit"),
                when (AppConfig.getCountryTheme()) {
                    "cn" -> 36
                    else -> 46
                }, when (AppConfig.getCountryTheme()) {
                    "cn" -> 36
                    else -> 46
                }, 3f
            )
        }

        binding.spriteViewRight.run {
            setLooping(true)
            setFrameInterval(33)
            startUrlAnimation(
                OnlineResourceManager.staticNavMine("icon_withdraw"),
                when (AppConfig.getCountryTheme()) {
                    "cn" -> 36
                    else -> 46
                }, when (AppConfig.getCountryTheme()) {
                    "cn" -> 36
                    else -> 46
                }, 3f
            )
        }


        // 创建旋转动画
        rotationAnimator = ObjectAnimator.ofFloat(binding.iconRight, "rotation", 0f, 360f).apply {
            // One pass turns the icon from 0 to 360 degrees; the repeat count keeps its default of
            // zero, so the spin stops after one turn.
            duration = 1000// 1 秒转一圈
        }
    }

    /**
     * Opens the recharge page with the flag true, with no login check, unlike the record handlers
     * below.
     */
    fun onTransferClick(view: View) {
        disableBriefly(view)

        context?.let { ctx ->
            openRecharge(ctx, true)
        }
    }

    /**
     * Opens the withdraw page with the flag true, also without a login check.
     */
    fun onSettingsClick(view: View) {
        disableBriefly(view)

        context?.let { ctx ->
            openWithdraw(ctx, true)
        }
    }

    /** 红包记录 */
    fun onRedPacketClick(view: View) {
        disableBriefly(view)

        if (!LoginManager.isLogin()) {
            context?.let { ctx ->
                ctx.openLoginOrRegisterWithDefaults()
            }
            return
        }

        // One record activity serves several record kinds, chosen by the page type passed under
        // "key-page-type".
        startActivity(Intent(activity, ClassRegistry.getWalletRecordActivityClass()).putExtra("key-page-type", NavPage.Companion.WalletRecordPage.RED_PACKET))
    }

    /** 兑换记录 */
    fun onConversionClick(view: View) {
        disableBriefly(view)

        if (!LoginManager.isLogin()) {

            context?.let { ctx ->
                ctx.openLoginOrRegisterWithDefaults()
            }
            return
        }

        startActivity(Intent(activity, ClassRegistry.getWalletRecordActivityClass()).putExtra("key-page-type", NavPage.Companion.WalletRecordPage.CONVERSION))
    }

    /** 返佣记录 */
    fun onRebateClick(view: View) {
        disableBriefly(view)

        if (!LoginManager.isLogin()) {
            context?.let { ctx ->
                ctx.openLoginOrRegisterWithDefaults()
            }
            return
        }

        startActivity(Intent(activity, ClassRegistry.getWalletRecordActivityClass()).putExtra("key-page-type", NavPage.Companion.WalletRecordPage.REBATE))
    }

    /** 账变记录 */
    fun onRecordClick(view: View) {
        disableBriefly(view)

        if (!LoginManager.isLogin()) {
            context?.let { ctx ->
                ctx.openLoginOrRegisterWithDefaults()
            }
            return
        }

        // Opens a separate activity and passes no page type extra.
        startActivity(Intent(activity, ClassRegistry.getFundingDetailActivityClass()))
    }

    /**
     * 刷新余额，并在下次加载时启动旋转动画
     *
     * @param view
     */
    fun onEyeToggleClick(view: View) {
        disableBriefly(view)

        // Lets the next Loading result start the spin again.
        autoStart = true

        UserDataManager.getUserMoney().launchIn(lifecycleScope)
    }


    private fun observeUserBalance() {
        // launchFlow ties collection to this fragment. Example: after a tap, Loading starts the
        // spin and clears autoStart, so a second Loading before any Success does not restart it.
        UserDataManager.getUserBalanceFlow().launchFlow(this) { result ->

            if (result == RepoApiResult.Loading) {
                if (autoStart) {
                    startRotation()
                }

                autoStart = false
            } else if (result is RepoApiResult.Success<*>) {
                // Animator.resume has no effect unless the animator is paused, so this call
                // neither restarts nor stops a running spin.
                resumeRotation()

                binding.titleText.setText(
                    if (!LoginManager.isLogin()) "****" else (
                            UserDataManager.getMoney().formatNumberDefault()
                            )
                )

            } else if (result is RepoApiResult.Error) {
                resumeRotation()
            }
        }
    }

    // 暂停/恢复动画


    private fun resumeRotation() {
        rotationAnimator?.resume()
    }


    private fun startRotation() {
        rotationAnimator?.start()
    }

    /**
     * Scoped to the hosting activity, so fragments of that activity share one instance; the first
     * read needs an attached activity.
     */
    private val gameViewModel: GameViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(
                requireActivity(),
                factory
            )[GameViewModel::class.java]
        }
    }


    /**
     * 初始化资金功能菜单
     */
    fun setupMenuItems() {

        // Item order is fixed. Example: with features hidden the list holds 4 items, starting with
        // red packets; otherwise transfer and settings come first, for 6.
        val list = mutableListOf<MoneyItemAdapter.MoneyItem>().apply {

            if (!AppConfigManager.isFeaturesHiding()) {
                add(
                    MoneyItemAdapter.MoneyItem(
                        Drawables.icTransfer, getString(Strings.transferTitle), null,
                        { v -> this@NavMoneyFragment.onTransferClick(v) })
                )
                add(
                    MoneyItemAdapter.MoneyItem(
                        Drawables.icSettings, getString(Strings.settingsTitle), null,
                        { v -> this@NavMoneyFragment.onSettingsClick(v) })
                )
            }

            add(
                MoneyItemAdapter.MoneyItem(
                    Drawables.icRedPacket, getString(
                        when (AppConfig.getCountryTheme()) {
                            "ph" -> Strings.redPacketTitlePh
                            else -> Strings.redPacketTitle
                        }
                    ), null, { v -> this@NavMoneyFragment.onRedPacketClick(v) })
            )

            add(
                MoneyItemAdapter.MoneyItem(
                    Drawables.icConversion, getString(Strings.conversionTitle), null,
                    { v -> this@NavMoneyFragment.onConversionClick(v) })
            )

            add(
                MoneyItemAdapter.MoneyItem(
                    Drawables.icRebate, getString(Strings.rebateTitle), null,
                    { v -> this@NavMoneyFragment.onRebateClick(v) })
            )

            add(
                MoneyItemAdapter.MoneyItem(
                    Drawables.icRecord, getString(Strings.recordTitle), null,
                    { v -> this@NavMoneyFragment.onRecordClick(v) },
                    true)
            )
        }

        // The data is set before the adapter is attached, so the first layout already has all
        // items.
        adapter.setData(list)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                /* context = */activity,
                /* orientation =  */LinearLayoutManager.VERTICAL,
                /* reverseLayout = */false,
            )

            // Qualified because inside apply the plain name refers to the RecyclerView's own
            // adapter property.
            adapter = this@NavMoneyFragment.adapter
            // Keeps the list out of nested scrolling with the surrounding layout.
            isNestedScrollingEnabled = false
        }
    }

}
