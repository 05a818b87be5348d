/*
 * A clickable game-name row with a left or right arrow and a one-time tip popup anchored to the
 * right arrow. A click on the content area with a non-empty label notifies interactionListener and
 * closes any popup. It also sets disablePopUpWindow, so showLotteryTip shows nothing afterwards in
 * this view. showLotteryTip also checks SPPopUpMessage, and the popup it creates reports through
 * showCallback to onDismissListener.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import app.ui.binding.ConstraintPairBinding
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SPPopUpMessage
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.popup.LotteryTipPopUpWindow
import org.sytavik.wbpalmstar.uex11818.R
import app.common.disableBriefly
import android.widget.RelativeLayout

class GameListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RelativeLayout(context, attrs, defStyle), View.OnClickListener {

    private val binding: ConstraintPairBinding =
        ConstraintPairBinding.inflate(LayoutInflater.from(context), this, true)

    interface InteractionListener {
        fun onGameSelected()
    }

    private var interactionListener: InteractionListener? = null

    fun setInteractionListener(listener: InteractionListener?) {
        interactionListener = listener
    }

    private var popUpWindow: LotteryTipPopUpWindow? = null
    private var disablePopUpWindow = false

    fun setDisablePopUpWindow(disable: Boolean) {
        disablePopUpWindow = disable
    }

    /**
     * The click listener is attached each time the view is attached to a window rather than at
     * construction.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.layoutContent.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.layoutContent.id -> {
                // Runs before the label check, so it applies even when the label is empty.
                binding.layoutContent.disableBriefly()
                val gameName = binding.labelText.text // 彩种名称
                if (gameName.isNotEmpty()) {
                    interactionListener?.onGameSelected()
                    popUpWindow?.dismiss()
                    // Suppresses later showLotteryTip calls once a game has been picked here.
                    disablePopUpWindow = true
                }
            }
        }
    }

    fun setGameName(gameName: String?) {
        binding.labelText.text = gameName
    }

    //设置展开图片
    fun setArrowImage(imageId: Int) {
        // Only ic_arrow_left selects the left arrow; any other id shows the right arrow, and the
        // id itself is never set on either image.
        if (imageId == R.drawable.ic_arrow_left) {
            binding.imageLeft.visibility = View.VISIBLE
            binding.imageRight.visibility = View.GONE
        } else {
            binding.imageLeft.visibility = View.GONE
            binding.imageRight.visibility = View.VISIBLE
        }
    }

    //展开箭头动画
    fun expandArrow() {
        val rotateAnimation = RotateAnimation(
            0f, 180f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // Zero duration with fillAfter turns the right arrow to 180 degrees at once and holds it
        // there; collapseArrow turns it back to 0 the same way.
        rotateAnimation.duration = 0
        rotateAnimation.fillAfter = true
        binding.imageRight.startAnimation(rotateAnimation)
    }

    //还原箭头动画
    fun collapseArrow() {
        val rotateAnimation = RotateAnimation(
            180f, 0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 0
        rotateAnimation.fillAfter = true

        binding.imageRight.startAnimation(rotateAnimation)
    }

    var onDismissListener: () -> Unit = {}

    //首次使用时才展示
    fun showLotteryTip() {
        // Shown only when SPPopUpMessage reports the tip unseen and neither a selection nor
        // setDisablePopUpWindow(true) has blocked it.
        if (SPPopUpMessage(context).isShown().not() && !disablePopUpWindow) {
            val message = context.getString(R.string.lottery_tip)
            popUpWindow = LotteryTipPopUpWindow(
                context,
                message,
                false,
                LotteryTipPopUpWindow.Direction.RIGHT,
                (binding.imageRight.width / FontUtils.getScreenScale()).toInt() / 2
            )
            popUpWindow?.run {
                showAsDropDown(
                    binding.imageRight,
                    -measureText(context.getString(R.string.lottery_tip)), 0, Gravity.END
                )
                // Set after showAsDropDown; the lambda reads onDismissListener when invoked, so it
                // calls whatever listener is assigned at that moment.
                showCallback = { onDismissListener() }
            }
        }
    }

    fun dismissPopUp() {
        popUpWindow?.dismiss()
    }

}
