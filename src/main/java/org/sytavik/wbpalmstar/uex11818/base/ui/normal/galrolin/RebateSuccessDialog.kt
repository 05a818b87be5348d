/*
 * Shows a rebate amount in a dialog over a background image chosen by app language. Every size,
 * margin and text size is a fixed design value multiplied by the screen scale and rounded with the
 * private convertTo helpers. The caller builds the dialog with newInstance, which stores the
 * amount in the arguments, and the lazy rebate property reads it back when the views are bound.
 * Tapping the submit image dismisses the dialog, and onDismiss then runs onDismissCallback.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.galrolin

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import androidx.core.os.bundleOf
import app.common.CurrencyFormat
import app.display.FontUtils
import app.ui.binding.DialogRebateSuccessBinding
import app.ui.util.loadWithBlock
import app.ui.util.setSize
import app.ui.util.updateMargins
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BaseBindingDialogFragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager

class RebateSuccessDialog : BaseBindingDialogFragment<DialogRebateSuccessBinding>(){

    /**
     * Set by the caller before showing; it defaults to a no-op, so dismissing without setting it
     * does nothing extra.
     */
    var onDismissCallback: () -> Unit = {}

    /**
     * Read once on first access. It falls back to "0" when there are no arguments or no "rebate"
     * key, so a dialog created without newInstance shows a zero amount.
     */
    val rebate: String by lazy { arguments?.getString("rebate")?: "0" }

    override val binding: DialogRebateSuccessBinding by FragmentBindingProperty {
        BindingUtils.createBinding(this, DialogRebateSuccessBinding::class.java, null, false, BindingMode.INFLATE)
    }

    @SuppressLint("UseKtx", "SetTextI18n")
    override fun DialogRebateSuccessBinding.bindViews() {
        // Design size 390x432 scaled; for example, a scale of 0.5 gives 195x216 pixels.
        ivBackground.setSize(
            (390 * FontUtils.getScreenScale()).convertTo<Int>(),
            (432 * FontUtils.getScreenScale()).convertTo<Int>())
        // The app language picks the image suffix, and any language not listed uses the "en"
        // image.
        val localCode = when(AppConfigManager.xLang){
            "zh"-> "cn"
            "vi"-> "vn"
            "tl" -> "tl"
            else ->"en"
        }
        ivBackground.loadWithBlock(OnlineResourceManager.staticGalroLin("dialog_background_${localCode}"))
        ivIcon.setSize(
            (28 * FontUtils.getScreenScale()).convertTo<Int>(),
            (28 * FontUtils.getScreenScale()).convertTo<Int>())
        // 283.5 is a Double, so the Double overload is used; at a scale of 1 it rounds to 284.
        ivIcon.updateMargins(top = (283.5 * FontUtils.getScreenScale()).convertTo<Int>())

        tvRebate.text = CurrencyFormat.parseAndFormat(rebate)
        tvRebate.updateMargins(left = (4 * FontUtils.getScreenScale()).convertTo<Int>())
        // The starting size of 32 scaled pixels matches the auto-size maximum below.
        tvRebate.setTextSize(TypedValue.COMPLEX_UNIT_PX, (32 * FontUtils.getScreenScale()).convertTo<Float>())
        tvRebate.setTextColor(Color.parseColor("#7E3BBE"))
        // Text can shrink from 32 down to 1 scaled pixel in steps of 1 scaled pixel so that long
        // amounts fit.
        tvRebate.setAutoSizeTextTypeUniformWithConfiguration(
            (1 * FontUtils.getScreenScale()).convertTo<Int>(),
            (32 * FontUtils.getScreenScale()).convertTo<Int>(),
            (1 * FontUtils.getScreenScale()).convertTo<Int>(),TypedValue.COMPLEX_UNIT_PX)

        ivSubmit.updateMargins(top = (335f * FontUtils.getScreenScale()).convertTo<Int>())
        ivSubmit.setSize(
            (262f * FontUtils.getScreenScale()).convertTo<Int>(),
            (72f * FontUtils.getScreenScale()).convertTo<Int>())
        ivSubmit.loadWithBlock(OnlineResourceManager.staticGalroLin("submit_btn"))

        tvSubmit.setTextColor(Color.parseColor("#FFFFFF"))
        tvSubmit.setTextSize(TypedValue.COMPLEX_UNIT_PX, (20 * FontUtils.getScreenScale()).convertTo<Float>())
        // The call that takes a numeric weight (900) is only available from Android P, so older
        // versions fall back to plain bold.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            tvSubmit.typeface = Typeface.create(tvSubmit.typeface,900, false)
        }else{
            tvSubmit.setTypeface(tvSubmit.typeface, Typeface.BOLD)
        }

        // dismiss() leads to onDismiss, which is where the caller's callback runs.
        ivSubmit.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class has finished its own dismiss handling.
        onDismissCallback.invoke()
    }

    companion object {
        fun newInstance(rebate:String): RebateSuccessDialog {
            return RebateSuccessDialog().apply {
                arguments = bundleOf(
                    "rebate" to rebate
                )
            }
        }
    }
}

// Converts a scaled size to the requested number type; whole-number types round and keep sizes between 0 and 1 at 1
private inline fun <reified T : Number> Float.convertTo(): T = when (T::class) {
    Float::class -> this as T
    Double::class -> this.toDouble() as T
    // Positive sizes below 1 become 1 so they don't round to 0; for example, 0.4 becomes 1, while
    // 0 and negative values are rounded unchanged.
    Int::class -> (if (this > 0f && this < 1f) 1f else this).roundToInt() as T
    Long::class -> (if (this > 0f && this < 1f) 1f else this).roundToLong() as T
    else -> throw IllegalStateException("Type not supported")
}

// Same conversion for sizes computed as Double
private inline fun <reified T : Number> Double.convertTo(): T = when (T::class) {
    Float::class -> this.toFloat() as T
    Double::class -> this as T
    // Same rule as for Float. For example, 0.3 becomes 1 and 2.5 rounds up to 3.
    Int::class -> (if (this > 0.0 && this < 1.0) 1.0 else this).roundToInt() as T
    Long::class -> (if (this > 0.0 && this < 1.0) 1.0 else this).roundToLong() as T
    else -> throw IllegalStateException("Type not supported")
}
