/*
 * Builds a roulette screen as a ConstraintLayout over a generated binding. On attach it sizes and
 * animates the layered images, configures the wheel, fills eight placeholder slots and styles the
 * reward-limit line. Callers then set a type, which picks popup or detail artwork, along with a
 * counter and prize data, and start a spin with startSpin or scrollToPrize. When the wheel reports
 * that rotation has ended, the view runs whenScrollFinish, flashes the winning effect and runs
 * afterScrollFinish four seconds later. The blink and flash coroutines are kept in fields and
 * cancelled on detach, and each starts only if a lifecycle owner is found.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.binding.RouletteScreenBinding

import app.display.screenDensity

import app.common.formatNumber

import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes

import app.roulette.RouletteAdapter

import app.ui.util.findLifecycleOwner
import app.ui.util.getResourceId
import app.ui.util.loadWithBlock
import app.ui.util.setSize
import app.ui.util.uiDispatcher
import app.ui.util.updateMargins

import kotlin.math.roundToInt

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PromotionManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addLanguageCode

class RouletteActivityView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {
    /**
     * Inflated with attachToParent set to true, so the child views join this layout at once, and
     * every other method reaches them through this binding.
     */
    private val binding = RouletteScreenBinding.inflate(LayoutInflater.from(context), this, true)
    private var blinkJob: Job? = null
    private var scrollFinishJob: Job? = null
    /**
     * Reads the adapter's digit string, and rouletteCounter parses this same string back to a
     * Long, giving null if it is not numeric.
     */
    val times: String get() = counterAdapter.getDigits()
    /**
     * Both callbacks default to no-ops. whenScrollFinish runs as soon as rotation ends, and
     * afterScrollFinish runs 4000 ms later.
     */
    var whenScrollFinish = {}
    var afterScrollFinish = {}
    var onPointerClick: (View) -> Unit = {}
    private val counterAdapter by lazy { RouletteAdapter() }

    private var rouletteType: RouletteType? = null
    /**
     * Keeps the click pulse to at most once for each instance of this view.
     */
    private var effectShown = false

    /**
     * clearAnimation stops any running view animation first, so that zeroing the rotation leaves
     * the wheel at rest.
     */
    fun resetRotation() {
        binding.rouletteView.clearAnimation()
        binding.rouletteView.rotation = 0f
    }

    fun startSpin() {
        binding.rouletteView.spin()
    }

    /**
     * Fills the wheel with eight placeholder slots whose prize ids are 0 to 7 and whose text is
     * empty. The color index wraps over a one-entry list, so every slot gets the same color, while
     * the backgrounds follow alternateColors; for example, index 5 gets roulette_item_bg_4.
     */
    fun setupRouletteData(binding: RouletteScreenBinding) {
        binding.rouletteView.setData((0 until 8).map { index ->
            RoulettePrize(
                index.toLong(),
                "",
                context.getColor(colorResIds[index % colorResIds.size]),
                alternateColors[index % alternateColors.size],
                0,
                index
            )
        })

        // Takes the limit from rouletteData first, then from PromotionManager.rewardMoneyLimit,
        // and finally 0.0.
        val formatLimit = (PromotionManager.rouletteData?.rewardMoneyLimit ?: PromotionManager.rewardMoneyLimit ?: 0.0)
            .formatNumber()
        binding.tvRewardMoneyLimit.setText(context.getString(StringRes.roulette_reward_limit, formatLimit).let { source ->
            source.indexOf(formatLimit).let {
                SpannableString(source).apply {
                    // Bold, 1.25 times size and the highlight color are all applied to the same
                    // range.
                    setSpan(StyleSpan(Typeface.BOLD), it, it + formatLimit.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(
                        RelativeSizeSpan(1.25f),
                        it,
                        it + formatLimit.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(context.getColor(ColorRes.reward_highlight)),
                        it,
                        it + formatLimit.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        })
    }

    /**
     * Runs on every attach, so the animations restart and the blink job is replaced each time.
     */
    fun layoutViews(binding: RouletteScreenBinding) {
        binding.ivBgLight.run {
            setSize(452.dp, 452.dp)
            // Spins the light about its own center, one full turn every 15 seconds, at a linear
            // rate and without end.
            startAnimation(RotateAnimation(
                0f,
                360f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f
            ).also {
                it.interpolator = LinearInterpolator()
                it.repeatCount = RotateAnimation.INFINITE
                it.duration = 15 * DateUtils.SECOND_IN_MILLIS
                it.fillAfter = true
            })
        }
        binding.imageOne.run {
            setSize(452.dp, 281.dp)
            loadWithBlock(
                OnlineResourceManager.staticRouletteUrl(
                    OnlineResourceManager.RouletteType.POPUP,
                    addLanguageCode("bg_roulette_1")
                )
            )
        }
        binding.ivTreasure.run {
            setSize(452.dp, 452.dp)
            loadWithBlock(
                OnlineResourceManager.staticRouletteUrl(
                    OnlineResourceManager.RouletteType.POPUP,
                    "roulette_treasure"
                )
            )
        }
        binding.imageTwo.run {
            setSize(230.dp, 230.dp)
            // Cancelling first stops a reattach from leaving two blink loops running at once.
            blinkJob?.cancel()
            blinkJob = null
            // Alternates between the two circle frames every 500 ms while the view is alive
            blinkJob = findLifecycleOwner()?.launch(uiDispatcher()) {
                // Every 500 ms both the remote circle frame and the local drawable named by the
                // frame number are applied to imageTwo.
                var working = 1
                while (true) {
                    loadWithBlock(
                        OnlineResourceManager.staticRouletteUrl(
                            OnlineResourceManager.RouletteType.POPUP,
                            "bg_roulette_circle_$working"
                        )
                    )
                    setImageResource(
                        context.getResourceId(
                            "drawable", "bg_roulette_2_$working"
                        )
                    )
                    // Toggles the frame number between 1 and 2.
                    working = if (working == 1) working + 1 else working - 1
                    delay(500)
                }
            }
        }
        binding.ivBg3.setSize(452.dp, 452.dp)
        binding.rouletteView.run {
            setSize(202.dp, 202.dp)

            // Start angle, size ranges, 40 rounds and a 3 second duration set the wheel's spin.
            // Touch is disabled, so the wheel turns only when code calls it.
            setStartAngle(202.5f)
            setAngleRange(16.dpFloat, 16.dpFloat, 16.dp, 1, 0.1f)
            setRouletteBackgroundRes(DrawableRes.roulette_wheel_bg)
            setRoundRange(32.dpFloat, 50.dpFloat, 30.dp)
            setNumberOfRound(40)
            setInitialAngle(202.dpFloat)
            setDuration(3 * DateUtils.SECOND_IN_MILLIS)
            setTouchEnabled(false)
            setRotateListener(object : RouletteView.OnRotateEndListener {
                override fun onRotateEnd(above: Int) {
                    findLifecycleOwner()?.launch(uiDispatcher()) {
                        whenScrollFinish.invoke()
                        // Cancels any earlier flash so that overlapping rotation ends do not
                        // interleave their alpha writes.
                        scrollFinishJob?.cancel()
                        scrollFinishJob = null

                        // Flashes the winning effect four times
                        scrollFinishJob = findLifecycleOwner()?.launch(uiDispatcher()) {
                            // Four cycles of 500 ms on and 500 ms off come to 4000 ms, and this
                            // runs alongside the 4000 ms delay below.
                            var workingFlash = 4
                            while (workingFlash > 0) {
                                binding.ivWinningEffect.alpha = 1f
                                delay(500)
                                binding.ivWinningEffect.alpha = 0f
                                workingFlash -= 1
                                delay(500)
                            }
                        }
                        // 2000 + 2000 = 4000 ms, so afterScrollFinish fires about when the fourth
                        // flash ends.
                        delay(2000 + 2000)
                        afterScrollFinish()
                    }
                }
            })
        }
        binding.ivWinningEffect.setSize(452.dp, 452.dp)
        binding.ivPointer.setSize(452.dp, 452.dp)
        binding.recyclerList.adapter = counterAdapter

        binding.dividerBottom.run {
            setSize(46.dp, 46.dp)
            // Stops the pulse and hides the click effect before passing the tap to onPointerClick.
            setOnClickListener {
                binding.run {
                    vClickEffect.clearAnimation()
                    vClickEffect.visibility = GONE
                }
                onPointerClick.invoke(it)
            }
        }
        binding.vClickEffect.run {
            setSize(40.dp, 40.dp)
        }
        binding.tvRewardMoneyLimit.run {
            updateMargins(bottom = 67.dp)
        }
    }

    /**
     * Finds the slot whose prizeId matches; with the placeholder data, prizeId 3 lands on index 3.
     * An id that does not match falls back to index 7, the last of the eight slots.
     */
    fun scrollToPrize(prizeID: Long) {
        val position = binding.rouletteView.itemData.indexOfFirst {
            it.prizeId == prizeID
        }
        binding.rouletteView.scrollToIndex(if (position == -1) 7 else position, 0)
    }


    /**
     * Scales the view from 1 to 1.5 about its center over 500 ms, reversing without end until the
     * click handler clears it.
     */
    private fun pulseView(view: View) {
        ScaleAnimation(
            1f, 1.5f,
            1f, 1.5f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).let {
            it.duration = 500
            it.fillAfter = false
            it.repeatMode = Animation.REVERSE
            it.repeatCount = Animation.INFINITE
            view.startAnimation(it)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Layout runs before the data setup, and both run again on every attach.
        layoutViews(binding)
        setupRouletteData(binding)
    }

    override fun onDetachedFromWindow() {
        // Jobs are cancelled before the view leaves the window, so the loops stop touching its
        // children.
        blinkJob?.cancel()
        blinkJob = null
        scrollFinishJob?.cancel()
        scrollFinishJob = null
        super.onDetachedFromWindow()
    }

    fun setRouletteCounter(times: Long?) {
        binding.recyclerList.run {
            // A null count is shown as 1 and is also treated as 1 by the check below.
            counterAdapter.setDigits((times ?: 1L).toString())
            // The pulse needs the type DETAIL_ACTIVITY, a count above 0 and a status other than 2,
            // with a null status counted as 0. Because the type is checked here, setType has to be
            // called before this method for the pulse to appear. For example, null times with a
            // null status shows "1" and starts the pulse.
            if (!effectShown && times ?: 1L > 0 && rouletteType == RouletteType.DETAIL_ACTIVITY
                    && PromotionManager.rouletteData?.status ?: 0 != 2
            ) {
                effectShown = true
                binding.vClickEffect.run {
                    visibility = VISIBLE
                    pulseView(this)
                }
            }
        }
    }

    fun setRoulettePrizeData(data: List<RoulettePrize>) {
        binding.rouletteView.setData(data)
    }

    /** The counter, prize slots and type in the property forms the roulette screens assign. */
    var rouletteCounter: Long?
        @JvmName("rouletteCounterValue") get() = times.toLongOrNull()
        /**
         * Assigning to the property goes through setRouletteCounter, so the pulse check runs too.
         */
        @JvmName("rouletteCounterSet") set(value) = setRouletteCounter(value)

    var roulettePrizeData: List<RoulettePrize>
        @JvmName("roulettePrizeDataValue") get() = binding.rouletteView.itemData
        @JvmName("roulettePrizeDataSet") set(value) = setRoulettePrizeData(value)

    var type: RouletteType?
        @JvmName("typeValue") get() = rouletteType
        /**
         * Assigning null is ignored, and the previous type stays in place.
         */
        @JvmName("typeSet") set(value) {
            value?.let { setType(it) }
        }


    /**
     * Records the type and swaps the background and figure artwork. DIALOG shows the limit text
     * and the treasure, while DETAIL_ACTIVITY hides both.
     */
    fun setType(type: RouletteType) {
        rouletteType = type
        when (type) {
            RouletteType.DIALOG -> {
                binding.ivBgLight.loadWithBlock(
                    OnlineResourceManager.staticRouletteUrl(
                        OnlineResourceManager.RouletteType.POPUP,
                        "bg_roulette"
                    )
                )
                binding.ivBg3.loadWithBlock(
                    OnlineResourceManager.staticRouletteUrl(
                        OnlineResourceManager.RouletteType.POPUP,
                        "roulette_girl"
                    )
                )
                binding.tvRewardMoneyLimit.visibility = VISIBLE
                binding.ivTreasure.visibility = VISIBLE
            }

            RouletteType.DETAIL_ACTIVITY -> {
                binding.ivBgLight.loadWithBlock(
                    OnlineResourceManager.staticRouletteUrl(
                        OnlineResourceManager.RouletteType.DETAIL,
                        "bg_roulette_detail"
                    )
                )
                binding.ivBg3.loadWithBlock(
                    OnlineResourceManager.staticRouletteUrl(
                        OnlineResourceManager.RouletteType.DETAIL,
                        "roulette_detail_girl"
                    )
                )
                binding.tvRewardMoneyLimit.visibility = GONE
                binding.ivTreasure.visibility = GONE
            }
        }
    }

    companion object {
        /**
         * Holds a single entry, so every placeholder slot uses the roulette_slot color.
         */
        val colorResIds = listOf(ColorRes.roulette_slot)
        val slotIndices = listOf(1, 2, 3, 4, 5, 6, 7, 8)
        /**
         * Holds eight backgrounds, one for each slot index from 0 to 7.
         */
        val alternateColors =
            listOf(
                DrawableRes.roulette_item_bg_1,
                DrawableRes.roulette_item_bg_2,
                DrawableRes.roulette_item_bg_4,
                DrawableRes.roulette_item_bg_1,
                DrawableRes.roulette_item_bg_3,
                DrawableRes.roulette_item_bg_4,
                DrawableRes.roulette_item_bg_2,
                DrawableRes.roulette_item_bg_3
            )
    }
}

// Converts dp to whole pixels; positive values below one pixel become one pixel.
private val Int.dp: Int
    get() = (this * screenDensity).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()

/**
 * Unlike dp, this conversion neither rounds nor clamps; at a density of 2.75, 16 becomes 44f.
 */
private val Int.dpFloat: Float
    get() = this * screenDensity
