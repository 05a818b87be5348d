/*
 * Runs a two-layer bowl animation for a betting game, with the top and bottom bowls as separate
 * looping SVGA views whose progress callbacks drive the betting flow. Frame indices from the
 * callbacks are matched against per-style boundaries. These boundaries move the content layout
 * down, hide it once covered and show it again, and notify svgaListener of stop-bet, covered and
 * opened events. Inherited flags (isRefresh, isCoverBowl, avoidRepeatStopBet, isResume, tempCount)
 * carry state across callbacks and are cleared at the cover and reset frames. bindViews must run
 * before attachViews and the view getters, because they all read binding.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.bet_svga

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.display.FontUtils
import app.funny.bet2.TelteVoConfig
import app.theme.AppConfig
import app.ui.binding.ConstraintFrameBinding
import app.ui.util.loadInto

import com.bumptech.glide.Glide

import app.math.MathUtils

import com.opensource.svgaplayer.SVGAImageView

import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds

import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData

/**
 * 运势游戏 svga2号的view
 */
class FunnyBetSvgaView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBetSvgaView(context, attrs, defStyleAttr) {

    override fun getLayout(): Int = LayoutIds.layout_funny_svga_2

    /**
     * These four getters read the lateinit binding, so using them before bindViews throws.
     */
    override val betStopText: TextView
        get() = binding.tvStopBet

    override val betStartText: TextView
        get() = binding.tvStartBet

    override val betStopHint: ImageView
        get() = binding.ivFunnyBetStopHint

    override val betStartHint: ImageView
        get() = binding.ivFunnyBetStartHint

    /**
     * Created anew by every attachViews and set to null by releaseViews; all uses go through safe
     * calls, so a released view is skipped.
     */
    private var topBowlView: SVGAImageView? = null

    private var bottomBowlView: SVGAImageView? = null

    private lateinit var binding: ConstraintFrameBinding

    /**
     * Read once at construction; it picks both the asset names and every frame boundary used
     * below.
     */
    private val fgStyle = TelteVoConfig.isFgStyle()

    /**
     * 底部的碗
     */
    private fun initBottomBowl() {
        val view = SVGAImageView(context)
        bottomBowlView = view

        // 盖子位置 index
        val coverFrame = if (fgStyle) 320 else 135

        // The bottom bowl only pauses at frame 0 and at coverFrame (320 or 135); it does not touch
        // betting state.
        loadSvga(
            view,
            if (fgStyle) "svga_fg_b_k3_bowl_bottom" else "svga_k3_bowl_bottom",
            -1,
        ) { progress -> onBottomBowlProgress(progress, coverFrame) }
    }

    private fun onBottomBowlProgress(progress: Int?, coverFrame: Int) {
        // A null progress counts as frame 0 and pauses too.
        when (progress ?: 0) {
            0 -> {
                // 循环时上一次的没停止
                bottomBowlView?.svgaAnimationDrawable?.pauseAnimation()
            }

            coverFrame -> {
                // 盖子出现，刷新前暂停动画
                if (!isResume) bottomBowlView?.svgaAnimationDrawable?.pauseAnimation()
            }
        }
    }

    /**
     * 顶部的碗
     */
    private fun initTopBowl() {
        val view = SVGAImageView(context)
        topBowlView = view

        // 移动的开始位置 index
        val moveStart = if (fgStyle) 18 else 10
        // 移动的结束位置 index
        val moveEnd = if (fgStyle) 50 else 14
        // 盖子位置 index
        val coverFrame = if (fgStyle) 320 else 135
        // 盖子消失位置 index（移动到指定位置后 显示旧盖子）
        val showFrame = if (fgStyle) 322 else 155
        // 重置 index
        val resetFrame = if (fgStyle) 532 else 173

        loadSvga(
            view,
            if (fgStyle) "svga_fg_b_k3_bowl_top" else "svga_k3_bowl_top",
            -1,
        ) { p -> onTopBowlProgress(p, moveStart, moveEnd, coverFrame, showFrame, resetFrame) }
    }

