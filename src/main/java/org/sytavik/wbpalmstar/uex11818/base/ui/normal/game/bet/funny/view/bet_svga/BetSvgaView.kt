/*
 * Runs a betting round's bowl animation with two SVGA views. The top bowl's frame callback moves
 * the round through stop-bet, lift, cover, reveal and finish, while the bottom bowl only pauses at
 * rest frames. Flags shared with the base class are set and cleared at fixed frames, so each
 * listener callback fires once per cycle. bindViews must run first, because all other members read
 * the lateinit binding.
 */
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

class BetSvgaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseBetSvgaView(
    context, attrs, defStyleAttr
) {

    /**
     * Each attachBowls call creates these again and clearViews nulls them, so every access uses a
     * safe call.
     */
    private var topBowlSvga: SVGAImageView? = null
    private var bottomBowlSvga: SVGAImageView? = null
    private lateinit var binding: LayoutGuideBinding

    private fun loadBottomBowl() {
        val svga = SVGAImageView(context)
        bottomBowlSvga = svga
        // The bottom bowl rests at frame 0 and, unless stopped, at frame 135, the same frame where
        // the top bowl pauses.
        svga.loadSvga("svga_xodi_bowl_bottom", -1) {
            when (it ?: 0) {
                0 -> bottomBowlSvga?.svgaAnimationDrawable?.pauseAnimation()
                135 -> if (!isStopped()) {
                    bottomBowlSvga?.svgaAnimationDrawable?.pauseAnimation()
                }
            }
        }
    }

    private fun loadTopBowl() {
        val svga = SVGAImageView(context)
        topBowlSvga = svga
        svga.loadSvga("svga_xodi_bowl_top", -1) {
            val contentLayout = binding.contentLayout
            val frame = it ?: 0
            // The frame of the top bowl animation drives the betting phases
            when (frame) {
                0 -> topBowlSvga?.svgaAnimationDrawable?.pauseAnimation()
                // The when takes the first match, so frame 3 only fires onStopBet, and the flag
                // blocks repeat calls until frame 135 or 173 clears it.
                3 -> if (!avoidRepeatStopBet) {
                    svgaListener.onStopBet()
                    avoidRepeatStopBet = true
                }

                in 3..13 -> if (tempCount != frame - 2) {
                    // This runs for frames 4 to 13 and lifts the content 2 px per step, with
                    // tempCount capped at frame - 2. For example, frame 4 takes tempCount from 0
                    // to 1 and sets -2, and frame 13 reaches -20.
                    contentLayout.translationY = -(++tempCount * 2).toFloat()
                }

                in 14..134 -> if (!isBowlCovered()) {
                    coverBowl = true
                    contentLayout.visibility = View.GONE
                    svgaListener.onBowlCovered()
                }

                135 -> {
                    if (!isStopped()) {
                        topBowlSvga?.svgaAnimationDrawable?.pauseAnimation()
                    }
                    // Clears the per-round flags so the next cycle can stop the bet and cover the
                    // bowl again.
                    refresh = false
                    coverBowl = false
                    avoidRepeatStopBet = false
                }

                155 -> {
                    // Brings back the content hidden at cover and drops the lift from frames 4 to
                    // 13.
                    contentLayout.visibility = View.VISIBLE
                    contentLayout.translationY = 0f
                    tempCount = 0
                }

                173 -> {
                    // All shared flags return to their start values before onAnimationFinished, so
                    // a listener that restarts the round begins from a clean state.
                    resume = false
                    tempCount = 0
                    coverBowl = false
                    refresh = false
                    avoidRepeatStopBet = false
                    svgaListener.onAnimationFinished()
                }
            }
        }
    }

    override fun bindViews() {
        // Binds the first child, so getLayout() must already be inflated into this view.
        binding = LayoutGuideBinding.bind(getChildAt(0))
        binding.ivFunnyBetStartHint.loadInto(OnlineResourceManager.staticMiniGameUrl("bg_start_bet_blue"))
        binding.ivFunnyBetStopHint.loadInto(OnlineResourceManager.staticMiniGameUrl("bg_stop_bet_blue"))
    }

    override fun showResultImages(data: LastLotteryOutputData?) {
        val results = data?.openNum?.split(",") ?: mutableListOf()
        // Results are shown only when openNum holds at least four comma-separated values; value n
        // goes to slot n+1.
        if (results.size >= 4) {
            // Glide is tied to the application context here, so these loads are not cancelled with
            // this view.
            Glide.with(AppConfig.context).load(mFGStyleRule.miniGQZGameResultUrl(results[0], 1))
                .into(binding.imageOne)
            Glide.with(AppConfig.context).load(mFGStyleRule.miniGQZGameResultUrl(results[1], 2))
                .into(binding.imageTwo)
            Glide.with(AppConfig.context).load(mFGStyleRule.miniGQZGameResultUrl(results[2], 3))
                .into(binding.imageThree)
            Glide.with(AppConfig.context).load(mFGStyleRule.miniGQZGameResultUrl(results[3], 4))
                .into(binding.imageFour)
        }
    }

    override fun startAnimations() {
        // While paused this does nothing, so refresh stays as it was.
        if (isPaused()) return
        refresh = true
        topBowlSvga?.svgaAnimationDrawable?.resume()
        bottomBowlSvga?.svgaAnimationDrawable?.resume()
    }

    override fun resumeAnimations() {
        resume = true
        topBowlSvga?.svgaAnimationDrawable?.resume()
        bottomBowlSvga?.svgaAnimationDrawable?.resume()
    }

    override val betStartHint get() = binding.ivFunnyBetStartHint

    override val betStartText get() = binding.tvStartBet

    override val betStopHint get() = binding.ivFunnyBetStopHint

    override val betStopText get() = binding.tvStopBet

    override fun getLayout() = R.layout.layout_guide

    override fun clearViews() {
        topBowlSvga?.clear()
        bottomBowlSvga?.clear()
        topBowlSvga = null
        bottomBowlSvga = null
        // attachBowls must run again before any bowl shows.
        binding.frameBottom.removeAllViews()
        binding.frameTop.removeAllViews()
    }

    override fun attachBowls() {
        loadTopBowl()
        loadBottomBowl()
        // addView throws if the child already has a parent, so each view is detached first.
        topBowlSvga?.let {
            (it.parent as ViewGroup?)?.removeView(it)
            binding.frameBottom.addView(it)
        }
        bottomBowlSvga?.let {
            (it.parent as ViewGroup?)?.removeView(it)
            binding.frameTop.addView(it)
        }
    }

    override fun isInCoverRange(): Boolean {
        // Elvis binds tighter than in, so a missing drawable counts as frame 0 and gives false.
        return topBowlSvga?.svgaAnimationDrawable?.currentFrame ?: 0 in 14..135
    }

    companion object
}
