/*
 * Shows a dialog that asks for the withdraw password and passes the typed text to confirmCallback
 * when the positive button is pressed, while the negative button only dismisses it. onViewCreated
 * wires the buttons and sizes the views by FontUtils.screenScale. Each onResume clears the field
 * and redraws the rounded background. Dismissal hides the keyboard.
 */
package app.vip

import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.common.disableBriefly
import app.display.FontUtils
import app.forgotpassword.EventBusDialogFragment
import app.ui.util.getColorOrNull
import app.ui.util.hideActivityKeyboard
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.updateMargins
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.databinding.DialogCheckWithdrawPasswordBinding

class CheckWithdrawPasswordDialog : EventBusDialogFragment() {
    val binding: DialogCheckWithdrawPasswordBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createBinding(
            this,
            DialogCheckWithdrawPasswordBinding::class.java,
            null,
            false,
            BindingMode.INFLATE
        )
    }
    /**
     * This receives the raw field text, which may be empty. The default does nothing, so
     * confirming has no effect unless this is set.
     */
    var confirmCallback: (String) -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        configureWindow()
        return binding.root
    }

    private fun onCancelClicked(view: View) {
        view.disableBriefly()
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        view.disableBriefly()
        // The dialog stays open after confirming, and closing it is left to confirmCallback.
        confirmCallback(binding.inputPassword.text.toString())
    }

    override fun onResume() {
        super.onResume()
        // Clearing on every resume means the dialog never shows an earlier entry when it comes
        // back.
        binding.inputPassword.setText("")
        val root = binding.root
        root.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 12 * FontUtils.screenScale
            // If the "white" lookup returns null, the fill is color 0, which is fully transparent.
            setColor(root.context.getColorOrNull("white") ?: 0)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnNegative.setOnClickListener(this::onCancelClicked)
        binding.btnPositive.setOnClickListener(this::onConfirmClicked)
        binding.root.updateMargins(
            (16 * FontUtils.screenScale).toPixelSize(),
            0,
            (16 * FontUtils.screenScale).toPixelSize(),
            0
        )
        binding.inputPassword.apply {
            // Every size is a design value times screenScale. At a scale of 1.5, the field is 60px
            // tall, with 36px side margins and a 30px top margin.
            setSize(height = (40 * FontUtils.screenScale).toPixelSize())
            // The size is given in raw pixels so the same scale applies, with no system font
            // scaling on top.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * FontUtils.screenScale)
            updateMargins(
                (24 * FontUtils.screenScale).toPixelSize(),
                (20 * FontUtils.screenScale).toPixelSize(),
                (24 * FontUtils.screenScale).toPixelSize(),
                0
            )

        }
        binding.divider.updateMargins(
            0,
            (20 * FontUtils.screenScale).toPixelSize(),
            0,
            0
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The fragment may already be detached here, in which case activity is null and the
        // keyboard is left alone.
        activity?.let { it.hideActivityKeyboard() }
    }

    override fun applySkinStyle(skinStyle: String) {
        // The color name is the prefix plus the skin style, so a style of "Red" gives
        // "skinAccentRed".
        binding.btnPositive.setTextColor("skinAccent$skinStyle")
    }
}

// Rounds a pixel size; a positive size below one pixel becomes one pixel.
private fun Float.toPixelSize(): Int = (if (this > 0f && this < 1f) 1f else this).roundToInt()
