package melnovik.result

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.viewbinding.FragmentBindingProperty
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import app.theme.AppConfig
import databinding.DialogPointsMallResultBinding
import app.ui.util.IoDispatcher
import app.ui.util.fetchDrawableByUrl
import app.ui.util.findLifecycleOwner
import app.ui.util.getColorOrNull
import app.ui.util.loadInto
import app.ui.util.resize
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.updateMargins
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik.MelnoVikActivity
import org.sytavik.wbpalmstar.uex11818.R.font as FontResources
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.util.density
import app.viewbinding2.BaseBindingDialogFragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.common.disableBriefly

/**
 * Result dialog whose content comes entirely from its arguments bundle, so it should be created
 * through newInstance and not by calling the constructor with no arguments.
 */
class MelnoVikResultDialog : BaseBindingDialogFragment<DialogPointsMallResultBinding>() {

    /**
     * Bundle.getBoolean returns false when the key holds null, so newInstance(isSuccess = null)
     * shows the failure layout, as do missing arguments.
     */
    val isSuccess by lazy { arguments?.getBoolean("is_success") ?: false }

    /**
     * A null or missing message becomes empty, and bindViews and onDestroy treat any blank text as
     * "no error".
     */
    private val errorMessage by lazy { arguments?.getString("error_message") ?: "" }

    /**
     * Inflated with no parent view and not attached, so the base dialog class decides where the
     * root ends up.
     */
    override val binding: DialogPointsMallResultBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.inflateBinding(this, DialogPointsMallResultBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Picks one of three layouts: success, plain failure, or error text. A non-blank errorMessage
     * wins over isSuccess, so newInstance(true, "Out of stock") shows the failed icon with "Out of
     * stock" as the title.
     */
    override fun DialogPointsMallResultBinding.bindViews() {
        // At density 2 the background becomes 524 x 368 px.
        ivBg.setSize(262.scaled<Int>(), 184.scaled<Int>())

        if (errorMessage.isBlank()) {
            if (isSuccess) {
                ivResult.loadInto(OnlineResourceManager.staticTaskCenter("ic_dialog_success"))
                // Only the "ph" night theme draws the cover through launchCover, which loads in
                // the background; every other theme loads the static background straight away.
                if (AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                    launchCover(ivBg)
                } else {
                    ivBg.loadInto(OnlineResourceManager.staticTaskCenter("bg_dialog_success"))
                }
                tvTitle.setText(StringRes.melnoVikExchangeSuccess)
                tvButton.setText(StringRes.melnoVikViewReward)
            } else {
                ivResult.loadInto(OnlineResourceManager.staticTaskCenter("ic_dialog_failed"))
                if (AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                    launchCover(ivBg)
                } else {
                    ivBg.loadInto(OnlineResourceManager.staticTaskCenter("bg_dialog_failed"))
                }
                tvTitle.setText(StringRes.melnoVikExchangeFailed)
                tvButton.setText(StringRes.melnoVikGotIt)
            }
        } else {
            ivResult.loadInto(OnlineResourceManager.staticTaskCenter("ic_dialog_failed"))
            if (AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                launchCover(ivBg)
            } else {
                ivBg.loadInto(OnlineResourceManager.staticTaskCenter("bg_dialog_failed"))
            }
            tvTitle.text = errorMessage
            tvButton.setText(StringRes.melnoVikGotIt)
        }

        // The icon is 146 dp square with a negative bottom margin of 74 dp. At density 3 that
        // gives 438 px and a margin of -222 px.
        ivResult.setSize(146.scaled<Int>(), 146.scaled<Int>())
        ivResult.updateMargins(bottom = (-74).scaled<Int>())

        if (AppConfig.countryTheme == "ph") {
            tvTitle.setTextColor("ph_primary_text".addAppearanceSuffix())
            val typeface = ResourcesCompat.getFont(tvTitle.context, FontResources.mainFont)
            // Typeface.create with a numeric weight exists only from API 28. Older devices fall
            // back to the plain BOLD style.
            if (Build.VERSION.SDK_INT >= 28) {
                tvTitle.typeface = Typeface.create(typeface, 600, false)
            } else {
                tvTitle.setTypeface(typeface, Typeface.BOLD)
            }
        } else {
            tvTitle.setTextColor("mission_center_primary_text_color")
            if (Build.VERSION.SDK_INT >= 28) {
                tvTitle.typeface = Typeface.create(tvTitle.typeface, 600, false)
            } else {
                tvTitle.setTypeface(null, Typeface.BOLD)
            }
        }
        // The size is given in pixels worked out from dp, so 12 dp at density 2 is 24 px. The
        // user's font-scale setting does not change it.
        tvTitle.setPadding(40.scaled<Int>(), 0, 40.scaled<Int>(), 0)
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.scaled<Float>())

        btnAction.resize(height = 32.scaled<Int>())
        btnAction.updateMargins(bottom = 16.scaled<Int>())
        // Corner family 0 is CornerFamily.ROUNDED, and the 16 dp radius matches the background
        // below.
        btnAction.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(0, 16.scaled<Float>())
            .build()
        // dismiss() removes the fragment, and the resulting onDestroy is what opens the next
        // screen.
        btnAction.setOnClickListener { view ->
            view.disableBriefly()
            dismiss()
        }
        // A colour missing from resources falls back to 0, which is fully transparent. isEnabled
        // is read once here, so enabling the button later does not switch it from the flat grey to
        // the gradient.
        btnAction.background = GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 16.scaled<Float>()
            if (AppConfig.countryTheme == "ph") {
                colors = intArrayOf(
                    btnAction.context.getColorOrNull("points_mall_btn_gradient_left".addSkinColorSuffix()) ?: 0,
                    btnAction.context.getColorOrNull("points_mall_btn_gradient_right".addSkinColorSuffix()) ?: 0
                )
            } else {
                if (btnAction.isEnabled) {
                    colors = intArrayOf(
                        btnAction.context.getColorOrNull("points_mall_btn_gradient_left".addSkinColorSuffix()) ?: 0,
                        btnAction.context.getColorOrNull("points_mall_btn_gradient_right".addSkinColorSuffix()) ?: 0
                    )
                } else {
                    setColor(Color.parseColor("#F3F5FA"))
                }
            }
        }

