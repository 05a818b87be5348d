/*
 * Fills and styles one task-centre card held in a HomeItemBinding, for either a quest (bindQuest)
 * or a claimable reward (bindReward). A binding must first be given through inflateView or
 * setBinding, since every other method reads the lateinit field. applyStyle, reached through
 * setupRecycler or updateLayout, sets the fixed sizes, fonts, colours, backgrounds and click
 * listeners. The bind methods then write the data-driven text, colours and visibility on top of
 * that. Clicks on the close, info and execute views go through private handlers to the public
 * callback properties. Most branches split on whether AppConfig.countryTheme is "ph", and all
 * sizes pass through the px extensions, which scale by FontUtils.screenScale.
 */
package raldatro.ui

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import app.common.formatNumber
import app.common.singleClick
import app.display.FontUtils
import app.mission.ui.MissionCardStyler
import app.mission.ui.ColorPalette
import app.quest.TitleContentAdapter
import app.quest2.TaskViewModel
import app.theme.AppConfig
import app.ui.binding.HomeItemBinding
import app.ui.util.getColorOrNull
import app.ui.util.loadInto
import app.ui.util.setHeight
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.updateMargins

import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel

import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.ConditionSubType
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.ConditionType
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.formatTaskMilliseconds
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.QuestInfoDetailData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.QuestRewardData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.RewardType
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.TaskOverallStatus
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.TaskStatus
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.TaskType

import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.font as FontResources
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * 任务卡片
 */
class QuestCard {
    /**
     * Set by inflateView or setBinding; any other public method called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: HomeItemBinding
    /**
     * Supplies the gradient colour arrays for the reward execute button, the gradient border and
     * the header strip.
     */
    private val colorPalette = ColorPalette()
    /**
     * Styles the quest execute button, its label and the corner banner from the bound data.
     */
    private val actionBinder = MissionCardStyler()

    // 定义回调函数
    var onPrimaryAction: (() -> Unit)? = null
    /**
     * Fired by a click on ivExecute through handleSecondaryClick; null makes that click do nothing
     * beyond singleClick.
     */
    var onSecondaryAction: (() -> Unit)? = null
    /**
     * Non-null with a no-op default, so handleCloseClick can invoke it without a null check.
     */
    var onCloseAction: () -> Unit = {}

    /** The adapters' setter forms of the callbacks above. */
    @JvmName("setOnPrimaryActionBlock")
    fun setOnPrimaryAction(action: () -> Unit) {
        // The click handlers read this property when the click happens, so assigning it after
        // applyStyle has wired the listeners still takes effect.
        onPrimaryAction = action
    }

    @JvmName("setOnSecondaryActionBlock")
    fun setOnSecondaryAction(action: () -> Unit) {
        onSecondaryAction = action
    }

    /**
     * Wired to ivClose in setupRecycler; runs the view's singleClick helper before the callback.
     */
    private fun handleCloseClick(view: View) {
        view.singleClick()
        onCloseAction.invoke()
    }

    /**
     * Wired to infoClickArea in applyStyle; it shares onPrimaryAction with handleInfoClick, so the
     * icon and its wider tap area trigger the same callback.
     */
    private fun handlePrimaryClick(view: View) {
        view.singleClick()
        onPrimaryAction?.invoke()
    }

    /**
     * Wired to ivInfo in applyStyle.
     */
    private fun handleInfoClick(view: View) {
        view.singleClick()
        onPrimaryAction?.invoke()
    }

    /**
     * Wired to ivExecute in applyStyle; this is the only path to onSecondaryAction.
     */
    private fun handleSecondaryClick(view: View) {
        view.singleClick()
        onSecondaryAction?.invoke()
    }

