/*
 * Styles the forgot-password dialog's views for the current skin style in onSetupContent. Colors
 * are looked up by names built from SystemSettingsManager.getSkinStyle(). Images are loaded from
 * URLs that OnlineResourceManager.staticLoginRegister builds from asset names. Each edit field
 * styled here first gets the shared scheme from applyEditTextStyle, then its own icons, prefix or
 * limits. A missing context or color name yields 0 instead of an error.
 */
package app.login2

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import app.display.FontUtils
import app.forgotpassword.BaseForgotPasswordDialog
import org.sytavik.wbpalmstar.uex11818.R.drawable as Drawables
import app.theme.AppConfig
import no.addCodeLengthRules
import app.ui.util.getColorOrNull
import app.ui.util.getResourceId
import app.ui.util.loadInto
import app.ui.util.setTextColor
import com.google.android.material.shape.ShapeAppearanceModel
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.CustomEditText
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.CustomWeightedPasswordEditText

class LoginSkinFragment : BaseForgotPasswordDialog() {

    override fun onSetupContent() {
        forgotPasswordBinding.apply {
            // The card gradient runs between two named colors with a 12 dp corner radius scaled by
            // density, e.g. density 2.0 gives 24 px. The end color name uses the lowercased skin
            // style, so a "Red" skin reads "login_bg_gradient_end_red".
            viewGradientBackground.background = GradientDrawable().apply {
                cornerRadius = FontUtils.getDensity() * 12
                colors = intArrayOf(
                    context?.getColorOrNull("white") ?: 0,
                    context?.getColorOrNull("login_bg_gradient_end_${SystemSettingsManager.getSkinStyle().lowercase()}") ?: 0
                )
            }
            // Only the top two corners are rounded, with the same 12 dp radius as the gradient, so
            // the image matches the card's upper edge.
            ivBackground.shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setTopLeftCorner(0, FontUtils.getDensity() * 12)
                .setTopRightCorner(0, 12 * FontUtils.getDensity())
                .build()
            // The background image, like the gradient end color, is keyed by the lowercased skin
            // style.
            ivBackground.loadInto(url = OnlineResourceManager.staticLoginRegister("bg_login_${SystemSettingsManager.getSkinStyle().lowercase()}"))
            ivBack.loadInto(url = OnlineResourceManager.staticLoginRegister("icon_back_day"))
            tvTitle.setTextColor("skinTextLightForWhite")
            viewDivider.setBackgroundColor(Color.parseColor("#80D2D2D7"))
            etPhone.apply {
                applyEditTextStyle()
                // The phone field shows the "+84" prefix and accepts at most 10 characters.
                // addCodeLengthRules is applied after these settings.
                setPhoneType("+84")
                setInputMaxLength(10)
                setIconPath(OnlineResourceManager.staticLoginRegister("icon_flag_${AppConfig.countryTheme}"))
                addCodeLengthRules(context)
            }
            viewPanel.setBackgroundResource(Drawables.backgroundRes)
            (context?.getResourceId("color", "skinPrimary${SystemSettingsManager.getSkinStyle()}") ?: 0).takeIf { it != 0 }?.let { context?.getColorStateList(it) }?.let {
                // The tint is applied only when a skinPrimary color resource id is found (nonzero)
                // and a ColorStateList resolves from it. Otherwise the progress bar keeps its
                // default tint. Unlike the gradient keys, this name keeps the skin style's
                // original case.
                progressBar.progressTintList = it
            }
            ivRefreshVerificationCode.loadInto(OnlineResourceManager.staticLoginRegister("icon_verify_refresh"))
            etVerificationCode.applyEditTextStyle()
            etVerificationCode.setIconPath(OnlineResourceManager.staticLoginRegister("icon_verify"))
            // The error dot is an oval filled with the same color as tvError's text.
            ivErrorDot.setImageDrawable(GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.parseColor("#E44438"))
            })
            tvError.setTextColor(Color.parseColor("#E44438"))
            etSmsCode.applyEditTextStyle()
            etSmsCode.setIconPath(OnlineResourceManager.staticLoginRegister("icon_verify"))
            etPassword.applyEditTextStyle()
            etPassword.setPasswordColor(
                CustomWeightedPasswordEditText.PasswordColor(
                    Color.parseColor("#FFAF48"),
                    Color.parseColor("#1BC870"),
                    Color.WHITE,
                    Color.parseColor("#D8DEE4")
                )
            )
            etPassword.setPasswordIcons("icon_eyes_open", "icon_eyes_closed")
            etPassword.setIconPath(OnlineResourceManager.staticLoginRegister("icon_password"))
            etConfirmPassword.applyEditTextStyle()
            etConfirmPassword.setPasswordIcons("icon_eyes_open", "icon_eyes_closed")
            etConfirmPassword.setIconPath(OnlineResourceManager.staticLoginRegister("icon_password"))
            // The confirm button is a pill shape with a 34 dp radius times density, filled with
            // the skin primary color or 0 if that color is missing.
            viewConfirm.background = GradientDrawable().apply {
                cornerRadius = 34 * FontUtils.getDensity()
                setColor(context?.getColorOrNull("skinPrimary${SystemSettingsManager.getSkinStyle()}") ?: 0)
            }
            tvTip.setTextColor(Color.parseColor("#676D96"))
            tvLink.setTextColor(context?.getColorOrNull("skinPrimary${SystemSettingsManager.getSkinStyle()}") ?: 0)
        }
    }

    // Applies the skin-dependent color scheme to an input field
    private fun CustomEditText.applyEditTextStyle() {
        // The primary color is resolved once and reused for both primaryColor and, in most skins,
        // secureColor.
        val primaryColor = context.getColorOrNull("skinPrimary${SystemSettingsManager.getSkinStyle()}") ?: 0
        setColorScheme(
            CustomEditText.ColorScheme(
                hintColor = Color.parseColor("#993E4558"),
                lineColorNormal = Color.parseColor("#CCCCCC"),
                lineColorFocused = Color.parseColor("#333333"),
                errorColor = Color.parseColor("#E44438"),
                primaryColor = primaryColor,
                secureColor = if (SystemSettingsManager.getSkinStyle() == "Red") {
                    // Only an exact, case-sensitive "Red" skin style gets this fixed secure color.
                    // Any other value, including "red", reuses primaryColor.
                    Color.parseColor("#5F7CF1")
                } else {
                    primaryColor
                },
                disabledLineColor = Color.parseColor("#D2D2D7"),
                disabledColor = Color.parseColor("#FAFAFA"),
                disableTextColor = Color.WHITE,
                disabledTextColor = Color.parseColor("#B9B5B5"),
                selectionColor = Color.parseColor("#E9E8E8")
            )
        )
    }
}
