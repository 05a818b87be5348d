/*
 * Sets up a dialog that confirms leaving registration. It loads an online image into the
 * confirmation view. It sizes and places the two buttons in design units, which are scaled by the
 * screen height. Confirm dismisses the dialog and then runs the confirm callback, while cancel
 * only dismisses it.
 */
package app.register2

import android.view.View
import app.display.FontUtils
import app.ui.binding.LeaveRegisterBinding
import app.ui.util.loadWithBlock
import app.ui.util.setSize
import app.ui.util.updateMargins
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager

class LeaveRegisterDialog : CloseConfirmDialog() {
    override fun LeaveRegisterBinding.setupViews() {
        // The image source is chosen by group "home" and file "confirm_leave_register".
        confirmLeaveRegister.loadWithBlock(
            OnlineResourceManager.onlineRes(group = "home", file = "confirm_leave_register"),

        )
        confirmLeaveRegister.setSize(389.scaledPx(), 310.scaledPx())
        btnConfirm.apply {
            // Both buttons get the same 212-unit top margin, so they sit on one row of the image.
            updateMargins(
                left = 8.scaledPx(),
                top = 212.scaledPx()
            )
            setSize(100.scaledPx(), 33.scaledPx())
        }
        btnCancel.apply {
            updateMargins(
                top = 212.scaledPx(),
                right = 155.scaledPx()
            )
            setSize(100.scaledPx(), 33.scaledPx())
        }
        // The dialog is dismissed first, and only then does confirmCallback() run.
        btnConfirm.setOnClickListener {
            dismiss()
            confirmCallback().invoke()
        }
        btnCancel.setOnClickListener {
            dismiss()
        }
    }

    // Scales the design size to the screen; a positive size below one pixel becomes one pixel.
    private fun Int.scaledPx(): Int {
        // For example, a scale of 0.5 turns 389 into 194.5, which rounds to 195.
        val px = this * FontUtils.heightScale()
        // A scale of 0.002 makes 310 into 0.62 px, which is raised to 1. Zero and negative results
        // are left as they are.
        return (if (px > 0.0F && px < 1.0F) 1.0F else px).roundToInt()
    }

}
