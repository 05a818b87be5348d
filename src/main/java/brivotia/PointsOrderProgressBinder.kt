/*
 * Renders a two-stage order progress row on a PointsOrderBinding from a product type and an order
 * status. The single public method, applyStatus, branches first on the status and then, for every
 * status but REJECTED, on the product type. Each branch shows or hides the progress cover bars and
 * circles, builds oval GradientDrawable backgrounds, loads icons and stage images by name through
 * OnlineResourceManager.staticMelnoVik and loadInto, and sets the status texts and their colors.
 * Color and image names are chosen from AppConfig.countryTheme and AppConfig.appearanceStyle, and
 * a color that cannot be found falls back to transparent. Apart from the binding, the class keeps
 * no state, so each call overwrites only the views its branch touches and every other view keeps
 * its earlier value.
 */
package brivotia

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import app.ui.binding.PointsOrderBinding
import app.display.FontUtils
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ProductStatus
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ProductType
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme.AppConfig
import app.ui.util.getColorOrNull
import app.ui.util.loadInto
import app.ui.util.setSize
import app.ui.util.setTextColor

/**
 * Wraps the binding whose views applyStatus writes to. The binding is a public val, so callers can
 * also reach the views directly.
 */
class PointsOrderProgressBinder(
    val binding: PointsOrderBinding
) {

    // Converts dp to pixels; any size between 0 and 1 pixel is rounded up to one pixel
    private fun dpPxSize(dp: Int): Int {
        // The density factor from FontUtils scales dp to pixels. With a density of 2.75, dp 158
        // gives 434.5, which rounds to 435; dp 8 gives exactly 22.0; dp 79 gives 217.25, which
        // rounds to 217.
        val px = dp * FontUtils.getDensity()
        // Only results strictly between 0 and 1 are forced up to 1. With a density of 0.3, dp 1
        // gives 0.3 and returns 1 instead of 0. A dp of 0 still returns 0, and negative results
        // are rounded as they are.
        return (if (px > 0f && px < 1f) 1f else px).roundToInt()
    }

    /**
     * Redraws the progress row for one order. Because no branch resets the whole row, views a
     * branch skips keep what an earlier call set. For example, no FUND path writes tvCenterStatus
     * or ivCenterImg, and only REJECTED changes the bar sizes.
     */
    fun applyStatus(
        productType: ProductType?,
        status: ProductStatus?
    ) {
        // If either value is missing, the method returns before touching any view, so the row
        // keeps its previous look.
        if (productType == null || status == null) return

        // The outer choice is the status. Every status except REJECTED then chooses by product
        // type, while REJECTED draws ITEM and FUND the same way.
        when (status) {

            // Awaiting review: no stage is reached yet. Both cover bars are hidden for either
            // type, and every circle, icon, text and image below uses its inactive variant.
            ProductStatus.PENDING_REVIEW -> {
                binding.vTypeProgressLeftCoverBar.setVisibility(View.GONE)
                binding.vTypeProgressRightCoverBar.setVisibility(View.GONE)

                // ITEM shows two stages, center and right, while FUND shows only the right one.
                when (productType) {
                    // Both ITEM stages are drawn inactive: light circle colors, gray texts and
                    // _off images.
                    ProductType.ITEM -> {
                        binding.vCenterCircle.setVisibility(View.VISIBLE)
                        // Each circle gets its own new oval drawable. Inside apply, `this` is the
                        // drawable, so the color and shape calls configure it before it becomes
                        // the background.
                        GradientDrawable().apply {
                            shape = GradientDrawable.OVAL
                            // Inactive circle color: under the "ph" theme, ph_blue_card_bg gets
                            // the appearance suffix, plus the skin color suffix only when
                            // appearanceStyle is NIGHT. Other themes use
                            // point_mall_primary_light_blue_color with the skin color suffix. When
                            // no color matches the name, Color.TRANSPARENT is used, so the circle
                            // is still laid out but shows no fill.
                            if (AppConfig.countryTheme == "ph") {
                                val colorName = "ph_blue_card_bg".addAppearanceSuffix()
                                setColor(
                                    getColorOrNull(
                                        binding.vCenterCircle.getContext(),
                                        if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) colorName.addSkinColorSuffix() else colorName
                                    ) ?: Color.TRANSPARENT
                                )
                            } else {
                                // This inner apply works on the same drawable as the outer block.
                                // The shape is already OVAL, so in effect only the color changes
                                // here.
                                apply {
                                    shape = GradientDrawable.OVAL
                                    setColor(
                                        getColorOrNull(
                                            binding.vCenterCircle.getContext(),
                                            "point_mall_primary_light_blue_color".addSkinColorSuffix()
                                        ) ?: Color.TRANSPARENT
                                    )
                                }
                            }
                            // The background is assigned after the color is set, so the view
                            // receives the finished drawable.
                            binding.vCenterCircle.background = this
                        }
                        // vRightCircle is made visible explicitly here. The REJECTED, SHIPPED
                        // ITEM, APPROVED FUND and CANCEL ITEM paths never set its visibility, so
                        // it keeps whatever state an earlier call left.
                        binding.vRightCircle.setVisibility(View.VISIBLE)
                        // The right circle uses the same inactive color rule as the center circle
                        // above, resolved against vRightCircle's context.
                        GradientDrawable().apply {
                            shape = GradientDrawable.OVAL
                            if (AppConfig.countryTheme == "ph") {
                                val colorName = "ph_blue_card_bg".addAppearanceSuffix()
                                setColor(
                                    getColorOrNull(
                                        binding.vRightCircle.getContext(),
                                        if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) colorName.addSkinColorSuffix() else colorName
                                    ) ?: Color.TRANSPARENT
                                )
                            } else {
                                apply {
                                    shape = GradientDrawable.OVAL
                                    setColor(
                                        getColorOrNull(
                                            binding.vRightCircle.getContext(),
                                            "point_mall_primary_light_blue_color".addSkinColorSuffix()
                                        ) ?: Color.TRANSPARENT
                                    )
                                }
                            }
                            binding.vRightCircle.background = this
                        }
                        // Under "ph", icon names get the appearance suffix; otherwise the bare
                        // name is used. The name goes to OnlineResourceManager.staticMelnoVik, and
                        // the result is passed to loadInto on the icon view. The center circle
                        // carries the tick icon.
                        binding.ivCenterCircleType.loadInto(
                            OnlineResourceManager.staticMelnoVik(
                                if (AppConfig.countryTheme == "ph") "ic_points_mall_order_tick".addAppearanceSuffix() else "ic_points_mall_order_tick"
                            )
                        )
                        // The right circle carries the circle icon, with the same "ph" suffix rule
                        // as the tick.
                        binding.ivRightCircleType.loadInto(
                            OnlineResourceManager.staticMelnoVik(
                                if (AppConfig.countryTheme == "ph") "ic_points_mall_order_circle".addAppearanceSuffix() else "ic_points_mall_order_circle"
                            )
                        )
                        // Texts come from string resources through the root view's context. Their
                        // color is passed by name to the setTextColor extension: ph_secondary_text
                        // with the appearance suffix under "ph", and points_mall_reward_gray
                        // otherwise. This pair marks a stage as not reached.
                        binding.tvCenterStatus.text = binding.root.context.getString(StringRes.points_mall_order_to_be_delivered)
                        binding.tvCenterStatus.setTextColor(
                            if (AppConfig.countryTheme == "ph") "ph_secondary_text".addAppearanceSuffix() else "points_mall_reward_gray"
                        )
                        // The right stage reads delivered, in the same inactive text color as the
                        // center.
                        binding.tvRightStatus.text = binding.root.context.getString(StringRes.points_mall_order_delivered)
                        binding.tvRightStatus.setTextColor(
                            if (AppConfig.countryTheme == "ph") "ph_secondary_text".addAppearanceSuffix() else "points_mall_reward_gray"
                        )
                        // Stage images use _off names with no theme suffix, so both stages look
                        // unreached.
                        binding.ivCenterImg.loadInto(
                            OnlineResourceManager.staticMelnoVik("img_points_mall_order_to_be_delivered_off")
                        )
                        // The right image is also _off, keeping the row fully inactive.
                        binding.ivRightImg.loadInto(
                            OnlineResourceManager.staticMelnoVik("img_points_mall_order_delivered_off")
                        )
                    }

                    // FUND hides the center circle, so the right circle alone stands for
                    // completion and is still drawn inactive.
                    ProductType.FUND -> {
                        binding.vCenterCircle.setVisibility(View.GONE)
                        binding.vRightCircle.setVisibility(View.VISIBLE)
                        // The right circle gets the inactive color rule described for the ITEM
                        // circles.
                        GradientDrawable().apply {
                            shape = GradientDrawable.OVAL
                            if (AppConfig.countryTheme == "ph") {
                                val colorName = "ph_blue_card_bg".addAppearanceSuffix()
                                setColor(
                                    getColorOrNull(
                                        binding.vRightCircle.getContext(),
                                        if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) colorName.addSkinColorSuffix() else colorName
                                    ) ?: Color.TRANSPARENT
                                )
                            } else {
                                apply {
                                    shape = GradientDrawable.OVAL
                                    setColor(
                                        getColorOrNull(
                                            binding.vRightCircle.getContext(),
                                            "point_mall_primary_light_blue_color".addSkinColorSuffix()
                                        ) ?: Color.TRANSPARENT
                                    )
                                }
                            }
                            binding.vRightCircle.background = this
                        }
                        // Only the right icon is loaded. ivCenterCircleType is left as it was,
                        // since the center circle is hidden.
                        binding.ivRightCircleType.loadInto(
                            OnlineResourceManager.staticMelnoVik(
                                if (AppConfig.countryTheme == "ph") "ic_points_mall_order_circle".addAppearanceSuffix() else "ic_points_mall_order_circle"
                            )
                        )
                        // For FUND, the right label reads completed rather than delivered.
                        binding.tvRightStatus.text = binding.root.context.getString(StringRes.points_mall_order_completed)
                        binding.tvRightStatus.setTextColor(
                            if (AppConfig.countryTheme == "ph") "ph_secondary_text".addAppearanceSuffix() else "points_mall_reward_gray"
                        )
                        // The completed image is the _off variant, matching the inactive text
                        // color.
                        binding.ivRightImg.loadInto(
                            OnlineResourceManager.staticMelnoVik("img_points_mall_order_completed_off")
                        )
                    }
                }
            }

            // Approved: ITEM draws exactly as in PENDING_REVIEW, while FUND switches to the
            // finished look with both cover bars shown.
            ProductStatus.APPROVED -> {
                when (productType) {
                    // Every call in this ITEM block matches the PENDING_REVIEW ITEM block.
                    // Changing one without the other makes the two statuses render differently.
                    ProductType.ITEM -> {

                        // Unlike PENDING_REVIEW, the cover bars are hidden inside the type branch
                        // here, because APPROVED FUND shows them instead.
                        binding.vTypeProgressLeftCoverBar.setVisibility(View.GONE)
                        binding.vTypeProgressRightCoverBar.setVisibility(View.GONE)
                        binding.vCenterCircle.setVisibility(View.VISIBLE)
                        GradientDrawable().apply {
                            shape = GradientDrawable.OVAL
                            if (AppConfig.countryTheme == "ph") {
                                val colorName = "ph_blue_card_bg".addAppearanceSuffix()
                                setColor(
                                    getColorOrNull(
                                        binding.vCenterCircle.getContext(),
                                        if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) colorName.addSkinColorSuffix() else colorName
                                    ) ?: Color.TRANSPARENT
                                )
                            } else {
                                apply {
                                    shape = GradientDrawable.OVAL
                                    setColor(
                                        getColorOrNull(
                                            binding.vCenterCircle.getContext(),
                                            "point_mall_primary_light_blue_color".addSkinColorSuffix()
                                        ) ?: Color.TRANSPARENT
                                    )
                                }
                            }
                            binding.vCenterCircle.background = this
                        }
                        // The right circle again gets the inactive color rule, so neither ITEM
                        // stage looks reached yet.
                        binding.vRightCircle.setVisibility(View.VISIBLE)
                        GradientDrawable().apply {
                            shape = GradientDrawable.OVAL
                            if (AppConfig.countryTheme == "ph") {
                                val colorName = "ph_blue_card_bg".addAppearanceSuffix()
                                setColor(
                                    getColorOrNull(
                                        binding.vRightCircle.getContext(),
                                        if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) colorName.addSkinColorSuffix() else colorName
                                    ) ?: Color.TRANSPARENT
                                )
                            } else {
                                apply {
                                    shape = GradientDrawable.OVAL
                                    setColor(
                                        getColorOrNull(
                                            binding.vRightCircle.getContext(),
                                            "point_mall_primary_light_blue_color".addSkinColorSuffix()
                                        ) ?: Color.TRANSPARENT
                                    )
                                }
                            }
                            binding.vRightCircle.background = this
                        }
                        // Icon names follow the same "ph" appearance-suffix rule as in
                        // PENDING_REVIEW.
                        binding.ivCenterCircleType.loadInto(
                            OnlineResourceManager.staticMelnoVik(
                                if (AppConfig.countryTheme == "ph") "ic_points_mall_order_tick".addAppearanceSuffix() else "ic_points_mall_order_tick"
                            )
                        )
                        binding.ivRightCircleType.loadInto(
                            OnlineResourceManager.staticMelnoVik(
                                if (AppConfig.countryTheme == "ph") "ic_points_mall_order_circle".addAppearanceSuffix() else "ic_points_mall_order_circle"
                            )
                        )
                        // Both ITEM labels use the inactive text color pair, just as in
                        // PENDING_REVIEW.
                        binding.tvCenterStatus.text = binding.root.context.getString(StringRes.points_mall_order_to_be_delivered)
                        binding.tvCenterStatus.setTextColor(
                            if (AppConfig.countryTheme == "ph") "ph_secondary_text".addAppearanceSuffix() else "points_mall_reward_gray"
                        )
                        binding.tvRightStatus.text = binding.root.context.getString(StringRes.points_mall_order_delivered)
                        binding.tvRightStatus.setTextColor(
                            if (AppConfig.countryTheme == "ph") "ph_secondary_text".addAppearanceSuffix() else "points_mall_reward_gray"
                        )
                        // Both stage images stay _off for an approved ITEM.
                        binding.ivCenterImg.loadInto(
                            OnlineResourceManager.staticMelnoVik("img_points_mall_order_to_be_delivered_off")
                        )
                        binding.ivRightImg.loadInto(
                            OnlineResourceManager.staticMelnoVik("img_points_mall_order_delivered_off")
                        )
                    }

                    ProductType.FUND -> {
                        // Both cover bars are shown, the same bar state used by SHIPPED ITEM,
                        // REJECTED and CANCEL ITEM.
                        binding.vTypeProgressLeftCoverBar.setVisibility(View.VISIBLE)
                        binding.vTypeProgressRightCoverBar.setVisibility(View.VISIBLE)
                        binding.vCenterCircle.setVisibility(View.GONE)
                        // This apply on vRightCircle only provides a scope: its visibility is not
                        // set, so it stays as an earlier call or the layout left it.
                        binding.vRightCircle.apply {
                            GradientDrawable().apply {
                                shape = GradientDrawable.OVAL
                                // Active circle color: under "ph", ph_theme_skin_design_3 gets
                                // both the appearance and skin color suffixes whatever the
                                // appearanceStyle. Other themes use points_mall_primary_blue_color
                                // with only the skin color suffix. Unlike the inactive rule, NIGHT
                                // does not change which suffixes are added.
                                setColor(
                                    if (AppConfig.countryTheme == "ph") {
                                        getColorOrNull(
                                            binding.vRightCircle.getContext(),
                                            "ph_theme_skin_design_3".addAppearanceSuffix()
                                                .addSkinColorSuffix()
                                        ) ?: Color.TRANSPARENT
                                    } else {
                                        getColorOrNull(
                                            binding.vRightCircle.getContext(),
                                            "points_mall_primary_blue_color".addSkinColorSuffix()
                                        ) ?: Color.TRANSPARENT
                                    }
                                )
                                binding.vRightCircle.background = this
                            }
                            // This icon name is used bare, without the "ph" appearance suffix that
                            // the inactive branches add.
                            binding.ivRightCircleType.loadInto(
                                OnlineResourceManager.staticMelnoVik("ic_points_mall_order_circle")
                            )
                            // The completed label is set for the single FUND stage.
                            binding.tvRightStatus.text = binding.root.context.getString(StringRes.points_mall_order_completed)
                            // Active text color: ph_theme_skin_design_3 with both suffixes under
                            // "ph", and points_mall_secondary_text_color otherwise. This pair
                            // marks a reached stage throughout the method.
                            binding.tvRightStatus.setTextColor(
                                if (AppConfig.countryTheme == "ph") "ph_theme_skin_design_3".addAppearanceSuffix()
                                    .addSkinColorSuffix()
                                else "points_mall_secondary_text_color"
                            )
                            // The _on image marks the completed stage as reached.
                            binding.ivRightImg.loadInto(
                                OnlineResourceManager.staticMelnoVik("img_points_mall_order_completed_on")
                            )
                        }
                    }
                }
            }

            // Not shipped: for ITEM the first stage is reached and the second is not, so only the
            // left cover bar is shown. For FUND the row keeps the inactive look of PENDING_REVIEW.
            ProductStatus.NOT_SHIPPED -> {
                when (productType) {
                    ProductType.ITEM -> {
                        // Left bar visible with the right bar hidden is the only mixed cover-bar
                        // state in the method.
                        binding.vTypeProgressLeftCoverBar.setVisibility(View.VISIBLE)
                        binding.vTypeProgressRightCoverBar.setVisibility(View.GONE)
                        binding.vCenterCircle.setVisibility(View.VISIBLE)
                        // The center circle takes the active color while the right circle below
                        // keeps the inactive one, giving a half-complete row.
                        GradientDrawable().apply {
                            shape = GradientDrawable.OVAL
                            setColor(
                                if (AppConfig.countryTheme == "ph") {
                                    getColorOrNull(
                                        binding.vCenterCircle.getContext(),
                                        "ph_theme_skin_design_3".addAppearanceSuffix()
                                            .addSkinColorSuffix()
                                    ) ?: Color.TRANSPARENT
                                } else {
                                    getColorOrNull(
                                        binding.vCenterCircle.getContext(),
                                        "points_mall_primary_blue_color".addSkinColorSuffix()
                                    ) ?: Color.TRANSPARENT
                                }
                            )
                            binding.vCenterCircle.background = this
                        }
                        // vRightCircle is made visible here, so a view hidden by an earlier call
                        // reappears.
                        binding.vRightCircle.setVisibility(View.VISIBLE)
                        // The inactive color rule, including the NIGHT-only skin suffix under
                        // "ph", applies to the right circle.
                        GradientDrawable().apply {
                            shape = GradientDrawable.OVAL
                            if (AppConfig.countryTheme == "ph") {
                                val colorName = "ph_blue_card_bg".addAppearanceSuffix()
                                setColor(
                                    getColorOrNull(
                                        binding.vRightCircle.getContext(),
                                        if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) colorName.addSkinColorSuffix() else colorName
                                    ) ?: Color.TRANSPARENT
                                )
                            } else {
                                apply {
                                    shape = GradientDrawable.OVAL
                                    setColor(
                                        getColorOrNull(
                                            binding.vRightCircle.getContext(),
                                            "point_mall_primary_light_blue_color".addSkinColorSuffix()
                                        ) ?: Color.TRANSPARENT
                                    )
                                }
                            }
                            binding.vRightCircle.background = this
                        }
                        // The tick icon name is used bare here, without the "ph" appearance suffix
                        // that PENDING_REVIEW and APPROVED add.
                        binding.ivCenterCircleType.loadInto(
                            OnlineResourceManager.staticMelnoVik(
                                "ic_points_mall_order_tick"
                            )
                        )
                        // The right icon keeps the "ph" suffix rule, as in the inactive branches.
                        binding.ivRightCircleType.loadInto(
                            OnlineResourceManager.staticMelnoVik(
                                if (AppConfig.countryTheme == "ph") "ic_points_mall_order_circle".addAppearanceSuffix() else "ic_points_mall_order_circle"
                            )
                        )
                        binding.tvCenterStatus.text = binding.root.context.getString(StringRes.points_mall_order_to_be_delivered)
                        // The center text takes the active color and the right text the inactive
                        // one, matching the circles.
                        binding.tvCenterStatus.setTextColor(
                            if (AppConfig.countryTheme == "ph") "ph_theme_skin_design_3".addAppearanceSuffix()
                                .addSkinColorSuffix()
                            else "points_mall_secondary_text_color"
                        )
                        binding.tvRightStatus.text = binding.root.context.getString(StringRes.points_mall_order_delivered)
                        binding.tvRightStatus.setTextColor(
                            if (AppConfig.countryTheme == "ph") "ph_secondary_text".addAppearanceSuffix() else "points_mall_reward_gray"
                        )
                        // Only the center image switches to _on; the right image stays _off.
                        binding.ivCenterImg.loadInto(
                            OnlineResourceManager.staticMelnoVik("img_points_mall_order_to_be_delivered_on")
                        )
                        binding.ivRightImg.loadInto(
                            OnlineResourceManager.staticMelnoVik("img_points_mall_order_delivered_off")
                        )
                    }

                    // Apart from setting visibility inside the vRightCircle scope, this block
                    // gives the same view values as the FUND blocks of PENDING_REVIEW, SHIPPED and
                    // CANCEL.
                    ProductType.FUND -> {
                        binding.vTypeProgressLeftCoverBar.setVisibility(View.GONE)
                        binding.vTypeProgressRightCoverBar.setVisibility(View.GONE)
                        binding.vCenterCircle.setVisibility(View.GONE)
                        // Here, unlike APPROVED FUND, the scope on vRightCircle does set it
                        // visible.
                        binding.vRightCircle.apply {
                            visibility = View.VISIBLE
                            GradientDrawable().apply {
                                shape = GradientDrawable.OVAL
                                if (AppConfig.countryTheme == "ph") {
                                    val colorName = "ph_blue_card_bg".addAppearanceSuffix()
                                    setColor(
                                        getColorOrNull(
                                            binding.vRightCircle.getContext(),
                                            if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) colorName.addSkinColorSuffix() else colorName
                                        ) ?: Color.TRANSPARENT
                                    )
                                } else {
                                    apply {
                                        shape = GradientDrawable.OVAL
                                        setColor(
                                            getColorOrNull(
                                                binding.vRightCircle.getContext(),
                                                "point_mall_primary_light_blue_color".addSkinColorSuffix()
                                            ) ?: Color.TRANSPARENT
                                        )
                                    }
                                }
                                binding.vRightCircle.background = this
                            }
                            binding.ivRightCircleType.loadInto(
                                OnlineResourceManager.staticMelnoVik(
                                    if (AppConfig.countryTheme == "ph") "ic_points_mall_order_circle".addAppearanceSuffix() else "ic_points_mall_order_circle"
                                )
                            )
                            // The label reads completed in the inactive gray pair, since nothing
                            // has been completed yet.
                            binding.tvRightStatus.text = binding.root.context.getString(StringRes.points_mall_order_completed)
                            binding.tvRightStatus.setTextColor(
                                if (AppConfig.countryTheme == "ph") "ph_secondary_text".addAppearanceSuffix() else "points_mall_reward_gray"
                            )
                            binding.ivRightImg.loadInto(
                                OnlineResourceManager.staticMelnoVik("img_points_mall_order_completed_off")
                            )
                        }
                    }
                }
            }

            // Shipped: ITEM shows both stages as reached, with active colors, bare icon names and
            // both _on images. FUND keeps the inactive completed look.
            ProductStatus.SHIPPED -> {
                when (productType) {
                    ProductType.ITEM -> {

                        // Both cover bars are shown for a fully reached ITEM row.
                        binding.vTypeProgressLeftCoverBar.setVisibility(View.VISIBLE)
                        binding.vTypeProgressRightCoverBar.setVisibility(View.VISIBLE)
                        // Only vCenterCircle's visibility is set. vRightCircle keeps its
                        // visibility from earlier calls or the layout.
                        binding.vCenterCircle.setVisibility(View.VISIBLE)
                        // Here the drawable is built and assigned in one expression, using the
                        // GradientDrawable that apply returns. The result is the same as assigning
                        // it inside the block.
                        binding.vCenterCircle.background = GradientDrawable().apply {
                            shape = GradientDrawable.OVAL
                            setColor(
                                if (AppConfig.countryTheme == "ph") {
                                    getColorOrNull(
                                        binding.vCenterCircle.getContext(),
                                        "ph_theme_skin_design_3".addAppearanceSuffix()
                                            .addSkinColorSuffix()
                                    ) ?: Color.TRANSPARENT
                                } else {
                                    getColorOrNull(
                                        binding.vCenterCircle.getContext(),
                                        "points_mall_primary_blue_color".addSkinColorSuffix()
                                    ) ?: Color.TRANSPARENT
                                }
                            )
                        }
                        // The right circle uses the same active color rule as the center, so both
                        // circles look reached.
                        binding.vRightCircle.background = GradientDrawable().apply {
                            shape = GradientDrawable.OVAL
                            setColor(
                                if (AppConfig.countryTheme == "ph") {
                                    getColorOrNull(
                                        binding.vRightCircle.getContext(),
                                        "ph_theme_skin_design_3".addAppearanceSuffix()
                                            .addSkinColorSuffix()
                                    ) ?: Color.TRANSPARENT
                                } else {
                                    getColorOrNull(
                                        binding.vRightCircle.getContext(),
                                        "points_mall_primary_blue_color".addSkinColorSuffix()
                                    ) ?: Color.TRANSPARENT
                                }
                            )
                        }

                        // Both icon names are used bare, with no "ph" suffix on either.
                        binding.ivCenterCircleType.loadInto(
                            OnlineResourceManager.staticMelnoVik("ic_points_mall_order_tick")
                        )
                        binding.ivRightCircleType.loadInto(
                            OnlineResourceManager.staticMelnoVik("ic_points_mall_order_circle")
                        )
                        // Both labels take the active text color pair.
                        binding.tvCenterStatus.text = binding.root.context.getString(StringRes.points_mall_order_to_be_delivered)
                        binding.tvCenterStatus.setTextColor(
                            if (AppConfig.countryTheme == "ph") "ph_theme_skin_design_3".addAppearanceSuffix()
                                .addSkinColorSuffix()
                            else "points_mall_secondary_text_color"
                        )
                        binding.tvRightStatus.text = binding.root.context.getString(StringRes.points_mall_order_delivered)
                        binding.tvRightStatus.setTextColor(
                            if (AppConfig.countryTheme == "ph") "ph_theme_skin_design_3".addAppearanceSuffix()
                                .addSkinColorSuffix()
                            else "points_mall_secondary_text_color"
                        )
                        // Both stage images are the _on variants.
                        binding.ivCenterImg.loadInto(
                            OnlineResourceManager.staticMelnoVik("img_points_mall_order_to_be_delivered_on")
                        )
                        binding.ivRightImg.loadInto(
                            OnlineResourceManager.staticMelnoVik("img_points_mall_order_delivered_on")
                        )
                    }

                    // FUND under SHIPPED sets the same views to the same values as under
                    // NOT_SHIPPED.
                    ProductType.FUND -> {
                        binding.vTypeProgressLeftCoverBar.setVisibility(View.GONE)
                        binding.vTypeProgressRightCoverBar.setVisibility(View.GONE)
                        binding.vCenterCircle.setVisibility(View.GONE)
                        binding.vRightCircle.apply {
                            visibility = View.VISIBLE
                            GradientDrawable().apply {
                                shape = GradientDrawable.OVAL
                                if (AppConfig.countryTheme == "ph") {
                                    val colorName = "ph_blue_card_bg".addAppearanceSuffix()
                                    setColor(
                                        getColorOrNull(
                                            binding.vRightCircle.getContext(),
                                            if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) colorName.addSkinColorSuffix() else colorName
                                        ) ?: Color.TRANSPARENT
                                    )
                                } else {
                                    apply {
                                        shape = GradientDrawable.OVAL
                                        setColor(
                                            getColorOrNull(
                                                binding.vRightCircle.getContext(),
                                                "point_mall_primary_light_blue_color".addSkinColorSuffix()
                                            ) ?: Color.TRANSPARENT
                                        )
                                    }
                                }
                                binding.vRightCircle.background = this
                            }
                            // The icon gets the "ph" appearance suffix, as in the other inactive
                            // FUND blocks.
                            binding.ivRightCircleType.loadInto(
                                OnlineResourceManager.staticMelnoVik(
                                    if (AppConfig.countryTheme == "ph") "ic_points_mall_order_circle".addAppearanceSuffix() else "ic_points_mall_order_circle"
                                )
                            )
                            binding.tvRightStatus.text = binding.root.context.getString(StringRes.points_mall_order_completed)
                            binding.tvRightStatus.setTextColor(
                                if (AppConfig.countryTheme == "ph") "ph_secondary_text".addAppearanceSuffix() else "points_mall_reward_gray"
                            )
                            binding.ivRightImg.loadInto(
                                OnlineResourceManager.staticMelnoVik("img_points_mall_order_completed_off")
                            )
                        }
                    }
                }
            }

            // Rejected ignores productType. ITEM and FUND both get a resized bar, both cover bars
            // and no center circle, with a red rejected label on the right stage.
            ProductStatus.REJECTED -> {
                // The bar is set to 158 by 8 dp and each cover bar to 79 dp, half the bar width.
                // With a density of 3.0, these come to 474 by 24 px and 237 px. No other branch
                // calls setSize, so these sizes stay on the views after later calls with other
                // statuses.
                binding.vTypeProgressBar.setSize(
                    dpPxSize(158),
                    dpPxSize(8)
                )
                binding.vTypeProgressLeftCoverBar.setSize(
                    dpPxSize(79)
                )

                binding.vTypeProgressRightCoverBar.setSize(
                    dpPxSize(79)
                )

                // Visibility is set after the sizes. The cover bars use the visibility property,
                // which goes through the same View setter as setVisibility.
                binding.vCenterCircle.setVisibility(View.GONE)
                binding.vTypeProgressLeftCoverBar.visibility = View.VISIBLE
                binding.vTypeProgressRightCoverBar.visibility = View.VISIBLE

                // vRightCircle's visibility is not set in this branch.
                binding.vRightCircle.apply {
                    GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        // Both suffixes are added to either name, so the non-"ph" name
                        // points_mall_primary_blue_color also gets the appearance suffix here.
                        // Other branches give that name only the skin color suffix.
                        setColor(
                            getColorOrNull(
                                binding.vRightCircle.getContext(),
                                (if (AppConfig.countryTheme == "ph") "ph_theme_skin_design_3" else "points_mall_primary_blue_color")
                                    .addAppearanceSuffix()
                                    .addSkinColorSuffix()
                            ) ?: Color.TRANSPARENT
                        )
                        binding.vRightCircle.background = this
                    }
                    // The circle icon is loaded by its bare name, for every theme.
                    binding.ivRightCircleType.loadInto(
                        OnlineResourceManager.staticMelnoVik(
                            "ic_points_mall_order_circle"
                        )
                    )
                    // The right label reads rejected whatever the product type.
                    binding.tvRightStatus.text = binding.root.context.getString(StringRes.points_mall_order_rejected)
                    // The text color is a fixed opaque red parsed from a hex string rather than a
                    // named color, so it does not follow countryTheme or appearanceStyle.
                    binding.tvRightStatus.setTextColor(Color.parseColor("#FF0000"))
                    // The rejected image is the _on variant, so the ending stage still looks
                    // reached.
                    binding.ivRightImg.loadInto(
                        OnlineResourceManager.staticMelnoVik(
                            "img_points_mall_order_rejected_on"
                        )
                    )
                }
            }

            // Cancelled: ITEM collapses to a single ended stage like REJECTED but keeps whatever
            // bar sizes an earlier call set. FUND keeps the inactive completed look.
            ProductStatus.CANCEL -> {
                when (productType) {
                    ProductType.ITEM -> {
                        binding.vTypeProgressLeftCoverBar.setVisibility(View.VISIBLE)
                        binding.vTypeProgressRightCoverBar.setVisibility(View.VISIBLE)
                        binding.vCenterCircle.setVisibility(View.GONE)
                        // vRightCircle's visibility is not set here; only its background, icon,
                        // label and image change.
                        binding.vRightCircle.apply {
                            GradientDrawable().apply {
                                shape = GradientDrawable.OVAL
                                // The theme picks the name inside a single getColorOrNull call.
                                // Under "ph", ph_theme_skin_design_3 gets both suffixes; otherwise
                                // points_mall_primary_blue_color gets only the skin suffix.
                                setColor(
                                    getColorOrNull(
                                        binding.vRightCircle.getContext(),
                                        if (AppConfig.countryTheme == "ph") "ph_theme_skin_design_3".addAppearanceSuffix()
                                            .addSkinColorSuffix()
                                        else "points_mall_primary_blue_color".addSkinColorSuffix()
                                    ) ?: Color.TRANSPARENT
                                )
                                binding.vRightCircle.background = this
                            }
                            binding.ivRightCircleType.loadInto(
                                OnlineResourceManager.staticMelnoVik(
                                    "ic_points_mall_order_circle"
                                )
                            )
                            // The right label reads cancelled, in the active text color pair.
                            binding.tvRightStatus.text = binding.root.context.getString(StringRes.points_mall_order_cancelled)
                            binding.tvRightStatus.setTextColor(
                                if (AppConfig.countryTheme == "ph") "ph_theme_skin_design_3".addAppearanceSuffix()
                                    .addSkinColorSuffix()
                                else "points_mall_secondary_text_color"
                            )
                            // The cancelled state reuses the img_points_mall_order_rejected_on
                            // image name.
                            binding.ivRightImg.loadInto(
                                OnlineResourceManager.staticMelnoVik(
                                    "img_points_mall_order_rejected_on"
                                )
                            )
                        }
                    }

                    // This block gives the same view values as the FUND blocks of PENDING_REVIEW,
                    // NOT_SHIPPED and SHIPPED.
                    ProductType.FUND -> {
                        binding.vTypeProgressLeftCoverBar.setVisibility(View.GONE)
                        binding.vTypeProgressRightCoverBar.setVisibility(View.GONE)
                        binding.vCenterCircle.setVisibility(View.GONE)
                        // The scope on vRightCircle sets it visible before redrawing its
                        // background.
                        binding.vRightCircle.apply {
                            visibility = View.VISIBLE
                            GradientDrawable().apply {
                                shape = GradientDrawable.OVAL
                                if (AppConfig.countryTheme == "ph") {
                                    val colorName = "ph_blue_card_bg".addAppearanceSuffix()
                                    setColor(
                                        getColorOrNull(
                                            binding.vRightCircle.getContext(),
                                            if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) colorName.addSkinColorSuffix() else colorName
                                        ) ?: Color.TRANSPARENT
                                    )
                                } else {
                                    apply {
                                        shape = GradientDrawable.OVAL
                                        setColor(
                                            getColorOrNull(
                                                binding.vRightCircle.getContext(),
                                                "point_mall_primary_light_blue_color".addSkinColorSuffix()
                                            ) ?: Color.TRANSPARENT
                                        )
                                    }
                                }
                                binding.vRightCircle.background = this
                            }
                            binding.ivRightCircleType.loadInto(
                                OnlineResourceManager.staticMelnoVik(
                                    if (AppConfig.countryTheme == "ph") "ic_points_mall_order_circle".addAppearanceSuffix() else "ic_points_mall_order_circle"
                                )
                            )
                            // FUND still reads completed here, in the inactive gray pair, even
                            // though the status is CANCEL.
                            binding.tvRightStatus.text = binding.root.context.getString(StringRes.points_mall_order_completed)
                            binding.tvRightStatus.setTextColor(
                                if (AppConfig.countryTheme == "ph") "ph_secondary_text".addAppearanceSuffix() else "points_mall_reward_gray"
                            )
                            binding.ivRightImg.loadInto(
                                OnlineResourceManager.staticMelnoVik("img_points_mall_order_completed_off")
                            )
                        }
                    }
                }
            }
        }
    }
}