    private fun onTopBowlProgress(
        progress: Int?,
        moveStart: Int,
        moveEnd: Int,
        coverFrame: Int,
        showFrame: Int,
        resetFrame: Int
    ) {
        val contentLayout = binding.contentLayout
        val frame = progress ?: 0

        // Branches are tried in order: frame 0 pauses, frames 3 to 5 (bowlFrameRange) fall to the
        // else branch, and any other frame is matched against the phase boundaries.
        when (frame) {
            0 -> {
                // 循环时上一次的没停止
                topBowlView?.svgaAnimationDrawable?.pauseAnimation()
            }

            !in bowlFrameRange -> {
                when (frame) {
                    // 下落到 皿 之前
                    in moveStart until moveEnd -> {
                        // tempCount grows by one per callback in the move span. In plain style,
                        // four callbacks give translationY −4/2 = −2. In fg style, 32 callbacks
                        // give 32 × 1.05 / 2 = 16.8.
                        tempCount++

                        contentLayout.translationY = (if (fgStyle) tempCount * 1.05f else -tempCount.toFloat()) / 2
                    }

                    // 下落到 碗下层
                    in moveEnd until coverFrame -> {
                        // isCoverBowl makes onBowlCovered fire only once per cycle, though this
                        // span covers 121 or 270 frames; the flag is cleared again at coverFrame
                        // and resetFrame.
                        if (!isCoverBowl) {
                            isCoverBowl = true

                            contentLayout.visibility = View.GONE

                            // 停止投注（盖上了）
                            svgaListener.onBowlCovered()
                        }

                        if (fgStyle) {
                            // The cover sound only plays in fg style, on frame 98, which lies
                            // inside this span.
                            if (frame == 98) {
                                soundListener.playCoverSound()
                            }
                        }
                    }

                    // 盖上去 结束动画
                    coverFrame -> {
                        // 盖子出现后，刷新前暂停动画
                        if (!isResume) topBowlView?.svgaAnimationDrawable?.pauseAnimation()

                        // Clearing these flags lets the next cycle report covered and stop-bet
                        // again, and lets resumeAnimation pass its guard.
                        isRefresh = false
                        isCoverBowl = false
                        avoidRepeatStopBet = false
                    }

                    // 盖子消失（移动到指定位置后 显示旧盖子）
                    showFrame -> {
                        // 显示旧盖子
                        contentLayout.visibility = View.VISIBLE
                        // Setting translationY to 0 undoes the drop offset built up during the
                        // move span.
                        contentLayout.translationY = 0f

                        tempCount = 0
                    }

                    // resetFrame (532 or 173) ends the cycle, clears isResume so later cover
                    // frames pause again, and reports the bowl as opened.
                    resetFrame -> {
                        // 重置、结束循环
                        isResume = false

                        tempCount = 0
                        isCoverBowl = false
                        isRefresh = false
                        avoidRepeatStopBet = false

                        // 开盖了
                        svgaListener.onBowlOpened()
                    }

                    // This branch is reached only when no earlier boundary matched, and it plays
                    // sound only in fg style.
                    355 -> {
                        if (fgStyle) soundListener.playOpenSound()
                    }
                }
            }

            else -> {
                // avoidRepeatStopBet makes onStopBet fire once, although three frames (3 to 5)
                // land here; coverFrame and resetFrame clear it.
                if (!avoidRepeatStopBet) {
                    // 停止投注
                    svgaListener.onStopBet()
                    avoidRepeatStopBet = true
                }
            }
        }
    }

    override fun bindViews() {
        // Binds the first child view, which is why getLayout's layout must already be inflated as
        // child 0.
        binding = ConstraintFrameBinding.bind(getChildAt(0))

        binding.ivFunnyBetStartHint.loadInto(OnlineResourceManager.staticMiniGameUrl("bg_start_bet_green"))
        binding.ivFunnyBetStopHint.loadInto(OnlineResourceManager.staticMiniGameUrl("bg_stop_bet_green"))
    }

