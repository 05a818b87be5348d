/*
 * Shows a jackpot number either as one static image or as a looping slot-machine scroll, and each
 * number is drawn as one drawable looked up by name. startSlotAnimation hides the static image,
 * staggers three slot images, picks a random start and calls scrollSlots. Each scrollSlots step
 * loads three consecutive numbers, slides them, waits scrollVelocity and calls itself again.
 * stopSlotAnimation clears the animations, cancels the job and shows the static image, whose value
 * is set through numberAfterAnimStop.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live.jackpot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import app.binding3.FourImageBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.R.anim as Anims
import app.ui.util.IoDispatcher
import app.ui.util.findLifecycleScope
import kotlin.random.Random

class LiveJackpotSlotAnimImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding =
        FourImageBinding.inflate(LayoutInflater.from(context), this, true)

    var minNumber = 0
    var maxNumber = 100
    /**
     * This value, in milliseconds, is both the slide animation's duration and the pause between
     * steps.
     */
    var scrollVelocity = 100L
    private var currentNumber = 0
    private var animJob: Job? = null

    var fillWithZero = true
    var content = ""
    /**
     * The setter stores the padded form rather than the assigned value: with maxNumber 100 and
     * fillWithZero set, assigning "7" stores "007" and shows that image at once.
     */
    var numberAfterAnimStop = ""
        set(value) {
            field = ""
            val needFillZero: Boolean = (maxNumber.toString().length - value.length) > 0
            if (fillWithZero && needFillZero){
                for (i in 0 until (maxNumber.toString().length - value.length)){
                    field+="0"
                }
            }
            field += value
            setDigitImage(binding.viewSlotText, field)
        }

    /**
     * Pads to the digit count of maxNumber whether or not fillWithZero is set, so callers check
     * that flag themselves; a string that is already as long or longer comes back unchanged.
     */
    private fun padWithZeros(number: String): String {
        var padded = ""
        val needFillZero: Boolean = (maxNumber.toString().length - number.length) > 0
        if (needFillZero) {
            for (i in 0 until (maxNumber.toString().length - number.length)) {
                padded += "0"
            }
        }
        padded += number
        return padded
    }

    /**
     * The whole string forms the name, so "007" looks up ic_live_jackpot_007; getIdentifier
     * returns 0 when no such drawable exists.
     */
    private fun getDigitResId(digit: String): Int {
        val resName =
            "ic_live_jackpot_${if (digit == ",") "comma" else digit}"
        return context.resources.getIdentifier(resName, "drawable", context.packageName)
    }

    private fun setDigitImage(imageView: ImageView, digit: String) {
        imageView.setImageResource(getDigitResId(digit))
    }

    // Shows the next three numbers, slides them once and then schedules the next step.
    fun scrollSlots() {
        animJob = findLifecycleScope(this)?.launch(IoDispatcher.get()) {
            // Past maxNumber the slots fall back to fixed values: with currentNumber 99 and
            // maxNumber 100 they show 2, 100 and 99, then 2, 1 and 100, and after that
            // currentNumber returns to minNumber.
            val numberThree = (if (currentNumber + 2 <= maxNumber) currentNumber + 2 else 2).toString()
            val numberTwo =
                (if (currentNumber + 1 <= maxNumber) currentNumber + 1 else 1).toString()
            val numberOne = currentNumber.toString()

            setDigitImage(binding.viewSlotUp, if (fillWithZero) padWithZeros(numberThree) else numberThree)
            setDigitImage(binding.viewSlotMiddle, if (fillWithZero) padWithZeros(numberTwo) else numberTwo)
            setDigitImage(binding.viewSlotDown, if (fillWithZero) padWithZeros(numberOne) else numberOne)

            currentNumber = if (currentNumber < maxNumber) currentNumber + 1 else minNumber
            animateSlot(binding.viewSlotUp)
            animateSlot(binding.viewSlotMiddle)
            animateSlot(binding.viewSlotDown)
            delay(scrollVelocity)
            // Each step launches a new coroutine and overwrites animJob with it, so cancelling
            // animJob ends the loop at its latest step.
            scrollSlots()
        }
    }

    private fun animateSlot(view: View) {
        val anim = AnimationUtils.loadAnimation(view.context, Anims.autoPlay)
        anim.duration = scrollVelocity
        view.startAnimation(anim)
    }

    fun startSlotAnimation() {
        if (maxNumber == 0) return
        binding.viewSlotText.visibility = View.GONE
        binding.viewSlotUp.visibility=View.VISIBLE
        binding.viewSlotMiddle.visibility=View.VISIBLE
        binding.viewSlotDown.visibility=View.VISIBLE
        // The offsets are fractions of the static image's height, so the view must already be laid
        // out; a height of 0 stacks all three slots in one place.
        binding.viewSlotMiddle.translationY = binding.viewSlotText.height * 0.75f
        binding.viewSlotDown.translationY = binding.viewSlotText.height * 1.5f
        // nextInt excludes its upper bound, so the scroll starts somewhere from minNumber to
        // maxNumber - 1.
        currentNumber = Random.nextInt(minNumber, maxNumber)
        animJob?.cancel()
        scrollSlots()
    }

    fun stopSlotAnimation() {
        binding.viewSlotUp.clearAnimation()
        binding.viewSlotMiddle.clearAnimation()
        binding.viewSlotDown.clearAnimation()
        binding.viewSlotUp.visibility=View.GONE
        binding.viewSlotMiddle.visibility=View.GONE
        binding.viewSlotDown.visibility=View.GONE
        binding.viewSlotText.visibility = View.VISIBLE
        animJob?.cancel()
        animJob = null
    }
}
