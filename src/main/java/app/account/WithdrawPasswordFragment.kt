/*
 * Styles a withdrawal-password registration screen and asks for phone verification. `initLayout`
 * styles the withdrawal block, its four password boxes, the verification-code area, the loading
 * bar and the avatar. It then calls `applyRegisterFieldStyles`, which applies `applyInputStyle` to
 * every register input before setting that field's icon. Colors come from fixed hex values plus a
 * skin primary color looked up by `SystemSettingsManager.getSkinStyle()`. `refreshUi` opens a
 * dialog whose choice either launches the phone-verify activity or reports the refusal to
 * `navViewModel`.
 */
package app.account

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.EditText
import app.ui.binding.FragmentRegisterBinding
import app.ui2.RichDialog
import app.display.FontUtils
import no.addCodeRules
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.CustomEditText
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.login_register.component.CustomWeightedPasswordEditText
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.my_profile.MinePhoneVerifyActivity
import app.register.BaseRegisterFragment
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme.AppConfig
import app.ui.util.getColorOrNull
import app.ui.util.getResourceId
import app.ui.util.loadImage

/**   提现密码   */
class WithdrawPasswordFragment : BaseRegisterFragment() {

    /**
     * Builds a new dialog on every call, so repeated calls can stack dialogs. When the fragment
     * has no context, the safe call skips everything and nothing is shown. Touching outside
     * cancels the dialog without running either listener.
     */
    override fun refreshUi() {
        context ?.let {
            RichDialog(it).apply {
                setDialogTitle(  "")
                setBodyText(getString(StringRes.phone_verify_tip))
                // Confirming starts verification before dismissing. Declining tells the view model
                // instead, so the two outcomes never both fire from one button.
                setPositiveClickListener {
                    startPhoneVerify()
                    dismiss()
                }
                setNegativeClickListener {
                    navViewModel.onPhoneVerifyDeclined()
                    dismiss()
                }
                setCanceledOnTouchOutside(true)
                show()
            }
        }
    }
    
    /**
     * `requireContext()` throws if the fragment is detached. The activity's result returns through
     * `activityLauncher`, which is inherited from the base class.
     */
    private fun startPhoneVerify() {
        val intent = Intent(requireContext(), MinePhoneVerifyActivity::class.java)
        intent.putExtra("phoneVerifyFromType", 1468)
        activityLauncher.launch(intent)
    }

    /**
     * Apply skin-configured CustomEditText style in one place.
     */
    fun applyInputStyle(input: CustomEditText) {
        // Every color is resolved against the input's own context, not the fragment's.
        val ctx = input.context
        // The skin color name is built by suffixing the current skin style. If the lookup returns
        // null, the value becomes 0, which as an ARGB int is fully transparent.
        val primaryColorInt =
            ctx.getColorOrNull("skinPrimary" + SystemSettingsManager.getSkinStyle()) ?: 0
        // Slot order in `CustomEditText.Color` matters: only the fifth and sixth entries follow
        // the skin. The sixth switches to a fixed color only when the skin style equals "Red".
        input.applyColor(
            CustomEditText.Color(
                Color.parseColor("#993E4558"),
                Color.parseColor("#CCCCCC"),
                Color.parseColor("#333333"),
                Color.parseColor("#E44438"),
                primaryColorInt,
                if (SystemSettingsManager.getSkinStyle() == "Red") Color.parseColor("#5F7CF1") else primaryColorInt,
                Color.parseColor("#D2D2D7"),
                Color.parseColor("#FAFAFA"),
                Color.WHITE,
                Color.parseColor("#B9B5B5"),
                Color.parseColor("#E9E8E8")
            )
        )
    }

