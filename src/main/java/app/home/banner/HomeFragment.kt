/*
 * Shows the home screen's top bar: a logo, login and register buttons for signed-out users, and a
 * balance with refresh and deposit buttons for signed-in users. onViewCreated wires the clicks and
 * sizes the views from screenScale(). It then builds the animator before collecting the login and
 * balance flows, because the balance collector starts and resumes that animator. Each login
 * emission goes through onHiddenChanged to refreshData, which swaps the two view groups and
 * rewrites the money text. needsBalanceUpdate is shared by the refresh click and the balance
 * collector, so the refresh icon spins only on the first Loading after creation or a tap.
 */
package app.home.banner

import app.viewbinding.getValue
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding3.FragmentHomeTopBarBinding
import app.common.DpConverter
import app.common.disableBriefly
import app.common.formatNumber
import app.common.WalletNavigation.openDeposit
import app.common.openLoginOrRegister
import app.common.openRegister
import app.display.screenScale
import app.livegame2.HomeCateViewModel as HomeMenuViewModel
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.base.viewmodel.HomeMenuViewModelV2
import app.quest2.RoomStatusViewModel as MainViewModel
import app.res.UiStyleManager
import app.theme.ClassRegistry
import app.ui.util.launchFlow
import app.ui.util.loadInto
import app.ui.util.setSize
import app.ui.util.updateMargins
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.forgotpassword.BaseDialogFragment
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.launchIn
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

class HomeFragment : BaseDialogFragment() {

