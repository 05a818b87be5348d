/*
 * Builds a product exchange dialog that shows a product's point price and its purchase state, and
 * opens either order confirmation or login. The overrides are hooks of BaseProductSheet. bindViews
 * styles each view in code with dp sizes, rounded backgrounds, fonts and named colors, choosing by
 * AppConfig.countryTheme and the appearance style. bindData fills the texts and decides the
 * exchange button's enabled state. The button's background reads that state, either right away or
 * after the next layout through ButtonGradientListener, so the drawn colors follow whatever
 * isEnabled is at that moment.
 */
package app.points.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.common.formatNumber
import app.common.formatPoints
import app.common.openLoginOrRegister
import app.display.FontUtils
import app.font.FontLoader
import app.math.MathUtils
import org.sytavik.wbpalmstar.uex11818.R.font as FontResources
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme.AppConfig
import app.ui.binding.ProductDialogBinding
import app.ui.util.getColorOrNull
import app.ui.util.loadInto
import app.ui.util.setHeight
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.setTextColor
import com.google.android.material.imageview.ShapeableImageView
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.Product
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik.activity.MelnoVikOrderConfirmationActivity
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil

/**
 * Converts a dp value to pixels and returns it as the requested number type.
 * Integer results never round a positive value below one pixel down to zero.
 */
private inline fun <reified T : Number> Number.dp(): T {
    // Scales by the screen factor from FontUtils. For example, with a factor of 2.75, 8 dp gives
    // 22f.
    val px = FontUtils.getScreenScale() * toFloat()
    return when (T::class) {
        Float::class -> px as T
        Double::class -> px.toDouble() as T
        // A positive value under one pixel is lifted to 1 before rounding, so a tiny dp never
        // becomes an invisible 0 px. For example, a factor of 0.1 on 4 dp gives 0.4f, which
        // returns 1. Zero and negative values are rounded unchanged.
        Int::class -> MathUtils.roundToInt(if (px > 0f && px < 1f) 1f else px) as T
        Long::class -> MathUtils.roundToLong(if (px > 0f && px < 1f) 1f else px) as T
        else -> throw IllegalStateException("Type not supported")
    }
}

/**
 * Applies [typeface] with [weight] on API 28+, falling back to [style] on older versions.
 */
private fun TextView.applyFont(typeface: Typeface?, weight: Int, style: Int) {
    // Typeface.create(typeface, weight, italic) exists only from API 28. It takes a numeric weight
    // from 1 to 1000, so values like 590 or 510 are used there. Older devices can only get the
    // coarse NORMAL or BOLD style passed in.
    if (Build.VERSION.SDK_INT >= 28) {
        setTypeface(Typeface.create(typeface, weight, false))
    } else {
        setTypeface(typeface, style)
    }
}

/**
 * Product exchange dialog
 */
class ProductExchangeDialog : BaseProductSheet<ProductDialogBinding, ProductExchangeDialog>() {

    /**
     * Returns a fresh instance of this dialog for the base sheet.
     */
    override fun createFragment(): ProductExchangeDialog = ProductExchangeDialog()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ProductDialogBinding {
        // Passes false for attachToParent so the base class decides where the root is attached.
        return ProductDialogBinding.inflate(inflater, container, false)
    }

