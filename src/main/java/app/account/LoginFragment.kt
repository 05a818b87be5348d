/*
 * Styles the login form's inputs, icons and text from the skin style and online resources.
 * setupCustomViews runs each CustomEditText through styleInputField before giving it an icon. The
 * confirmation field also takes its phone type from loginViewModel. Icons are fetched by name
 * through OnlineResourceManager.staticLoginRegister, and colors come either from the skin primary
 * resource or from fixed values.
 */
package app.account

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import no.addCodeRules
import app.register.LoginFragmentBase
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import app.theme.AppConfig
import app.ui.util.getColorOrNull
import app.ui.util.getResourceId
import app.ui.util.loadInto
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.CustomEditText

class LoginFragment : LoginFragmentBase() {
    override fun setupCustomViews() {
        styleInputField(binding.phoneInput)
        binding.phoneInput.setIconPath(OnlineResourceManager.staticLoginRegister("icon_account"))
        styleInputField(binding.codeInput)
        binding.codeInput.setIconPath(OnlineResourceManager.staticLoginRegister("icon_password"))
        binding.codeInput.setPasswordIcons("icon_eyes_open", "icon_eyes_closed")
        binding.divider.setBackgroundResource(DrawableRes.divider_background)
        context?.let {
            // The tint resource is resolved by name at run time, for example "skinPrimaryRed" for
            // style Red, so the progress bar follows the active skin.
            val tintList = it.getColorStateList(context?.getResourceId("color", "skinPrimary" + SystemSettingsManager.getSkinStyle()) ?: 0)
            if (tintList != null) {
                binding.progressBar.setProgressTintList(tintList)
            }
        }
        binding.ivRefreshVerificationCode.loadInto(OnlineResourceManager.staticLoginRegister("icon_verify_refresh"))
        styleInputField(binding.passwordInput)
        binding.passwordInput.setIconPath(OnlineResourceManager.staticLoginRegister("icon_verify"))
        // The avatar shows only a filled red oval drawable, not a loaded image.
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.OVAL
        shape.setColor(Color.parseColor("#E44438"))
        binding.avatarImage.setImageDrawable(shape)

        binding.titleText.setTextColor(Color.parseColor("#E44438"))
        binding.agreeCheckBox.setTextColor(binding.agreeCheckBox.context.getColor(
            ColorRes.agreement_text))
        binding.agreeCheckBox.setButtonDrawable(DrawableRes.checkbox_button)
        binding.subtitleText.setTextColor(Color.parseColor("#D55236"))
        styleInputField(binding.confirmPasswordInput)
        // This field gets the phone type from the view model, a 10-character limit and a flag icon
        // picked by AppConfig.countryTheme. addCodeRules is then applied with the field's context.
        binding.confirmPasswordInput.setPhoneType(loginViewModel.currentPhoneType())
        binding.confirmPasswordInput.setInputMaxLength(10)
        binding.confirmPasswordInput.setIconPath(OnlineResourceManager.staticLoginRegister("icon_flag_${AppConfig.countryTheme}"))
        binding.confirmPasswordInput.addCodeRules(binding.confirmPasswordInput.context)
        styleInputField(binding.inviteInput)
        binding.inviteInput.setIconPath(OnlineResourceManager.staticLoginRegister("icon_verify"))
    }

    /**
     * Builds a new eleven-color scheme on each call and hands it to applyColor. The skin style is
     * read on every call, so fields styled after a skin change pick up the new primary color. The
     * -1 entry is the ARGB int for opaque white.
     */
    private fun styleInputField(input: CustomEditText) {
        val context = input.context
        // A missing primary color falls back to 0, so every scheme slot that uses it becomes
        // transparent.
        val primaryColor = context.getColorOrNull("skinPrimary" + SystemSettingsManager.getSkinStyle()) ?: 0
        // Only the exact string "Red" swaps the sixth color for a fixed blue. Every other style
        // repeats the primary color there.
        val isRedTheme = SystemSettingsManager.getSkinStyle() == "Red"
        val colorScheme = CustomEditText.Color(
            Color.parseColor("#993E4558"),
            Color.parseColor("#CCCCCC"),
            Color.parseColor("#333333"),
            Color.parseColor("#E44438"),
            primaryColor,
            if (isRedTheme) Color.parseColor("#5F7CF1") else primaryColor,
            Color.parseColor("#D2D2D7"),
            Color.parseColor("#FAFAFA"),
            -1,
            Color.parseColor("#B9B5B5"),
            Color.parseColor("#E9E8E8")
        )
        input.applyColor(colorScheme)
    }
}
