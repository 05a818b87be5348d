package org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik.activity

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.View

import app.base.ui.RedEnpRainActivity
import app.theme.AppConfig
import app.ui.binding.GameBetBinding
import display.DisplayUtils
import fonts.FontLoader
import mathutil.MathUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import res.FontResources
import app.ui.util.getColorOrNull
import app.ui.util.loadInto
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundColor

class MelnoVikOrderConfirmationActivity : RedEnpRainActivity() {

    // Converts a dp value to pixels in the requested number type; whole-pixel types
    // round a value between 0 and 1 up to one pixel.
    private inline fun <reified T : Number> Number.dp(): T {
        // Scales by the display density only; a non-positive input gives a non-positive result,
        // since only the range (0, 1) is lifted below.
        val px = toFloat() * DisplayUtils.density()
        // Float and Double return px unchanged, so only Int and Long see the lift. At density
        // 0.75, 1dp is 0.75f as Float and 1 as Int; at density 1.0, 0dp stays 0.
        val atLeastOne = if (px > 0.0f && px < 1.0f) 1.0f else px
        // Resolved through the reified T, so a type outside these four compiles fine and only
        // fails with IllegalStateException at runtime.
        return when (T::class) {
            Float::class -> px as T
            Double::class -> px.toDouble() as T
            Int::class -> MathUtils.roundToInt(atLeastOne) as T
            Long::class -> MathUtils.roundToLong(atLeastOne) as T
            else -> throw IllegalStateException("Type not supported")
        }
    }

    /**
     * Restyles every view in the binding from AppConfig.countryTheme ("ph" or any other value) and
     * AppConfig.appearanceStyle. Each call builds new GradientDrawables, so calling it again
     * replaces the earlier backgrounds.
     */
    fun GameBetBinding.applyLayoutStyles() {
        // Read once for the root. Later branches read AppConfig.appearanceStyle again, so a change
        // during this call would style the root and the cards from different values.
        val style = AppConfig.appearanceStyle
        root.apply {
            if (style == AppearanceStyle.NIGHT) {
                setViewBackgroundColor(addSkinColorSuffix(addAppearanceSuffix("home_main_bg")))
            } else {
                setBackgroundColor(Color.parseColor("#F6F7F8"))
            }
        }

        headerLayout.apply {
            setMargins(l = 16.dp<Int>(), t = 12.dp<Int>(), r = 16.dp<Int>())
            setSize(h = 161.dp<Int>())
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 12.dp<Float>()
                if (AppConfig.countryTheme == "ph") {
                    // The "ph" key gets appearance and skin suffixes, while the other branch uses
                    // its key as is. A missing color falls back to 0, which is fully transparent.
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
                    // Outside NIGHT the "ph" card uses a fixed day color rather than a resource.
                    // Only NIGHT looks up a suffixed key.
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
                val font = FontLoader.getFont(context, FontResources.textFont)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Typeface.create with a numeric weight needs API 28 (P). Below that, every
                    // weight here (500, 550, 590 or 600) becomes plain BOLD.
                    typeface = Typeface.create(font, 590, false)
                } else {
                    setTypeface(font, Typeface.BOLD)
                }
            } else {
                setTextColor("points_mall_primary_text_color")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Derives from the view's current typeface, so any family set earlier, for
                    // example by the layout, is kept and only the weight changes.
                    typeface = Typeface.create(typeface, 600, false)
                } else {
                    setTypeface(typeface, Typeface.BOLD)
                }
            }
            // Size is set in px from a dp value, so it follows screen density but ignores the
            // user's font-scale setting, unlike sp.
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

        ninteenthLabel.apply {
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
            // Text is fixed here, so any text assigned before this call is overwritten.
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

        topCardShadow.apply {
            visibility = if (AppConfig.countryTheme == "ph") View.VISIBLE else View.GONE
            // Kept 1dp taller than topCardBackground (101dp); resize the two together.
            setSize(h = 102.dp<Int>())
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // Eight radii are x/y pairs for the top-left, top-right, bottom-right and
                // bottom-left corners. Only the top two corners are rounded (12dp) and the bottom
                // edge stays square.
                setCornerRadii(floatArrayOf(12.dp<Float>(), 12.dp<Float>(), 12.dp<Float>(), 12.dp<Float>(), 0.0f, 0.0f, 0.0f, 0.0f))
                // ARGB with alpha 0x29 (41/255, about 16% opacity) over a light gray.
                setColor(Color.parseColor("#29BCBCBC"))
            }
        }

