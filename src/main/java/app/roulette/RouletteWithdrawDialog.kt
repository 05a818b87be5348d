/*
 * Shows a roulette prize-withdrawal dialog that lays out a withdraw panel and a success panel in
 * dp, fills in the reward amount with a count-up animation, and switches panels when a
 * prize-receive request finishes. bindViews sizes both panels, shows dimmed placeholders, then
 * observes two view-model streams. prizeReceiveState toggles the shared live status and reloads
 * the record list from page one, and winningState closes the dialog. The single rewardAnimator
 * field is cancelled before each new count-up and again on detach.
 */
package app.roulette

import app.viewbinding.getValue
import android.animation.ValueAnimator
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.common.CurrencyFormat
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.quest2.RoomStatusViewModel as MainViewModel
import app.ui.binding.DialogRouletteWithdrawBinding
import app.ui.util.launchWhen
import app.ui.util.setSize
import app.ui.util.updateMargins
import app.display.FontUtils as DensityUtil
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BaseBindingDialogFragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PromotionManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RouletteOutput

class RouletteWithdrawDialog : BaseBindingDialogFragment<DialogRouletteWithdrawBinding>() {
    /**
     * Scoped to the host activity and built with the app factory, so this dialog works on the same
     * RouletteViewModel instance that the activity holds.
     */
    private val viewModel: RouletteViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory)
                .get(RouletteViewModel::class.java)
        }
    }
    /**
     * Activity-scoped with the default factory; used here only to switch the live status on and
     * off.
     */
    private val mainViewModel: MainViewModel by FragmentBindingProperty { _: Fragment ->
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    override val binding: DialogRouletteWithdrawBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createBinding(this, DialogRouletteWithdrawBinding::class.java, null, false, BindingMode.INFLATE)
    }
    val dbinding: DialogRouletteWithdrawBinding get() = binding

    /**
     * Kept so that a running count-up can be cancelled before a new one starts or when the
     * fragment detaches.
     */
    private var rewardAnimator: ValueAnimator? = null

    override fun DialogRouletteWithdrawBinding.bindViews() {
        val binding = dbinding
        with(binding) {
            layoutWithdrawView(binding)
            layoutSuccessView(binding)

            // Placeholders go first; showRewardAmount then brightens them and overwrites the
            // amount only when rouletteData has a rewardMoneyLimit, otherwise the dim dashes stay.
            showPlaceholders(binding)
            showRewardAmount(binding, PromotionManager.rouletteData)

            // Any state other than Loading counts as finished. The list is cleared and the page
            // reset to 1 before loadRecordPage, so the reload starts clean from the first page,
            // and the success panel replaces the withdraw panel.
            launchWhen(viewModel.prizeReceiveState, viewLifecycleOwner) {
                if (it == LoadState.Loading) {
                    mainViewModel.setLiveStatus(true)
                } else {
                    mainViewModel.setLiveStatus(false)
                    viewModel.recordList.clear()
                    viewModel.page = 1
                    viewModel.loadRecordPage()
                    clWithdraw.visibility = View.GONE
                    clSuccess.visibility = View.VISIBLE
                }
            }

            // Whatever value winningState emits closes the dialog.
            launchWhen(viewModel.winningState, viewLifecycleOwner) {
                dismiss()
            }
        }
    }

    private fun showPlaceholders(binding: DialogRouletteWithdrawBinding) {
        with(binding) {
            tvSign.alpha = 0.4f
            tvSign.text = AppConfigManager.getCurrencySign()
            tvPrize.alpha = 0.4f
            tvPrize.text = "----------"
        }
    }

    private fun layoutSuccessView(binding: DialogRouletteWithdrawBinding) {
        binding.ivBgWithdrawSuccess.setSize(284.dpI, 280.dpI)
        binding.tvWithdrawSuccessTitle.updateMargins(
            top = 17.dpI
        )
        binding.btnSuccessClose.setSize(38.dpI, 38.dpI)
        val closePadding = 14.dpI
        binding.btnSuccessClose.setPadding(closePadding, closePadding, closePadding, closePadding)
        // Closing the success view submits the withdrawal and refreshes the page, as the confirm
        // button does.
        binding.btnSuccessClose.setOnClickListener {
            submitWithdrawal()
            viewModel.updateData()
            dismiss()
        }

        binding.tvWithdrawSuccessDesc.updateMargins(16.dpI, 158.dpI, 16.dpI)
        binding.btnSuccessConfirm.setSize(150.dpI, 56.dpI)
        binding.btnSuccessConfirm.updateMargins(
            top = 12.dpI
        )
        binding.btnSuccessConfirm.setPadding(0, 0, 0, 14.dpI)
        binding.btnSuccessConfirm.setOnClickListener {
            submitWithdrawal()
            viewModel.updateData()
            dismiss()
        }
    }

    private fun layoutWithdrawView(binding: DialogRouletteWithdrawBinding) {
        binding.ivBgWithdraw.setSize(284.dpI, 280.dpI)
        binding.tvWithdrawTitle.updateMargins(top = 13.dpI)
        binding.btnClose.setSize(38.dpI, 38.dpI)
        val closePadding = 14.dpI
        binding.btnClose.setPadding(closePadding, closePadding, closePadding, closePadding)
        // The withdraw panel's close button only dismisses; nothing is submitted or reloaded.
        binding.btnClose.setOnClickListener { this@RouletteWithdrawDialog.dismiss() }

        binding.tvSecondaryTitle.updateMargins(32.dpI, 77.dpI, 100.dpI)
        binding.ivWithdrawIcon.setSize(30.dpI, 30.dpI)
        binding.ivWithdrawIcon.updateMargins(
            top = 12.dpI
        )
        binding.tvSign.updateMargins(8.dpI, 16.dpI)
        binding.tvPrize.updateMargins(3.dpI, 11.dpI)

        binding.progressIndicator.setSize(236.dpI, 6.dpI)
        binding.progressIndicator.updateMargins(
            top = 165.dpI
        )
        binding.progressIndicator.trackThickness = 6.dpI
        binding.progressIndicator.trackCornerRadius = 4.dpI
        // Set to 100 with animation off, so the bar is drawn full at once.
        binding.progressIndicator.setProgressCompat(100, false)

        binding.tvWithdrawTip.updateMargins(bottom = 4.dpI)

        binding.btnRetry.setSize(182.dpI, 56.dpI)
        binding.btnRetry.updateMargins(bottom = 33.dpI)
        binding.btnRetry.setPadding(0, 0, 0, 14.dpI)
        binding.btnRetry.setOnClickListener {
            // Starts the receive request whose progress the prizeReceiveState observer in
            // bindViews reacts to.
            viewModel.receivePrize()
        }
    }

    private fun showRewardAmount(binding: DialogRouletteWithdrawBinding, data: RouletteOutput.Data?) {
        // The fallback of 100 only feeds the two texts, e.g. a missing limit gives the title 100
        // formatted with no decimals plus the currency code, and the count-up below is skipped.
        val number = data?.rewardMoneyLimit ?: 100
        with(binding) {
            tvWithdrawTitle.text = getString(
                StringRes.roulette_withdraw_title,
                "${CurrencyFormat.formatNumber(number, 0)} ${AppConfigManager.getCurrency()}"
            )
            tvWithdrawSuccessDesc.text = getString(
                StringRes.roulette_withdraw_success_desc,
                "${CurrencyFormat.formatNumber(number, 0)} ${AppConfigManager.getCurrency()}"
            )

            // Without a real limit the method stops here, leaving tvSign and tvPrize dimmed.
            if (data?.rewardMoneyLimit == null) return

            tvSign.alpha = 1f
            tvPrize.alpha = 1f

            // 取消上一次未完成的动画
            rewardAnimator?.cancel()
            rewardAnimator = null

            // For example, a limit of 500 animates from 0f to 500f over 2000 ms, and tvPrize is
            // reformatted on every frame.
            val animator = ValueAnimator.ofFloat(0f, data.rewardMoneyLimit!!.toFloat()).apply {
                duration = 2_000L
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    tvPrize.text = CurrencyFormat.formatNumber(value)
                }
            }
            rewardAnimator = animator
            animator.start()
        }
    }

    private fun submitWithdrawal() {
        // Live status is switched on before the three loads start.
        mainViewModel.setLiveStatus(true)
        viewModel.loadRoulette()
        viewModel.loadPrize()
        // The winning list, once loaded, has the page show the award record again (reloaded on
        // the receive above).
        viewModel.loadWinningList()
    }

    // dp to whole pixels; a positive size below one pixel is kept at one pixel
    private val Int.dpI: Int
        get() {
            // Example: at density 2.0, 14 dp gives 28 px; at density 0.75, 1 dp gives 0.75 px,
            // which is raised to 1. Zero stays 0.
            val px = this * DensityUtil.density()
            return (if (px > 0f && px < 1f) 1f else px).roundToInt()
        }

    /**
     * Cancelling before super stops the update listener from writing to tvPrize after the fragment
     * is detached.
     */
    override fun onDetach() {
        // 取消动画
        rewardAnimator?.cancel()
        rewardAnimator = null
        super.onDetach()
    }
}