    /**
     * Styles every view in code. It sets no texts and no listeners; those come from bindData and
     * setupListeners.
     */
    override fun bindViews(binding: ProductDialogBinding) {
        // 背景圆角
        binding.root.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // GradientDrawable takes eight radii as x/y pairs for top-left, top-right,
            // bottom-right and bottom-left. Only the first four are r, so the top corners are
            // rounded and the bottom corners stay square.
            cornerRadii = 8.dp<Float>().let { r -> floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f) }
            setColor(
                if (AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                    // Only the "ph" theme in night mode uses a named color here. If that color
                    // can't be found, 0 is used, which is a fully transparent color int.
                    getColorOrNull(binding.root.context, "ph_blue_tab_bg_night".addSkinColorSuffix()) ?: 0
                } else {
                    Color.WHITE
                }
            )
        }

        binding.pointIcon.apply {
            loadInto(OnlineResourceManager.staticMelnoVik("ic_point"))
            setSize(16.dp<Int>(), 16.dp<Int>())
            setMargins(left = 4.dp<Int>())
        }

        // First card
        binding.cardFirst.apply {
            // Height is fixed at 62 dp. The second card uses the same height, so the two cards
            // line up.
            setHeight(height = 62.dp<Int>())
            setMargins(
                right = 12.dp<Int>(),
                bottom = 16.dp<Int>()
            )
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 12.dp<Float>()
                setColor(
                    if (AppConfig.countryTheme == "ph") {
                        if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                            // The resource name gets both the appearance suffix and the skin color
                            // suffix, so the color that is looked up changes with both settings.
                            getColorOrNull(context, "ph_blue_card_second_bg".addAppearanceSuffix().addSkinColorSuffix()) ?: 0
                        } else {
                            getColorOrNull(context, "ph_blue_card_second_bg_day") ?: 0
                        }
                    } else {
                        android.graphics.Color.parseColor("#F7FAFC")
                    }
                )
            }
        }

        // Second card
        binding.cardSecond.apply {
            setHeight(height = 62.dp<Int>())
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 12.dp<Float>()
                setColor(
                    if (AppConfig.countryTheme == "ph") {
                        // Kept identical to the first card's branch so both cards share one
                        // background color in every theme.
                        if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                            getColorOrNull(context, "ph_blue_card_second_bg".addAppearanceSuffix().addSkinColorSuffix()) ?: 0
                        } else {
                            getColorOrNull(context, "ph_blue_card_second_bg_day") ?: 0
                        }
                    } else {
                        Color.parseColor("#F7FAFC")
                    }
                )
            }
        }

        // Coin image
        binding.coinIcon.apply {
            loadInto(OnlineResourceManager.staticMelnoVik("ic_coin"))
            setSize(16.dp<Int>(), 16.dp<Int>())
            setMargins(
                left = 16.dp<Int>(),
                top = 12.dp<Int>()
            )
        }

        // 积分数量
        binding.tvCoinPrice.apply {
            setMargins(left = 4.dp<Int>())
            // The "ph" theme loads the app font family through FontLoader. Other themes reuse the
            // view's current typeface and only change its weight.
            if (AppConfig.countryTheme == "ph") {
                setTextColor("mission_center_coin_text_color".addAppearanceSuffix())
                // On API 28+ the weight is 590. Below that, the fallback style is BOLD.
                applyFont(FontLoader.getFont(context, FontResources.fontFamily), 590, Typeface.BOLD)
            } else {
                setTextColor("mission_center_bonus_text_color".addAppearanceSuffix())
                applyFont(typeface, 600, Typeface.BOLD)
            }
            // The size is given in COMPLEX_UNIT_PX because dp() has already converted it. Passing
            // it as sp would scale it twice.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
        }

        binding.tvSubtitle.apply {
            setMargins(top = 8.dp<Int>())
            // Subtitle, secondary info and description share this pattern. In the "ph" theme they
            // use appearance-suffixed color names; otherwise they use fixed points-mall color
            // names with no suffix.
            if (AppConfig.countryTheme == "ph") {
                setTextColor("ph_secondary_text".addAppearanceSuffix())
                applyFont(FontLoader.getFont(context, FontResources.fontFamily), 400, Typeface.NORMAL)
            } else {
                setTextColor("points_mall_secondary_text_color")
                applyFont(typeface, 400, Typeface.NORMAL)
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.dp<Float>())
        }

        binding.tvMultiplier.apply {
            setMargins(
                left = 16.dp<Int>(),
                top = 12.dp<Int>()
            )
            if (AppConfig.countryTheme == "ph") {
                setTextColor("ph_primary_text".addAppearanceSuffix())
                applyFont(FontLoader.getFont(context, FontResources.fontFamily), 600, Typeface.BOLD)
            } else {
                setTextColor("points_mall_primary_text_color")
                applyFont(typeface, 600, Typeface.BOLD)
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
        }

        binding.tvSecondaryInfo.apply {
            setMargins(top = 8.dp<Int>())
            if (AppConfig.countryTheme == "ph") {
                setTextColor("ph_secondary_text".addAppearanceSuffix())
                applyFont(FontLoader.getFont(context, FontResources.fontFamily), 400, Typeface.NORMAL)
            } else {
                setTextColor("points_mall_secondary_text_color")
                applyFont(typeface, 400, Typeface.NORMAL)
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.dp<Float>())
        }

        binding.tvDescription.apply {
            setMargins(bottom = 16.dp<Int>())
            if (AppConfig.countryTheme == "ph") {
                setTextColor("ph_secondary_text".addAppearanceSuffix())
                applyFont(FontLoader.getFont(context, FontResources.fontFamily), 400, Typeface.NORMAL)
            } else {
                // Unlike the subtitle and secondary info, the description uses the primary text
                // color outside the "ph" theme but the secondary color inside it.
                setTextColor("points_mall_primary_text_color")
                applyFont(typeface, 400, Typeface.NORMAL)
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
        }

        binding.tvTitle.apply {
            setMargins(top = 14.dp<Int>(), bottom = 17.dp<Int>())
            if (AppConfig.countryTheme == "ph") {
                setTextColor("ph_primary_text".addAppearanceSuffix())
                // The title's weight differs by theme: 510 for "ph" and 500 for the others. On
                // pre-28 devices both fall back to BOLD.
                applyFont(FontLoader.getFont(context, FontResources.fontFamily), 510, Typeface.BOLD)
            } else {
                setTextColor("points_mall_primary_text_color")
                applyFont(typeface, 500, Typeface.BOLD)
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 16.dp<Float>())
        }

        // Close icon
        binding.closeIcon.apply {
            setSize(12.dp<Int>(), 12.dp<Int>())
            setMargins(top = 12.dp<Int>(), right = 12.dp<Int>())
            // Only the "ph" theme adds the appearance suffix to the icon name, so only that theme
            // switches the close icon between day and night variants.
            loadInto(
                OnlineResourceManager.staticMelnoVik(
                    if (AppConfig.countryTheme == "ph") {
                        "ic_close".addAppearanceSuffix()
                    } else {
                        "ic_close"
                    }
                )
            )
        }

        // Purchase info
        binding.tvBuyInfo.apply {
            if (AppConfig.countryTheme == "ph") {
                // These are the base colors for the purchase info text. bindData then only changes
                // its text and visibility.
                setTextColor("ph_tertiary_text".addAppearanceSuffix())
                applyFont(FontLoader.getFont(context, FontResources.fontFamily), 510, Typeface.BOLD)
            } else {
                setTextColor("points_mall_can_not_buy_text")
                applyFont(typeface, 500, Typeface.BOLD)
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
        }

        // Purchase button
        binding.btnExchange.apply {
            setHeight(height = 44.dp<Int>())
            setMargins(left = 24.dp<Int>(), right = 24.dp<Int>(), bottom = 31.dp<Int>())

            // isLaidOut together with no pending layout request means the view already has its
            // current size. Only then is the background built here; otherwise it is left to
            // ButtonGradientListener.
            if (isLaidOut && !isLayoutRequested) {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 60.dp<Float>()
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    if (AppConfig.countryTheme == "ph") {
                        // isEnabled is read at this moment. An enabled button gets a left-to-right
                        // gradient from two skin-suffixed colors, and any missing color becomes
                        // transparent.
                        if (isEnabled) {
                            setColors(
                                intArrayOf(
                                    getColorOrNull(context, "points_mall_btn_gradient_left".addSkinColorSuffix())
                                        ?: android.graphics.Color.TRANSPARENT,
                                    getColorOrNull(context, "points_mall_btn_gradient_right".addSkinColorSuffix())
                                        ?: android.graphics.Color.TRANSPARENT
                                )
                            )
                        } else {
                            // A disabled button in the "ph" theme gets one solid,
                            // appearance-suffixed color instead of a gradient.
                            setColor(
                                getColorOrNull(
                                    context,
                                    "ph_all_service_selected_bg".addAppearanceSuffix()
                                )
                                    ?: android.graphics.Color.TRANSPARENT
                            )
                        }
                    } else {
                        if (isEnabled) {
                            setColors(
                                intArrayOf(
                                    getColorOrNull(context, "points_mall_btn_gradient_left".addSkinColorSuffix())
                                        ?: android.graphics.Color.TRANSPARENT,
                                    getColorOrNull(context, "points_mall_btn_gradient_right".addSkinColorSuffix())
                                        ?: android.graphics.Color.TRANSPARENT
                                )
                            )
                        } else {
                            // A disabled button outside the "ph" theme gets one fixed solid color.
                            setColor(Color.parseColor("#F3F5FA"))
                        }
                    }
                }
            } else {
                // The gradient needs the final size, so it is applied after the next layout
                addOnLayoutChangeListener(ButtonGradientListener(this))
            }
        }

        binding.tvPrice.apply {
            setMargins(left = 4.dp<Int>())
            if (AppConfig.countryTheme == "ph") {
                // Only the font is set here. The text color for tvPrice and tvPurchase is set only
                // in bindData's blocked branch.
                applyFont(FontLoader.getFont(context, FontResources.fontFamily), 590, Typeface.BOLD)
            } else {
                applyFont(typeface, 600, Typeface.BOLD)
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
        }

        binding.tvPurchase.apply {
            if (AppConfig.countryTheme == "ph") {
                applyFont(FontLoader.getFont(context, FontResources.fontFamily), 510, Typeface.BOLD)
            } else {
                applyFont(typeface, 500, Typeface.BOLD)
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
        }

        // 关闭按钮
        binding.closeView.setSize(40.dp<Int>(), 40.dp<Int>())
    }

    override fun setupListeners(binding: ProductDialogBinding) {
        // Tapping closeView dismisses the dialog. Clicks go to closeView, not to closeIcon itself.
        binding.closeView.setOnClickListener { onCloseClicked(it) }
        binding.btnExchange.setOnClickListener { onExchangeClicked(it) }
    }

    /**
     * Fills the texts and then works through the checks in this order: login, block, points,
     * purchase limit, start time. The first check that fails sets canBuy to false and picks what
     * is shown. If product is null, nothing is changed, including the button's enabled state.
     */
    override fun bindData(binding: ProductDialogBinding, product: Product?, isBlock: Boolean, userPoint: Long) {
        product?.let { item ->
            // 积分数量
            binding.tvCoinPrice.text = item.price.formatNumber(useGrouping = false)
            binding.tvMultiplier.text = "${item.validCheckPercentage}x"
            binding.tvPrice.text = item.realPoints.formatPoints(useGrouping = false)
            var canBuy = true
            // A logged-out user keeps canBuy true, so the button stays enabled and its click leads
            // to the login flow in onExchangeClicked.
            if (!LoginManager.isLogin()) {
                binding.groupSubmitInfo.visibility = View.VISIBLE
            } else {
                // A blocked item keeps the price row visible but greys the price and purchase
                // texts, and the button is disabled.
                if (isBlock) {
                    canBuy = false
                    binding.groupSubmitInfo.visibility = View.VISIBLE
                    if (AppConfig.countryTheme == "ph") {
                        binding.tvPurchase.setTextColor("ph_tertiary_text".addAppearanceSuffix())
                        binding.tvPrice.setTextColor("ph_tertiary_text".addAppearanceSuffix())
                    } else {
                        binding.tvPurchase.setTextColor("points_mall_can_not_buy_text")
                        binding.tvPrice.setTextColor("points_mall_can_not_buy_text")
                    }
                } else {
                    // A null realPoints counts as 0, so such an item never fails this check. For
                    // example, userPoint 500 against realPoints 800 shows the insufficient-points
                    // text.
                    if (userPoint < (item.realPoints?.toLong() ?: 0L)) {
                        canBuy = false
                        binding.groupSubmitInfo.visibility = View.GONE
                        binding.tvBuyInfo.visibility = View.VISIBLE
                        binding.tvBuyInfo.text = getString(StringRes.insufficientPoints)
                    } else {
                        if (item.isLimitPurchase) {
                            canBuy = false
                            binding.groupSubmitInfo.visibility = View.GONE
                            binding.tvBuyInfo.visibility = View.VISIBLE
                            binding.tvBuyInfo.text = getString(StringRes.limitPurchase)
                        } else {
                            if (!item.isStart) {
                                canBuy = false
                                binding.groupSubmitInfo.visibility = View.GONE
                                binding.tvBuyInfo.visibility = View.VISIBLE
                                // The "ph" theme puts the month first; other themes put the day
                                // first. For example, 3 July 14:05:09 gives 07/03 14:05:09 or
                                // 03/07 14:05:09.
                                val pattern = if (AppConfig.countryTheme == "ph") {
                                    "MM/dd HH:mm:ss"
                                } else {
                                    "dd/MM HH:mm:ss"
                                }
                                binding.tvBuyInfo.text =
                                    "${TimeUtil.formatWithPattern(item.limitSaleStart, pattern)} ${getString(StringRes.saleStartTime)}"
                            } else {
                                // This is the only logged-in path that leaves canBuy true: not
                                // blocked, enough points, no limit, and the sale has started.
                                binding.groupSubmitInfo.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
            // The button's gradient or solid background reads this value. If the background was
            // already built in bindViews, it is not rebuilt by this line.
            binding.btnExchange.isEnabled = canBuy
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * Works on the button click, which only arrives while the button is enabled. The dialog is
     * dismissed on both paths, after the next screen has been started.
     */
    private fun onExchangeClicked(view: View) {
        if (LoginManager.isLogin()) {
            // requireActivity and requireContext throw if the fragment is not attached. A click
            // normally only arrives while it is attached.
            val context = requireActivity()
            val intent = Intent(requireContext(), MelnoVikOrderConfirmationActivity::class.java)
            // The product is passed under the key "entity". The confirmation screen must read that
            // same key.
            intent.putExtra("entity", product)
            context.startActivity(intent)
        } else {
            requireContext().openLoginOrRegister()
        }
        dismiss()
    }

    /**
     * A one-shot layout listener that builds the exchange button's rounded background once the
     * button has a laid-out size.
     */
    private class ButtonGradientListener(
        private val button: View
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
            // The listener removes itself first, so the background is built only on the first
            // layout change and later layouts don't rebuild it.
            v.removeOnLayoutChangeListener(this)

            // Sets the background on the stored button rather than on v. The two are the same view
            // as bindViews registers it.
            button.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 60.dp<Float>()
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                // Repeats bindViews' color choice, but reads button.isEnabled at layout time. This
                // lets the result pick up an enabled state set after bindViews ran.
                if (AppConfig.countryTheme == "ph") {
                    if (button.isEnabled) {
                        setColors(
                            intArrayOf(
                                getColorOrNull(button.context, "points_mall_btn_gradient_left".addSkinColorSuffix())
                                    ?: android.graphics.Color.TRANSPARENT,
                                getColorOrNull(button.context, "points_mall_btn_gradient_right".addSkinColorSuffix())
                                    ?: android.graphics.Color.TRANSPARENT
                            )
                        )
                    } else {
                        setColor(
                            getColorOrNull(button.context, "ph_all_service_selected_bg".addAppearanceSuffix())
                                ?: android.graphics.Color.TRANSPARENT
                        )
                    }
                } else {
                    if (button.isEnabled) {
                        setColors(
                            intArrayOf(
                                getColorOrNull(button.context, "points_mall_btn_gradient_left".addSkinColorSuffix())
                                    ?: android.graphics.Color.TRANSPARENT,
                                getColorOrNull(button.context, "points_mall_btn_gradient_right".addSkinColorSuffix())
                                    ?: android.graphics.Color.TRANSPARENT
                            )
                        )
                    } else {
                        setColor(Color.parseColor("#F3F5FA"))
                    }
                }
            }
        }
    }
}