        // The "ph" theme uses weight 590 on its own font; the other themes use weight 600 on the
        // button's current typeface.
        if (AppConfig.countryTheme == "ph") {
            val typeface = ResourcesCompat.getFont(tvButton.context, FontResources.mainFont)
            if (Build.VERSION.SDK_INT >= 28) {
                tvButton.typeface = Typeface.create(typeface, 590, false)
            } else {
                tvButton.setTypeface(typeface, Typeface.BOLD)
            }
        } else if (Build.VERSION.SDK_INT >= 28) {
            tvButton.typeface = Typeface.create(tvButton.typeface, 600, false)
        } else {
            tvButton.setTypeface(null, Typeface.BOLD)
        }
        // Sizes are in pixels from scaled, so at density 3 the button text is at least 360 px
        // wide, with 30 px of side padding.
        tvButton.minimumWidth = 120.scaled<Int>()
        tvButton.setPadding(10.scaled<Int>(), 0, 10.scaled<Int>(), 0)
        tvButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.scaled<Float>())
    }

    // Loads the cover image off the main thread, then shows it on a rounded night-mode background
    private fun launchCover(imageView: ShapeableImageView) {
        // If no lifecycle owner is found, nothing is launched and the image view keeps whatever it
        // showed before.
        imageView.findLifecycleOwner()?.launch(Dispatchers.IO + IoDispatcher) {
            val drawable = imageView.context.fetchDrawableByUrl(
                OnlineResourceManager.staticTaskCenter("bg_dialog_cover")
            )
            // The fetched drawable is applied on the main thread, because views may only be
            // changed there.
            withContext(Dispatchers.Main) {
                imageView.setImageDrawable(drawable)

                imageView.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 18.scaled<Float>()
                    // A missing night colour falls back to 0, so the rounded background is then
                    // transparent.
                    setColor(requireContext().getColorOrNull("ph_blue_tab_bg_night".addSkinColorSuffix()) ?: 0)
                }
            }
        }
    }

    // Returns to the points mall unless an error message was shown or the activity is being recreated
    override fun onDestroy() {
        // Runs for every destruction of the fragment, including dismissal from the button and the
        // back key.
        super.onDestroy()

        // A rotation destroys and recreates the dialog. Without the isChangingConfigurations
        // check, the activity would be started again on every rotation.
        if (errorMessage.isBlank() && activity?.isChangingConfigurations != true) {
            if (isSuccess) {
                // On success the activity opens with is_reward_page set to true.
                startActivity(
                    Intent(
                        requireContext(),
                        MelnoVikActivity::class.java
                    ).apply {
                        putExtra("is_reward_page", true)
                    }
                )
            } else {
                // On failure the activity opens without extras.
                startActivity(
                    Intent(
                        requireContext(),
                        MelnoVikActivity::class.java
                    )
                )
            }
        }
    }

    companion object Companion {
        /**
         * Both parameters default to null, so newInstance() gives the failure layout with the
         * "exchange failed" title.
         */
        fun newInstance(isSuccess: Boolean? = null, errorMessage: String? = null) =
            MelnoVikResultDialog().apply {
                arguments = bundleOf(
                    "is_success" to isSuccess,
                    "error_message" to errorMessage
                )
            }
    }
}

/**
 * Multiplies a dp value by the screen density and converts it to [T];
 * whole-number results for values between 0 and 1 become 1.
 */
private inline fun <reified T : Number> Number.scaled(): T {
    // For example, 262 at density 2.75 gives 720.5.
    val value = toFloat() * density()
    // Only Float, Double, Int and Long are handled; Short, Byte or any other Number type throws.
    return when (T::class) {
        Float::class -> value as T
        Double::class -> value.toDouble() as T
        // The 720.5 example rounds to 721. A value of 0.3 at density 1 becomes 1 rather than 0,
        // while 0 stays 0, and -74 at density 3 stays -222.
        Int::class -> (if (value > 0f && value < 1f) 1f else value).roundToInt() as T
        // Long uses the same rule as Int: results strictly between 0 and 1 are raised to 1 before
        // rounding.
        Long::class -> (if (value > 0f && value < 1f) 1f else value).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}