    /**
     * Field-level UI normalization for register form.
     */
    fun FragmentRegisterBinding.applyRegisterFieldStyles() {
        // Each field is styled first and then given its icon, a pattern repeated for every input
        // below.
        applyInputStyle(inviteInput)
        inviteInput.setIconPath(OnlineResourceManager.staticLoginRegister("icon_recommend"))

        applyInputStyle(accountInput)
        accountInput.setIconPath(OnlineResourceManager.staticLoginRegister("icon_account"))

        applyInputStyle(editPw)
        // Only `editPw` receives a `PasswordColor`; the confirmation field `editPwCheck` keeps its
        // default password colors.
        editPw.setPasswordColor(
            CustomWeightedPasswordEditText.PasswordColor(
                Color.parseColor("#FFAF48"),
                Color.parseColor("#1BC870"),
                Color.WHITE,
                Color.parseColor("#D8DEE4")
            )
        )
        editPw.setPasswordIcons(
            "icon_eyes_open",
            "icon_eyes_closed"
        )
        editPw.setIconPath(OnlineResourceManager.staticLoginRegister("icon_password"))

        applyInputStyle(editPwCheck)
        editPwCheck.setPasswordIcons(
            "icon_eyes_open",
            "icon_eyes_closed"
        )
        editPwCheck.setIconPath(OnlineResourceManager.staticLoginRegister("icon_password"))

        applyInputStyle(editRealName)
        editRealName.setIconPath(OnlineResourceManager.staticLoginRegister("icon_name"))

        applyInputStyle(birthdateInput)
        birthdateInput.setIconPath(OnlineResourceManager.staticLoginRegister("icon_birthdate"))

        applyInputStyle(verifyCodeInput)
        verifyCodeInput.setIconPath(OnlineResourceManager.staticLoginRegister("icon_verify"))

        // Phone input with phone code tip + max length + country icon
        applyInputStyle(phoneInput)
        // Both phone inputs share the same phone type from the view model, a 10-character limit,
        // and a flag icon chosen by `AppConfig.countryTheme`.
        phoneInput.setPhoneType(navViewModel.getPhoneType())
        phoneInput.setInputMaxLength(10)
        phoneInput.setIconPath(
            OnlineResourceManager.staticLoginRegister("icon_flag_" + AppConfig.countryTheme)
        )
        phoneInput.addCodeRules(phoneInput.context)

        applyInputStyle(phoneCodeInput)
        phoneCodeInput.setIconPath(OnlineResourceManager.staticLoginRegister("icon_verify"))

        applyInputStyle(qqInput)
        qqInput.setIconPath(OnlineResourceManager.staticLoginRegister("icon_qq_register"))

        applyInputStyle(emailInput)
        emailInput.setIconPath(OnlineResourceManager.staticLoginRegister("icon_mail_register"))

        applyInputStyle(wechatInput)
        wechatInput.setIconPath(OnlineResourceManager.staticLoginRegister("icon_wechat"))

        applyInputStyle(zaloInput)
        zaloInput.setIconPath(OnlineResourceManager.staticLoginRegister("icon_zalo"))

        applyInputStyle(facebookInput)
        facebookInput.setIconPath(OnlineResourceManager.staticLoginRegister("icon_facebook"))

        applyInputStyle(whatsappInput)
        whatsappInput.setIconPath(OnlineResourceManager.staticLoginRegister("icon_whatsapp"))

        applyInputStyle(telegramInput)
        telegramInput.setIconPath(OnlineResourceManager.staticLoginRegister("icon_telegram"))

        applyInputStyle(referrerCodeInput)
        referrerCodeInput.setIconPath(OnlineResourceManager.staticLoginRegister("icon_recommend"))

        // Second phone input with the same phone setup
        applyInputStyle(referrerPhoneInput)
        referrerPhoneInput.setPhoneType(navViewModel.getPhoneType())
        referrerPhoneInput.setInputMaxLength(10)
        referrerPhoneInput.setIconPath(
            OnlineResourceManager.staticLoginRegister("icon_flag_" + AppConfig.countryTheme)
        )
        referrerPhoneInput.addCodeRules(referrerPhoneInput.context)

        applyInputStyle(referrerPhoneCodeInput)
        referrerPhoneCodeInput.setIconPath(OnlineResourceManager.staticLoginRegister("icon_verify"))
    }

    /**
     * Apply a reusable rounded background style.
     */
    fun applyRoundedBackground(container: View) {
        val bg = GradientDrawable()
        // Both radius and stroke scale with the screen factor. For example, a scale of 2.0 gives a
        // 12 px radius.
        bg.cornerRadius = 6 * FontUtils.getScreenScale()
        bg.setColor(Color.parseColor("#FAFAFA"))
        // The stroke width is a Double. For example, scale 1.0 gives 0.8, which is raised to 1.0
        // and stored as 1 px. Scale 2.0 gives 1.6, which rounds to 2 px. Scale 0 gives 0, which
        // skips the clamp and yields no stroke.
        val strokeWidth = FontUtils.getScreenScale() * 0.8
        // Any positive width below one pixel is drawn as one pixel
        bg.setStroke(
            (if (strokeWidth > 0.0 && strokeWidth < 1.0) 1.0 else strokeWidth).roundToInt(),
            Color.parseColor("#D2D2D7")
        )
        container.background = bg
    }

    /**
     * Apply a reusable password container style.
     */
    fun applyPasswordBoxStyle(editText: EditText) {
        editText.setTextColor(Color.parseColor("#333333"))
        // Each call creates its own drawable, so the four password boxes never share one
        // instance's bounds or state.
        val bg = GradientDrawable()
        bg.cornerRadius = 2 * FontUtils.getScreenScale()
        bg.setColor(Color.parseColor("#F0F0F0"))
        editText.background = bg
    }

    override fun initLayout() {
        with(binding) {
            // The withdrawal block and the verification-code background share the same rounded,
            // stroked style.
            applyRoundedBackground(llBlockWithdrawalPwd)

            ivMoneyPw.loadImage(OnlineResourceManager.staticLoginRegister("icon_withdraw_number"))

            titleText.setTextColor(Color.parseColor("#993E4558"))

            // Apply the same box style to the four withdrawal password fields
            applyPasswordBoxStyle(etMoneyPw1)
            applyPasswordBoxStyle(etMoneyPw2)
            applyPasswordBoxStyle(etMoneyPw3)
            applyPasswordBoxStyle(etMoneyPw4)

            applyRoundedBackground(vVerificationCodeBg)

            // The tint resource is resolved by name from the current skin style. It is applied to
            // the progress bar only when a non-null `ColorStateList` comes back, and only while a
            // context exists.
            context?.let {
                val tintList = it.getColorStateList(
                    context?.getResourceId("color", "skinPrimary" + SystemSettingsManager.getSkinStyle()) ?: 0
                )
                if (tintList != null) {
                    loadingBar.progressTintList = tintList
                }
            }

            ivRefreshVerificationCode.loadImage(OnlineResourceManager.staticLoginRegister("icon_verify_refresh"))

            // The avatar shows a plain red-filled oval drawable rather than a loaded image.
            val bg = GradientDrawable()
            bg.shape = GradientDrawable.OVAL
            bg.setColor(Color.parseColor("#E44438"))
            avatarImage.setImageDrawable(bg)

            subtitleText.setTextColor(Color.parseColor("#E44438"))

            // Register form field styling
            applyRegisterFieldStyles()
        }
    }

}
