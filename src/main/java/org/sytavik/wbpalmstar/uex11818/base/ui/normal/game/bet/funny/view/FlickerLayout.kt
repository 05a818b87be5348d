/*
 * Shows two stacked layers, first and second, whose backgrounds come from styled attributes at
 * inflation and can later be swapped by skin style or by a numbered position type for some game
 * kinds. startFlicker plays the default animation on the second layer, and each end callback
 * starts the next step through the companion phase functions until a hide animation leaves that
 * layer invisible. The chain keeps no state besides the second layer's current animation and its
 * listener, so resetView clears the listener before cancelling to stop the chain. setChecked and
 * startFlicker both drive the first layer's selected state.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import org.sytavik.wbpalmstar.uex11818.R.anim as AnimRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.styleable as ResourceIds
import app.ui.binding.LayoutFlickerBinding
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_.FunnySkinStyleType
import app.funny.bet2.BetDisplayHelper
import app.bet.GameCategories

class FlickerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Starts as the id of the game found for the last game code, or null when none is found. That
     * initial value does not pass through the setter, so the backgrounds stay those from the
     * styled attributes until gameID is assigned; every assignment, even of the same value,
     * reapplies the skin backgrounds.
     */
    var gameID: Long? =
        GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)?.gameId
        set(value) {
            field = value
            applyBackgroundForGame(value)
        }

    private val binding: LayoutFlickerBinding =
        LayoutFlickerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Read the styled background ids, apply them, and recycle.
        val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.FlickerLayout, 0, 0)
        try {
            // A missing attribute yields 0, and setBackgroundResource(0) removes that layer's
            // background.
            val firstResId = typedArray.getResourceId(ResourceIds.FlickerLayout_firstBackground, 0)
            val secondResId = typedArray.getResourceId(ResourceIds.FlickerLayout_secondBackground, 0)

            binding.first.setBackgroundResource(firstResId)
            binding.second.setBackgroundResource(secondResId)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Picks both drawables from the skin style of gameID: BLUE and GREEN each set a left and right
     * pair, and any other style leaves both backgrounds as they were, so an earlier skin stays
     * visible.
     */
    fun applyBackgroundForGame(gameID: Long?) {
        when (BetDisplayHelper.skinStyleOf(gameID)) {
            FunnySkinStyleType.BLUE -> {
                binding.first.setBackgroundResource(DrawableRes.BLUE_LEFT)
                binding.second.setBackgroundResource(DrawableRes.BLUE_RIGHT)
            }

            FunnySkinStyleType.GREEN -> {
                binding.first.setBackgroundResource(DrawableRes.GREEN_LEFT)
                binding.second.setBackgroundResource(DrawableRes.GREEN_RIGHT)
            }

            else -> Unit
        }
    }

    /**
     * Stops a running flicker chain. The listener is removed before cancel because cancelling a
     * started animation reports its end, which would otherwise start the next phase. The layer is
     * then hidden whether or not an animation was running.
     */
    fun resetView() {
        binding.second?.apply {
            animation?.setAnimationListener(null)
            animation?.cancel()
        }
        binding.second?.visibility = View.INVISIBLE
    }

    /**
     * Visibility is set before the animation starts, so with visible false the layer is already
     * INVISIBLE while the hide animation plays. The view's current animation is cancelled and
     * cleared first so that only the newly loaded one is attached, and onEnd runs when that one
     * ends.
     */
    fun animateView(
        target: View,
        animResId: Int = AnimRes.DEFAULT,
        visible: Boolean = true,
        onEnd: () -> Unit = {}
    ) {
        target.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        target.animation?.cancel()
        target.clearAnimation()

        val anim = AnimationUtils.loadAnimation(target.context, animResId)
        anim.setAnimationListener(EndAnimationListener(onEnd))
        target.startAnimation(anim)
    }

    /**
     * Only the first run starts here; each later run is started by the previous run's end
     * callback, so calling resetView between runs ends the sequence.
     */
    fun startFlicker() {
        Log.d("FlickerLayout", "flick: ")
        binding.first.isSelected = false

        // Four flicker runs in a row, then a hiding animation.
        binding.second?.let { animateView(it, onEnd = { flickerPhaseOne(this) }) }
    }


    /**
     * startFlicker clears this selected state again.
     */
    fun setChecked(checked: Boolean) {
        binding.first.isSelected = checked
    }

    /**
     * type is compared against BackgroundType ordinals, so callers pass values such as
     * BackgroundType.BOTTOM_LEFT.ordinal, which is 2; reordering the enum changes which drawables
     * each number selects. Game kinds are checked in the order Xodi, FSC, K3, and the first match
     * wins. Xodi games react only to BOTTOM_LEFT and BOTTOM_RIGHT, and any type a branch does not
     * list, or a game of none of these kinds, leaves both backgrounds unchanged.
     */
    fun setFlickerBackground(type: Int) {
        if (GameCategories.isXodiGameId(gameID)) {
            when {
                type == BackgroundType.BOTTOM_LEFT.ordinal -> {
                    binding.first.setBackgroundResource(DrawableRes.XODI_BOTTOM_LEFT_1)
                    binding.second.setBackgroundResource(DrawableRes.XODI_BOTTOM_LEFT_2)
                }

                type == BackgroundType.BOTTOM_RIGHT.ordinal -> {
                    binding.first.setBackgroundResource(DrawableRes.XODI_BOTTOM_RIGHT_1)
                    binding.second.setBackgroundResource(DrawableRes.XODI_BOTTOM_RIGHT_2)
                }
            }

        } else if (GameCategories.isFscGameId(gameID)) {
            when {
                type == BackgroundType.NONE.ordinal -> {
                    binding.first.setBackgroundResource(DrawableRes.FSC_NONE_1)
                    binding.second.setBackgroundResource(DrawableRes.FSC_NONE_2)
                }

                type == BackgroundType.BOTTOM.ordinal -> {
                    binding.first.setBackgroundResource(DrawableRes.FSC_BOTTOM_1)
                    binding.second.setBackgroundResource(DrawableRes.FSC_BOTTOM_2)
                }

                type == BackgroundType.BOTTOM_LEFT.ordinal -> {
                    binding.first.setBackgroundResource(DrawableRes.FSC_BOTTOM_LEFT_1)
                    binding.second.setBackgroundResource(DrawableRes.FSC_BOTTOM_LEFT_2)
                }

                type == BackgroundType.BOTTOM_RIGHT.ordinal -> {
                    binding.first.setBackgroundResource(DrawableRes.FSC_BOTTOM_RIGHT_1)
                    binding.second.setBackgroundResource(DrawableRes.FSC_BOTTOM_RIGHT_2)
                }

                type == BackgroundType.LEFT.ordinal -> {
                    binding.first.setBackgroundResource(DrawableRes.FSC_LEFT_1)
                    binding.second.setBackgroundResource(DrawableRes.FSC_LEFT_2)
                }

                type == BackgroundType.RIGHT.ordinal -> {
                    binding.first.setBackgroundResource(DrawableRes.FSC_RIGHT_1)
                    binding.second.setBackgroundResource(DrawableRes.FSC_RIGHT_2)
                }

                type == BackgroundType.TOP_LEFT.ordinal -> {
                    binding.first.setBackgroundResource(DrawableRes.FSC_TOP_LEFT_1)
                    binding.second.setBackgroundResource(DrawableRes.FSC_TOP_LEFT_2)
                }

                type == BackgroundType.TOP_RIGHT.ordinal -> {
                    binding.first.setBackgroundResource(DrawableRes.FSC_TOP_RIGHT_1)
                    binding.second.setBackgroundResource(DrawableRes.FSC_TOP_RIGHT_2)
                }
            }

        } else if (GameCategories.isK3GameId(gameID)) {
            when {
                type == BackgroundType.NONE.ordinal -> {
                    binding.first.setBackgroundResource(DrawableRes.FSC_NONE_1)
                    binding.second.setBackgroundResource(DrawableRes.FSC_NONE_2)
                }

                type == BackgroundType.BOTTOM_LEFT.ordinal -> {
                    binding.first.setBackgroundResource(DrawableRes.FSC_BOTTOM_LEFT_1)
                    binding.second.setBackgroundResource(DrawableRes.FSC_BOTTOM_LEFT_2)
                }

                type == BackgroundType.BOTTOM_RIGHT.ordinal -> {
                    binding.first.setBackgroundResource(DrawableRes.FSC_BOTTOM_RIGHT_1)
                    binding.second.setBackgroundResource(DrawableRes.FSC_BOTTOM_RIGHT_2)
                }

                type == BackgroundType.LEFT.ordinal -> {
                    binding.first.setBackgroundResource(DrawableRes.FSC_LEFT_1)
                    binding.second.setBackgroundResource(DrawableRes.FSC_LEFT_2)
                }

                type == BackgroundType.RIGHT.ordinal -> {
                    binding.first.setBackgroundResource(DrawableRes.FSC_RIGHT_1)
                    binding.second.setBackgroundResource(DrawableRes.FSC_RIGHT_2)
                }

                type == BackgroundType.TOP_LEFT.ordinal -> {
                    binding.first.setBackgroundResource(DrawableRes.FSC_TOP_LEFT_1)
                    binding.second.setBackgroundResource(DrawableRes.FSC_TOP_LEFT_2)
                }

                type == BackgroundType.TOP_RIGHT.ordinal -> {
                    binding.first.setBackgroundResource(DrawableRes.FSC_TOP_RIGHT_1)
                    binding.second.setBackgroundResource(DrawableRes.FSC_TOP_RIGHT_2)
                }
            }
        }
    }

    /**
     * Forwards only the end event; start and repeat are ignored, so a repeating animation calls
     * onEnd once, when it finally ends.
     */
    private class EndAnimationListener(
        private val onEnd: () -> Unit
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) = Unit
        override fun onAnimationRepeat(animation: Animation?) = Unit
        override fun onAnimationEnd(animation: Animation?) = onEnd()
    }

    companion object {

        /**
         * Each phase takes the layout explicitly, re-reads its second layer, plays one animation
         * and names the next phase as its end callback.
         */
        private fun flickerPhaseOne(layout: FlickerLayout) {
            layout.binding.second?.let { layout.animateView(it, onEnd = { flickerPhaseTwo(layout) }) }
        }


        private fun flickerPhaseTwo(layout: FlickerLayout) {
            layout.binding.second?.let { layout.animateView(it, onEnd = { flickerPhaseThree(layout) }) }
        }


        private fun flickerPhaseThree(layout: FlickerLayout) {
            layout.binding.second?.let { layout.animateView(it, onEnd = { flickerPhaseFour(layout) }) }
        }


        /**
         * Plays HIDE with visible false, which sets the layer INVISIBLE before the animation
         * starts; hideView sets it again once the animation has ended.
         */
        private fun flickerPhaseFour(layout: FlickerLayout) {
            layout.binding.second?.let { target ->
                layout.animateView(
                    target,
                    AnimRes.HIDE,
                    false,
                    onEnd = { hideView(layout) }
                )
            }
        }

        private fun hideView(layout: FlickerLayout) {
            layout.binding.second?.visibility = View.INVISIBLE
        }
    }

    /**
     * Positions reach setFlickerBackground as ordinals, so this declaration order is part of that
     * contract: NONE is 0 and TOP_RIGHT is 7.
     */
    enum class BackgroundType {
        NONE,
        BOTTOM,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        LEFT,
        RIGHT,
        TOP_LEFT,
        TOP_RIGHT;
    }
}