        topCardBackground.apply {
            setSize(h = 101.dp<Int>())
            visibility = if (AppConfig.countryTheme == "ph") View.VISIBLE else View.GONE
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setCornerRadii(floatArrayOf(12.dp<Float>(), 12.dp<Float>(), 12.dp<Float>(), 12.dp<Float>(), 0.0f, 0.0f, 0.0f, 0.0f))
                if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                    // Only the skin suffix is added, because the key already names the night
                    // variant.
                    setColor(getColorOrNull(context, addSkinColorSuffix("ph_blue_tab_bg_night")) ?: 0)
                } else {
                    setColor(Color.WHITE)
                }
            }
        }

        btnConfirm.apply {
            setSize(h = 44.dp<Int>())
            if (AppConfig.countryTheme == "ph") {
                // "ph" uses a 46dp bottom margin instead of 24dp.
                setMargins(l = 24.dp<Int>(), r = 24.dp<Int>(), b = 46.dp<Int>())
            } else {
                setMargins(l = 24.dp<Int>(), r = 24.dp<Int>(), b = 24.dp<Int>())
            }
            background = GradientDrawable().apply {
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                shape = GradientDrawable.RECTANGLE
                // 60dp is more than half of the 44dp height, so the ends are drawn fully rounded.
                cornerRadius = 60.dp<Float>()
                if (AppConfig.countryTheme == "ph") {
                    // isEnabled is read only while styling. Toggling it later does not change the
                    // background until this method runs again.
                    if (isEnabled) {
                        // With LEFT_RIGHT orientation, the first color is the left end and the
                        // second is the right end. Either one falls back to transparent 0 if
                        // missing.
                        setColors(intArrayOf(
                            getColorOrNull(context, addSkinColorSuffix("points_mall_btn_gradient_left")) ?: 0,
                            getColorOrNull(context, addSkinColorSuffix("points_mall_btn_gradient_right")) ?: 0
                        ))
                    } else {
                        // A solid color replaces the gradient for the disabled state.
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

        edtReceiveName.apply {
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
            // setPadding replaces all four sides. Only the start inset of 12dp is kept, and any
            // top, right or bottom padding from the layout is cleared to 0.
            setPadding(12.dp<Int>(), 0, 0, 0)
        }
        // Called after the field is sized and its margins are set, using the same second argument
        // for all three inputs.
        applyFieldBackground(edtReceiveName, false)

        edtPhoneNumber.apply {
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
        applyFieldBackground(edtPhoneNumber, false)

        receiveAddressLayout.apply {
            setMargins(t = 8.dp<Int>())
            setSize(h = 113.dp<Int>())
        }
        applyFieldBackground(receiveAddressLayout, false)

        edtReceiveAddress.apply {
            if (AppConfig.countryTheme == "ph") {
                setHintTextColor(getColorOrNull(context, addAppearanceSuffix("ph_secondary_text")) ?: 0)
                setTextColor(getColorOrNull(context, addAppearanceSuffix("ph_primary_text")) ?: 0)
            } else {
                setHintTextColor(getColorOrNull(context, "points_mall_hint_text_lv_4") ?: 0)
                setTextColor(Color.parseColor("#0D2245"))
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
            // Unlike the single-line fields, the address field also gets an 8dp top inset inside
            // its 113dp container.
            setPadding(12.dp<Int>(), 8.dp<Int>(), 0, 0)
        }

        receiveNameError.apply {
            setMargins(t = 5.dp<Int>())
            setTextColor(Color.parseColor("#FF5050"))
        }

        phoneNumberError.apply {
            setMargins(t = 5.dp<Int>())
            setTextColor(Color.parseColor("#FF5050"))
        }

        receiveAddressError.apply {
            setMargins(t = 5.dp<Int>())
            setTextColor(Color.parseColor("#FF5050"))
        }

        ivClearReceiveName.apply {
            setSize(16.dp<Int>(), 16.dp<Int>())
            setMargins(r = 13.dp<Int>())
            if (AppConfig.countryTheme == "ph") {
                // "ph" icons take the appearance suffix. The other theme always loads the day
                // icon, in NIGHT too.
                loadInto(OnlineResourceManager.staticMelnoVik(addAppearanceSuffix("ic_clean_text")))
            } else {
                loadInto(OnlineResourceManager.staticMelnoVik("ic_clean_text_day"))
            }
        }

        ivClearPhoneNumber.apply {
            setSize(16.dp<Int>(), 16.dp<Int>())
            setMargins(r = 13.dp<Int>())
            if (AppConfig.countryTheme == "ph") {
                loadInto(OnlineResourceManager.staticMelnoVik(addAppearanceSuffix("ic_clean_text")))
            } else {
                loadInto(OnlineResourceManager.staticMelnoVik("ic_clean_text_day"))
            }
        }

        ivClearReceiveAddress.apply {
            setSize(16.dp<Int>(), 16.dp<Int>())
            // Only the address clear icon has a top margin (15dp). The other two clear icons get
            // none here.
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

        switchTrack.apply {
            // Track is 40x24dp. An 18dp thumb leaves (24 - 18) / 2 = 3dp above and below.
            setSize(40.dp<Int>(), 24.dp<Int>())
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 60.dp<Float>()
                setColor(Color.parseColor("#D9DDE4"))
            }
        }

        switchThumbStart.apply {
            setSize(18.dp<Int>(), 18.dp<Int>())
            // With a 2dp inset, the start thumb spans 2–20dp of the 40dp track.
            setMargins(l = 2.dp<Int>())
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.WHITE)
            }
        }

        switchThumbEnd.apply {
            setSize(18.dp<Int>(), 18.dp<Int>())
            // With a 2dp inset from the right, the end thumb spans 20–38dp, which meets the start
            // thumb's span at 20dp.
            setMargins(r = 2.dp<Int>())
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.WHITE)
            }
        }
    }

}
