/*
 * Shows the rules for earning, spending and deducting points. It reads a PointRule from the
 * launching intent, adds or re-shows a toolbar fragment, sizes the views in density-scaled pixels,
 * fills the rule texts, and recolours the screen on every resume. onCreate must attach
 * binding.root as the content view before the binding extensions run, because they write straight
 * into those views. The binding and the global AppConfig country theme and appearance style are
 * the only state the methods share. Which earn items appear and how they are numbered depend on
 * the rule's two status flags.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import app.base.ui.RedEnpRainActivity
import app.common.parseAndFormat
import app.theme.AppConfig
import app.ui.util.FragmentTransactions.commitFragmentTransaction
import app.ui.util.getColorOrNull
import app.ui.util.setMargins
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundColor
import app.viewbinding.viewBinding
import app.viewbinding2.BindingMode
import app.toolbar.ToolbarFragment2
import app.display.FontUtils
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PointRule
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityPointsRulesBinding
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import androidx.core.view.WindowInsetsControllerCompat

internal class PointsRulesActivity : RedEnpRainActivity() {

    /**
     * Inflated by the delegate; it is first read in onCreate, where its root becomes the content
     * view, so every later binding extension works on the attached views.
     */
    val binding by viewBinding<ActivityPointsRulesBinding>(BindingMode.INFLATE)

    override fun updateStatusBarSkin() {
        // Plain assignment replaces any flags already on the decor view; together with the
        // transparent colour, the content is laid out behind the status bar and the root
        // background shows through it.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT

        val controller = WindowInsetsControllerCompat(window, window.decorView)
        // Only the "ph" theme in DAY appearance asks for dark status-bar icons; every other theme
        // and appearance combination gets light icons.
        val isPhDay = AppConfig.countryTheme == "ph" &&
                AppConfig.appearanceStyle == AppearanceStyle.DAY

        controller.isAppearanceLightStatusBars = isPhDay
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // On API 33 and above the typed overload is used; older releases use the deprecated call
        // plus a safe cast. Either way a missing or wrongly typed "rule" extra gives null, which
        // bindRuleText treats as the no-earn-rule case.
        val rule = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("rule", PointRule::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("rule") as? PointRule
        }

        // The toolbar is placed into flContainer before the text is sized and bound; bindRuleText
        // runs last and takes the possibly null rule.
        showRuleFragment()
        with(binding) {
            applyDimensions()
            bindRuleText(rule)
        }
    }

    override fun onResume() {
        super.onResume()
        // Colours are applied on each resume, not once, so a theme or appearance change made
        // elsewhere is picked up when the screen returns to the front.
        binding.applySkinColors()
    }

    /**
     * Looks the toolbar up by its class simple name so that a fragment already restored by the
     * fragment manager is shown again instead of a second one being added to the same container.
     */
    private fun showRuleFragment() {
        val viewId = R.id.flContainer
        val tag = ToolbarFragment2::class.java.simpleName
        val fragmentManager = supportFragmentManager
        val existFragment = fragmentManager.findFragmentByTag(tag) as? ToolbarFragment2
        val toolbarFragment = existFragment
            ?: ToolbarFragment2.create(
                title = getString(R.string.points_get_rules),
                enableDrawer = false
            )
        // Set on both a found and a newly created fragment, so the back button closes this
        // activity in either case.
        toolbarFragment.onBackClick = { finish() }
        commitFragmentTransaction(fragmentManager, toolbarFragment, tag, false, null) {
            if (existFragment != null) show(toolbarFragment) else add(viewId, toolbarFragment, tag)
        }
    }

    /**
     * Picks one of three layouts for the earn section. With both statuses 1, items read 1
     * recharge, 2 bet, 3 eg3, 4 eg4. With exactly one status 1, the other earn line is hidden and
     * numbering becomes 1, 2, 3. With a null rule or neither status 1, both earn lines are hidden
     * and eg3/eg4 become 1 and 2.
     */
    fun ActivityPointsRulesBinding.bindRuleText(rule: PointRule?) {
        if (rule != null && rule.rechStatus == 1 && rule.validBetStatus == 1) {
            // Highlighting is applied to the inner formatted builder before it is appended. Match
            // positions are therefore relative to the formatted text alone, and the "1." prefix
            // can never be matched. SpannableStringBuilder.append keeps the inner spans.
            tvGetPointContent1.text = SpannableStringBuilder("1.").append(
                SpannableStringBuilder(
                    root.context.getString(
                        R.string.points_get_rules_eg1_format,
                        rule.rechPoint.parseAndFormat(isRound = false),
                        rule.rechMoney.parseAndFormat(isRound = false)
                    )
                ).apply {
                    // The values are formatted again with the same arguments, so they must equal
                    // the text inserted by the format. They are listed in argument order, and each
                    // search resumes after the previous match, so the resource must show the
                    // points before the money.
                    highlightTexts(
                        this,
                        buildList {
                            add(rule.rechPoint.parseAndFormat(isRound = false))
                            add(rule.rechMoney.parseAndFormat(isRound = false))
                        }
                    )
                }
            )
            tvGetPointContent2.text = SpannableStringBuilder("2.").append(
                SpannableStringBuilder(
                    root.context.getString(
                        R.string.points_get_rules_eg2_format,
                        rule.validBetPoint.parseAndFormat(isRound = false),
                        rule.validBet.parseAndFormat(isRound = false)
                    )
                ).apply {
                    highlightTexts(
                        this,
                        buildList {
                            add(rule.validBetPoint.parseAndFormat(isRound = false))
                            add(rule.validBet.parseAndFormat(isRound = false))
                        }
                    )
                }
            )
            tvGetPointContent3.text = "3. " + root.context.getString(R.string.points_get_rules_eg3)
            tvGetPointContent4.text = "4. " + root.context.getString(R.string.points_get_rules_uf_eg4)
        } else if (rule != null && (rule.rechStatus == 1 || rule.validBetStatus == 1)) {
            //只要有一个就执行
            if (rule.rechStatus == 1) {
                // This branch runs only when exactly one status is 1, so exactly one of the two
                // inner blocks executes and the other earn line is hidden.
                tvGetPointContent2.visibility = View.GONE
                tvGetPointContent1.text = SpannableStringBuilder("1.").append(
                    SpannableStringBuilder(
                        root.context.getString(
                            R.string.points_get_rules_eg1_format,
                            rule.rechPoint.parseAndFormat(isRound = false),
                            rule.rechMoney.parseAndFormat(isRound = false)
                        )
                    ).apply {
                        highlightTexts(
                            this,
                            buildList {
                                add(rule.rechPoint.parseAndFormat(isRound = false))
                                add(rule.rechMoney.parseAndFormat(isRound = false))
                            }
                        )
                    }
                )
            }
            if (rule.validBetStatus == 1) {
                tvGetPointContent1.visibility = View.GONE
                // Prefixed "1." rather than "2." because the recharge line is hidden here, so the
                // bet line is the first visible item.
                tvGetPointContent2.text = SpannableStringBuilder("1.").append(
                    SpannableStringBuilder(
                        root.context.getString(
                            R.string.points_get_rules_eg2_format,
                            rule.validBetPoint.parseAndFormat(isRound = false),
                            rule.validBet.parseAndFormat(isRound = false)
                        )
                    ).apply {
                        highlightTexts(
                            this,
                            buildList {
                                add(rule.validBetPoint.parseAndFormat(isRound = false))
                                add(rule.validBet.parseAndFormat(isRound = false))
                            }
                        )
                    }
                )
            }
            // Numbering starts at 2 because exactly one earn line is visible in this branch.
            tvGetPointContent3.text = "2. " + root.context.getString(R.string.points_get_rules_eg3)
            tvGetPointContent4.text = "3. " + root.context.getString(R.string.points_get_rules_uf_eg4)
        } else {
            // No earn rule applies, so only the two general items remain and they are renumbered
            // from 1.
            tvGetPointContent1.visibility = View.GONE
            tvGetPointContent2.visibility = View.GONE
            tvGetPointContent3.text = "1. " + root.context.getString(R.string.points_get_rules_eg3)
            tvGetPointContent4.text = "2. " + root.context.getString(R.string.points_get_rules_uf_eg4)

        }

        // The use-points and points-mall sections are fixed text, filled the same way whatever
        // rule was received.
        tvUsePointContent1.text = "1. " + root.context.getString(R.string.points_use_rules_eg1)
        tvUsePointContent2.text = "2. " + root.context.getString(R.string.points_use_rules_eg2)
        tvUsePointContent3.text = "3. " + root.context.getString(R.string.points_use_rules_eg3)
        tvDeductionRulesContent1.text = "1. " + root.context.getString(R.string.points_mall_detail_eg1)
        tvDeductionRulesContent2.text = "2. " + root.context.getString(R.string.points_mall_detail_eg2)
        tvDeductionRulesContent3.text = "3. " + root.context.getString(R.string.points_mall_detail_eg3)

    }

    /**
     * Colours each target red by walking the builder left to right. Each indexOf starts at the end
     * of the previous match, so repeated values hit successive occurrences. Example: in "Get 10
     * points per 10" with targets ["10", "10"], the first search finds index 4 and sets the cursor
     * to 6, and the second finds the later "10". Each target must occur after the previous match.
     * Otherwise indexOf returns -1 and setSpan is given a negative start, which the builder
     * rejects with an exception.
     */
    fun highlightTexts(spannableStringBuilder: SpannableStringBuilder, textList: List<String>) {
        // 用于记录当前查找的起始位置，避免因多次相同内容重复匹配
        var currentIndex = 0

        textList.forEach { target ->
            val startIndex = spannableStringBuilder.indexOf(target, currentIndex)
            val endIndex = startIndex + target.length
            // 更新下一次查找的起始位置
            currentIndex = endIndex

            // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of a span uncoloured.
            // The red is fixed and does not follow the skin colours.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.RED), // 文字颜色
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // 将 dp 值按屏幕密度换算为像素，并返回所需的数值类型
    private inline fun <reified T : Number> Number.dp(): T {
        // Multiplies by the density from FontUtils. For example, 12 at density 2.75 gives 33.0, so
        // Float yields 33.0 and Int yields 33.
        val px = toFloat() * FontUtils.getDensity()
        return when (T::class) {
            Float::class -> px as T
            Double::class -> px.toDouble() as T
            // A positive size below one pixel is raised to 1 before rounding, so a tiny nonzero dp
            // never becomes 0. For example, 0.2 at density 2 is 0.4 px, which becomes 1. Zero and
            // negative values round normally. Long is handled the same way, while Float and Double
            // are returned unrounded.
            Int::class -> (if (px > 0f && px < 1f) 1f else px).roundToInt() as T
            Long::class -> (if (px > 0f && px < 1f) 1f else px).roundToLong() as T
            else -> throw IllegalStateException("Type not supported")
        }
    }

    /**
     * Title and body text sizes are passed as COMPLEX_UNIT_PX using values already scaled by dp,
     * so the platform applies no further unit conversion to them. Each of the three sections gets
     * the same pattern: a 14 title, 8 above the card, 12 padding and 12 body text.
     */
    fun ActivityPointsRulesBinding.applyDimensions() {
        //规则兑换
        rlLayout.setMargins(
            left = 20.dp<Int>(),
            right = 20.dp<Int>(),
        )
        tvGetPointTitle.setMargins(
            top = 20.dp<Int>(),
        )
        tvGetPointTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
        layoutGetPointContent.setMargins(
            top = 8.dp<Int>(),
        )

        // Computed once and reused as the padding for all three cards.
        val dp12 = 12.dp<Int>()
        layoutGetPointContent.setPadding(dp12, dp12, dp12, dp12)

        tvGetPointContent1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        tvGetPointContent2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        tvGetPointContent3.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        tvGetPointContent4.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())

        //积分消耗
        tvUsePointTitle.setMargins(
            top = 16.dp<Int>(),
        )
        tvUsePointTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
        layoutUsePointContent.setMargins(
            top = 8.dp<Int>(),
        )
        layoutUsePointContent.setPadding(dp12, dp12, dp12, dp12)
        tvUsePointContent1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        tvUsePointContent2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        tvUsePointContent3.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())

        //积分商城介绍
        tvDeductionRulesTitle.setMargins(
            top = 16.dp<Int>(),
        )
        tvDeductionRulesTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
        layoutDeductionRulesContent.setMargins(
            top = 8.dp<Int>(),
        )

        layoutDeductionRulesContent.setPadding(dp12, dp12, dp12, dp12)
        tvDeductionRulesContent1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        tvDeductionRulesContent2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        tvDeductionRulesContent3.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
    }

    /**
     * Two palettes. The "ph" theme resolves colour names through the suffix helpers, and every
     * other theme uses a white root, fixed named text colours and a literal card colour. Each call
     * builds new GradientDrawable backgrounds, so running it on every resume replaces the previous
     * cards.
     */
    fun ActivityPointsRulesBinding.applySkinColors() {
        val isPhTheme = AppConfig.countryTheme == "ph"
        if (isPhTheme) {
            //背景色
            root.setViewBackgroundColor(addSkinColorSuffix(addAppearanceSuffix("home_main_bg")))
            tvGetPointTitle.setTextColor(addAppearanceSuffix("ph_primary_text"))
            // 顶部积分规则兑换 内容展示卡片
            layoutGetPointContent.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // Eight values give an x and y radius for each of the four corners, so 12 on all
                // of them produces a uniformly rounded rectangle.
                cornerRadii = floatArrayOf(
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>()
                )
                // The card colour name gets the appearance suffix, and the skin-colour suffix is
                // added on top only in NIGHT appearance. The colour is looked up by that name and
                // may come back null.
                val bgColor =
                    layoutGetPointContent.context.getColorOrNull(addAppearanceSuffix("ph_blue_tab_bg")
                        .run { if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) addSkinColorSuffix(this) else this }
                    )
                // If the named colour cannot be resolved, the card is filled with fully
                // transparent 0x00000000 and the root background shows through.
                setColor(bgColor ?: 0x00000000)
            }
            tvGetPointContent1.setTextColor(addAppearanceSuffix("ph_secondary_text"))
            tvGetPointContent2.setTextColor(addAppearanceSuffix("ph_secondary_text"))
            tvGetPointContent3.setTextColor(addAppearanceSuffix("ph_secondary_text"))
            tvGetPointContent4.setTextColor(addAppearanceSuffix("ph_secondary_text"))

            //积分消耗
            tvUsePointTitle.setTextColor(
                addAppearanceSuffix(
                    "ph_primary_text",
                )
            )
            layoutUsePointContent.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii = floatArrayOf(
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>()
                )
                // Same lookup and NIGHT-only skin suffix as the first card, resolved against this
                // card's own context.
                val bgColor =
                    layoutUsePointContent.context.getColorOrNull(addAppearanceSuffix("ph_blue_tab_bg")
                        .run { if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) addSkinColorSuffix(this) else this }
                    )
                setColor(bgColor ?: 0x00000000)
            }
            tvUsePointContent1.setTextColor(addAppearanceSuffix("ph_secondary_text"))
            tvUsePointContent2.setTextColor(addAppearanceSuffix("ph_secondary_text"))
            tvUsePointContent3.setTextColor(addAppearanceSuffix("ph_secondary_text"))

            //积分商城介绍
            tvDeductionRulesTitle.setTextColor(
                addAppearanceSuffix(
                    "ph_primary_text",
                )
            )
            layoutDeductionRulesContent.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii = floatArrayOf(
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>()
                )
                // Same lookup as the other two cards; the three cards share one colour name.
                val bgColor =
                    layoutDeductionRulesContent.context.getColorOrNull(addAppearanceSuffix("ph_blue_tab_bg")
                        .run { if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) addSkinColorSuffix(this) else this }
                    )
                setColor(bgColor ?: 0x00000000)
            }
            tvDeductionRulesContent1.setTextColor(addAppearanceSuffix("ph_secondary_text"))
            tvDeductionRulesContent2.setTextColor(addAppearanceSuffix("ph_secondary_text"))
            tvDeductionRulesContent3.setTextColor(addAppearanceSuffix("ph_secondary_text"))

        } else {
            // Outside the "ph" theme, colours do not depend on appearance style: the card fill is
            // a literal colour and the text colours use fixed names.
            root.setViewBackgroundColor("white")

            //顶部积分规则兑换
            tvGetPointTitle.setTextColor(
                "points_mall_primary_text_color",
            )

            layoutGetPointContent.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii = floatArrayOf(
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>()
                )
                // Parsed from a literal, so this card colour stays the same in day and night
                // appearance.
                setColor(Color.parseColor("#F7FAFC"))
            }
            tvGetPointContent1.setTextColor("points_mall_secondary_text_color")
            tvGetPointContent2.setTextColor("points_mall_secondary_text_color")
            tvGetPointContent3.setTextColor("points_mall_secondary_text_color")
            tvGetPointContent4.setTextColor("points_mall_secondary_text_color")

            //积分消耗
            tvUsePointTitle.setTextColor(
                "points_mall_primary_text_color",
            )
            layoutUsePointContent.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii = floatArrayOf(
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>()
                )

                setColor(Color.parseColor("#F7FAFC"))
            }
            tvUsePointContent1.setTextColor("points_mall_secondary_text_color")
            tvUsePointContent2.setTextColor("points_mall_secondary_text_color")
            tvUsePointContent3.setTextColor("points_mall_secondary_text_color")

            //积分商城介绍
            tvDeductionRulesTitle.setTextColor(
                "points_mall_primary_text_color",
            )
            layoutDeductionRulesContent.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii = floatArrayOf(
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>(),
                    12.dp<Float>()
                )

                setColor(Color.parseColor("#F7FAFC"))
            }
            tvDeductionRulesContent1.setTextColor("points_mall_secondary_text_color")
            tvDeductionRulesContent2.setTextColor("points_mall_secondary_text_color")
            tvDeductionRulesContent3.setTextColor("points_mall_secondary_text_color")

        }
    }

    companion object
}