    /**
     * 设置RecyclerView
     */
    fun setupRecycler(outerRecyclerView: RecyclerView) {
        // Needs the binding set first. It applies the functional style, then lays out the
        // introduction panel that bindQuest shows when a quest is expanded.
        binding.apply {
            // true selects the task countdown icon and keeps detailText visible; false picks the
            // plain fill with a thin stroke instead of the gradient border.
            applyStyle(this, true, false, cornerSizePx = 6)

            missionIntroductionLayout.apply {
                updateMargins(
                    left = 6.px<Int>(),
                    top = 12.px<Int>(),
                    right = 6.px<Int>(),
                    bottom = 8.px<Int>()
                )
                // Under the "ph" theme the fill is a suffixed theme colour, or transparent if that
                // colour cannot be found; other themes use a fixed light grey.
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 6.px<Float>()
                    // 设置颜色
                    if (AppConfig.countryTheme == "ph") {
                        setColor(root.context.getColorOrNull(addAppearanceSuffix("ph_menu_bottom_bg")) ?: Color.TRANSPARENT)
                    }else{
                        setColor("#F4F4F4".toColorInt())
                    }

                }

                ivClose.apply {
                    // The close icon's resource name gets the appearance suffix before it is
                    // resolved to a static task-centre resource.
                    loadInto(OnlineResourceManager.staticTaskCenter(addAppearanceSuffix("ic_close")))
                    setSize(12.px<Int>(), 12.px<Int>())
                    updateMargins(top = 9.px<Int>(), right = 8.px<Int>())
                    setOnClickListener(::handleCloseClick)
                }

                // The introduction list has a fixed scaled height of 56, so longer content has to
                // scroll inside it.
                itemList.apply {
                    setHeight(56.px<Int>())
                    updateMargins(
                        left = 8.px<Int>(),
                        top = 5.px<Int>(),
                        right = 8.px<Int>(),
                        bottom = 8.px<Int>()
                    )

                }

                // Each call adds another listener to the list, so setupRecycler is meant to run
                // once per binding.
                itemList.addOnItemTouchListener(
                    OuterTouchListener(outerRecyclerView)
                )

            }

        }
    }

    // 切换卡片样式
    fun updateLayout(
        isFunctional: Boolean,
        applyBorderAndGradient: Boolean = false
    ) {
        // Re-runs the whole style pass, which also resets the root height to 100 scaled px, so an
        // expanded quest card shrinks until bindQuest runs again; call this before binding data.
        applyStyle(binding,isFunctional,applyBorderAndGradient,cornerSizePx = 6)
    }
    /**
     * 设置视图绑定
     */
    fun setBinding(binding: HomeItemBinding) {
        // Lets a holder hand over a binding inflated elsewhere; later style and bind calls write
        // into it.
        this.binding = binding
    }

    /**
     * 绑定任务数据
     */
    fun bindQuest(data: QuestInfoDetailData,tabType:Boolean = false) {
        // Resets state a recycled binding may carry, writes the quest's title, subtitle, reward,
        // progress, action and banner, and then sizes the card by isExpand.
        binding.apply {
            // Autosizing is turned off and the size reset to 14 before the new text goes in,
            // because an earlier bind or applyStyle may have left uniform autosizing on;
            // autoSizeTitle turns it back on for long text.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                footerText,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
            )
            footerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.px<Float>())
            // Only the value 1 shows the info icon; any other value, null included, hides it.
            this.ivInfo.isVisible = data.showIntroduction == 1
            titleText.text = data.questName

            // The base colour is set first; for LIMITED_TIME, updateCountdown then overrides it
            // with a colour based on the remaining time.
            subtitleText.apply {
                // 根据国家主题设置文字颜色
                if (AppConfig.countryTheme == "ph") {
                    setTextColor(addAppearanceSuffix("ph_secondary_text"))
                } else {
                    setTextColor("#6D7693".toColorInt())
                }

                // Task types outside these five leave whatever subtitle text the binding already
                // held.
                when (data.taskType) {
                    TaskType.BASIC -> setText(context.getString(StringRes.basicTask))
                    TaskType.DAILY -> setText(context.getString(StringRes.dailyTask))
                    TaskType.WEEKLY -> setText(context.getString(StringRes.weeklyTask))
                    TaskType.MONTHLY -> setText(context.getString(StringRes.monthlyTask))
                    TaskType.LIMITED_TIME -> {
                        // Remaining ms = end date minus the server-clock offset minus now; for
                        // example endDate 1_000_000_000, diffTime 0 and now 999_000_000 give
                        // 1_000_000 ms, which is under a day and takes the countdownNormal colour.
                        val remainingTime =
                            (data.endDate ?: 0L) - UserDataManager.diffTime - System.currentTimeMillis()
                        updateCountdown(remainingTime)
                    }
                    else -> {}
                }
            }

            if (tabType){
                // The tab flag only chooses which of the quest's two animation drawables is used.
                ivAnimation.background = data.singleAnimationDrawable
            }else{
                ivAnimation.background = data.animationDrawable
            }

            footerText.apply {
                // 根据国家主题设置文字颜色
                if (AppConfig.countryTheme == "ph") {
                    if (data.rewardTypeEnum == RewardType.BONUS) {
                        setTextColor(addAppearanceSuffix("mission_center_coin_text_color"))
                    } else {
                        setTextColor(addAppearanceSuffix("mission_center_award_text_color"))
                    }
                } else {
                    // The colour name is built from the lower-cased reward type, so BONUS gives
                    // "mission_center_bonus_text_color" before the appearance suffix is added.
                    setTextColor(addAppearanceSuffix("mission_center_${data.rewardTypeEnum?.name?.lowercase()}_text_color"))
                }
                text = data.rewardValue?.formatNumber(0, false).toString()
            }

            // A completed quest hides the percentage group and writes a fixed 100%; detailText and
            // timeText keep their earlier values.
            if (TaskStatus.toEnum(data.status) == TaskStatus.COMPLETED){
                percentageGroup.isVisible = false
                statusText.text = root.context.getString(StringRes.completedLabel)
                valueText.text ="(100%)"
            }else{
                statusText.text = root.context.getString(StringRes.progressLabel)

                when(data.conditionTypeEnum){
                    ConditionType.FUND -> {
                        percentageGroup.isVisible = true
                        when (data.conditionSubTypeFundEnum) {
                            // A first-recharge condition always shows 0/1 at 0 percent, whatever
                            // the progress fields hold.
                            ConditionSubType.LIMIT_AMOUNT_FIRST_RECHARGE->{
                                detailText.text = "0"
                                timeText.text = "/1"
                                valueText.text ="(${0.formatNumber(decimal = 1)}%)"
                            }

                            else -> {
                                // Missing or unparsable strings fall back to progress 0 and target
                                // 1, so the division below always has a usable divisor.
                                val progressValue = (data.progressValue ?: "0").toBigDecimalOrNull() ?: BigDecimal.ZERO
                                val conditionValue = (data.conditionValue ?: "1").toBigDecimalOrNull() ?: BigDecimal.ONE
                                // Percent = progress × 100 / target, cut down to one decimal; for
                                // example "2500" of "10000" gives 25.0 and "333" of "1000" gives
                                // 33.3. A target of zero or less counts as 100.0, and progress
                                // above the target gives values over 100.
                                val valueProgress = if(conditionValue > BigDecimal.ZERO)progressValue.multiply(BigDecimal.valueOf(100)).divide(conditionValue, 1, RoundingMode.DOWN).toDouble() else 100.0

                                // 一万及以上按千显示
                                if (progressValue >= BigDecimal(10000)) {
                                    detailText.text = AppConfigManager.currencySign+progressValue.divide(
                                        BigDecimal(1000),
                                        0,
                                        RoundingMode.DOWN
                                    )
                                        .formatNumber(grouping = false) + "K"
                                } else {
                                    detailText.text = AppConfigManager.currencySign+progressValue.formatNumber(grouping = false)
                                }
                                // Same thousands rule for the target, after a slash, for example
                                // 50000 gives /, the currency sign, then 50K.
                                if (conditionValue >= BigDecimal(10000)) {
                                    timeText.text =
                                        "/"+AppConfigManager.currencySign+conditionValue.divide(BigDecimal(1000), 0, RoundingMode.DOWN)
                                            .formatNumber(grouping = false) + "K"
                                } else {
                                    timeText.text = "/"+AppConfigManager.currencySign+conditionValue.formatNumber(grouping = false)
                                }
                                // Exactly 100.0 prints as "100" with no decimal; every other value
                                // keeps one decimal.
                                valueText.text = "(${if (valueProgress == 100.0) "100" else valueProgress.formatNumber(decimal = 1)}%)"
                            }
                        }
                    }
                    else -> {
                        percentageGroup.isVisible = true
                        // The five listed statuses count as 1 and any other status as 0, shown as
                        // n/1; the percentage text is "(0.0%)" in every case.
                        val progressValue = when (data.taskOverallStatusType) {
                            TaskOverallStatus.CLAIMABLE -> 1
                            TaskOverallStatus.IN_PROGRESS -> 1
                            TaskOverallStatus.COMPLETED -> 1
                            TaskOverallStatus.REJECTED -> 1
                            TaskOverallStatus.EXPIRED -> 1
                            else -> 0
                        }
                        detailText.text = "$progressValue"
                        timeText.text = "/1"
                        valueText.text = "(${0.0}%)"
                    }
                }
            }

            // Background and label of the execute button come from the whole quest record via
            // actionBinder.
            actionBinder.applyExecuteBackground(ivExecute, data)
            actionBinder.bindExecuteText(tvExecute, data)

            // Reward types other than AWARD and BONUS leave the previous label in countText.
            when (data.rewardTypeEnum) {
                RewardType.AWARD -> countText.text = root.context.getString(StringRes.awardText)
                RewardType.BONUS -> countText.text = root.context.getString(StringRes.bonusText)
                else -> {}
            }

            // Without a label the banner is hidden but keeps its layout space, and the tag text is
            // cleared so a recycled card shows no old tag.
            data.questLabel?.let { actionBinder.bindBanner(ivBanner, tvBannerTag, it) } ?: run {
                ivBanner.isInvisible = true
                tvBannerTag.text = "" // 清除文本标签
            }

            if (data.isExpand) {
                // Fresh LayoutParams replace the old ones, so the expanded card takes full width
                // and wraps its content, including the introduction panel.
                root.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                missionIntroductionLayout.isVisible = true
            } else {
                // Collapsed cards go back to the fixed scaled height of 100 that applyStyle also
                // uses.
                root.setSize(height = 100.px<Int>())
                missionIntroductionLayout.isVisible = false
            }

            // Posted so it runs after the text set above and any pending layout; text over 9
            // characters turns autosizing back on.
            footerText.post { autoSizeTitle(this) }

            itemList.apply {
                // A new adapter is made on every bind, with empty strings standing in for a
                // missing name or introduction.
                adapter = TitleContentAdapter().apply {
                    setContent(data.questName ?: "", data.introduction ?: "")
                }
            }
        }

    }

    /**
     * 绑定奖励数据
     */
    fun bindReward(data: QuestRewardData) {
        binding.apply {
            // The current constraints are cloned, the execute button's top is tied to the header's
            // bottom, and all of it is written back. The change stays on this binding, because
            // bindQuest does not undo it.
            val constraintSet = ConstraintSet()
            constraintSet.clone(root)
            constraintSet.connect(
                ivExecute.id,
                ConstraintSet.TOP,
                headerBackground.id,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(root)
            // Reward cards are 112 scaled px tall, taller than the 100 that applyStyle sets.
            root.setSize(height = 112.px<Int>())

            // isInvisible keeps the progress row's space while hiding it.
            progressGroup.isInvisible = true
            this.ivInfo.isVisible = data.showIntroduction == 1
            titleText.text = data.questName
            // 防空指针
            if (data.expiredDate != null) {
                val remainingTime =
                    (data.expiredDate
                        ?: 0L) - UserDataManager.diffTime - System.currentTimeMillis()
                // The countdown is only written while time remains; otherwise the subtitle keeps
                // its earlier text and colour.
                if (remainingTime > 0) {
                    updateCountdown(remainingTime)
                }
            }


            ivAnimation.background = data.animationDrawable

            footerText.apply {
                // 根据国家主题设置文字颜色
                if (AppConfig.countryTheme == "ph") {
                    if (data.rewardTypeEnum == RewardType.BONUS) {
                        setTextColor(addAppearanceSuffix("mission_center_coin_text_color"))
                    } else {
                        setTextColor(addAppearanceSuffix("mission_center_award_text_color"))
                    }
                } else {
                    setTextColor(addAppearanceSuffix("mission_center_${data.rewardTypeEnum?.name?.lowercase()}_text_color"))
                }

                text = data.rewardValue?.formatNumber(0, false).toString()
            }

            ivExecute.apply {
                // LEFT_RIGHT orientation only matters when colors is set; the single setColor
                // branch gives a flat fill.
                background = GradientDrawable().apply {
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 16.px<Float>()

                    // Under the "ph" theme a forbidden state gets a flat suffixed theme colour
                    // (transparent if missing); other themes use the fixed gradientStart and
                    // gradientEnd pair. The normal state takes the palette gradient in both
                    // themes.
                    if (AppConfig.countryTheme == "ph") {
                        // The blocked (forbidden) state takes the plain selected colour.
                        if (TaskViewModel.isForbidden() == true) {
                            setColor(
                                context.getColorOrNull(addAppearanceSuffix("ph_all_service_selected_bg"))
                                    ?: Color.TRANSPARENT
                            )
                        }else{
                            colors=colorPalette.getGradientColors(context)
                        }
                    } else {
                        colors = if (TaskViewModel.isForbidden()) {
                            intArrayOf(
                                context.getColor(ColorRes.gradientStart),
                                context.getColor(ColorRes.gradientEnd)
                            )
                        } else {
                            colorPalette.getGradientColors(context)
                        }
                    }

                }
            }

            tvExecute.apply {
                // 根据国家主题设置文字颜色
                if (AppConfig.countryTheme == "ph") {
                    // Only the "ph" theme changes the label colour for the forbidden state; other
                    // themes use white in both states.
                    if (TaskViewModel.isForbidden()) {
                        setTextColor(addAppearanceSuffix("ph_tertiary_text"))
                    } else {
                        setTextColor(Color.WHITE)
                    }
                } else {
                    setTextColor(Color.WHITE)
                }

                // A reward card's button always reads as the claim label.
                this.setText(StringRes.claimLabel)
            }

            // Reward types other than AWARD and BONUS leave the previous label in countText.
            when (data.rewardTypeEnum) {
                RewardType.AWARD -> countText.text = root.context.getString(StringRes.awardText)
                RewardType.BONUS -> countText.text = root.context.getString(StringRes.bonusText)
                else -> {}
            }

            data.questLabel?.let { actionBinder.bindBanner(ivBanner, tvBannerTag, it) } ?: run {
                ivBanner.isInvisible = true
                tvBannerTag.text = "" // 清除文本标签
            }

        }
    }

    /**
     * 创建卡片视图
     */
    fun inflateView(viewGroup: ViewGroup, attachToRoot: Boolean): ConstraintLayout {
        // Stores the binding for all later calls and returns its root; attachToRoot is passed
        // straight to the inflater.
        binding = HomeItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            attachToRoot
        )
        return binding.root
    }

    /**
     * Sets every fixed size, margin, font, colour and click listener on the card. cornerSizePx is
     * in unscaled units, like the px() inputs, and is multiplied by screenScale here.
     */
    private fun applyStyle(
        binding: HomeItemBinding,
        isFunctionalTab: Boolean,
        applyBorderAndGradient: Boolean,
        cornerSizePx: Int
    ) {
        val root = binding.root
        root.setSize(height = 100.px<Int>())

        // Border mode stacks two rounded rectangles, with the gradient underneath and the fill
        // inset by 0.6 scaled px, so the gradient shows as a thin edge. For example, a scale of
        // 1.0 gives 0.6, which rounds up to a 1 px border, and a scale of 3.0 gives 1.8, which
        // becomes 2 px.
        if (applyBorderAndGradient) {
            // 背景：渐变边框 + 内层圆角
            val gradient = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                cornerRadius = cornerSizePx * FontUtils.screenScale
                colors = colorPalette.getSkinGradientColors()
            }
            val inner = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = cornerSizePx * FontUtils.screenScale
                this.setColor(
                    if (AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.NIGHT)
                        binding.root.context.getColorOrNull(addSkinColorSuffix("ph_blue_tab_bg_night"))
                            ?: Color.TRANSPARENT
                     else
                        Color.WHITE
                )
            }
            binding.root.background = LayerDrawable(arrayOf(gradient, inner)).apply {
                val inset = 0.6.px<Int>()
                setLayerInset(1, inset, inset, inset, inset)
            }
        } else {
            // 背景：纯色 + 描边
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = cornerSizePx * FontUtils.screenScale
                // A night-appearance "ph" card gets a divider-coloured stroke and the night fill;
                // every other case, including day "ph", gets white with a light grey stroke.
                if (AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                    setStroke(0.6.px<Int>(), binding.root.context.getColorOrNull(addAppearanceSuffix("ph_divider")) ?: Color.TRANSPARENT)
                    if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                        setColor(binding.root.context.getColorOrNull(addSkinColorSuffix("ph_blue_tab_bg_night")) ?: Color.TRANSPARENT)
                    }
                } else {
                    setColor(Color.WHITE); setStroke(0.6.px<Int>(), "#D9DDE4".toColorInt())
                }
            }
            binding.root.background = bg
        }

        binding.headerBackground.apply {
            setSize(height = 24.px<Int>())
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                // The radii go in pairs for the top-left, top-right, bottom-right and bottom-left
                // corners, so only the top two are rounded to match the card.
                cornerRadii = floatArrayOf(
                    cornerSizePx * FontUtils.screenScale,
                    cornerSizePx * FontUtils.screenScale,
                    cornerSizePx * FontUtils.screenScale,
                    cornerSizePx * FontUtils.screenScale,
                    0f,
                    0f,
                    0f,
                    0f
                )
                // The header gradient depends on the border flag, so border and plain cards get
                // different header colours.
                colors = colorPalette.getBackgroundColors(applyBorderAndGradient)
            }
        }

        binding.subtitleText.apply {
            updateMargins(left = 4.px<Int>(), right = 4.px<Int>())
            if (AppConfig.countryTheme == "ph") {
                typeface = ResourcesCompat.getFont(context, FontResources.primaryFont)
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.px<Float>())
            // Uniform autosizing between 1 and 14 scaled px in 1 px steps lets long subtitles
            // shrink instead of clipping.
            setAutoSizeTextTypeUniformWithConfiguration(
                1.px<Int>(), 14.px<Int>(), 1.px<Int>(), TypedValue.COMPLEX_UNIT_PX
            )
        }

        binding.footerLayout.apply {
            setSize(width = 80.px<Int>())
            updateMargins(left = 8.px<Int>())
        }

        binding.ivCountdown.apply {
            setSize(width = 16.px<Int>())
            updateMargins(left = 12.px<Int>())
            // The functional tab uses the task countdown icon; the other mode uses the retrieve
            // countdown icon.
            loadInto(
                OnlineResourceManager.staticTaskCenter(
                    if (isFunctionalTab) "ic_task_countdown" else "ic_retrieve_countdown"
                )
            )
        }

        binding.ivAnimation.apply {
            setSize(width = 40.px<Int>(), height = 40.px<Int>())
        }

        binding.titleText.apply {
            if (AppConfig.countryTheme == "ph") {
                setTextColor(addAppearanceSuffix("ph_primary_text"))
                val typeface = ResourcesCompat.getFont(context, FontResources.primaryFont)
                // From API 28 a numeric weight can be used, 590 for "ph" and 600 otherwise; older
                // versions fall back to plain bold.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    setTypeface(
                        Typeface.create(typeface, 590, false)
                    )
                } else {
                    setTypeface(typeface, Typeface.BOLD) // 旧版本降级
                }
            } else {
                setTextColor("mission_center_primary_text_color")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // The view's current typeface is the family here, so only the weight changes.
                    setTypeface(Typeface.create(typeface, 600, false))
                } else {
                    setTypeface(null, Typeface.BOLD) // 旧版本降级
                }
            }
            maxWidth = 310.px<Int>()
            updateMargins(left = 8.px<Int>(), right = 8.px<Int>())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.px<Float>())
        }

        // A 30-scaled-px tap area next to the info icon, sharing its callback.
        binding.infoClickArea.apply {
            setSize(width = 30.px<Int>())
            setOnClickListener(::handlePrimaryClick)
        }

        binding.ivInfo.apply {
            if (AppConfig.countryTheme == "ph") {
                loadInto(OnlineResourceManager.staticTaskCenter(addAppearanceSuffix("ic_task_info")))
            } else {
                loadInto(OnlineResourceManager.staticTaskCenter("ic_task_info"))
            }
            setSize(width = 12.px<Int>())
            updateMargins(right = 9.px<Int>())
            setOnClickListener(::handleInfoClick)
        }

        // The status, time and value labels are made visible again on every style pass before
        // being styled.
        binding.statusText.apply {
            visibility = View.VISIBLE
            if (visibility == View.VISIBLE) {
                if (AppConfig.countryTheme == "ph") {
                    setTextColor(addAppearanceSuffix("ph_primary_text"))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        typeface = Typeface.create(Typeface.DEFAULT, 400, false)
                    } else {
                        setTypeface(null, Typeface.NORMAL) // 旧版本降级
                    }
                } else {
                    setTextColor("#0D2245".toColorInt())
                }
                updateMargins(left = 12.px<Int>(), top = 16.px<Int>())
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.px<Float>())
            }
        }
        binding.detailText.apply {
            // detailText is GONE outside the functional tab and its styling is skipped, though
            // bindQuest still writes text into it.
            visibility = if (isFunctionalTab) View.VISIBLE else View.GONE
            if (visibility == View.VISIBLE) {
                if (AppConfig.countryTheme == "ph") {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        typeface = Typeface.create(Typeface.DEFAULT, 400, false)
                    } else {
                        setTypeface(null, Typeface.NORMAL) // 旧版本降级
                    }
                    setTextColor("#FF4444".toColorInt())
                }else{
                    setTextColor("#FF5028".toColorInt())
                }
                updateMargins(left = 4.px<Int>())
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.px<Float>())
            }
        }

        binding.timeText.apply {
            visibility = View.VISIBLE
            if (visibility == View.VISIBLE) {
                if (AppConfig.countryTheme == "ph") {
                    setTextColor(addAppearanceSuffix("ph_primary_text"))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // A weight of 275 gives the time text a light face on API 28 and above.
                        typeface = Typeface.create(Typeface.DEFAULT, 275, false)
                    } else {
                        setTypeface(null, Typeface.NORMAL) // 旧版本降级
                    }
                } else {
                    setTextColor("#6D7693".toColorInt())
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.px<Float>())
            }
        }


        binding.countText.apply {
            if (AppConfig.countryTheme == "ph") {
                setTextColor(addAppearanceSuffix("ph_secondary_text"))
            } else {
                setTextColor("#6D7693".toColorInt())
            }

            setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.px<Float>())
        }


        binding.valueText.apply {
            visibility = View.VISIBLE
            if (visibility == View.VISIBLE) {
                if (AppConfig.countryTheme == "ph") {
                    setTextColor(addAppearanceSuffix("ph_secondary_text"))
                    typeface = ResourcesCompat.getFont(context, FontResources.primaryFont)
                } else {
                    setTextColor("#6D7693".toColorInt())
                }

                updateMargins(right = 12.px<Int>())
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.px<Float>())
            }
        }

        binding.apply {
            ivExecute.apply {
                // A height of 24 with 12 px corners at the same scale gives a pill-shaped button.
                setSize(width = 104.px<Int>(), height = 24.px<Int>())
                updateMargins(
                    right = 12.px<Int>(),
                    bottom = 8.px<Int>()
                )
                this.shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setAllCorners(CornerFamily.ROUNDED, 12.px<Float>())
                    .build()
                // ivExecute is the only view that leads to onSecondaryAction.
                setOnClickListener(::handleSecondaryClick)
            }
        }

        binding.tvExecute.apply {
            if (AppConfig.countryTheme == "ph") {
                minimumWidth = 70.px<Int>()
                val typeface = ResourcesCompat.getFont(context, FontResources.primaryFont)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    setTypeface(
                        Typeface.create(typeface, 590, false)
                    )
                } else {
                    setTypeface(typeface, Typeface.BOLD) // 旧版本降级
                }
            }else{
                minimumWidth = 80.px<Int>()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    setTypeface(Typeface.create(typeface, 600, false))
                } else {
                    setTypeface(null, Typeface.BOLD) // 旧版本降级
                }
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.px<Float>())
        }

        binding.ivBanner.apply {
            setSize(width = 60.px<Int>(), height = 24.px<Int>())
            // A negative right margin lets the banner stick out past the card edge; px() scales
            // negatives without clamping, so -3 at a scale of 2.0 becomes -6.
            updateMargins(top = 20.px<Int>(), right = (-3).px<Int>())
        }

        binding.footerText.apply {
            if (AppConfig.countryTheme == "ph") {
                setTextColor(addAppearanceSuffix("mission_center_coin_text_color"))
                val typeface = ResourcesCompat.getFont(context, FontResources.primaryFont)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    setTypeface(
                        Typeface.create(typeface, 590, false)
                    )
                } else {
                    setTypeface(typeface, Typeface.BOLD) // 旧版本降级
                }
            }else{
                setTextColor("mission_center_primary_text_color")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    setTypeface(Typeface.create(typeface, 600, false))
                } else {
                    setTypeface(null, Typeface.BOLD) // 旧版本降级
                }
            }
            // Matches footerLayout's width of 80 so the reward value stays within its column.
            maxWidth = 80.px<Int>()
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.px<Float>())
            setAutoSizeTextTypeUniformWithConfiguration(
                1.px<Int>(), 14.px<Int>(), 1.px<Int>(), TypedValue.COMPLEX_UNIT_PX
            )
        }

        // The guideline sits 100 scaled px from the start, the same as the collapsed card height.
        binding.guideline.layoutParams = (binding.guideline.layoutParams as ConstraintLayout.LayoutParams).apply {
            guideBegin = 100.px<Int>()
        }

        // The banner tag is 14 scaled px tall with a 1 px top margin, so it sits on the 24-tall
        // banner image.
        binding.tvBannerTag.apply {
            setSize(height = 14.px<Int>())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.px<Float>())
            updateMargins(top = 1.px<Int>())
        }
    }

    fun updateCountdown(time: Long) {
        binding.subtitleText.apply {
            // 3600 × 24 × 1000 = 86_400_000 ms, one day. More than that uses grey, and one day or
            // less, including negative values, uses countdownNormal.
            if (time > 3600 * 24 * 1000) {
                setTextColor("#6D7693".toColorInt())
            } else {
                setTextColor(context.getColor(ColorRes.countdownNormal))
            }
            // The text comes from formatTaskMilliseconds for whatever value is passed, negative
            // ones included.
            this.text = formatTaskMilliseconds(time)
        }
    }

    private fun autoSizeTitle(binding: HomeItemBinding) {
        // Only footer text longer than 9 characters turns uniform autosizing on. bindQuest turns
        // it off before each bind, so short values return to the fixed size of 14.
        if (binding.footerText.text.length > 9) {
            binding.footerText.apply {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    this,
                    1.px<Int>(),
                    14.px<Int>(),
                    1.px<Int>(),
                    TypedValue.COMPLEX_UNIT_PX
                )
            }
        }
    }

}

