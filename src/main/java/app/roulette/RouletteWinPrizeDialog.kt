/*
 * Shows a roulette result over the whole screen in one of two panels, the won amount or the
 * reached-goal notice, chosen by winPrizeType, which must be set along with prizeAmount before
 * bindViews reads them. The prize panel moves on after two seconds or a tap, switching to the
 * reached-goal panel or closing according to PromotionManager.rouletteData. The reached-goal panel
 * closes the same way.
 */
package app.roulette

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.common.CurrencyFormat
import app.display.FontUtils
import app.ui.util.IoDispatcher
import app.ui.util.loadWithBlock
import app.ui.util.setHeight
import app.ui.util.updateMargins
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BaseBindingDialogFragment
import app.viewbinding2.BindingMode
import app.viewbinding2.createFragmentBinding
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PromotionManager
import org.sytavik.wbpalmstar.uex11818.base.databinding.DialogRouletteWinPrizeBinding
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette.WinPrizeType

class RouletteWinPrizeDialog : BaseBindingDialogFragment<DialogRouletteWinPrizeBinding>() {
    override val binding: DialogRouletteWinPrizeBinding by FragmentBindingProperty {
        createFragmentBinding(
            this, DialogRouletteWinPrizeBinding::class.java, null, false, BindingMode.INFLATE
        ) as DialogRouletteWinPrizeBinding
    }

    var winPrizeType = WinPrizeType.PRIZE
    var prizeAmount = 0.0

    /**
     * Both click listeners are set whichever panel shows, so a tap on the prize panel runs the
     * same check as its two-second timer.
     */
    override fun DialogRouletteWinPrizeBinding.bindViews() {
        val viewBinding = this
        viewBinding.tvCurrencySign.run {
            updateMargins(bottom = 37.dpi)
            text = AppConfigManager.currencySign
        }

        // At density 3, 280 dp gives 840 px here, and the 37 dp margin above gives 111 px.
        viewBinding.ivLight.setHeight(280.dpi)
        viewBinding.ivLight.startPulseAnimation()

        viewBinding.clWinPrize.setOnClickListener {
            checkRouletteStatus()
        }
        viewBinding.clReachGoal.setOnClickListener {
            dismiss()
        }

        when (winPrizeType) {
            WinPrizeType.PRIZE -> showWinPrize()
            WinPrizeType.REACHED_GOAL -> showReachGoal()
        }

        binding.ivLight.loadWithBlock(
            OnlineResourceManager.staticRouletteUrl(OnlineResourceManager.RouletteType.DETAIL,"roulette_detail_win_prize")
        )

        binding.ivCompletedTask.loadWithBlock(
            OnlineResourceManager.staticRouletteUrl(OnlineResourceManager.RouletteType.DETAIL,"ic_roulette_detail_completed_task")
        )
    }

    fun checkRouletteStatus() {
        val roulette = PromotionManager.rouletteData
        // A null rouletteData makes this comparison false, so missing data closes the dialog
        // instead of showing the goal panel.
        if (roulette?.status == 2) {
            showReachGoal()
        } else {
            dismiss()
        }
    }

    fun showWinPrize() {
        val viewBinding = binding
        viewBinding.clWinPrize.isVisible = true
        viewBinding.tvPrizeAmount.text = CurrencyFormat.formatNumberDefault(prizeAmount)

        // lifecycleScope is cancelled when the fragment is destroyed, so a dialog that is gone
        // before the delay ends never runs this check.
        lifecycleScope.launch(IoDispatcher.get()){
            delay(2000L)
            checkRouletteStatus()
        }
    }

    fun showReachGoal() {
        val viewBinding = binding
        viewBinding.clWinPrize.isVisible = false
        viewBinding.clReachGoal.isVisible = true

        // saveRouletteCloseDay is a Context extension declared inside PromotionManager, so with
        // brings it into scope; it runs every time this panel is shown.
        with(PromotionManager) { viewBinding.root.context.saveRouletteCloseDay() }

        lifecycleScope.launch(IoDispatcher.get()){
            delay(2000L)
            dismiss()
        }
    }

    /**
     * Done in onStart, once the dialog's window exists: no default frame, a full-screen layout and
     * a backdrop dimmed to 0.6.
     */
    override fun onStart() {
        super.onStart()

        dialog?.run {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setDimAmount(0.6f)
        }
    }

    /**
     * Grows the view about its centre to 1.5 times over 500 ms and shrinks it back, giving a
     * one-second pulse with no end.
     */
    private fun View.startPulseAnimation() {
        val animation = ScaleAnimation(
            1f, 1.5f,
            1f, 1.5f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 500
            fillAfter = false
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }

        startAnimation(animation)
    }
}

// dp to px; anything between 0 and 1 px becomes a whole pixel
private val Int.dpi: Int
    get() {
        val px = this * FontUtils.getDensity()
        // Only a product strictly between 0 and 1 is raised: 0.3 becomes 1 px instead of rounding
        // to 0, while 0 stays 0 and 101.75 becomes 102.
        return (if (px > 0f && px < 1f) 1f else px).roundToInt()
    }
