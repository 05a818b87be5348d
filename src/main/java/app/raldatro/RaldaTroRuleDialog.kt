/*
 * Builds a rules popup as a dialog fragment and styles every view in code inside bindViews. Sizes,
 * margins and text sizes are multiplied by screenScale, and the pixel sizes among them are rounded
 * with roundToIntClamp. Colors, fonts and the confirm gradient take one branch when
 * AppConfig.countryTheme is "ph" and another otherwise. The confirm button's outline shape and its
 * gradient background share a radius, and a click on it dismisses the dialog.
 */
package app.raldatro

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import org.sytavik.wbpalmstar.uex11818.R
import app.display.screenScale
import app.font.FontLoader
import app.theme.AppConfig
import app.ui.binding.DialogRaldaTroRuleBinding
import app.ui.util.getColorOrNull
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.updateMargins
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BaseBindingDialogFragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle

/**
 * 任务中心 - 规则弹窗
 */
class RaldaTroRuleDialog : BaseBindingDialogFragment<DialogRaldaTroRuleBinding>() {

    /**
     * Inflates the binding in INFLATE mode with a null parent and attach set to false; viewBinding
     * below returns this same instance.
     */
    override val binding: DialogRaldaTroRuleBinding by FragmentBindingProperty {
        BindingUtils.createFragmentBinding(
            this,
            DialogRaldaTroRuleBinding::class.java,
            null,
            false,
            BindingMode.INFLATE
        )
    }

    val viewBinding: DialogRaldaTroRuleBinding
        get() = binding

    override fun DialogRaldaTroRuleBinding.bindViews() {
        // The safe calls skip dimming when there is no dialog or window yet.
        dialog?.window?.setDimAmount(0.6f)

        // 容器背景：ph 皮肤下圆角16
        if (AppConfig.countryTheme == "ph") {
            // Only the ph theme replaces the root background. In night mode a missing skin color
            // falls back to 0, a fully transparent ARGB value, so the container shows no fill.
            val containerBg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 16 * screenScale
                setColor(if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                    requireContext().getColorOrNull("ph_blue_tab_bg_night".addSkinColorSuffix()) ?: 0
                } else {
                    Color.WHITE
                })
            }
            root.background = containerBg
        }
        // Fixes the root height, for example 354 * 2.0 = 708 px at screenScale 2.0. This bounded
        // height is why the content below needs its own scrolling.
        root.setSize(height = (354 * screenScale).roundToIntClamp())
        // 标题
        tvTitle.updateMargins(
            start = (42 * screenScale).roundToIntClamp(),
            top = (12 * screenScale).roundToIntClamp(),
            end = (42 * screenScale).roundToIntClamp(),
            bottom = 0
        )
        tvTitle.text = getString(R.string.mission_center_rule)
        // COMPLEX_UNIT_PX treats the value as raw pixels, so the size follows screenScale and not
        // the system font scale.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16 * screenScale)
        if (AppConfig.countryTheme == "ph") {
            tvTitle.typeface = FontLoader.load(tvTitle.context, R.font.default_font)
            tvTitle.setTextColor("ph_primary_text".addAppearanceSuffix())
        } else {
            tvTitle.setTextColor(Color.BLACK)
        }

        // 规则内容
        tvContent.updateMargins(
            start = (16 * screenScale).roundToIntClamp(),
            top = (12 * screenScale).roundToIntClamp(),
            end = (16 * screenScale).roundToIntClamp(),
            bottom = (22 * screenScale).roundToIntClamp()
        )
        tvContent.text = getString(R.string.points_mall_rule_info)
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * screenScale)
        if (AppConfig.countryTheme == "ph") {
            tvContent.typeface = FontLoader.load(tvContent.context, R.font.default_font)
            tvContent.setTextColor("ph_secondary_text".addAppearanceSuffix())
        } else {
            tvContent.setTextColor(Color.parseColor("#6D7693"))
        }
        // ScrollingMovementMethod lets the content TextView scroll text that overflows the
        // fixed-height container.
        tvContent.movementMethod = ScrollingMovementMethod()
        // 确认按钮：高度32，底部边距16，渐变圆角16，点击关闭弹窗
        ivConfirm.setSize(height = (32 * screenScale).roundToIntClamp())
        ivConfirm.setMargins(bottom = (16 * screenScale).roundToIntClamp())
        // This radius matches cornerRadius on confirmBackground, so the outline and the gradient share the same
        // corners.
        val confirmShape = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, 16 * screenScale)
            .build()
        ivConfirm.shapeAppearanceModel = confirmShape
        val confirmBackground = android.graphics.drawable.GradientDrawable().apply {
            // With LEFT_RIGHT orientation, the first entry of colors is drawn at the left edge and
            // the second at the right.
            orientation = android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT
            shape = android.graphics.drawable.GradientDrawable.RECTANGLE
            cornerRadius = 16 * screenScale
            // In both branches a color that cannot be resolved becomes 0, which is transparent, at
            // that end of the gradient.
            colors = if (AppConfig.countryTheme == "ph") {
                intArrayOf(
                    ivConfirm.context.getColorOrNull("mission_center_main_card_border_right".addSkinColorSuffix()) ?: 0,
                    ivConfirm.context.getColorOrNull("mission_center_main_card_border_left".addSkinColorSuffix()) ?: 0
                )
            } else {
                intArrayOf(
                    ivConfirm.context.getColorOrNull("points_mall_btn_gradient_left".addSkinColorSuffix()) ?: 0,
                    ivConfirm.context.getColorOrNull("points_mall_btn_gradient_right".addSkinColorSuffix()) ?: 0
                )
            }
        }
        ivConfirm.background = confirmBackground
        // Dismissing is the button's only action, and it has no result or callback.
        ivConfirm.setOnClickListener { dismiss() }

        // 确认按钮文字
        tvConfirm.minimumWidth = (120 * screenScale).roundToIntClamp()
        tvConfirm.setTextColor(Color.WHITE)
        if (AppConfig.countryTheme == "ph") {
            val baseTypeface = FontLoader.load(tvConfirm.context, R.font.default_font)
            // The overload of Typeface.create that takes a numeric weight exists only from API 28
            // (P). That is why weight 590 is used there, while older versions fall back to the
            // plain BOLD style.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                tvConfirm.typeface = Typeface.create(baseTypeface, 590, false)
            } else {
                tvConfirm.setTypeface(baseTypeface, Typeface.BOLD)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Here the view's current typeface is reweighted to 500, whereas the pre-P branch
                // passes null and gets the default bold.
                tvConfirm.typeface = Typeface.create(tvConfirm.typeface, 500, false)
            } else {
                tvConfirm.setTypeface(null, Typeface.BOLD)
            }
        }
        // Adds horizontal padding only, leaving the vertical padding at 0 so the text stays within
        // the 32-unit button height.
        tvConfirm.setPadding((6 * screenScale).roundToIntClamp(), 0, (6 * screenScale).roundToIntClamp(), 0)
        tvConfirm.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * screenScale)
    }
}

// 0 与 1 之间的值取 1，其余四舍五入
private fun Float.roundToIntClamp(): Int = (if (this > 0f && this < 1f) 1f else this).roundToInt()
