package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.bet_svga

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView
import app.theme.AppConfig
import app.ui.binding.LayoutGuideBinding
import app.ui.util.loadInto
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData
import org.sytavik.wbpalmstar.uex11818.R
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.funny.bet2.BetStyleRule
import com.opensource.svgaplayer.glide.load

/**
 * The round animation above a TelteVo bet page (bowl, dice or cards). A subclass inflates its
 * layout, binds it, puts its SVGA views in and drives the round from their frames: it tells the
 * page through [svgaListener] when betting stops, the bowl covers and the round starts again.
 * The subclasses name the same steps differently (attachSvgaViews/attachBowls/attachViews, ...):
 * each name below is a step, and the page calls the first name of each group.
 */
abstract class BaseBetSvgaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** What the page is told of the round. */
    interface SvgaListener {
        fun onStopBet() {}
        fun onBowlCovered() {}
        fun onStartBet() {}
        fun onAnimationFinished() = onStartBet()
        fun onBowlOpened() = onStartBet()
        fun onResultStart() {}
        fun onResultEnd() {}
    }

    /** The sounds of the round: the first when the bowl covers, the second when it opens. */
    interface SoundListener {
        fun onFirstSound()
        fun onSecondSound()
    }

    /** The game this view shows; set by [setup] before the layout binds. */
    var gameId: Long = 0L

    val mFGStyleRule by lazy { BetStyleRule() }

    var svgaListener: SvgaListener = object : SvgaListener {}

    private var sounds: SoundListener? = null

    /** Plays the round's sounds through the listener the page set, if any. */
    inner class RoundSounds {
        fun playCoverSound() {
            sounds?.onFirstSound()
        }

        fun playOpenSound() {
            sounds?.onSecondSound()
        }
    }

    protected val soundListener = RoundSounds()

    fun setSoundListener(listener: SoundListener?) {
        sounds = listener
    }

    /** Set while a round plays (from the start until the bowl covers or the round resets). */
    @set:JvmName("updateRefresh")
    var isRefresh = false

    /** Set when the round is let play past the cover frame. */
    @set:JvmName("updateResume")
    var isResume = false

    @set:JvmName("updateCoverBowl")
    var isCoverBowl = false

    var avoidRepeatStopBet = false

    var tempCount = 0

    // The same flags under the names BetSvgaView and FGDtBetDiffResultView use.
    var refresh: Boolean
        get() = isRefresh
        @JvmName("updateRefreshFlag") set(value) { isRefresh = value }

    var resume: Boolean
        get() = isResume
        @JvmName("updateResumeFlag") set(value) { isResume = value }

    var coverBowl: Boolean
        get() = isCoverBowl
        @JvmName("updateCoverBowlFlag") set(value) { isCoverBowl = value }

    fun setRefresh(value: Boolean) {
        isRefresh = value
    }

    fun setResume(value: Boolean) {
        isResume = value
    }

    fun setCoverBowl(value: Boolean) {
        isCoverBowl = value
    }

    fun isPaused() = isRefresh

    fun isBetLocked() = isRefresh

    fun isStopped() = isResume

    fun isBowlCovered() = isCoverBowl

    abstract fun getLayout(): Int

    abstract val betStartHint: ImageView
    abstract val betStartText: TextView
    abstract val betStopHint: ImageView
    abstract val betStopText: TextView

    /** Binds the inflated layout (its first child). */
    abstract fun bindViews()

    /** Inflates the layout for [gameId], binds it and puts the animation views in. */
    fun setup(gameId: Long) {
        this.gameId = gameId
        removeAllViews()
        LayoutInflater.from(context).inflate(getLayout(), this, true)
        bindViews()
        attachSvgaViews()
    }

    open fun attachSvgaViews() {
        attachBowls()
        attachViews()
    }

    open fun attachBowls() {}

    open fun attachViews() {}

    /** Shows the last draw's numbers. */
    open fun showLastOpenNum(data: LastLotteryOutputData?) {
        showResultImages(data)
        showLotteryNumbers(data)
        setLotteryResult(data)
    }

    open fun showResultImages(data: LastLotteryOutputData?) {}

    open fun showLotteryNumbers(data: LastLotteryOutputData?) {}

    open fun setLotteryResult(result: LastLotteryOutputData?) {}

    /** Plays a new round: betting stops, the bowl covers. */
    open fun startRefreshAnimations() {
        startAnimations()
        resumeAnimation()
        onStartBet()
    }

    open fun startAnimations() {}

    open fun resumeAnimation() {}

    open fun onStartBet() {}

    /** Lets the round play on past the cover frame (the draw is in). */
    open fun resumeAnimations() {
        onResume()
    }

    open fun onResume() {}

    /** Lets the animation views go. */
    open fun clearViews() {
        releaseViews()
    }

    open fun releaseViews() {}

    /** Whether the bowl is over the dice now. */
    open fun isBowlCovering(): Boolean = isInCoverRange() || isCoverFrame()

    open fun isInCoverRange(): Boolean = false

    open fun isCoverFrame(): Boolean = false

    /** Whether the page shows its countdown over this view. */
    open fun isCountdownVisible(): Boolean = true

    /** Shows the start (or stop) hint of betting for a moment. */
    fun showBetHint(start: Boolean) {
        val hint: View = if (start) betStartHint else betStopHint
        val text: View = if (start) betStartText else betStopText
        for (view in listOf(hint, text)) {
            view.visibility = View.VISIBLE
            view.fadeView(1f, 0f, 1_500L) {
                view.visibility = View.GONE
                view.alpha = 1f
            }
        }
    }

    /**
     * Loads the SVGA movie [name] into [view]; [onFrame] hears each frame it steps to, and frame 0
     * (or null) once loaded. [loops] is the library's repeat count: the stand-in always loops.
     */
    fun loadSvga(view: SVGAImageView, name: String, loops: Int, onFrame: (Int?) -> Unit) {
        view.load(OnlineResourceManager.staticSvgaUrl(name)) { drawable ->
            drawable?.onStep = { onFrame(it) }
            onFrame(drawable?.currentFrame)
        }
    }

    @JvmName("loadSvgaInto")
    fun SVGAImageView.loadSvga(name: String, loops: Int, onFrame: (Int?) -> Unit) =
        loadSvga(this, name, loops, onFrame)

    fun setupSvga(view: SVGAImageView, name: String, loops: Int, onFrame: (Int?) -> Unit) =
        loadSvga(view, name, loops, onFrame)

    /** Fades the view's alpha from [from] to [to], then runs [onEnd]. */
    fun View.fadeView(from: Float, to: Float, duration: Long, onEnd: (() -> Unit)? = null) {
        ObjectAnimator.ofFloat(this, "alpha", from, to).apply {
            this.duration = duration
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd?.invoke()
                }
            })
            start()
        }
    }
}
