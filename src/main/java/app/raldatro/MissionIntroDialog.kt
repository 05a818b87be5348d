/*
 * Builds a modal dialog showing a title and scrollable body text that arrive through fragment
 * arguments, plus a close icon, a tappable card image and a confirm button. newInstance stores the
 * two strings in the arguments bundle, and bindViews reads them back while sizing and styling the
 * views. Every dimension goes through dpScale, so sizes follow screenScale. Most styling branches
 * on AppConfig.countryTheme: "ph" gets a rounded themed background, a custom font, themed text
 * colors and no close icon, while other themes keep the icon and use fixed colors.
 */
package app.raldatro

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import app.viewbinding2.BaseBindingDialogFragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.databinding.DialogMissionIntroductionBinding
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import app.display.screenScale
import app.theme.AppConfig
import app.viewbinding.FragmentBindingProperty
import app.ui.util.getColorOrNull
import app.ui.util.loadInto
import app.ui.util.setLayoutSize
import app.ui.util.setMargins
import app.ui.util.setTextColor
import kotlin.math.roundToInt
import kotlin.math.roundToLong

// Multiplies a dp value by the screen scale and converts it to T; integral results are at least 1 for values in (0, 1).
private inline fun <reified T : Number> Number.dpScale(): T {
    val scaled = toFloat() * screenScale()
    // T is reified, so the branch is chosen by the type requested at each call site; any other
    // Number type, such as Short, throws.
    return when (T::class) {
        Float::class -> scaled as T
        Double::class -> scaled.toDouble() as T
        // Example: with screenScale 0.3, 1 dp scales to 0.3, which is raised to 1 so it yields 1
        // pixel instead of rounding to 0. Zero and negative values are not raised.
        Int::class -> (if (scaled > 0f && scaled < 1f) 1f else scaled).roundToInt() as T
        Long::class -> (if (scaled > 0f && scaled < 1f) 1f else scaled).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

class MissionIntroDialog: BaseBindingDialogFragment<DialogMissionIntroductionBinding>() {
    companion object {
        /**
         * The keys "content" and "title" must match the ones bindViews reads back.
         */
        fun newInstance(content: String, title: String): MissionIntroDialog {
            return MissionIntroDialog().apply {
                arguments = bundleOf(
                    "content" to content,
                    "title" to title,
                )
            }
        }
    }
    /**
     * The binding is inflated on first access, with no parent view and without attaching.
     */
    override val binding: DialogMissionIntroductionBinding by FragmentBindingProperty {
        BindingUtils.createBinding(this, DialogMissionIntroductionBinding::class.java, null, false, BindingMode.INFLATE)
    }

    override fun DialogMissionIntroductionBinding.bindViews() {
        // If the dialog does not exist yet, the safe calls skip the dim setting.
        dialog?.window?.setDimAmount(0.6f)
        if (AppConfig.countryTheme == "ph") {
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 16.dpScale<Float>()
                val bgColor = if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                    // If no color resolves for the suffixed name, 0 is used, which is a fully
                    // transparent color.
                    requireContext().getColorOrNull("ph_blue_tab_bg_night".addSkinColorSuffix()) ?: 0
                } else {
                    Color.WHITE
                }
                setColor(
                    bgColor
                )
            }
            root.background = bg
        }
        root.setLayoutSize(height = 296.dpScale<Int>())
        // Hidden only under "ph", the same theme that gets the rounded background above.
        closeIcon.visibility = if (AppConfig.countryTheme != "ph") View.VISIBLE else View.GONE
        closeIcon.setLayoutSize(42.dpScale<Int>(), 42.dpScale<Int>())
        // With a 42 dp box and 16 dp padding on every side, the icon image is left with 10 dp (42
        // − 2×16).
        val closePadding = 16.dpScale<Int>()
        closeIcon.setPadding(closePadding, closePadding, closePadding, closePadding)
        closeIcon.loadInto(OnlineResourceManager.staticTaskCenter("ic_dialog_close"))
        closeIcon.setOnClickListener {
            dismiss()
        }

        titleText.setMargins(42.dpScale<Int>(), 12.dpScale<Int>(), 42.dpScale<Int>(), 0)
        // A missing argument shows an empty title rather than "null".
        titleText.text = arguments?.getString("title")?:""
        // The size is in pixels because dpScale has already scaled it, so the system does not
        // apply density a second time.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16.dpScale<Float>())
        if (AppConfig.countryTheme == "ph") {
            titleText.typeface = ResourcesCompat.getFont(titleText.context, R.font.medium)
            titleText.setTextColor("ph_primary_text".addAppearanceSuffix())
        }else {
            titleText.setTextColor(Color.BLACK)
        }

        contentText.setMargins(16.dpScale<Int>(), 12.dpScale<Int>(), 16.dpScale<Int>(), 20.dpScale<Int>())
        // As with the title, a missing argument shows empty text.
        contentText.text = arguments?.getString("content")?:""
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dpScale<Float>())
        if (AppConfig.countryTheme == "ph") {
            contentText.typeface = ResourcesCompat.getFont(contentText.context, R.font.medium)
            contentText.setTextColor("ph_secondary_text".addAppearanceSuffix())
        }else {
            contentText.setTextColor(Color.parseColor("#6D7693"))
        }
        // Lets the body text scroll inside its view when it is longer than the space it gets.
        contentText.movementMethod = ScrollingMovementMethod()
        cardImage.setLayoutSize(height = 32.dpScale<Int>())
        cardImage.setMargins(bottom = 16.dpScale<Int>())
        val sp = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, 16.dpScale<Float>())
            .build()
        // Rounds the image to the same 16 dp radius that the gradient background uses.
        cardImage.shapeAppearanceModel = sp
        val bg = GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 16.dpScale<Float>()
            val gradients: IntArray
            if (AppConfig.countryTheme == "ph") {
                val right = cardImage.context.getColorOrNull("mission_center_main_card_border_right".addSkinColorSuffix()) ?: 0
                val left = cardImage.context.getColorOrNull("mission_center_main_card_border_left".addSkinColorSuffix()) ?: 0
                // The "ph" array puts the right color first, so under LEFT_RIGHT it is drawn at
                // the left edge. Unresolved colors become transparent 0.
                gradients = intArrayOf(right, left)
            }else {
                val left = cardImage.context.getColorOrNull("points_mall_btn_gradient_left".addSkinColorSuffix()) ?: 0
                val right = cardImage.context.getColorOrNull("points_mall_btn_gradient_right".addSkinColorSuffix()) ?: 0
                gradients = intArrayOf(left, right)
            }
            colors = gradients
        }
        cardImage.background = bg
        // Tapping the card closes the dialog, the same as the close icon.
        cardImage.setOnClickListener {
            dismiss()
        }

        // A short label still gets a button at least 120 dp wide.
        confirmButton.minimumWidth = 120.dpScale<Int>()
        confirmButton.setTextColor(Color.WHITE)
        if (AppConfig.countryTheme == "ph") {
            val typeface = ResourcesCompat.getFont(confirmButton.context, R.font.medium)
            // The three-argument Typeface.create with a numeric weight exists only from API 28.
            // Older versions fall back to plain bold.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                confirmButton.typeface = Typeface.create(typeface, 590, false)
            }else {
                confirmButton.setTypeface(typeface, Typeface.BOLD)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                confirmButton.typeface = Typeface.create(confirmButton.typeface, 500, false)
            }else {
                // A null family with BOLD selects the default bold typeface.
                confirmButton.setTypeface(null, Typeface.BOLD)
            }
        }
        // Only horizontal padding is set, so the height comes from the layout.
        confirmButton.setPadding(6.dpScale<Int>(), 0, 6.dpScale<Int>(), 0)
        confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dpScale<Float>())
    }

}
