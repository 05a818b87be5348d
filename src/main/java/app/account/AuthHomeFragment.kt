/*
 * Builds the look of the sign-in and sign-up dialog from the current skin style. When the binding
 * is ready, onBindBinding first refills the tab lists, then sets the background, banner, tab and
 * panel colors, and puts a white oval behind each of the four shortcut icons above grey text.
 * Every skin-dependent resource name is made from SystemSettingsManager.getSkinStyle(): lowercased
 * for drawable and background names, used as is after "skinPrimary". Color lookups that find
 * nothing fall back to 0, which Android draws as fully transparent.
 */
package app.account

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import app.common.ScreenUtils
import app.register.LoginRegisterDialog
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.util.getColorOrNull
import app.ui.util.loadInto
import com.google.android.material.shape.ShapeAppearanceModel
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.CustomTabView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.TabAdapter

class AuthHomeFragment : LoginRegisterDialog() {
    override fun onBindBinding() {
        populateTabItems()

        val bgDrawable = GradientDrawable()
        bgDrawable.cornerRadius = dpToPx<Float>(12f)
        // The gradient runs from white to an end color chosen by skin. With style "Red", the end
        // key becomes "login_bg_gradient_end_red".
        val startColor = context?.getColorOrNull("white") ?: 0
        val endColor = context?.getColorOrNull("login_bg_gradient_end_${SystemSettingsManager.getSkinStyle().lowercase()}") ?: 0
        bgDrawable.colors = intArrayOf(startColor, endColor)
        binding.backgroundView.background = bgDrawable
        // Only the top corners are rounded, using the same 12dp radius as the background drawable
        // above.
        binding.bannerImage.shapeAppearanceModel = ShapeAppearanceModel.builder().setTopLeftCorner(0, dpToPx<Float>(12f)).setTopRightCorner(0, dpToPx<Float>(12f)).build()
        binding.bannerImage.loadInto(OnlineResourceManager.staticLoginRegister("bg_login_${SystemSettingsManager.getSkinStyle().lowercase()}"))

        val dividerColor = CustomTabView.DividerColor(Color.parseColor("#80D2D2D7"))
        // Selected tabs take the skin primary color, looked up without lowercasing (for example
        // "skinPrimaryRed"). Unselected tabs use a fixed grey.
        val tabColors = TabAdapter.TabColors(
            selectedColor = context?.getColorOrNull("skinPrimary${SystemSettingsManager.getSkinStyle()}") ?: 0,
            defaultColor = Color.parseColor("#666666")
        )
        binding.tabView.setColors(
            dividerColor = dividerColor,
            tabColors = tabColors
        )

        val panelDrawable = GradientDrawable()
        // Rounds the panel's corners by 34dp and fills it with the same skin primary color as the
        // selected tab.
        panelDrawable.cornerRadius = dpToPx<Float>(34f)
        panelDrawable.setColor(context?.getColorOrNull("skinPrimary${SystemSettingsManager.getSkinStyle()}") ?: 0)
        binding.panelView.background = panelDrawable

        setOvalWhiteBackground(binding.ivModeSwitch)
        binding.tvModeSwitch.setTextColor(Color.parseColor("#7A8793"))
        setOvalWhiteBackground(binding.ivGuest)
        binding.tvGuest.setTextColor(Color.parseColor("#7A8793"))
        setOvalWhiteBackground(binding.ivFb)
        binding.tvFb.setTextColor(Color.parseColor("#7A8793"))
        setOvalWhiteBackground(binding.ivGoogle)
        binding.tvGoogle.setTextColor(Color.parseColor("#7A8793"))
    }

    /**
     * Clears both lists before adding, so calling it again does not duplicate tabs. Each list gets
     * a login tab, then a register tab. Each tab is built from a skin-specific icon name, a
     * default icon name and a label. The fast and normal lists differ only in their labels.
     */
    fun populateTabItems() {
        fastTabs.clear()
        fastTabs.add(TabAdapter.TabItem("ic_login_${SystemSettingsManager.getSkinStyle().lowercase()}", "ic_login_default", StringRes.rc_string_quick_login))
        fastTabs.add(TabAdapter.TabItem("ic_register_${SystemSettingsManager.getSkinStyle().lowercase()}", "ic_register_default", StringRes.rc_string_quick_register))

        normalTabs.clear()
        normalTabs.add(TabAdapter.TabItem("ic_login_${SystemSettingsManager.getSkinStyle().lowercase()}", "ic_login_default", StringRes.rc_string_account_login))
        normalTabs.add(TabAdapter.TabItem("ic_register_${SystemSettingsManager.getSkinStyle().lowercase()}", "ic_register_default", StringRes.rc_string_account_register))
    }

    /**
     * Creates a new oval drawable on every call, so the four shortcut icons never share one
     * drawable instance.
     */
    fun setOvalWhiteBackground(view: ImageView) {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.OVAL
        shape.setColor(Color.WHITE)
        view.background = shape
    }

    // Converts dp to pixels in the requested number type; integer types round values between 0 and 1 up to 1.
    private inline fun <reified T : Number> dpToPx(dp: Float): T {
        // For example, 12f dp at density 2.0 gives 24f px. The Int branch turns 0.4f px into 1,
        // while 0f and negative values round normally.
        val px = dp * ScreenUtils.density()
        return when (T::class) {
            Float::class -> px as T
            Double::class -> px.toDouble() as T
            Int::class -> (if (px > 0f && px < 1f) 1f else px).roundToInt() as T
            Long::class -> (if (px > 0f && px < 1f) 1f else px).roundToLong() as T
            else -> throw IllegalStateException("Type not supported")
        }
    }
}
