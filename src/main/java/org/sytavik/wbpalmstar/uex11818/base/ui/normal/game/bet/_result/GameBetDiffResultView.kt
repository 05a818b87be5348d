/*
 * Result banner that shows a game name with its draw number and six two-digit numbers fading in
 * one after another. Making it visible schedules it to hide itself after six seconds. Every
 * visibility change cancels the pending hide first, so showing it again restarts the countdown.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import org.sytavik.wbpalmstar.uex11818.base.databinding.GameBetDiffResultBinding
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData

class GameBetDiffResultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    private val binding: GameBetDiffResultBinding =
        GameBetDiffResultBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fade length per number and also the stagger between them: the six numbers start at 0, 500,
     * 1000, 1500, 2000 and 2500 ms, so the last is fully shown at 3000 ms.
     */
    val animDuration = 500L
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Goes through the overridden setVisibility, which cancels the pending callback and, for GONE,
     * schedules nothing new.
     */
    private val hideRunnable = Runnable {
        visibility = View.GONE
    }

    fun showResult(gameName: String, lastLotteryOutput: LastLotteryOutputData?) {

        // A missing result, fewer than six numbers or a non-numeric entry throws inside this
        // block. The error is only logged, and no field is changed because all numbers are read first.
        try {
            // Only the first six entries are used and any extras are ignored; e.g.
            // "3,17,8,22,5,40" becomes 03 17 08 22 05 40.
            val openNuml = lastLotteryOutput?.openNum?.split(",") ?: arrayListOf()

            val numbers = (0..5).map { String.format("%02d", openNuml[it].toInt()) }
            // Name and draw number are joined with two spaces.
            binding.titleText.text = gameName+"  "+ lastLotteryOutput?.turnNum
            binding.numberText1.text = numbers[0]
            binding.numberText2.text = numbers[1]
            binding.numberText3.text = numbers[2]
            binding.numberText4.text = numbers[3]
            binding.numberText5.text = numbers[4]
            binding.numberText6.text = numbers[5]

            // Alpha is reset to 0 before animating so that a repeated call fades in from blank
            // again.
            binding.numberText1.alpha = 0f
            binding.numberText2.alpha = 0f
            binding.numberText3.alpha = 0f
            binding.numberText4.alpha = 0f
            binding.numberText5.alpha = 0f
            binding.numberText6.alpha = 0f
            binding.numberText1.animate().setDuration(animDuration).alpha(1f).start()
            binding.numberText2.animate().setDuration(animDuration).alpha(1f).setStartDelay(animDuration)
            binding.numberText3.animate().setDuration(animDuration).alpha(1f).setStartDelay(animDuration * 2)
            binding.numberText4.animate().setDuration(animDuration).alpha(1f).setStartDelay(animDuration * 3)
            binding.numberText5.animate().setDuration(animDuration).alpha(1f).setStartDelay(animDuration * 4)
            binding.numberText6.animate().setDuration(animDuration).alpha(1f).setStartDelay(animDuration * 5)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Cancelling before rescheduling keeps at most one pending hide; any value other than VISIBLE
     * only cancels it.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        handler.removeCallbacks(hideRunnable)
        if (visibility == View.VISIBLE){
            handler.postDelayed(hideRunnable,6000)
        }
    }

}
