/*
 * Shows an order confirmation screen for one points-mall product read from the intent extra,
 * styles every view in code, checks the receiver fields, submits the redemption through the view
 * model and shows the result. onCreate fixes the call order: it inflates and attaches the binding,
 * shows the toolbar fragment, applies styles, wires listeners, binds the product, and then starts
 * observing the view-model result. Two fields hold state shared across these steps. product
 * decides which submit path runs. hasReceiveInfo drives the switch look and whether a successful
 * order saves or clears the stored receiver details. The companion functions are the click, focus
 * and clear handlers; they take the activity and binding as arguments and are reached only through
 * bindListeners.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik.activity

import app.viewbinding.getValue
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseActivity
import app.viewbinding2.BindingMode
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.Product
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ProductType
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import brivotia.BrivoTiaViewModel as MelnoVikViewModel
import app.theme.AppConfig
import app.toolbar.ToolbarFragment2
import app.ui.util.FragmentTransactions
import androidx.core.view.WindowInsetsControllerCompat
import app.viewbinding.ActivityBindingProperty
import app.quest2.AppViewModelFactory
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import app.base.ui.RedEnpRainActivity
import app.ui.binding.GameBetBinding
import app.font.FontLoader
import app.math.MathUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.R.font as FontResources
import app.ui.util.getColorOrNull
import app.ui.util.loadInto
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundColor
import app.display.FontUtils
import app.ui.util.launchWhen
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.BrivoTiaInfoSP
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import melnovik.result.MelnoVikResultDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import app.common.CurrencyFormat
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlin.math.roundToLong
import kotlin.reflect.KClass
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import app.ui.util.loadWithBlock

class MelnoVikOrderConfirmationActivity : RedEnpRainActivity() {

    /**
     * The delegate builds the binding in inflate mode and casts the result to GameBetBinding; a
     * layout whose binding is of another type would fail at this cast. Every view access in this
     * class goes through this one instance.
     */
    private val binding: GameBetBinding by ActivityBindingProperty {
        ActivityBindingCreator(this, BindingMode.INFLATE)(this) as GameBetBinding
    }

    // The factory is resolved once, when the activity is constructed.
    private val viewModel: MelnoVikViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { ViewModelProvider(this, factory)[MelnoVikViewModel::class.java] }
    }

    /**
     * Filled by bindProduct from the EXTRA_ENTITY extra. It stays null when the extra is absent or
     * is not a Product, and then onSubmitClick reaches its empty else branch and nothing is sent.
     */
    private var product: Product? = null

    /**
     * Switch state for keeping receiver details. restoreReceiveInfo sets it from whether a saved
     * name exists, onNightModeToggle flips it, updateSwitchView draws it, and observeOrderSubmit
     * reads it on success to choose between saving the typed values and clearing them.
     */
    private var hasReceiveInfo = false

    /**
     * Ensures exactly one ToolbarFragment2 under its class-name tag. If the fragment manager
     * already holds one, for example after the activity is recreated, that instance is shown
     * again. Otherwise the freshly created one is added into dialogContainer. Both paths skip the
     * back stack, and the back click on whichever instance is used finishes the activity. A new
     * fragment object is built on every call, even when the existing one is kept.
     */
    private fun showConfirmDialog() {
        val dialog: ToolbarFragment2 = ToolbarFragment2.create(
            title = getString(StringRes.orderDialogTitle),
            enableDrawer = false
        )

        val containerViewId = ViewIds.dialogContainer
        val tag = ToolbarFragment2::class.java.simpleName
        val fragmentManager = supportFragmentManager

        // The lookup is by tag only, so any fragment registered under this simple class name
        // counts as the existing toolbar.
        val existingDialog = fragmentManager.findFragmentByTag(tag) as? ToolbarFragment2

        if (existingDialog != null) {
            FragmentTransactions.commitFragmentTransaction(
                fragmentManager = fragmentManager,
                target = existingDialog,
                tag = tag,
                addToBackStack = false,
                bigImgListAdapter = null,
                block = { show(existingDialog) }
            )

        } else {
            // add needs dialogContainer to be present in the attached layout, which is why
            // onCreate calls this only after setContentView.
            FragmentTransactions.commitFragmentTransaction(
                fragmentManager = fragmentManager,
                target = dialog,
                tag = tag,
                addToBackStack = false,
                bigImgListAdapter = null,
                block = { add(containerViewId, dialog, tag) }
            )
        }

        (existingDialog ?: dialog).onBackClick = {
            finish()
        }
    }

    /**
     * Lets the layout draw under a transparent status bar. Light-status-bar appearance, meaning
     * dark icons, is requested only when the appearance style is DAY; every other style keeps
     * light icons.
     */
    override fun updateStatusBarSkin() {
        with(window) {
            decorView.systemUiVisibility =
                //这个参数表明当前活动是全屏的，状态栏不会被隐藏覆盖，状态栏依然可见，但是活动的布局会显示在状态栏的上面。
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT    //全透明

            WindowInsetsControllerCompat(this, decorView).setAppearanceLightStatusBars(AppConfig.getAppearanceStyle() == AppearanceStyle.DAY)
        }
    }

    companion object {

        /**
         * Runs when ivSwitchBg is clicked. It inverts hasReceiveInfo and redraws the track and
         * knobs right away. The stored details are written or cleared only later, when a
         * redemption succeeds.
         */
        fun onNightModeToggle(activity: MelnoVikOrderConfirmationActivity, view: View) {
            activity.hasReceiveInfo = !activity.hasReceiveInfo
            activity.updateSwitchView()
        }

        /**
         * Validates the name field only when it loses focus. An empty field shows seventeenthLabel
         * and an error border; text clears both. The check uses isEmpty while onSubmitClick uses
         * isBlank, so a name of three spaces passes here but is still marked as missing on submit.
         */
        fun onReceiveNameFocusChange(
            binding: GameBetBinding,
            activity: MelnoVikOrderConfirmationActivity,
            view: View,
            hasFocus: Boolean
        ) {
            if (!hasFocus) {
                if (binding.thirdEditText.text.isEmpty()) {
                    binding.seventeenthLabel.visibility = View.VISIBLE
                    activity.applyFieldBackground(binding.thirdEditText, true)
                } else {
                    binding.seventeenthLabel.visibility = View.GONE
                    activity.applyFieldBackground(binding.thirdEditText, false)
                }
            }
        }

        /**
         * Same focus-loss check for the phone field, using seventhLabel as its error label and the
         * phone EditText itself for the border.
         */
        fun onPhoneFocusChange(
            binding: GameBetBinding,
            activity: MelnoVikOrderConfirmationActivity,
            view: View,
            hasFocus: Boolean
        ) {
            if (!hasFocus) {
                if (binding.firstEditText.text.isEmpty()) {
                    binding.seventhLabel.visibility = View.VISIBLE
                    activity.applyFieldBackground(binding.firstEditText, true)
                } else {
                    binding.seventhLabel.visibility = View.GONE
                    activity.applyFieldBackground(binding.firstEditText, false)
                }
            }
        }

        /**
         * Address variant of the focus-loss check. The border goes on contentLayout, which wraps
         * secondEditText, so error and normal states match those set by onSubmitClick and
         * applyFieldBackground.
         */
        fun onAddressFocusChange(
            binding: GameBetBinding,
            activity: MelnoVikOrderConfirmationActivity,
            view: View,
            hasFocus: Boolean
        ) {
            if (!hasFocus) {
                if (binding.secondEditText.text.isEmpty()) {
                    binding.fifteenthLabel.visibility = View.VISIBLE
                    activity.applyFieldBackground(binding.contentLayout, true)
                } else {
                    binding.fifteenthLabel.visibility = View.GONE
                    activity.applyFieldBackground(binding.contentLayout, false)
                }
            }
        }

        /**
         * setText("") triggers the name TextWatcher from bindListeners. That hides the clear icon,
         * swaps the inner layout drawable back and recomputes vipLabel, so the clear handlers need
         * no view updates of their own.
         */
        fun clearReceiveName(binding: GameBetBinding, view: View) {
            binding.thirdEditText.setText("")
        }

        fun clearPhoneNumber(binding: GameBetBinding, view: View) {
            binding.firstEditText.setText("")
        }

        fun clearReceiveAddress(binding: GameBetBinding, view: View) {
            binding.secondEditText.setText("")
        }

        /**
         * Chooses the submit path by product type. ITEM needs all three receiver fields to be
         * non-blank before it calls redeem with contact details. FUND redeems by id alone with no
         * field checks. A null product or any other type does nothing. The outcome arrives later
         * through viewModel.result, which observeOrderSubmit handles.
         */
        fun onSubmitClick(
            activity: MelnoVikOrderConfirmationActivity,
            binding: GameBetBinding,
            view: View
        ) {
            when (activity.product?.productType) {
                ProductType.ITEM -> {
                    // ok only moves from true to false, and all three checks always run, so one
                    // tap marks every missing field at once instead of stopping at the first one.
                    var ok = true
                    if (binding.thirdEditText.text.isBlank()) {
                        ok = false
                        activity.applyFieldBackground(binding.thirdEditText, true)
                        binding.seventeenthLabel.visibility = View.VISIBLE
                    } else {
                        activity.applyFieldBackground(binding.thirdEditText, false)
                        binding.seventeenthLabel.visibility = View.GONE
                    }

                    if (binding.firstEditText.text.isBlank()) {
                        ok = false
                        activity.applyFieldBackground(binding.firstEditText, true)
                        binding.seventhLabel.visibility = View.VISIBLE
                    } else {
                        activity.applyFieldBackground(binding.firstEditText, false)
                        binding.seventhLabel.visibility = View.GONE
                    }

                    if (binding.secondEditText.text.isBlank()) {
                        ok = false
                        activity.applyFieldBackground(binding.contentLayout, true)
                        binding.fifteenthLabel.visibility = View.VISIBLE
                    } else {
                        activity.applyFieldBackground(binding.contentLayout, false)
                        binding.fifteenthLabel.visibility = View.GONE
                    }

                    if (ok) {
                        // The id goes through a nullable toInt, so a product without an id sends
                        // null. The contact strings are taken raw, without trimming.
                        activity.viewModel.redeem(
                            activity.product?.id?.toInt(),
                            contactName = binding.thirdEditText.text.toString(),
                            phone = binding.firstEditText.text.toString(),
                            address = binding.secondEditText.text.toString()
                        )
                    }
                }

                ProductType.FUND -> {
                    // No receiver details are sent for FUND, so any text left in the fields is
                    // ignored.
                    activity.viewModel.redeem(activity.product?.id?.toInt())
                }

                else -> {

                }
            }
        }
        /**
         * Stroke colour for the error border in applyFieldBackground; the error labels set the
         * same value as a literal in applyLayoutStyles.
         */
        private const val COLOR_ERROR = "#FF5050"
        /**
         * Intent extra key that bindProduct reads the Parcelable Product from.
         */
        private const val EXTRA_ENTITY: String = "entity"
    }

    // Converts a dp value to pixels in the requested number type; whole-pixel types
    // round a value between 0 and 1 up to one pixel.
    private inline fun <reified T : Number> Number.dp(): T {
        val px = toFloat() * FontUtils.density()
        // Only the whole-number branches use this bump. At density 2.75, 0.3.dp<Int>() gives 0.825
        // px, which is raised to 1, while 16.dp<Int>() gives 44.0 and rounds to 44. Zero and
        // negative values pass through unchanged.
        val atLeastOne = if (px > 0.0f && px < 1.0f) 1.0f else px
        // The type parameter is reified, so the branch is picked from the requested type at each
        // call site. Float and Double return the raw product without the one-pixel floor. Any
        // other Number type throws.
        return when (T::class) {
            Float::class -> px as T
            Double::class -> px.toDouble() as T
            Int::class -> MathUtils.roundToInt(atLeastOne) as T
            Long::class -> MathUtils.roundToLong(atLeastOne) as T
            else -> throw IllegalStateException("Type not supported")
        }
    }

    /**
     * Sets sizes, margins, colours, fonts and drawables for every view in code; the layout's own
     * values are overridden. Most views branch on countryTheme "ph", which uses
     * appearance-suffixed colour names and the bundled text font, against a fixed set of resource
     * names for other themes. Colours come from getColorOrNull with 0 as the fallback, so a
     * missing resource draws fully transparent. onCreate runs this before bindListeners and
     * bindProduct.
     */
    fun GameBetBinding.applyLayoutStyles() {
        // Read once, so the root background reflects the style at creation: NIGHT uses a named
        // resource colour and every other style uses a fixed grey.
        val style = AppConfig.appearanceStyle
        root.apply {
            if (style == AppearanceStyle.NIGHT) {
                // The resource name is built by adding the appearance suffix first and the skin
                // suffix second.
                setViewBackgroundColor(addSkinColorSuffix(addAppearanceSuffix("home_main_bg")))
            } else {
                setBackgroundColor(Color.parseColor("#F6F7F8"))
            }
        }

        headerLayout.apply {
            setMargins(l = 16.dp<Int>(), t = 12.dp<Int>(), r = 16.dp<Int>())
            setSize(h = 161.dp<Int>())
            // Each view gets its own GradientDrawable instance, so later changes to one background
            // never affect another view.
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 12.dp<Float>()
                if (AppConfig.countryTheme == "ph") {
                    setColor(getColorOrNull(context, addSkinColorSuffix(addAppearanceSuffix("ph_blue_game_card_bg"))) ?: 0)
                } else {
                    setColor(getColorOrNull(context, "points_mall_card_white_lv_1") ?: 0)
                }
            }
        }

        fourthImage.apply {
            setSize(72.dp<Int>(), 72.dp<Int>())
            setMargins(l = 16.dp<Int>(), t = 16.dp<Int>())
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 4.dp<Float>()
                setColor(if (AppConfig.countryTheme == "ph") {
                    // Under "ph", day uses a fixed colour and night uses the skin-and-appearance
                    // resource. Other themes use one gray resource whatever the appearance.
                    if (AppConfig.appearanceStyle != AppearanceStyle.NIGHT) Color.parseColor("#F2F4F9") else getColorOrNull(context, addSkinColorSuffix(addAppearanceSuffix("ph_blue_card_second_bg"))) ?: 0
                } else {
                    getColorOrNull(context, "points_mall_card_gray") ?: 0
                })
            }
        }

        firstImage.apply {
            loadInto(OnlineResourceManager.staticMelnoVik("ic_point"))
            setSize(16.dp<Int>(), 16.dp<Int>())
            setMargins(l = 4.dp<Int>())
        }

        tenthLabel.apply {
            setMargins(l = 8.dp<Int>(), r = 16.dp<Int>())
            if (AppConfig.countryTheme == "ph") {
                setTextColor(addAppearanceSuffix("ph_primary_text"))
                // On API 28 and up, Typeface.create takes a numeric weight and italic flag,
                // applied here to the loaded text font. Older versions fall back to the BOLD style
                // of that font. The non-"ph" branch applies the same pattern to the view's current
                // typeface with weight 600.
                val font = FontLoader.getFont(context, FontResources.textFont)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(font, 590, false)
                } else {
                    setTypeface(font, Typeface.BOLD)
                }
            } else {
                setTextColor("points_mall_primary_text_color")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(typeface, 600, false)
                } else {
                    setTypeface(typeface, Typeface.BOLD)
                }
            }
            // The size is set in pixels after the dp conversion, so the system font-scale setting
            // does not change it. Every text size in this method follows this pattern.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
        }

        fourthLabel.apply {
            setMargins(l = 4.dp<Int>())
            if (AppConfig.countryTheme == "ph") {
                setTextColor(addAppearanceSuffix("points_mall_all_points_color"))
                val font = FontLoader.getFont(context, FontResources.textFont)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(font, 590, false)
                } else {
                    setTypeface(font, Typeface.BOLD)
                }
            } else {
                setTextColor("points_mall_point_blue_color")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(typeface, 600, false)
                } else {
                    setTypeface(typeface, Typeface.BOLD)
                }
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
        }

        eleventhLabel.apply {
            setMargins(t = 10.dp<Int>())
            if (AppConfig.countryTheme == "ph") {
                setTextColor(addAppearanceSuffix("ph_secondary_text"))
            } else {
                setTextColor("points_mall_secondary_text_color")
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        }

        twelfthLabel.apply {
            setMargins(r = 16.dp<Int>())
            if (AppConfig.countryTheme == "ph") {
                setTextColor(addAppearanceSuffix("ph_primary_text"))
                val font = FontLoader.getFont(context, FontResources.textFont)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(font, 590, false)
                } else {
                    setTypeface(font, Typeface.BOLD)
                }
            } else {
                setTextColor("points_mall_primary_text_color")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(typeface, 600, false)
                } else {
                    setTypeface(typeface, Typeface.BOLD)
                }
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
        }

        fifthImage.apply {
            loadInto(OnlineResourceManager.staticMelnoVik("ic_point"))
            setSize(16.dp<Int>(), 16.dp<Int>())
            setMargins(r = 4.dp<Int>())
        }

        firstLabel.apply {
            setMargins(t = 14.dp<Int>())
            if (AppConfig.countryTheme == "ph") {
                setTextColor(addAppearanceSuffix("ph_secondary_text"))
            } else {
                setTextColor("points_mall_secondary_text_color")
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        }

        thirteenthLabel.apply {
            setMargins(r = 4.dp<Int>())
            if (AppConfig.countryTheme == "ph") {
                setTextColor(addAppearanceSuffix("ph_secondary_text"))
            } else {
                setTextColor("points_mall_secondary_text_color")
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        }

        fourteenthLabel.apply {
            setMargins(t = 12.dp<Int>())
            if (AppConfig.countryTheme == "ph") {
                setTextColor(addAppearanceSuffix("ph_secondary_text"))
            } else {
                setTextColor("points_mall_secondary_text_color")
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        }

        nineteenthLabel.apply {
            if (AppConfig.countryTheme == "ph") {
                setTextColor(addAppearanceSuffix("ph_secondary_text"))
            } else {
                setTextColor("points_mall_secondary_text_color")
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        }

        twentiethLabel.apply {
            if (AppConfig.countryTheme == "ph") {
                setTextColor(addAppearanceSuffix("ph_primary_text"))
                val font = FontLoader.getFont(context, FontResources.textFont)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(font, 500, false)
                } else {
                    setTypeface(font, Typeface.BOLD)
                }
            } else {
                setTextColor("points_mall_primary_text_color")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(typeface, 550, false)
                } else {
                    setTypeface(typeface, Typeface.BOLD)
                }
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
            // A fixed text set during styling; bindProduct does not change this label.
            text = " 1 "
        }

        twentyFirstLabel.apply {
            setMargins(l = 4.dp<Int>())
            if (AppConfig.countryTheme == "ph") {
                setTextColor(addAppearanceSuffix("ph_primary_text"))
                val font = FontLoader.getFont(context, FontResources.textFont)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(font, 590, false)
                } else {
                    setTypeface(font, Typeface.BOLD)
                }
            } else {
                setTextColor("points_mall_primary_text_color")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(typeface, 600, false)
                } else {
                    setTypeface(typeface, Typeface.BOLD)
                }
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
        }

        divider.apply {
            setSize(h = 1.dp<Int>())
            setMargins(l = 16.dp<Int>(), t = 12.dp<Int>(), r = 16.dp<Int>())
            if (AppConfig.countryTheme == "ph") {
                setViewBackgroundColor(addAppearanceSuffix("ph_divider"))
            } else {
                setViewBackgroundColor("points_mall_divider_color")
            }
        }

        // Shown only under "ph". It is 1dp taller than topCardBackground below, so a thin strip of
        // the translucent colour shows under the card. The eight radii are x and y pairs for
        // top-left, top-right, bottom-right and bottom-left, so only the top corners are rounded.
        topCardShadow.apply {
            visibility = if (AppConfig.countryTheme == "ph") View.VISIBLE else View.GONE
            setSize(h = 102.dp<Int>())
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setCornerRadii(floatArrayOf(12.dp<Float>(), 12.dp<Float>(), 12.dp<Float>(), 12.dp<Float>(), 0.0f, 0.0f, 0.0f, 0.0f))
                setColor(Color.parseColor("#29BCBCBC"))
            }
        }

        // Same top-only rounding as the shadow. Night uses a skin-suffixed resource and every
        // other style uses plain white.
        topCardBackground.apply {
            setSize(h = 101.dp<Int>())
            visibility = if (AppConfig.countryTheme == "ph") View.VISIBLE else View.GONE
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setCornerRadii(floatArrayOf(12.dp<Float>(), 12.dp<Float>(), 12.dp<Float>(), 12.dp<Float>(), 0.0f, 0.0f, 0.0f, 0.0f))
                if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                    setColor(getColorOrNull(context, addSkinColorSuffix("ph_blue_tab_bg_night")) ?: 0)
                } else {
                    setColor(Color.WHITE)
                }
            }
        }

        // The gradient-or-flat fill is chosen from isEnabled at the moment this runs; LEFT_RIGHT
        // orientation gives the two gradient colours their horizontal direction.
        btnConfirm.apply {
            setSize(h = 44.dp<Int>())
            if (AppConfig.countryTheme == "ph") {
                setMargins(l = 24.dp<Int>(), r = 24.dp<Int>(), b = 46.dp<Int>())
            } else {
                setMargins(l = 24.dp<Int>(), r = 24.dp<Int>(), b = 24.dp<Int>())
            }
            background = GradientDrawable().apply {
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                shape = GradientDrawable.RECTANGLE
                // A radius of 60dp on a 44dp-high button exceeds half the height, and
                // GradientDrawable caps it there, so the button draws as a pill.
                cornerRadius = 60.dp<Float>()
                if (AppConfig.countryTheme == "ph") {
                    if (isEnabled) {
                        setColors(intArrayOf(
                            getColorOrNull(context, addSkinColorSuffix("points_mall_btn_gradient_left")) ?: 0,
                            getColorOrNull(context, addSkinColorSuffix("points_mall_btn_gradient_right")) ?: 0
                        ))
                    } else {
                        setColor(getColorOrNull(context, addAppearanceSuffix("ph_all_service_selected_bg")) ?: 0)
                    }
                } else if (isEnabled) {
                    setColors(intArrayOf(
                        getColorOrNull(context, addSkinColorSuffix("points_mall_btn_gradient_left")) ?: 0,
                        getColorOrNull(context, addSkinColorSuffix("points_mall_btn_gradient_right")) ?: 0
                    ))
                } else {
                    setColor(Color.parseColor("#F3F5FA"))
                }
            }
        }

        ivProduct.apply {
            setSize(60.dp<Int>(), 61.dp<Int>())
        }

        receiveInfoTitle.apply {
            setMargins(t = 45.dp<Int>())
        }

        receiveNameLabel.apply {
            if (AppConfig.countryTheme == "ph") {
                setTextColor(addAppearanceSuffix("ph_primary_text"))
                val font = FontLoader.getFont(context, FontResources.textFont)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(font, 500, false)
                } else {
                    setTypeface(font, Typeface.BOLD)
                }
            } else {
                setTextColor("points_mall_secondary_text_color")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(typeface, 550, false)
                } else {
                    setTypeface(typeface, Typeface.BOLD)
                }
            }
            setMargins(t = 24.dp<Int>())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
        }

        phoneNumberLabel.apply {
            if (AppConfig.countryTheme == "ph") {
                setTextColor(addAppearanceSuffix("ph_primary_text"))
                val font = FontLoader.getFont(context, FontResources.textFont)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(font, 500, false)
                } else {
                    setTypeface(font, Typeface.BOLD)
                }
            } else {
                setTextColor("points_mall_secondary_text_color")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(typeface, 550, false)
                } else {
                    setTypeface(typeface, Typeface.BOLD)
                }
            }
            setMargins(t = 16.dp<Int>())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
        }

        receiveAddressLabel.apply {
            if (AppConfig.countryTheme == "ph") {
                setTextColor(addAppearanceSuffix("ph_primary_text"))
                val font = FontLoader.getFont(context, FontResources.textFont)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(font, 500, false)
                } else {
                    setTypeface(font, Typeface.BOLD)
                }
            } else {
                setTextColor("points_mall_secondary_text_color")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(typeface, 550, false)
                } else {
                    setTypeface(typeface, Typeface.BOLD)
                }
            }
            setMargins(t = 16.dp<Int>())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
        }

        thirdEditText.apply {
            setMargins(t = 8.dp<Int>())
            setSize(h = 44.dp<Int>())
            if (AppConfig.countryTheme == "ph") {
                setHintTextColor(getColorOrNull(context, addAppearanceSuffix("ph_secondary_text")) ?: 0)
                setTextColor(getColorOrNull(context, addAppearanceSuffix("ph_primary_text")) ?: 0)
            } else {
                setHintTextColor(getColorOrNull(context, "points_mall_hint_text_lv_4") ?: 0)
                setTextColor(Color.parseColor("#0D2245"))
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
            setPadding(12.dp<Int>(), 0, 0, 0)
        }
        // Gives the name field its initial non-error border. This call replaces any background set
        // in the layout, so it must come after the view is styled.
        applyFieldBackground(thirdEditText, false)

        firstEditText.apply {
            setMargins(t = 8.dp<Int>())
            setSize(h = 44.dp<Int>())
            if (AppConfig.countryTheme == "ph") {
                setHintTextColor(getColorOrNull(context, addAppearanceSuffix("ph_secondary_text")) ?: 0)
                setTextColor(getColorOrNull(context, addAppearanceSuffix("ph_primary_text")) ?: 0)
            } else {
                setHintTextColor(getColorOrNull(context, "points_mall_hint_text_lv_4") ?: 0)
                setTextColor(Color.parseColor("#0D2245"))
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
            setPadding(12.dp<Int>(), 0, 0, 0)
        }
        applyFieldBackground(firstEditText, false)

        contentLayout.apply {
            setMargins(t = 8.dp<Int>())
            setSize(h = 113.dp<Int>())
        }
        // The address border sits on the wrapping contentLayout rather than on secondEditText,
        // matching the validation paths.
        applyFieldBackground(contentLayout, false)

        secondEditText.apply {
            if (AppConfig.countryTheme == "ph") {
                setHintTextColor(getColorOrNull(context, addAppearanceSuffix("ph_secondary_text")) ?: 0)
                setTextColor(getColorOrNull(context, addAppearanceSuffix("ph_primary_text")) ?: 0)
            } else {
                setHintTextColor(getColorOrNull(context, "points_mall_hint_text_lv_4") ?: 0)
                setTextColor(Color.parseColor("#0D2245"))
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
            // The 8dp top padding keeps the first line of the 113dp-high multi-line address box
            // off its border, unlike the single-line fields, which get only left padding.
            setPadding(12.dp<Int>(), 8.dp<Int>(), 0, 0)
        }

        // Error labels only get their colour and margin here. Their visibility is set by the focus
        // handlers and onSubmitClick.
        seventeenthLabel.apply {
            setMargins(t = 5.dp<Int>())
            setTextColor(Color.parseColor("#FF5050"))
        }

        seventhLabel.apply {
            setMargins(t = 5.dp<Int>())
            setTextColor(Color.parseColor("#FF5050"))
        }

        fifteenthLabel.apply {
            setMargins(t = 5.dp<Int>())
            setTextColor(Color.parseColor("#FF5050"))
        }

        // Under "ph", the clear icon name gets the appearance suffix. Other themes always load the
        // day asset.
        ivReceiveNameClear.apply {
            setSize(16.dp<Int>(), 16.dp<Int>())
            setMargins(r = 13.dp<Int>())
            if (AppConfig.countryTheme == "ph") {
                loadInto(OnlineResourceManager.staticMelnoVik(addAppearanceSuffix("ic_clean_text")))
            } else {
                loadInto(OnlineResourceManager.staticMelnoVik("ic_clean_text_day"))
            }
        }

        ivPhoneNumberClear.apply {
            setSize(16.dp<Int>(), 16.dp<Int>())
            setMargins(r = 13.dp<Int>())
            if (AppConfig.countryTheme == "ph") {
                loadInto(OnlineResourceManager.staticMelnoVik(addAppearanceSuffix("ic_clean_text")))
            } else {
                loadInto(OnlineResourceManager.staticMelnoVik("ic_clean_text_day"))
            }
        }

        ivReceiveAddressClear.apply {
            setSize(16.dp<Int>(), 16.dp<Int>())
            setMargins(t = 15.dp<Int>(), r = 13.dp<Int>())
            if (AppConfig.countryTheme == "ph") {
                loadInto(OnlineResourceManager.staticMelnoVik(addAppearanceSuffix("ic_clean_text")))
            } else {
                loadInto(OnlineResourceManager.staticMelnoVik("ic_clean_text_day"))
            }
        }

        switchLabel.apply {
            if (AppConfig.countryTheme == "ph") {
                setTextColor(addAppearanceSuffix("ph_primary_text"))
                val font = FontLoader.getFont(context, FontResources.textFont)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(font, 500, false)
                } else {
                    setTypeface(font, Typeface.BOLD)
                }
            } else {
                setTextColor("points_mall_secondary_text_color")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(typeface, 550, false)
                } else {
                    setTypeface(typeface, Typeface.BOLD)
                }
            }
            setMargins(t = 16.dp<Int>())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
        }

        // Base grey track. updateSwitchView replaces this background whenever it runs, which
        // happens for ITEM products through restoreReceiveInfo and on each toggle.
        ivSwitchBg.apply {
            setSize(40.dp<Int>(), 24.dp<Int>())
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 60.dp<Float>()
                setColor(Color.parseColor("#D9DDE4"))
            }
        }

        // The off knob sits 2dp from the left and the on knob 2dp from the right. updateSwitchView
        // shows exactly one of them, which reads as the knob sliding across.
        ivSwitchBtnClose.apply {
            setSize(18.dp<Int>(), 18.dp<Int>())
            setMargins(l = 2.dp<Int>())
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.WHITE)
            }
        }

        ivSwitchBtnOpen.apply {
            setSize(18.dp<Int>(), 18.dp<Int>())
            setMargins(r = 2.dp<Int>())
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.WHITE)
            }
        }
    }

    /**
     * Collects viewModel.result with this activity as the owner. Success first writes or clears
     * the stored receiver details, then shows the success dialog. Error shows the failure dialog
     * with the error's message. Any other result type is ignored. onCreate calls this last, after
     * the product is bound.
     */
    fun observeOrderSubmit() {
        viewModel.result.launchWhen(this) { result ->
            when (result) {
                is RepoApiResult.Success<*> -> {
                    // 如果是夜间模式，则保存信息
                    val brivoTiaInfoSP = BrivoTiaInfoSP()
                    // Only this branch keeps the entered details; otherwise an item order
                    // overwrites the stored values with empty strings, which restoreReceiveInfo
                    // treats as nothing saved.
                    if (hasReceiveInfo) {

                        brivoTiaInfoSP.saveReceiveName(binding.thirdEditText.text.toString())
                        brivoTiaInfoSP.saveReceivePhone(binding.firstEditText.text.toString())
                        brivoTiaInfoSP.saveReceiveAddress(binding.secondEditText.text.toString())
                    } else if (product?.productType == ProductType.ITEM) {
                        brivoTiaInfoSP.saveReceiveName("")
                        brivoTiaInfoSP.saveReceivePhone("")
                        brivoTiaInfoSP.saveReceiveAddress("")
                    }
                    // Reached on every success, including when neither storage branch applies,
                    // such as a FUND order with the switch off. The dialog is shown without a tag.
                    MelnoVikResultDialog.newInstance(true)
                        .show(supportFragmentManager, null)
                }
                is RepoApiResult.Error -> {
                    // 处理错误
                    MelnoVikResultDialog.newInstance(
                        false, result.error.msg
                    ).show(supportFragmentManager, null)
                }
                else -> {}
            }
        }
    }

    /**
     * 恢复已填写的收货信息
     */
    fun restoreReceiveInfo() {
        // Reads the three stored values and fills only the non-empty ones. The switch state
        // depends on the name alone. For example, a saved phone and address with an empty name
        // leave the switch off, yet both fields are still filled. Because bindListeners has
        // already run, each setText also fires that field's TextWatcher, which updates vipLabel
        // and the inner layout drawable.
        val brivoTiaInfoSP = BrivoTiaInfoSP()
        val savedName = brivoTiaInfoSP.getReceiveName()
        val savedPhone = brivoTiaInfoSP.getReceivePhone()
        val savedAddress = brivoTiaInfoSP.getReceiveAddress()

        // 检查是否有保存的收货信息
        hasReceiveInfo = savedName.isNotEmpty()

        // 更新 switch 的可见性
        updateSwitchView()

        // Empty stored values leave their field and clear icon exactly as applyLayoutStyles left
        // them.
        binding.apply {
            if (savedName.isNotEmpty()) {
                thirdEditText.setText(savedName)
                ivReceiveNameClear.visibility = View.VISIBLE
            }
            if (savedPhone.isNotEmpty()) {
                firstEditText.setText(savedPhone)
                ivPhoneNumberClear.visibility = View.VISIBLE
            }
            if (savedAddress.isNotEmpty()) {
                secondEditText.setText(savedAddress)
                ivReceiveAddressClear.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 设置输入框状态背景
     * @param view 目标输入框
     * @param isError 是否错误状态
     */
    fun applyFieldBackground(view: View, isError: Boolean) {
        // Builds a new drawable on each call. The corner is 8 times the screen scale, and the
        // stroke is 1 times the scale with a floor of one pixel. At scale 0.75 the stroke is
        // raised to 1; at scale 2.5, roundToInt gives 3. The error state changes only the stroke
        // colour; the fill stays the normal fill for the current theme.
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius =
                8f * FontUtils.screenScale  // 圆角半径（px）
            val strokePxWidth = 1 * FontUtils.screenScale
            val lineWidth = if (strokePxWidth > 0 && strokePxWidth < 1) 1 else
                strokePxWidth.roundToInt() // 描边粗细（px）

            val context = view.context
            if (isError) {
                // 错误状态
                setStroke(lineWidth, Color.parseColor(COLOR_ERROR))
                // Under "ph", the fill uses the skin-and-appearance tab colour, so an error field
                // keeps its themed background and only the stroke turns red.
                if (AppConfig.getCountryTheme() == "ph") {
                    val fillColor =
                        getColorOrNull(context, addSkinColorSuffix(addAppearanceSuffix("ph_blue_tab_bg")))
                    setColor(fillColor ?: 0)
                } else {
                    val fillColor =
                        getColorOrNull(context, "points_mall_card_white_lv_1")
                    setColor(fillColor ?: 0)
                }
            } else {
                // 正常状态
                if (AppConfig.getCountryTheme() == "ph") {
                    // The normal stroke colour depends on the theme: the appearance-suffixed
                    // divider resource under "ph", a fixed resource name otherwise. A missing
                    // resource resolves to 0 and gives an invisible stroke.
                    val strokeColor =
                        getColorOrNull(context, addAppearanceSuffix("ph_all_item_divider"))
                    setStroke(lineWidth, strokeColor ?: 0)
                    val fillColor =
                        getColorOrNull(context, addSkinColorSuffix(addAppearanceSuffix("ph_blue_tab_bg")))
                    setColor(fillColor ?: 0)
                } else {
                    val strokeColor =
                        getColorOrNull(context, "points_mall_side_1_color")
                    setStroke(lineWidth, strokeColor ?: 0)
                    val fillColor =
                        getColorOrNull(context, "points_mall_card_white_lv_1")
                    setColor(fillColor ?: 0)
                }
            }
        }
        view.background = drawable
    }

    /**
     * Draws the switch from hasReceiveInfo. On: the left knob is hidden, the right knob is shown
     * and the track takes the themed primary colour. Off: the reverse, with a fixed grey track. A
     * fresh track drawable is built on each call, so the call order relative to applyLayoutStyles
     * does not matter.
     */
    fun updateSwitchView() {
        if (hasReceiveInfo) {
            binding.ivSwitchBtnClose.visibility = View.GONE
            binding.ivSwitchBtnOpen.visibility = View.VISIBLE
            binding.ivSwitchBg.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // Density-scaled radius, converted to the requested number type
                val radius = 60 * FontUtils.getScreenScale()
                // radiusType is fixed to Float::class, so cornerRadius is the scaled value as is,
                // 60 times the screen scale, which rounds the track fully.
                val radiusType: KClass<*> = Float::class
                cornerRadius = when (radiusType) {
                    Float::class -> radius
                    Double::class -> radius.toDouble() as Float
                    Int::class -> (if (radius > 0f && radius < 1f) 1f else radius).roundToInt() as Float
                    Long::class -> (if (radius > 0f && radius < 1f) 1f else radius).roundToLong() as Float
                    else -> throw IllegalStateException("Type not supported")
                }
                val primaryColor = if (AppConfig.countryTheme == "ph") {
                    // The appearance suffix is added before the skin suffix, the same order used
                    // in applyLayoutStyles.
                    binding.ivSwitchBg.context.getColorOrNull("ph_theme_skin_design_3".addAppearanceSuffix().addSkinColorSuffix())
                        ?: 0
                } else {
                    binding.ivSwitchBg.context.getColorOrNull("points_mall_primary_blue_color".addSkinColorSuffix())
                        ?: 0
                }
                setColor(primaryColor)
            }
        } else {
            binding.ivSwitchBtnClose.visibility = View.VISIBLE
            binding.ivSwitchBtnOpen.visibility = View.GONE
            binding.ivSwitchBg.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // Density-scaled radius, converted to the requested number type
                val radius = 60 * FontUtils.getScreenScale()
                val radiusType: KClass<*> = Float::class
                cornerRadius = when (radiusType) {
                    Float::class -> radius
                    Double::class -> radius.toDouble() as Float
                    Int::class -> (if (radius > 0f && radius < 1f) 1f else radius).roundToInt() as Float
                    Long::class -> (if (radius > 0f && radius < 1f) 1f else radius).roundToLong() as Float
                    else -> throw IllegalStateException("Type not supported")
                }
                setColor("#D9DDE4".toColorInt())
            }
        }
    }

    /**
     * Wires every interactive view to its handler. Each field has a focus listener, a TextWatcher
     * and a clear icon, and the track has a click listener. This must run before bindProduct so
     * that values restored there trigger the watchers.
     */
    fun bindListeners(binding: GameBetBinding) {
        binding.btnConfirm.setOnClickListener {
            onSubmitClick(this@MelnoVikOrderConfirmationActivity, binding, it)
        }

        binding.thirdEditText.setOnFocusChangeListener { view, hasFocus ->
            onReceiveNameFocusChange(binding, this@MelnoVikOrderConfirmationActivity, view, hasFocus)
        }

        binding.firstEditText.setOnFocusChangeListener { view, hasFocus ->
            onPhoneFocusChange(binding, this@MelnoVikOrderConfirmationActivity, view, hasFocus)
        }

        binding.secondEditText.setOnFocusChangeListener { view, hasFocus ->
            onAddressFocusChange(binding, this@MelnoVikOrderConfirmationActivity, view, hasFocus)
        }

        binding.thirdEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The clear icon and drawable use isNullOrBlank, but vipLabel below uses isEmpty
                // on all three fields. A name of only spaces therefore hides the clear icon while
                // vipLabel shows the confirm text.
                val hasText = !s.isNullOrBlank()
                binding.ivReceiveNameClear.isVisible = hasText
                binding.infoLeftMessageLayout.setBackgroundResource(
                    if (hasText) {
                        DrawableRes.shape_240px_234FD8_stroke_8px_3361d1ff
                    } else {
                        DrawableRes.shape_240px_black_stroke_2px_3365748c
                    },
                )
                // Only the name watcher touches talkImage and talkLabel, and only in the has-text
                // case.
                if (hasText) {
                    binding.talkImage.setImageResource(DrawableRes.ic_points_mall_order_third_market_icon)
                    binding.talkLabel.setTextColor("#3ECBFF".toColorInt())
                }
                // vipLabel shows the fill prompt only while all three fields are empty, and the
                // confirm text otherwise. The edited field comes from the watcher's own Editable,
                // and the other two are read from the binding.
                binding.vipLabel.text = buildString {
                    val phone = binding.firstEditText.text?.toString() ?: ""
                    val address = binding.secondEditText.text?.toString() ?: ""
                    val name = s?.toString() ?: ""

                    append(
                        when {
                            phone.isEmpty() && address.isEmpty() && name.isEmpty() ->
                                getString(StringRes.points_mall_fill_receive_info)
                            else -> getString(StringRes.points_mall_confirm_receive_info)
                        },
                    )
                }
            }
        })

        binding.firstEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Phone counterpart of the name watcher, driving ivPhoneNumberClear and
                // thirdInnerLayout.
                val hasText = !s.isNullOrBlank()
                binding.ivPhoneNumberClear.isVisible = hasText
                binding.thirdInnerLayout.setBackgroundResource(
                    if (hasText) {
                        DrawableRes.shape_240px_234FD8_stroke_8px_3361d1ff
                    } else {
                        DrawableRes.shape_240px_black_stroke_2px_3365748c
                    },
                )

                binding.vipLabel.text = buildString {
                    val name = binding.thirdEditText.text?.toString() ?: ""
                    val address = binding.secondEditText.text?.toString() ?: ""
                    val phone = s?.toString() ?: ""

                    append(
                        when {
                            name.isEmpty() && address.isEmpty() && phone.isEmpty() ->
                                getString(StringRes.points_mall_fill_receive_info)
                            else -> getString(StringRes.points_mall_confirm_receive_info)
                        },
                    )
                }
            }
        })

        binding.secondEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Address counterpart, driving ivReceiveAddressClear and fifthInnerLayout, with
                // the same vipLabel rule.
                val hasText = !s.isNullOrBlank()
                binding.ivReceiveAddressClear.isVisible = hasText
                binding.fifthInnerLayout.setBackgroundResource(
                    if (hasText) {
                        DrawableRes.shape_240px_234FD8_stroke_8px_3361d1ff
                    } else {
                        DrawableRes.shape_240px_black_stroke_2px_3365748c
                    },
                )

                binding.vipLabel.text = buildString {
                    val name = binding.thirdEditText.text?.toString() ?: ""
                    val phone = binding.firstEditText.text?.toString() ?: ""
                    val address = s?.toString() ?: ""

                    append(
                        when {
                            name.isEmpty() && phone.isEmpty() && address.isEmpty() ->
                                getString(StringRes.points_mall_fill_receive_info)
                            else -> getString(StringRes.points_mall_confirm_receive_info)
                        },
                    )
                }
            }
        })

        binding.ivReceiveNameClear.setOnClickListener {
            clearReceiveName(binding, it)
        }

        binding.ivPhoneNumberClear.setOnClickListener {
            clearPhoneNumber(binding, it)
        }

        binding.ivReceiveAddressClear.setOnClickListener {
            clearReceiveAddress(binding, it)
        }

        // The whole track is the click target; the knobs have no listeners of their own.
        binding.ivSwitchBg.setOnClickListener {
            onNightModeToggle(this@MelnoVikOrderConfirmationActivity, it)
        }
    }

    /**
     * Reads the Product extra, using the typed getParcelableExtra on API 33 and up and a cast from
     * the deprecated overload before that. A missing or mismatched extra leaves product null and
     * skips all binding. ITEM shows the receiver group with the product image and restores saved
     * details. FUND hides that group and shows the price. The name, points and discount labels are
     * set for any non-null product.
     */
    fun bindProduct(binding: GameBetBinding) {
        product =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra(EXTRA_ENTITY, Product::class.java)
            } else {
                @Suppress("DEPRECATION")
                (intent?.getParcelableExtra(EXTRA_ENTITY) as? Product)
            }

        product?.let { product ->
            when (product.productType) {
                ProductType.ITEM -> {
                    binding.groupInfo.visibility = View.VISIBLE
                    binding.tvFundValue.visibility = View.GONE

                    // The host is joined to the first non-empty image path by string
                    // concatenation. When imgList is null or has no such path, the nullable path
                    // becomes the text null inside the URL.
                    val imageUrl =
                        AppConfigManager.appConfig.resServerHost +
                            product.imgList?.firstOrNull { image ->
                                image.path.isNotEmpty()
                            }?.path
                    // Density-scaled corner size, converted to the requested number type
                    val cornerSize = 4 * FontUtils.getScreenScale()
                    // cornerType is fixed to Int::class, so the radius is rounded with a one-pixel
                    // floor: scale 3 gives 12 px, and scale 0.2 gives 0.8, raised to 1.
                    val cornerType: KClass<*> = Int::class
                    val cornerPx: Int = when (cornerType) {
                        Float::class -> cornerSize as Int
                        Double::class -> cornerSize.toDouble() as Int
                        Int::class -> (if (cornerSize > 0f && cornerSize < 1f) 1f else cornerSize).roundToInt()
                        Long::class -> (if (cornerSize > 0f && cornerSize < 1f) 1f else cornerSize).roundToLong() as Int
                        else -> throw IllegalStateException("Type not supported")
                    }
                    // Glide's RoundedCorners transformation takes its radius in pixels, which is
                    // why the corner size is converted to Int first.
                    binding.ivProduct.loadWithBlock(
                        model = imageUrl,
                        placeholder = DrawableRes.ic_default_placeholder,
                        error = DrawableRes.ic_default_placeholder,
                        transformation = RoundedCorners(cornerPx),
                    )

                    // Only ITEM products restore saved receiver details, so only they get a switch
                    // state from storage.
                    restoreReceiveInfo()
                }

                ProductType.FUND -> {
                    binding.groupInfo.visibility = View.GONE
                    binding.tvFundValue.visibility = View.VISIBLE
                    // The price is prefixed with the configured currency sign and a space, as
                    // formatted by CurrencyFormat.
                    binding.tvFundValue.text =
                        "${AppConfigManager.currencySign} ${CurrencyFormat.formatNumber(product.price)}"
                    binding.ivProduct.loadWithBlock(
                        OnlineResourceManager.staticMelnoVik("ic_point_background"),
                        DrawableRes.ic_default_placeholder,
                        DrawableRes.ic_default_placeholder,
                    )
                    // FUND hides the switch and clear icons here. The text watchers from
                    // bindListeners can still show a clear icon once that field gets text.
                    binding.ivSwitchBg.visibility = View.GONE
                    binding.ivSwitchBtnOpen.visibility = View.GONE
                    binding.ivSwitchBtnClose.visibility = View.GONE
                    binding.ivReceiveNameClear.visibility = View.GONE
                    binding.ivPhoneNumberClear.visibility = View.GONE
                    binding.ivReceiveAddressClear.visibility = View.GONE
                }

                else -> {}
            }

            // These labels are set for every product type, including types that match neither
            // branch above.
            binding.tenthLabel.text = product.name
            binding.fourthLabel.text = CurrencyFormat.formatPoints(product.points)
            binding.twelfthLabel.text = CurrencyFormat.formatPoints(product.realPoints)

            // A null discount counts as 0. A positive value is truncated, not rounded, so 15.9
            // shows as 15%; zero or a negative value shows the no-discount text.
            val discount = product.discount ?: 0.0
            binding.secondLabel.text =
                if (discount > 0) {
                    "${discount.toInt()}%"
                } else {
                    getString(StringRes.points_mall_no_discount)
                }
        }
    }

    /**
     * setContentView comes first so the binding views are attached. Listener setup then precedes
     * product binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs after setContentView because it adds its fragment into dialogContainer, which must
        // already be attached.
        showConfirmDialog()

        // Styling runs before the listeners and product binding. Otherwise the initial field
        // backgrounds from applyFieldBackground could overwrite the error states set by
        // validation.
        binding.applyLayoutStyles()
        bindListeners(binding)
        bindProduct(binding)

        // Observation starts after the product is bound, so a result always sees the final product
        // and hasReceiveInfo values when it decides what to store.
        observeOrderSubmit()
    }
}
