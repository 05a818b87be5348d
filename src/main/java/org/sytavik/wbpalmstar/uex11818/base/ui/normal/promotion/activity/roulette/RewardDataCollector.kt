/*
 * Fills the roulette's reward panel from a RouletteOutput. It shows the limit text at once, sets a
 * capped progress bar, and launches a coroutine that waits for the detail panel before animating
 * the balance and the amount still missing. The job and both animators live on the fragment and
 * are cancelled before being replaced, so a repeated collect restarts the animations instead of
 * stacking them. The two private methods only rewrite text from animator values.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import binding.RouletteFragmentBinding
import app.common.formatNumberDefault
import app.ui.util.IoDispatcher
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RouletteOutput
import org.sytavik.wbpalmstar.uex11818.R

class RewardDataCollector(
    private val binding: RouletteFragmentBinding,
    private val fragment: RouletteDialogFragment
) {
    fun collect(data: RouletteOutput.Data) {
        fragment.run {
            // A missing limit shows as 100, formatted with no decimals and followed by the
            // configured currency.
            binding.rewardText.text = getString(
                R.string.roulette_reward_limit,
                (data.rewardMoneyLimit ?: 100.0).formatNumberDefault(0) + " ${AppConfigManager.currency}"
            )
            if (data.rewardMoney != null && data.rewardMoneyLimit != null) {
                // Progress is money as a percent of the limit, capped at 100: 30 of 120 gives 25,
                // and 150 of 120 gives 100. A zero limit yields Infinity, which is capped to 100,
                // or NaN when money is also 0, which toInt() turns into 0.
                val progress = if (data.rewardMoney / data.rewardMoneyLimit * 100 > 100) {
                    100.0
                } else {
                    data.rewardMoney / data.rewardMoneyLimit * 100
                }
                binding.progressBar.setProgress(progress.toInt(), false)
                job?.cancel()
                job = null
                // The previous job is cancelled first, so only one wait-and-animate coroutine
                // remains, and it stops with the fragment's lifecycle scope.
                job = lifecycleScope.launch(IoDispatcher) {
                    // Polls every 100 ms until clDetail is visible, so the counting is seen from
                    // its start.
                    while (binding.clDetail.visibility != View.VISIBLE) {
                        delay(100)
                    }
                    binding.balanceText.run {
                        alpha = 1F
                        rewardAnimator?.cancel()
                        rewardAnimator = null
                        // Counts the balance up from 0 to rewardMoney over 2 s, and each frame is
                        // formatted by updateRewardData.
                        rewardAnimator = ValueAnimator.ofFloat(0F, data.rewardMoney.toFloat())
                            .apply {
                                duration = 2000
                                addUpdateListener {
                                    updateRewardData(it)
                                }
                            }
                        rewardAnimator?.start()
                    }
                    (data.rewardMoneyLimit - data.rewardMoney).takeIf { e ->
                        e > 0
                    }?.let { n ->
                        prizeAnimator?.cancel()
                        prizeAnimator = null
                        // The remaining amount counts up from 0 over 2 s; for example, a limit of
                        // 120 and money of 30 count up to 90.
                        prizeAnimator = ValueAnimator.ofFloat(0F, n.toFloat()).apply {
                            duration = 2000
                            addUpdateListener {
                                updateRespendData(it)
                            }
                        }
                        prizeAnimator?.start()
                        binding.statusText.setText(R.string.roulette_status_pending)
                        binding.actionButton.setText(R.string.roulette_action_pending)
                    } ?: binding.statusText.setText(R.string.roulette_status_reached).run {
                        binding.amountText.setText(R.string.roulette_amount_reached)
                        binding.actionButton.setText(R.string.roulette_action_reached)
                    }
                }
                // These lines run at once, before the coroutine finishes, so both buttons become
                // clickable while the animations still wait.
                binding.limitText.text =
                    "/ " + data.rewardMoneyLimit.formatNumberDefault()
                binding.actionButton.run {
                    alpha = 1F
                    isClickable = true
                }
                binding.closeButton.isClickable = true
            }
        }
    }

    /**
     * Runs for each frame; animatedValue is a Float because the animator was built with ofFloat.
     */
    private fun updateRewardData(animator: ValueAnimator) {
        binding.balanceText.text = (animator.animatedValue as Float).formatNumberDefault()
    }

    private fun updateRespendData(animator: ValueAnimator) {
        val f = (animator.animatedValue as Float).formatNumberDefault()
        // Bold and the highlight colour cover the first occurrence of the formatted number within
        // the localized sentence.
        fragment.getString(R.string.roulette_remaining_amount, f).let { s ->
            val i = s.indexOf(f)
            binding.amountText.text = SpannableString(s).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    i,
                    i + f.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(binding.root.context.getColor(R.color.roulette_amount_highlight)),
                    i,
                    i + f.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

}