    private val binding: FragmentHomeTopBarBinding by FragmentBindingProperty {
        BindingUtils.createBinding(this, FragmentHomeTopBarBinding::class.java, null, false, BindingMode.INFLATE)
    }
    private val mainViewModel: MainViewModel by FragmentBindingProperty {
        // Scoped to the activity through requireActivity(), so this instance is shared with
        // anything else in the same activity that asks for this class.
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    // The factory is taken when the fragment is created, the view model on first access
    private val homeMenuViewModel: HomeMenuViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty {
            // requireActivity() throws if the fragment is not attached, so this delegate must not
            // be read before attachment.
            ViewModelProvider(requireActivity(), factory).get(HomeMenuViewModel::class.java)
        }
    }
    private val homeMenuViewModelV2: HomeMenuViewModelV2 by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty {
            ViewModelProvider(requireActivity(), factory).get(HomeMenuViewModelV2::class.java)
        }
    }
    /**
     * Stays null until createMoneyAnimator runs, so the ?. calls in observeUserBalance do nothing
     * for balance events that come before it.
     */
    private var moneyAnimator: ObjectAnimator? = null
    /**
     * Starts true so the first Loading seen after the view is created spins the refresh icon.
     */
    private var needsBalanceUpdate = true

    private fun setupViews() {
        binding.ivLogo.loadInto(ApiUrl.getLogoUrl())
        UiStyleManager.applyLoginRegisterButtons(
            binding.btnLogin,
            binding.btnRegister,
            binding.divideLine
        )
        applyThemeColor()

        binding.ivLogo.setOnClickListener { view ->
            view.disableBriefly()
            // Both menu view models get their own HOME category with runAnimation set, so a logo
            // tap selects home through each of them.
            homeMenuViewModel.showHomeCate(
                HomeFirstLevelMenuCategory.Main.HOME(true).apply { runAnimation = true }
            )
            homeMenuViewModelV2.selectCategory(
                HomeFirstLevelMenuCategory.Main.HOME(true).apply { runAnimation = true }
            )
        }

        // Sizes are scaled by the screen factor; values between 0 and 1 are rounded up to one pixel
        binding.btnLogin.apply {
            // Worked example: with a scale of 0.03, 24 × 0.03 = 0.72, which is lifted to 1f and
            // gives 1 px. With a scale of 1.5 it gives 36 px, and zero stays 0.
            setSize(height = (screenScale() * 24).let { if (it > 0f && it < 1f) 1f else it }.roundToInt())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, screenScale() * 12)
            val padding = (screenScale() * 18).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            setPadding(padding, 0, padding, 0)
            setOnClickListener { view ->
                view.disableBriefly()
                context.openLoginOrRegister(true)
            }
        }

        binding.btnRegister.apply {
            setSize(height = (screenScale() * 24).let { if (it > 0f && it < 1f) 1f else it }.roundToInt())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, screenScale() * 12)
            val padding = (screenScale() * 18).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            setPadding(padding, 0, padding, 0)
            setOnClickListener { view ->
                view.disableBriefly()
                context.openRegister()
            }
        }

        binding.btnRecharge.setOnClickListener {
            binding.btnRecharge.disableBriefly()
            // Does nothing when the fragment has no context.
            context?.let { openDeposit(it) }
        }
        binding.ivMoneyRefresh.setOnClickListener {
            binding.ivMoneyRefresh.disableBriefly()
            // The flag is set before the money flow is launched, so the next Loading in
            // observeUserBalance starts the spin again.
            needsBalanceUpdate = true
            UserDataManager.userMoney.launchIn(lifecycleScope)
        }
    }

    private fun observeLoginChanges() {
        // Collected with the view lifecycle; a true value refreshes the bar, while false only
        // reaches super.onHiddenChanged.
        mainViewModel.getEnabledFlow().launchFlow(viewLifecycleOwner) { isLogin ->
            onHiddenChanged(!isLogin)
        }
    }

    private fun observeUserBalance() {
        // Tied to the fragment itself, not to viewLifecycleOwner as the login flow is, while the
        // body writes into binding views.
        UserDataManager.userBalanceFlow.launchFlow(this) { result ->
            when (result) {
                RepoApiResult.Loading -> {
                    if (needsBalanceUpdate) {
                        moneyAnimator?.start()
                    }
                    // Cleared on every Loading, so repeated Loading events cannot restart the spin
                    // until the refresh button sets the flag again.
                    needsBalanceUpdate = false
                }

                is RepoApiResult.Success -> {
                    moneyAnimator?.resume()
                    // The text comes from UserDataManager.money, not from the result payload.
                    binding.tvMoney.text = formatNumber(UserDataManager.money)
                    binding.tvCurrency.text = AppConfigManager.currency
                }

                is RepoApiResult.Error -> {
                    moneyAnimator?.resume()
                }
            }
        }
    }

    fun refreshData() {
        // Which group is shown follows LoginManager.isLogin() at call time, not the value emitted
        // by the login flow.
        when (LoginManager.isLogin()) {
            true -> {
                binding.loggedOutGroup.visibility = View.GONE
                binding.loggedInGroup.visibility = View.VISIBLE
            }

            false -> {
                binding.loggedOutGroup.visibility = View.VISIBLE
                binding.loggedInGroup.visibility = View.GONE
            }
        }

        binding.tvMoney.text = formatNumber(UserDataManager.money)
        binding.tvCurrency.text = AppConfigManager.currency
    }

    fun createMoneyAnimator() {
        // Turns the refresh icon 0° to 360° once over 1000 ms; ObjectAnimator repeats zero times
        // unless told otherwise.
        moneyAnimator = ObjectAnimator.ofFloat(binding.ivMoneyRefresh, "rotation", 0f, 360f).apply {
            duration = 1000
        }
    }

    /**
     * Called by the fragment manager and by observeLoginChanges, and both paths refresh only when
     * the fragment is shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshData()
        }
    }

    fun applyThemeColor() {
        // Color.parseColor throws IllegalArgumentException if the configured main colour string
        // cannot be parsed.
        binding.btnRecharge.setTextColor(Color.parseColor(ClassRegistry.customStyleManager.getMainColor()))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        createMoneyAnimator()
        observeLoginChanges()
        observeUserBalance()

        binding.btnRecharge.setTextColor(
            Color.parseColor(ClassRegistry.customStyleManager.getMainColor())
        )

        binding.bgView.setBackgroundResource(
            android.R.color.transparent
        )

        binding.ivLogo.apply {
            // Width and height each use the same floor of one pixel: at a scale of 1 the logo is
            // 140 × 35 px.
            setSize(
                (screenScale() * 140).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                (screenScale() * 35).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            )
            updateMargins(
                left = ClassRegistry.customStyleManager.getBannerMargin(),
                top = DpConverter.dpToPx(4),
                bottom = DpConverter.dpToPx(4)
            )
        }

        // Uses Double arithmetic with the same one-pixel floor: at a scale of 2, 21.98 rounds to
        // 22 and 18.66 rounds to 19.
        binding.ivMoneyRefresh.setSize(
            (screenScale() * 10.99).let { if (it > 0.0 && it < 1.0) 1.0 else it }.roundToInt(),
            (screenScale() * 9.33).let { if (it > 0.0 && it < 1.0) 1.0 else it }.roundToInt()
        )

        binding.btnRecharge.setSize(
            (screenScale() * 61).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
            (screenScale() * 26).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The fragment's view is the binding root, so every view used above comes from this one
        // inflation.
        return binding.root
    }

}
