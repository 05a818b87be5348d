/*
 * Shows one header row with a label and an arrow icon. Tapping the row is passed to an
 * InteractionListener, and expand and collapse turn the icon through half a turn. The view keeps
 * no open or closed flag, so the caller decides which of the two to call after each tap.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.bet_result

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.RelativeLayout
import app.ui.binding.LinearRowBinding
import app.common.ViewUtils

class VietnamRecordListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): RelativeLayout(context, attrs, defStyle), View.OnClickListener {

    /**
     * Inflated with attachToParent true, so the row layout's views become children of this
     * RelativeLayout itself.
     */
    private val binding = LinearRowBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until setInteractionListener is called; a tap before then only passes the row to
     * ViewUtils.disableBriefly.
     */
    private var interactionListener: InteractionListener? = null

    fun expand() {
        // Turns the icon from -180 to 0 degrees about its own centre, since both pivots are 0.5 of
        // the icon's own size.
        val rotateAnimation = RotateAnimation(
            -180f, 0f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 250
        // fillAfter keeps the end angle once the 250 ms run finishes; without it the icon would
        // jump back to its layout rotation.
        rotateAnimation.fillAfter = true
        binding.icon.startAnimation(rotateAnimation)
    }

    fun collapse() {
        // Runs the reverse of expand, from 0 to -180 degrees, so calling the two in turn swaps the
        // icon between the same two angles.
        val rotateAnimation = RotateAnimation(
            0f, -180f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 250
        rotateAnimation.fillAfter = true
        binding.icon.startAnimation(rotateAnimation)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Attached on each attach to a window rather than in the constructor, so taps register
        // only while the view is in a window.
        binding.rowStart.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null v gives a null id, which never equals rowStart's id, so nothing fires.
        val id = v?.id
        if (id == binding.rowStart.id) {
            ViewUtils.disableBriefly(binding.rowStart)
            interactionListener?.onRowClick()
        }
    }

    fun setGameName(gameName: String?) {
        binding.label.text = gameName
    }

    fun setInteractionListener(listener: InteractionListener) {
        interactionListener = listener
    }

    interface InteractionListener {
        fun onRowClick()
    }

}
