/*
 * Runs a bowl-cover betting game view from two SVGA animations, top and bottom, which
 * attachSvgaViews puts into containers of FunnyBetBinding. The top animation's frame callback
 * drives each round: set frames fire stop-bet, lift the bowl, cover it, reset it and start
 * betting, and report to svgaListener. Flags shared with the base class (isRefresh, isResume,
 * isCoverBowl, avoidRepeatStopBet, tempCount) keep each event to one firing per round. bindViews
 * must run before attachSvgaViews and the callbacks, since both read binding.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.bet_svga

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.ui.util.loadImage

import app.theme.AppConfig

import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView

import app.ui.binding.FunnyBetBinding

import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds

import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData

class FunnyBetSvgaView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBetSvgaView(context, attributeSet, defStyleAttr) {
    /**
     * Frame numbers of the top animation; lifting spans frames 10–13 and covering spans 14–134.
     */
    companion object {
        const val TOP_OPEN = 10
        const val TOP_OPEN_END = 14
        const val TOP_COVER_END = 135
        const val TOP_READY_START = 155
        const val TOP_START_BET = 173
        const val SVGA_BOWL_BOTTOM = "svga_fsc_bowl_bottom"
        const val SVGA_BOWL_TOP = "svga_fsc_bowl_top"
    }

    /**
     * Set in bindViews; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding : FunnyBetBinding
    var topSvga: SVGAImageView? = null
    var bottomSvga: SVGAImageView? = null

    /**
     * Each call builds new SVGA views and replaces the old references; detaching from a former
     * parent avoids the IllegalStateException addView throws for a view that already has one.
     */
    override fun attachSvgaViews() {
        addTopSvgaView()
        addBottomSvgaView()
        // 将 SVGA 视图添加到布局中
        if (topSvga?.parent != null) {
            // 如果 topSvga 已经有父视图，先从父视图中移除
            (topSvga?.parent as ViewGroup).removeView(topSvga)
        }
        binding.topSvgaContainer.addView(topSvga)
        if (bottomSvga?.parent != null) {
            // 如果 bottomSvga 已经有父视图，先从父视图中移除
            (bottomSvga?.parent as ViewGroup).removeView(bottomSvga)
        }
        binding.bottomSvgaContainer.addView(bottomSvga)
    }

    override fun showLastOpenNum(data: LastLotteryOutputData?) {
        // Null data or a null openNum gives an empty list, so nothing loads; for "3,5,6" the three
        // images show 3, 5 and 6, and any entries after the third are ignored.
        val openedNum = data?.openNum?.split(",") ?: ArrayList()
        if (openedNum.size >= 3) {
            Glide.with(AppConfig.context)
                .load(mFGStyleRule.getNumberImage(openedNum[0]))
                .into(binding.showOpenDataA)
            Glide.with(AppConfig.context)
                .load(mFGStyleRule.getNumberImage(openedNum[1]))
                .into(binding.showOpenDataB)
            Glide.with(AppConfig.context)
                .load(mFGStyleRule.getNumberImage(openedNum[2]))
                .into(binding.showOpenDataC)
        }
    }

    override fun startRefreshAnimations() {
        // Blocks repeat resumes until frame TOP_COVER_END or TOP_START_BET clears isRefresh.
        if (isRefresh) return
        isRefresh = true
        topSvga?.svgaAnimationDrawable?.resume()
        bottomSvga?.svgaAnimationDrawable?.resume()
    }

    override fun resumeAnimations() {
        // While isResume is true, reaching frame 135 no longer pauses either animation.
        isResume = true
        topSvga?.svgaAnimationDrawable?.resume()
        bottomSvga?.svgaAnimationDrawable?.resume()
    }

    override fun getLayout() = LayoutIds.funny_bet

    /**
     * After the references are nulled, callbacks that use ?. do nothing.
     */
    override fun clearViews() {
        topSvga?.clear()
        bottomSvga?.clear()
        topSvga = null
        bottomSvga = null
        binding.topSvgaContainer.removeAllViews()
        binding.bottomSvgaContainer.removeAllViews()
    }

    override fun bindViews() {
        // Uses the first child view as the root of the binding.
        binding = FunnyBetBinding.bind(getChildAt(0))
        binding.ivFunnyBetStartHint.loadImage(OnlineResourceManager.staticMiniGameUrl("bg_start_bet_green"))
        binding.ivFunnyBetStopHint.loadImage(OnlineResourceManager.staticMiniGameUrl("bg_stop_bet_green"))
    }

    fun addBottomSvgaView() {
        setupSvga(SVGAImageView(context).also { bottomSvga = it }, SVGA_BOWL_BOTTOM, -1){
            // A null frame counts as frame 0 and pauses the animation.
            when (it ?: 0) {
                0 -> { // 停止状态
                    bottomSvga?.svgaAnimationDrawable?.pauseAnimation()
                }
                // Same value as TOP_COVER_END, so the bottom pauses in step with the top unless
                // isResume is set.
                135 -> {
                    if (!isResume){
                        bottomSvga?.svgaAnimationDrawable?.pauseAnimation()
                    }
                }
                else -> {}
            }
        }
    }

    fun addTopSvgaView() {
        setupSvga(SVGAImageView(context).also { topSvga = it }, SVGA_BOWL_TOP, -1){
            val bowlView = binding.bowlView
            when (it ?: 0) {
                0 -> { // 停止状态
                    topSvga?.svgaAnimationDrawable?.pauseAnimation()
                }

                7 -> { // 停止下注
                    // Fires onStopBet only once per round, even when frame 7 is reported more than
                    // once.
                    if (!avoidRepeatStopBet){
                        svgaListener.onStopBet()
                        avoidRepeatStopBet = true
                    }
                }

                in TOP_OPEN until TOP_OPEN_END -> { // 掀开状态
                    // Each callback in frames 10–13 raises the bowl half a pixel further: after
                    // four callbacks translationY is -2f.
                    tempCount++
                    bowlView.translationY = -tempCount / 2f
                }

                in TOP_OPEN_END until TOP_COVER_END -> { // 盖住状态
                    // Hides the bowl and notifies only once, on the first cover-phase frame.
                    if (!isCoverBowl) {
                        isCoverBowl = true
                        bowlView.visibility = GONE
                        svgaListener.onBowlCovered()
                    }
                }

                // The cover phase ends here; the flags are reset so the next round can trigger its
                // events again.
                TOP_COVER_END -> {
                    if (!isResume) {
                        topSvga?.svgaAnimationDrawable?.pauseAnimation()
                    }
                    isRefresh = false
                    isCoverBowl = false
                    avoidRepeatStopBet = false
                }

                // Puts the bowl back in place for the next lift.
                TOP_READY_START -> { // 初始状态
                    bowlView.visibility = VISIBLE
                    bowlView.translationY = 0f
                    tempCount = 0
                }

                // Clears every round flag, including isResume, so the next cycle pauses at frame
                // 135 again.
                TOP_START_BET -> {
                    isResume = false
                    tempCount = 0
                    isCoverBowl = false
                    isRefresh = false
                    avoidRepeatStopBet = false
                    svgaListener.onStartBet()
                }

                else -> {}
            }
        }
    }

    override val betStartHint: ImageView
        get() = binding.ivFunnyBetStartHint

    override val betStartText: TextView
        get() = binding.tvStartBet

    override val betStopHint: ImageView
        get() = binding.ivFunnyBetStopHint

    override val betStopText: TextView
        get() = binding.tvStopBet

    override fun isBowlCovering(): Boolean {
        // With no top view or drawable the frame counts as 0, giving false. The range includes
        // TOP_COVER_END, one frame more than the cover branch above.
        val currentFrame = topSvga?.getSVGADrawable()?.currentFrame ?: 0
        return currentFrame in  TOP_OPEN_END .. TOP_COVER_END
    }

}