/**
 * 按屏幕比例换算尺寸；转为整数时 0 到 1 之间的值按 1 计
 */
private inline fun <reified T : Number> Int.px(): T {
    // Multiplies by screenScale as a Float; the type parameter then picks the conversion, and any
    // type other than Float, Double, Int or Long throws IllegalStateException.
    val value = this * FontUtils.screenScale
    return when (T::class) {
        Float::class -> value as T
        Double::class -> value.toDouble() as T
        // Results between 0 and 1 become 1 before rounding, so a positive size never collapses to
        // 0; for example 3 at a scale of 1.5 gives 4.5, which rounds to 5, while 0 stays 0 and
        // negatives are not clamped.
        Int::class -> (if (value > 0f && value < 1f) 1f else value).roundToInt() as T
        Long::class -> (if (value > 0f && value < 1f) 1f else value).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

/**
 * 按屏幕比例换算尺寸；转为整数时 0 到 1 之间的值按 1 计
 */
private inline fun <reified T : Number> Double.px(): T {
    // The scaled value is a Double here; it is used for fractional sizes such as the 0.6 stroke
    // and border inset.
    val value = this * FontUtils.screenScale
    return when (T::class) {
        Float::class -> value.toFloat() as T
        Double::class -> value as T
        // For example 0.6 at a scale of 1.0 is raised to 1, and at a scale of 2.0 it is 1.2, which
        // rounds to 1.
        Int::class -> (if (value > 0.0 && value < 1.0) 1.0 else value).roundToInt() as T
        Long::class -> (if (value > 0.0 && value < 1.0) 1.0 else value).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}
