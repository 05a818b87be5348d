/*
 * Shows a result dialog for one outcome: failure, award plus bonus, award only, bonus only, or
 * plain success, chosen from the arguments that createDialog packs. bindViews picks the branch
 * that sets the icon, background, message and amount rows, then applies sizing, fonts and colors
 * common to every branch. The "ph" country theme changes text colors, fonts and the button
 * gradient, and ph with night appearance replaces image backgrounds with a flat rounded color.
 * Tapping coverImage dismisses the dialog, and onDismiss then invokes onDismissCallback. A private
 * dp extension converts dp values to pixels.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.dialog

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.fragment.app.Fragment
import app.display.FontUtils
import app.theme.AppConfig
import app.ui.util.fetchDrawableByUrl
import app.ui.util.getColorOrNull
import app.ui.util.getResourceId
import app.ui.util.loadWithBlock
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import app.common.disableBriefly
import app.common.formatCurrency
import app.ui.util.density
import app.font.FontLoader
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.databinding.DialogRaldaTroResultBinding
import org.sytavik.wbpalmstar.uex11818.R.font as FontResources
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.util.defaultExceptionHandler
import app.ui.util.findLifecycleOwner
import app.ui.util.loadInto
import app.ui.util.resize
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.updateMargins
import app.viewbinding2.BaseBindingDialogFragment
import app.viewbinding2.BindingMode
import app.viewbinding.viewBinding
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class RaldaTroResultDialog : BaseBindingDialogFragment<DialogRaldaTroResultBinding>() {
    /**
     * Suspends in fetchDrawableByUrl to get the shared cover drawable, then switches to the Main
     * dispatcher because applyCover touches views and the fragment context.
     */
    internal suspend fun loadCover(
        view: ShapeableImageView
    ) {
        val drawable = view.context.fetchDrawableByUrl(
            OnlineResourceManager.staticTaskCenter(
                "bg_dialog_cover"
            )
        )
        withContext(
            Dispatchers.Main
        ) {
            applyCover(
                view,
                drawable
            )
        }
    }

    /**
     * Sets the fetched drawable as the image (null is passed straight through) and then chooses
     * the background. requireContext throws if the fragment is not attached when this runs on the
     * ph night path.
     */
    private fun applyCover(
        view: ShapeableImageView,
        drawable: Drawable?
    ) {
        view.setImageDrawable(
            drawable
        )
        if (
            AppConfig.countryTheme == "ph" &&
            AppConfig.appearanceStyle == AppearanceStyle.NIGHT
        ) {
            // Flat rounded rectangle with an 18 × screenScale corner radius. A missing color
            // resolves to 0, which is a fully transparent fill.
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 18 * FontUtils.screenScale
                setColor(
                    requireContext().getColorOrNull(
                        "ph_blue_tab_bg_night".addSkinColorSuffix()
                    ) ?: 0
                )
            }
            view.background = bg
        } else {
            // Outside ph night, the background is loaded from the online failed-dialog image, with
            // the bundled drawable of the same name as placeholder.
            view.loadWithBlock(
                OnlineResourceManager.staticTaskCenter(
                    "bg_dialog_failed"
                ),
                placeholder = view.context?.getResourceId(
                    "drawable",
                    "bg_dialog_failed"
                )
            )
        }
    }

    /**
     * Same fetch-then-Main sequence as loadCover, but the result goes to applyCommonCover.
     */
    internal suspend fun loadCommonCover(
        view: ShapeableImageView
    ) {
        val drawable = view.context.fetchDrawableByUrl(
            OnlineResourceManager.staticTaskCenter(
                "bg_dialog_cover"
            )
        )
        withContext(
            Dispatchers.Main
        ) {
            applyCommonCover(
                view,
                drawable
            )
        }
    }

    /**
     * Differs from applyCover only on the non-night path, where it loads the common dialog image
     * without a placeholder.
     */
    private fun applyCommonCover(
        view: ShapeableImageView,
        drawable: Drawable?
    ) {
        view.setImageDrawable(
            drawable
        )
        if (
            AppConfig.countryTheme == "ph" &&
            AppConfig.appearanceStyle == AppearanceStyle.NIGHT
        ) {
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 18 * FontUtils.screenScale
                setColor(
                    requireContext().getColorOrNull(
                        "ph_blue_tab_bg_night".addSkinColorSuffix()
                    ) ?: 0
                )
            }
            view.background = bg
        } else {
            view.loadWithBlock(
                OnlineResourceManager.staticTaskCenter(
                    "bg_dialog_common"
                )
            )
        }
    }

    /**
     * Same fetch-then-Main sequence again, ending in applySecondCommonCover.
     */
    internal suspend fun loadSecondCommonCover(
        view: ShapeableImageView
    ) {
        val drawable = view.context.fetchDrawableByUrl(
            OnlineResourceManager.staticTaskCenter(
                "bg_dialog_cover"
            )
        )
        withContext(
            Dispatchers.Main
        ) {
            applySecondCommonCover(
                view,
                drawable
            )
        }
    }

    private fun applySecondCommonCover(
        view: ShapeableImageView,
        drawable: Drawable?
    ) {
        view.setImageDrawable(
            drawable
        )
        if (
            AppConfig.countryTheme == "ph" &&
            AppConfig.appearanceStyle == AppearanceStyle.NIGHT
        ) {
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 18 * FontUtils.screenScale
                setColor(
                    requireContext().getColorOrNull(
                        "ph_blue_tab_bg_night".addSkinColorSuffix()
                    ) ?: 0
                )
            }
            view.background = bg
        } else {
            view.loadWithBlock(
                OnlineResourceManager.staticTaskCenter(
                    "bg_dialog_common"
                )
            )
        }
    }

    /**
     * Not suspending: the caller supplies the drawable and must call this on the main thread. The
     * ph night corner radius here is 20 × screenScale rather than 18.
     */
    internal fun applyThirdCommonCover(
        view: ShapeableImageView,
        drawable: Drawable?
    ) {
        view.setImageDrawable(
            drawable
        )
        if (
            AppConfig.countryTheme == "ph" &&
            AppConfig.appearanceStyle == AppearanceStyle.NIGHT
        ) {
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 20 * FontUtils.screenScale
                setColor(
                    requireContext().getColorOrNull(
                        "ph_blue_tab_bg_night".addSkinColorSuffix()
                    ) ?: 0
                )
            }
            view.background = bg
        } else {
            view.loadWithBlock(
                OnlineResourceManager.staticTaskCenter(
                    "bg_dialog_common"
                )
            )
        }
    }

    /**
     * The binding is inflated by the delegate, and bindViews below runs with it as receiver.
     */
    override val binding: DialogRaldaTroResultBinding by viewBinding(BindingMode.INFLATE)

    /**
     * Read lazily from arguments. createDialog stores an omitted amount as a null value, and
     * Bundle.getDouble returns 0.0 for that, so an omitted amount behaves like zero in bindViews.
     */
    private val awardAmount by lazy { arguments?.getDouble(KEY_AWARD_AMOUNT) }
    private val bonusAmount by lazy { arguments?.getDouble(KEY_BONUS_AMOUNT) }
    /**
     * Any non-null value, even blank, selects the failure branch.
     */
    private val errorMessage by lazy { arguments?.getString(KEY_ERROR_MESSAGE) }

    /**
     * Assigned by the caller before showing. The empty default lets onDismiss call it
     * unconditionally.
     */
    var onDismissCallback: (() -> Unit) = {}

    /**
     * Branch order matters: an error message wins over any amounts, and award plus bonus is tested
     * before either one alone. Example: createDialog(awardAmount = 50.0) gives bonusAmount 0.0, so
     * the award-only branch runs.
     */
    override fun DialogRaldaTroResultBinding.bindViews() {
        if (errorMessage != null) { // 失败页面
            // Loads the online failure icon and falls back to the bundled drawable of the same
            // name on error.
            ivResult.loadInto(
                OnlineResourceManager.staticTaskCenter("ic_dialog_failed"),
                errorRes = context?.getResourceId("drawable", "ic_dialog_failed")
            )
            // The background load waits until avatarImage has been laid out. It then runs in a
            // coroutine of the view's lifecycle owner with the default exception handler, and if
            // no owner is found the image is not loaded.
            avatarImage.doOnLayout {
                avatarImage.findLifecycleOwner()?.launch(Dispatchers.Main + defaultExceptionHandler()) {
                    avatarImage.loadInto(OnlineResourceManager.staticTaskCenter("bg_dialog_failed"))
                }
            }
            // A blank or whitespace-only message falls back to the localized generic failure text.
            tvResultMessage.text = (errorMessage ?: "").takeIf { it.isNotBlank() } ?: getString(StringRes.resultFailed)
            tvResultMessage.updateMargins(top = 72.dp<Int>())
            ivSecondBonusIcon.isVisible = false
            tvSecondBonusValue.isVisible = false
            groupSecondBonus.isVisible = false
        } else if (awardAmount != 0.0 && bonusAmount != 0.0) { // 奖励和点券
            ivResult.loadInto(OnlineResourceManager.staticTaskCenter("ic_dialog_award_bonus"))
            avatarImage.doOnLayout {
                avatarImage.findLifecycleOwner()?.launch(Dispatchers.Main + defaultExceptionHandler()) {
                    avatarImage.loadInto(OnlineResourceManager.staticTaskCenter("bg_dialog_award_bonus"))
                }
            }
            tvResultMessage.setText(StringRes.resultAward)
            groupSecondBonus.isVisible = true
            tvResultMessage.updateMargins(top = 60.dp<Int>())
            // Both amount rows are used here: the award goes to titleText with the award unit
            // icon, and the bonus goes to the second row, prefixed with the currency sign.
            ivFirstBonusIcon.loadInto(OnlineResourceManager.staticTaskCenter("ic_unit_award"))
            ivSecondBonusIcon.loadInto(OnlineResourceManager.staticTaskCenter("ic_unit_bonus"))
            titleText.text = awardAmount.formatCurrency(0, false).toString()
            if (AppConfig.countryTheme == "ph") {
                titleText.setTextColor(addAppearanceSuffix("mission_center_award_text_color"))
            } else {
                titleText.setTextColor(addAppearanceSuffix("mission_center_award_text_color"))
            }
            // Only the bonus value gets the currency sign. The award value is shown as the bare
            // formatted number.
            tvSecondBonusValue.text = AppConfigManager.currencySign + bonusAmount.formatCurrency(0, false)
            if (AppConfig.countryTheme == "ph") {
                tvSecondBonusValue.setTextColor(addAppearanceSuffix("mission_center_coin_text_color"))
            } else {
                tvSecondBonusValue.setTextColor(addAppearanceSuffix("mission_center_bonus_text_color"))
            }
        } else if (awardAmount != 0.0) { // 奖励
            ivResult.loadInto(OnlineResourceManager.staticTaskCenter("ic_dialog_award"))
            avatarImage.doOnLayout {
                avatarImage.findLifecycleOwner()?.launch(Dispatchers.Main + defaultExceptionHandler()) {
                    avatarImage.loadInto(OnlineResourceManager.staticTaskCenter("bg_dialog_award"))
                }
            }
            tvResultMessage.setText(StringRes.resultAward)
            tvResultMessage.updateMargins(top = 60.dp<Int>())
            groupSecondBonus.isVisible = false
            // With only an award, the amount is shown in the second value row with the award unit
            // icon, and titleText is left untouched.
            ivSecondBonusIcon.loadInto(OnlineResourceManager.staticTaskCenter("ic_unit_award"))
            tvSecondBonusValue.updateMargins(bottom = 100.dp<Int>())
            tvSecondBonusValue.text = awardAmount.formatCurrency(0, false).toString()
            if (AppConfig.countryTheme == "ph") {
                tvSecondBonusValue.setTextColor(addAppearanceSuffix("mission_center_award_text_color"))
            } else {
                tvSecondBonusValue.setTextColor(addAppearanceSuffix("mission_center_award_text_color"))
            }
        } else if (bonusAmount != 0.0) { // 点券
            // Mirrors the award-only branch, but uses the bonus icons, the currency-sign prefix
            // and the coin or bonus text color.
            ivResult.loadInto(OnlineResourceManager.staticTaskCenter("ic_dialog_bonus"))
            avatarImage.doOnLayout {
                avatarImage.findLifecycleOwner()?.launch(Dispatchers.Main + defaultExceptionHandler()) {
                    avatarImage.loadInto(OnlineResourceManager.staticTaskCenter("bg_dialog_bonus"))
                }
            }
            tvResultMessage.setText(StringRes.resultAward)
            tvResultMessage.updateMargins(top = 60.dp<Int>())
            groupSecondBonus.isVisible = false
            ivSecondBonusIcon.loadInto(OnlineResourceManager.staticTaskCenter("ic_unit_bonus"))
            tvSecondBonusValue.text = AppConfigManager.currencySign + bonusAmount.formatCurrency(0, false)
            if (AppConfig.countryTheme == "ph") {
                tvSecondBonusValue.setTextColor(addAppearanceSuffix("mission_center_coin_text_color"))
            } else {
                tvSecondBonusValue.setTextColor(addAppearanceSuffix("mission_center_bonus_text_color"))
            }
        } else { // 成功
            ivResult.loadInto(OnlineResourceManager.staticTaskCenter("ic_dialog_success"))
            // In ph night the success background is a flat 20dp rounded color instead of an image;
            // a missing color gives a transparent fill.
            if (AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                avatarImage.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 20.dp<Float>()
                    setColor(requireContext().getColorOrNull(addSkinColorSuffix("ph_blue_tab_bg_night")) ?: 0)
                }
            } else {
                avatarImage.loadInto(OnlineResourceManager.staticTaskCenter("bg_dialog_success"))
            }
            tvResultMessage.setText(StringRes.resultSuccess)
            tvResultMessage.updateMargins(top = 80.dp<Int>())
            ivSecondBonusIcon.isVisible = false
            tvSecondBonusValue.isVisible = false
            groupSecondBonus.isVisible = false
        }
        // Everything from here runs after whichever branch was taken, so these sizes, fonts and
        // colors override any value the branches set for the same properties.
        avatarImage.resize(width = 262.dp<Int>())
        avatarImage.minimumHeight = 184.dp<Int>()
        ivResult.setSize(146.dp<Int>(), 146.dp<Int>())
        // The negative margin is just over half the 146dp icon height.
        ivResult.updateMargins(bottom = (-74).dp<Int>())
        if (AppConfig.countryTheme == "ph") {
            tvResultMessage.setTextColor(addAppearanceSuffix("ph_primary_text"))
            // Loads the ph primary font synchronously while views are being bound.
            val typeface = FontLoader.getOrLoadFontImmediately(tvResultMessage.context, FontResources.primary)
            // Typeface.create with a numeric weight needs API 28 or higher, so weight 600 is used
            // there and plain BOLD on older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                tvResultMessage.typeface = Typeface.create(typeface, 600, false)
            } else {
                tvResultMessage.setTypeface(typeface, Typeface.BOLD)
            }
        } else {
            // Outside ph, the existing font family is kept and only the weight changes. Before API
            // 28, a null family makes the view use the default bold typeface.
            tvResultMessage.setTextColor("mission_center_primary_text_color")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                tvResultMessage.typeface = Typeface.create(tvResultMessage.typeface, 600, false)
            } else {
                tvResultMessage.setTypeface(null, Typeface.BOLD)
            }
        }
        tvResultMessage.setPadding(40.dp<Int>(), 0, 40.dp<Int>(), 0)
        // The size is set in raw pixels converted from dp, so it follows screen density but not
        // the user's font scale. Example: at density 2.75, 12dp becomes 33px.
        tvResultMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        ivFirstBonusIcon.setSize(16.dp<Int>(), 16.dp<Int>())
        ivSecondBonusIcon.setSize(16.dp<Int>(), 16.dp<Int>())
        if (AppConfig.countryTheme == "ph") {
            val typeface = FontLoader.getOrLoadFontImmediately(titleText.context, FontResources.primary)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                titleText.typeface = Typeface.create(typeface, 600, false)
            } else {
                titleText.setTypeface(typeface, Typeface.BOLD)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                titleText.typeface = Typeface.create(titleText.typeface, 600, false)
            } else {
                titleText.setTypeface(null, Typeface.BOLD)
            }
        }
        titleText.updateMargins(start = 4.dp<Int>())
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16.dp<Float>())
        if (AppConfig.countryTheme == "ph") {
            val typeface = FontLoader.getOrLoadFontImmediately(tvSecondBonusValue.context, FontResources.primary)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                tvSecondBonusValue.typeface = Typeface.create(typeface, 600, false)
            } else {
                tvSecondBonusValue.setTypeface(typeface, Typeface.BOLD)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                tvSecondBonusValue.typeface = Typeface.create(tvSecondBonusValue.typeface, 600, false)
            } else {
                tvSecondBonusValue.setTypeface(null, Typeface.BOLD)
            }
        }
        tvSecondBonusValue.updateMargins(start = 4.dp<Int>(), bottom = 20.dp<Int>())
        tvSecondBonusValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16.dp<Float>())
        subtitleText.resize(width = 14.dp<Int>())
        subtitleText.updateMargins(start = 2.dp<Int>(), end = 2.dp<Int>())
        subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
        coverImage.resize(height = 32.dp<Int>())
        coverImage.updateMargins(bottom = 16.dp<Int>())
        coverImage.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, 16.dp<Float>())
            .build()
        // disableBriefly guards against repeated taps. Dismissing then leads to onDismiss and the
        // caller's callback.
        coverImage.setOnClickListener {
            it.disableBriefly()
            dismiss()
        }
        // Two-color horizontal gradient: with LEFT_RIGHT orientation, the first array entry is
        // drawn at the left edge. A missing color resolves to 0, which is transparent.
        coverImage.background = GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 16.dp<Float>()
            colors = if (AppConfig.countryTheme == "ph") {
                intArrayOf(
                    coverImage.context.getColorOrNull(addSkinColorSuffix("mission_center_main_card_border_right")) ?: 0,
                    coverImage.context.getColorOrNull(addSkinColorSuffix("mission_center_main_card_border_left")) ?: 0
                )
            } else {
                intArrayOf(
                    coverImage.context.getColorOrNull(addSkinColorSuffix("points_mall_btn_gradient_left")) ?: 0,
                    coverImage.context.getColorOrNull(addSkinColorSuffix("points_mall_btn_gradient_right")) ?: 0
                )
            }
        }
        // Same font handling as the other texts, except that ph uses weight 590 instead of 600 on
        // API 28 or higher.
        if (AppConfig.countryTheme == "ph") {
            val typeface = FontLoader.getOrLoadFontImmediately(noteText.context, FontResources.primary)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                noteText.typeface = Typeface.create(typeface, 590, false)
            } else {
                noteText.setTypeface(typeface, Typeface.BOLD)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                noteText.typeface = Typeface.create(noteText.typeface, 600, false)
            } else {
                noteText.setTypeface(null, Typeface.BOLD)
            }
        }
        noteText.minimumWidth = 120.dp<Int>()
        noteText.setPadding(6.dp<Int>(), 0, 6.dp<Int>(), 0)
        noteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
    }

    /**
     * Runs the superclass dismissal first and then the caller's callback, for any dismissal that
     * reaches onDismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback()
    }

    companion object {
        private const val KEY_AWARD_AMOUNT = "key_award_amount"
        private const val KEY_BONUS_AMOUNT = "key_bonus_amount"
        private const val KEY_ERROR_MESSAGE = "key_error_message"

        /**
         * Every parameter defaults to null, and nulls are stored as null bundle values. Passing
         * only errorMessage therefore gives the failure branch, and passing nothing gives the
         * plain success branch.
         */
        fun createDialog(
            awardAmount: Double? = null,
            bonusAmount: Double? = null,
            errorMessage: String? = null,
        ) = RaldaTroResultDialog().apply {
            arguments = bundleOf(
                KEY_AWARD_AMOUNT to awardAmount,
                KEY_BONUS_AMOUNT to bonusAmount,
                KEY_ERROR_MESSAGE to errorMessage,
            )
        }
    }
}

/**
 * Converts a dp value to pixels of the requested number type; a positive value below one pixel is
 * raised to one pixel before rounding to an integer type.
 */
private inline fun <reified T : Number> Int.dp(): T {
    // Multiplies by the display density. Negative inputs are not clamped: at density 3,
    // (-74).dp<Int>() gives -222.
    val px = this * density()
    return when (T::class) {
        Float::class -> px as T
        Double::class -> px.toDouble() as T
        // Example at density 2: 0.3 would give 0.6px, but since the receiver is an Int, any
        // positive value is at least 1dp, so the raise to one pixel only applies when density is
        // below 1. For instance, 146 at density 2.75 gives 401.5, which rounds to 402.
        Int::class -> (if (px > 0f && px < 1f) 1f else px).roundToInt() as T
        // Any requested type other than Float, Double, Int or Long throws IllegalStateException at
        // run time.
        Long::class -> (if (px > 0f && px < 1f) 1f else px).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}
