/*
 * Animates a collapsing header from an AppBarLayout's vertical offset. Each new offset becomes an
 * expansion fraction, where 1 is fully expanded and 0 is collapsed. That fraction drives the
 * activity's transition progress, picks the normal or folded theme icons for deposit and withdraw,
 * sets the main container's top margin, resizes the top background in night style, and slides the
 * coin and button images. The shared IntRef keeps the last handled offset so that repeated
 * callbacks are skipped.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.third_game.router

import com.google.android.material.appbar.AppBarLayout
import app.ui.binding.ActivityZenvoDexRouterCollapsableBinding
import app.common.ScreenUtils
import app.ui.util.getResourceId
import app.ui.util.setSize
import app.ui.util.updateMargins
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import app.theme.AppConfig

class AppBarOffsetListener(
    val lastOffset: Ref.IntRef,
    val activity: ZenvoDexRouterCollapsableActivity,
    val binding: ActivityZenvoDexRouterCollapsableBinding,
    val lX:Int,
    val lY:Int,
    val pX:Int,
    val pY:Int,
    val tX:Int,
    val tY:Int,
    val vX:Int,
    val vY:Int,
    val depositX:Float,
    val depositY:Int,
    val withdrawX:Float,
    val withdrawY:Int
): AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // A repeated offset returns early, so icons, margins and translations are not reapplied.
        if (offset == lastOffset.element) return
        lastOffset.element = offset
        val scrollRange = appBarLayout.height.toFloat()
        // The offset is 0 when expanded and negative when scrolled: with height 200 and offset
        // -50, alpha is 150 / 200 = 0.75.
        val alpha = (scrollRange + offset) / scrollRange
        if (alpha > 0.80f){
            // Only the top fifth of the range animates the transition: alpha 0.9 maps to (0.9 -
            // 0.8) / 0.2 = 0.5, and alpha 1 maps to 1.
            activity.applyTransitionProgress(binding, (alpha - 0.80f) / (1 - 0.80f))
            binding.ivDeposit.setImageResource(getResourceId(activity.baseContext,"drawable","ic_third_game_router_deposit_${AppConfig.appearanceStyle.theme.lowercase()}"))
            binding.ivWithdraw.setImageResource(getResourceId(activity.baseContext,"drawable","ic_third_game_router_withdraw_${AppConfig.appearanceStyle.theme.lowercase()}"))
        }else {
            // Below 0.8, the transition stays at 0 and the folded icon variants are shown.
            activity.applyTransitionProgress(binding, 0f)
            binding.ivDeposit.setImageResource(getResourceId(activity.baseContext,"drawable","ic_third_game_router_deposit_fold_${AppConfig.appearanceStyle.theme.lowercase()}"))
            binding.ivWithdraw.setImageResource(getResourceId(activity.baseContext,"drawable","ic_third_game_router_withdraw_fold_${AppConfig.appearanceStyle.theme.lowercase()}"))
        }
        // scaled sizes between 0 and 1 are rounded up to one pixel
        val marginTop = (4 + 9*(1-alpha)) * ScreenUtils.heightScale()
        binding.containerMain.updateMargins(top = if (marginTop > 0f && marginTop < 1f) 1 else marginTop.roundToInt())
        if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
            // The background shrinks from 157 scaled units when expanded to 104 when collapsed.
            val bgHeight = (157 - 53 * (1 - alpha)) * ScreenUtils.heightScale()
            binding.ivTopInfoBg.setSize(height = if (bgHeight > 0f && bgHeight < 1f) 1 else bgHeight.roundToInt())
        }
        // Each constructor offset is scaled by (1 - alpha), so the shift is zero when expanded and
        // the full value when collapsed.
        binding.ivCoinA.translationX = lX * (1-alpha)
        binding.ivCoinA.translationY = lY * (1-alpha)
        binding.ivCoinB.translationX = pX * (1-alpha)
        binding.ivCoinB.translationY = pY * (1-alpha)
        binding.ivCoinC.translationX = tX * (1-alpha)
        binding.ivCoinC.translationY = tY * (1-alpha)
        binding.ivCoinD.translationX = vX * (1-alpha)
        binding.ivCoinD.translationY = vY * (1-alpha)

        binding.ivDeposit.translationX = depositX * (1-alpha)
        binding.ivDeposit.translationY = depositY * (1-alpha)
        binding.ivWithdraw.translationX = withdrawX * (1-alpha)
        binding.ivWithdraw.translationY = withdrawY * (1-alpha)
    }
}
