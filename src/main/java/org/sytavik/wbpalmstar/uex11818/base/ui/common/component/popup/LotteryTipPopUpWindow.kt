/*
 * Shows a tip bubble in a popup window, with a thin stick and a dot, and builds and animates it
 * during construction. The constructor styles the inflated layout from its arguments and the skin
 * style, then sets it as the content view. It then starts a chained animation: the content widens,
 * the text fades in, the stick grows, and the dot pops in. Three seconds after that, the dismiss
 * callback runs and the window may close.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.popup

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.toColorInt
import binding.LotteryTipBinding
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import app.ui.util.setMargins
import app.ui.util.setSize
import kotlin.math.roundToInt

/** Converts a dp value to pixels. */
private val Number.dpFloat: Float
    get() = toFloat() * FontUtils.getDensity()

/** Converts a dp value to whole pixels; a positive value below one pixel becomes one pixel. */
private val Number.dp: Int
    get() {
        val px = dpFloat
        return (if (px > 0f && px < 1f) 1f else px).roundToInt()
    }

/**
 * margin is in dp and offsets the stick horizontally. textSize is also in dp and defaults to 12.
 * An empty backgroundHexString falls back to the skin colour.
 */
class LotteryTipPopUpWindow(
    private val context: Context,
    message: String,
    val autoDismiss: Boolean = true,
    private val direction: Direction,
    private val margin: Int,
    private val textSize: Int? = null,
    private val textColor: Int? = null,
    private val backgroundHexString: String = "",
) : PopupWindow(context) {
    /**
     * Selects which side the stick sits on, and which edge the opening widen animation grows from.
     */
    enum class Direction {
        LEFT,
        RIGHT
    }

    private val binding: LotteryTipBinding = LotteryTipBinding.inflate(LayoutInflater.from(context), null, false)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs when the dot animation ends, after the whole entry sequence is finished.
     */
    var showCallback: () -> Unit = {}
    /**
     * Runs 3000 ms after showCallback. When autoDismiss is true, dismiss() follows it immediately.
     */
    var dismissCallback: () -> Unit = {}

    init {
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // 背景
        binding.bubble.apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 4.dpFloat
                setColor(
                    if (backgroundHexString.isNotEmpty()) {
                        // toColorInt throws IllegalArgumentException if the string is not a
                        // parseable colour.
                        backgroundHexString.toColorInt()
                    } else {
                        // The skin style "Orange" selects the first colour and any other style
                        // selects the second. The stick and dot below use the same choice.
                        if (SystemSettingsManager.getSkinStyle() == "Orange") {
                            "#9176FF".toColorInt()
                        } else {
                            "#FFB43C".toColorInt()
                        }
                    }
                )
            }
        }

        // 文本
        binding.tvTip.apply {
            this.text = message
            // The size is converted from dp to pixels and passed as COMPLEX_UNIT_PX, so the
            // textSize argument is treated as dp.
            this.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (this@LotteryTipPopUpWindow.textSize ?: 12).dpFloat
            )
            // The 8 dp on the left plus 8 dp on the right is the 16 dp that measureText adds.
            this.setPadding(8.dp, 8.dp, 8.dp, 8.dp)
            textColor?.let {
                setTextColor(it)
            }
        }

        binding.viewStick.apply {
            if (direction == Direction.LEFT) {
                // For LEFT, the stick's end constraint is cleared and its start is anchored to the
                // text's start, offset by margin. For RIGHT, the stick keeps its layout
                // constraints and only gets a right margin.
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.root)

                val firstEntityId = binding.viewStick.id
                val secondEntityId = binding.tvTip.id

                constraintSet.clear(firstEntityId, ConstraintSet.END)
                constraintSet.connect(
                    firstEntityId, ConstraintSet.START,
                    secondEntityId, ConstraintSet.START,
                    margin.dp
                )
                constraintSet.applyTo(binding.root)
            } else {
                setMargins(right = margin.dp)
            }

            setSize(1.dp, 20.dp)
            setBackgroundColor(
                if (SystemSettingsManager.getSkinStyle() == "Orange") {
                    "#9176FF".toColorInt()
                } else {
                    "#FFB43C".toColorInt()
                }
            )
        }

        binding.viewPoint.apply {
            setSize(4.dp, 4.dp)
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                if (SystemSettingsManager.getSkinStyle() == "Orange") {
                    setColor("#9176FF".toColorInt())
                } else {
                    setColor("#FFB43C".toColorInt())
                }
            }
            background = drawable
        }

        // This must be assigned before startAnimations, which calls startAnimation and postDelayed
        // on contentView.
        contentView = binding.root

        startAnimations()
    }

    /**
     * Estimates the bubble width in pixels using the same text size, plus the horizontal padding.
     * For example, at density 2 a 12 dp size gives a 24 px paint size, and 16 dp adds 32 px.
     */
    fun measureText(message: String): Int {
        val paint = Paint()
        paint.textSize = (textSize ?: 12).dpFloat
        return paint.measureText(message).toInt() + 16.dp
    }

    /**
     * Timeline: the widen animation runs 0–650 ms. The text fades over 250–850 ms. The stick grows
     * over 650–1300 ms and the dot over 1300–1950 ms. showCallback fires at about 1950 ms and
     * dismissCallback at about 4950 ms.
     */
    fun startAnimations() {
        // The content widens from its left edge (pivot x 0). Its height is unchanged.
        val scaleAnimator = ScaleAnimation(
            0f, 1f,
            1f, 1f,
            ScaleAnimation.RELATIVE_TO_SELF, 0f,
            ScaleAnimation.RELATIVE_TO_SELF, 1f
        ).apply {
            duration = 650
        }

        // This is the same widen animation pivoted on the right edge, and the LEFT direction uses
        // it.
        val rightScaleAnimator = ScaleAnimation(
            0f, 1f,
            1f, 1f,
            ScaleAnimation.RELATIVE_TO_SELF, 1f,
            ScaleAnimation.RELATIVE_TO_SELF, 1f
        ).apply {
            duration = 650
        }

        // This animates the text view's alpha property directly, not as a view Animation.
        val alphaAnimator = ObjectAnimator.ofFloat(
            binding.tvTip, "alpha", 0f, 1f
        ).apply {
            duration = 600
        }

        // The stick grows vertically from its bottom edge (pivot y 1).
        val verticalScaleAnimator = ScaleAnimation(
            1f, 1f,
            0f, 1f,
            ScaleAnimation.RELATIVE_TO_SELF, 1f,
            ScaleAnimation.RELATIVE_TO_SELF, 1f
        ).apply {
            duration = 650
        }

        // The dot grows from its centre in both axes.
        val pointScaleAnimator = ScaleAnimation(
            0f, 1f,
            0f, 1f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 650
        }

        scaleAnimator.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // The fade starts 250 ms into the widen animation, so the text appears while the
                // bubble is still opening.
                handler.postDelayed({ alphaAnimator.start() }, 250)
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.viewStick.startAnimation(verticalScaleAnimator)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        rightScaleAnimator.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                handler.postDelayed({ alphaAnimator.start() }, 250)
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.viewStick.startAnimation(verticalScaleAnimator)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        alphaAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The text is made visible only once its alpha is about to rise from 0, so it does
                // not flash at full opacity.
                binding.tvTip.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        verticalScaleAnimator.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.viewStick.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                // Each stage starts only when the previous one ends, so the stick and dot always
                // appear in this order.
                binding.viewPoint.startAnimation(pointScaleAnimator)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        pointScaleAnimator.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.viewPoint.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                showCallback.invoke()

                // The delay is posted on the content view and counts from the end of the dot
                // animation.
                contentView.postDelayed({
                    dismissCallback.invoke()

                    // When autoDismiss is false, the window stays open and closing it is left to
                    // the caller.
                    if (autoDismiss) {
                        dismiss()
                    }
                }, 3000)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        // LEFT uses the right-pivoted animation and RIGHT uses the left-pivoted one.
        if (direction == Direction.LEFT) {
            contentView.startAnimation(rightScaleAnimator)
        } else {
            contentView.startAnimation(scaleAnimator)
        }
    }
}