    override fun showLotteryNumbers(data: LastLotteryOutputData?) {
        // Null data or a null openNum gives an empty list, and fewer than three parts leave the
        // dice images unchanged. For "1,4,6", each of the three images loads
        // mFGStyleRule.diceImage of its part, and any parts after the third are ignored.
        val openNumArray = data?.openNum?.split(",") ?: arrayListOf()
        if (openNumArray.size >= 3) {
            Glide.with(AppConfig.context).load(mFGStyleRule.diceImage(openNumArray[0]))
                .into(binding.imageOne)

            Glide.with(AppConfig.context).load(mFGStyleRule.diceImage(openNumArray[1]))
                .into(binding.imageTwo)

            Glide.with(AppConfig.context).load(mFGStyleRule.diceImage(openNumArray[2]))
                .into(binding.imageThree)
        }
    }

    /**
     * 重置动画，重开循环
     */
    override fun resumeAnimation() {
        // isRefresh stays true until the cover or reset frame clears it, so repeated calls in
        // between do nothing.
        if (isRefresh) return

        isRefresh = true
        topBowlView?.svgaAnimationDrawable?.resume()
        bottomBowlView?.svgaAnimationDrawable?.resume()
    }

    override fun onResume() {
        // With isResume set, the cover-frame pause in both callbacks is skipped until resetFrame
        // clears the flag.
        isResume = true

        topBowlView?.svgaAnimationDrawable?.resume()
        bottomBowlView?.svgaAnimationDrawable?.resume()
    }

    override fun releaseViews() {
        // Each view is cleared before its reference is dropped, and both frames are emptied, so
        // attachViews can add fresh views.
        topBowlView?.clear()
        bottomBowlView?.clear()
        topBowlView = null
        bottomBowlView = null

        binding.frameSecond.removeAllViews()
        binding.frameFirst.removeAllViews()
    }

    override fun attachViews() {
        initTopBowl()
        initBottomBowl()

        if (fgStyle) {
            // contentLayout 的宽度按屏幕比例缩放
            val contentLayout = binding.contentLayout
            // Only fg style rescales the content layout and re-anchors it to guidelineEnd.
            // Reassigning layoutParams at the end applies the changes.
            with(contentLayout.layoutParams as ConstraintLayout.LayoutParams) {
                // For screenScale 1.5, the width is 207. For 0.005, it is 0.69, which is raised to
                // 1 so the width does not round to zero.
                val scaledWidth = 138 * FontUtils.screenScale
                // 不足 1 像素时按 1 处理
                width = MathUtils.roundToInt(if (scaledWidth > 0f && scaledWidth < 1f) 1f else scaledWidth)
                horizontalBias = 0.51f
                bottomToBottom = binding.guidelineEnd.id
                topToTop = binding.guidelineEnd.id
                contentLayout.layoutParams = this
            }
        }

        // A view can have only one parent, so it is detached before addView, which would otherwise
        // throw.
        if (topBowlView?.parent != null) {
            (topBowlView?.parent as ViewGroup).removeView(topBowlView)
        }
        binding.frameSecond.addView(topBowlView)
        if (bottomBowlView?.parent != null) {
            (bottomBowlView?.parent as ViewGroup).removeView(bottomBowlView)
        }
        binding.frameFirst.addView(bottomBowlView)
    }

    /**
     * Reads the drawable's current frame directly, so it works between progress callbacks.
     */
    override fun isCoverFrame(): Boolean {
        // 盖子下落
        val bowlCurrentFrame = topBowlView?.getSVGADrawable()?.currentFrame ?: 0

        // This covers the span from moveEnd to coverFrame: frames 50 to 320 in fg style and 14
        // to 135 otherwise. A missing drawable counts as frame 0, which returns false.
        return if (fgStyle) bowlCurrentFrame in 50..<321 else bowlCurrentFrame in 14..<136
    }

    /**
     * This range is checked before the phase boundaries in onTopBowlProgress for both styles.
     */
    companion object {
        // 停止投注的帧范围
        val bowlFrameRange = 3 until 6
    }
}
