/*
 * Styles the parts of a mission card: the top title strip, the category banner, and the execute
 * button's shape, background and text. Each public bind method receives views from the caller and
 * sets on them pixel sizes converted by the private dp extension, along with colors, fonts and
 * click handlers. When AppConfig.countryTheme is "ph", the code uses appearance-suffixed resource
 * names and a loaded font instead of the defaults. The only state kept here is gradientPalette;
 * the rest is read from AppConfig and TaskViewModel.isForbidden(). applyExecuteBackground and
 * bindExecuteText depend on the entity's taskOverallStatusType, while bindExecuteButton sets only
 * size, shape, font and the click action.
 */
package app.mission.ui

import app.mission.ui.ColorPalette as SkinColors
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.sytavik.wbpalmstar.uex11818.R
import app.math.MathUtils
import app.common.ViewUtils
import app.font.FontLoader
import app.common.ScreenUtils
import app.quest2.TaskViewModel
import app.theme.AppConfig
import app.ui.util.getColorOrNull
import app.ui.util.loadImage
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.setTextColor
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffixWithNoFilter
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.QuestInfoDetailData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.TaskOverallStatus
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

/**
 * MissionCardStyler：卡片 UI 样式处理器
 *
 * **职责**：
 * - 负责卡片的纯 UI 设置：背景、GradientDrawable、文本颜色、图标、字体、边距等
 */
class MissionCardStyler {

    /**
     * One palette instance shared by every bind method. It supplies the title strip's background
     * colors, the banner tag color strings and the gradient for a claimable button.
     */
    private val gradientPalette = SkinColors()

    /**
     * 【顶部标题区】设置顶部渐变背景和标题文字样式
     */
    fun bindTopTitle(
        ivTopTitleBg: ImageView,
        tvMissionName: TextView,
        infoClickView: View,
        ivInfo: ImageView,
        onInfo: () -> Unit,
    ) {
        ivTopTitleBg.setSize(heightPx = 24.dp<Int>())
        // The cornerRadii array holds four (x, y) pairs for top-left, top-right, bottom-right and
        // bottom-left. Only the top two corners are rounded by 6dp, so the strip's bottom edge
        // stays square.
        val gradientTopRadius = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            cornerRadii = floatArrayOf(6.dp<Float>(), 6.dp<Float>(), 6.dp<Float>(), 6.dp<Float>(), 0f, 0f, 0f, 0f)
            colors = gradientPalette.getBackgroundColors(false)
        }
        ivTopTitleBg.background = gradientTopRadius

        // On API 28+, Typeface.create(family, weight, italic) applies the exact weight (590 here,
        // 600 below). Older versions cannot take a numeric weight and fall back to the BOLD style.
        if (AppConfig.countryTheme == "ph") {
            tvMissionName.setTextColor("ph_primary_text".addAppearanceSuffix())
            val typeface = FontLoader.getFont(tvMissionName.context, R.font.primary_font)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                tvMissionName.typeface = Typeface.create(typeface, 590, false)
            } else {
                tvMissionName.setTypeface(typeface, Typeface.BOLD)
            }
        } else {
            tvMissionName.setTextColor("mission_center_primary_text_color")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                tvMissionName.typeface = Typeface.create(tvMissionName.typeface, 600, false)
            } else {
                tvMissionName.setTypeface(null, Typeface.BOLD)
            }
        }
        // The 310dp cap plus the 8dp margin on each side bounds how wide the title can grow before
        // the TextView wraps or ellipsizes it.
        tvMissionName.maxWidth = 310.dp<Int>()
        tvMissionName.setMargins(
            leftPx = 8.dp<Int>(),
            rightPx = 8.dp<Int>(),
        )
        // The size is already in pixels from dp, so COMPLEX_UNIT_PX stops the TextView from
        // converting it again.
        tvMissionName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())

        // Both the 30dp click area and the icon call onInfo. Each listener first briefly disables
        // the view that was tapped, so one tap does not fire onInfo repeatedly.
        infoClickView.setSize(widthPx = 30.dp<Int>())
        infoClickView.setOnClickListener {
            ViewUtils.disableBriefly(it)
            onInfo()
        }

        if (AppConfig.countryTheme == "ph") {
            ivInfo.loadImage(
                OnlineResourceManager.staticTaskCenter("ic_task_info".addAppearanceSuffix())
            )
        } else {
            ivInfo.loadImage(OnlineResourceManager.staticTaskCenter("ic_task_info"))
        }
        ivInfo.setSize(widthPx = 12.dp<Int>())
        ivInfo.setMargins(rightPx = 9.dp<Int>())
        ivInfo.setOnClickListener {
            ViewUtils.disableBriefly(it)
            onInfo()
        }
    }

    /**
     * 【Banner图区】设置中间 Banner 图和标签文字
     */
    fun bindBanner(
        ivBanner: ImageView,
        tvBannerTag: TextView,
        label: String,
    ) {
        // The label is compared case-sensitively with enum constant names. For example, "SP" loads
        // banner key "sp" and the SP tag string, while "sp" falls through to the else branch. "ES"
        // is matched as a literal string rather than an enum name.
        when (label) {
            HomeFirstLevelMenuCategory.GameMenu.SP.name -> {
                loadBannerImage(ivBanner, label.lowercase())
                setBannerTagText(tvBannerTag, R.string.mission_banner_tag_sp, gradientPalette.getMenuItemColor(label))
            }

            HomeFirstLevelMenuCategory.GameMenu.DZ.name -> {
                loadBannerImage(ivBanner, label.lowercase())
                setBannerTagText(tvBannerTag, R.string.mission_banner_tag_dz, gradientPalette.getMenuItemColor(label))
            }

            HomeFirstLevelMenuCategory.GameMenu.LIVE.name -> {
                loadBannerImage(ivBanner, label.lowercase())
                setBannerTagText(tvBannerTag, R.string.mission_banner_tag_live, gradientPalette.getMenuItemColor(label))
            }

            HomeFirstLevelMenuCategory.GameMenu.MINI.name -> {
                loadBannerImage(ivBanner, label.lowercase())
                setBannerTagText(tvBannerTag, R.string.mission_banner_tag_mini, gradientPalette.getMenuItemColor(label))
            }

            HomeFirstLevelMenuCategory.Other.OTHER.name -> {
                loadBannerImage(ivBanner, label.lowercase())
                setBannerTagText(tvBannerTag, R.string.mission_banner_tag_other, gradientPalette.getMenuItemColor(label))
            }

            HomeFirstLevelMenuCategory.GameMenu.QP.name -> {
                loadBannerImage(ivBanner, label.lowercase())
                setBannerTagText(tvBannerTag, R.string.mission_banner_tag_qp, gradientPalette.getMenuItemColor(label))
            }

            HomeFirstLevelMenuCategory.Other.RECHARGE.name -> {
                loadBannerImage(ivBanner, label.lowercase())
                setBannerTagText(tvBannerTag, R.string.mission_banner_tag_recharge, gradientPalette.getMenuItemColor(label))
            }

            HomeFirstLevelMenuCategory.GameMenu.CP.name -> {
                loadBannerImage(ivBanner, label.lowercase())
                setBannerTagText(tvBannerTag, R.string.mission_banner_tag_cp, gradientPalette.getMenuItemColor(label))
            }

            HomeFirstLevelMenuCategory.GameMenu.BY.name -> {
                loadBannerImage(ivBanner, label.lowercase())
                setBannerTagText(tvBannerTag, R.string.mission_banner_tag_by, gradientPalette.getMenuItemColor(label))
            }

            HomeFirstLevelMenuCategory.GameMenu.DJ.name -> {
                loadBannerImage(ivBanner, label.lowercase())
                setBannerTagText(tvBannerTag, R.string.mission_banner_tag_dj, gradientPalette.getMenuItemColor(label))
            }

            "ES" -> {
                loadBannerImage(ivBanner, "es")
                setBannerTagText(tvBannerTag, R.string.mission_banner_tag_es, gradientPalette.getMenuItemColor(label))
            }

            else -> {
                // INVISIBLE, not GONE, keeps the banner's space in the layout. Clearing the tag
                // text stops an earlier label from lingering on the card.
                ivBanner.background = null
                ivBanner.visibility = View.INVISIBLE
                tvBannerTag.text = ""
            }
        }
    }

    /**
     * 【执行按钮】设置执行按钮样式和文字
     */
    fun bindExecuteButton(
        ivExecute: ShapeableImageView,
        tvExecute: TextView,
        submit: () -> Unit,
    ) {
        // 设置按钮大小
        ivExecute.setSize(widthPx = 104.dp<Int>(), heightPx = 24.dp<Int>())
        ivExecute.setMargins(topPx = 11.dp<Int>(), rightPx = 12.dp<Int>(), bottomPx = 12.dp<Int>())
        // Corner family 0 is ROUNDED. A 12dp radius on a 24dp-high button makes each end a full
        // semicircle.
        ivExecute.shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCorners(0, 12.dp<Float>()).build()
        ivExecute.setOnClickListener {
            ViewUtils.disableBriefly(it)
            submit()
        }

        // 设置文字大小与最小宽度
        tvExecute.apply {
            // The ph theme allows a 70dp minimum width and the other themes 80dp. The font choice
            // mirrors bindTopTitle.
            if (AppConfig.countryTheme == "ph") {
                minimumWidth = 70.dp<Int>()
                val typeface = FontLoader.getFont(tvExecute.context, R.font.primary_font)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    tvExecute.typeface = Typeface.create(typeface, 590, false)
                } else {
                    tvExecute.setTypeface(typeface, Typeface.BOLD)
                }
            } else {
                minimumWidth = 80.dp<Int>()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    tvExecute.typeface = Typeface.create(tvExecute.typeface, 600, false)
                } else {
                    tvExecute.setTypeface(null, Typeface.BOLD)
                }
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
        }
    }

    /**
     * 设置执行按钮背景
     */
    fun applyExecuteBackground(
        ivExecute: ImageView,
        entity: QuestInfoDetailData,
    ) {
        // Branches are checked in order, so a forbidden state overrides every task status.
        // Assigning colors produces a left-to-right gradient, while setColor produces a solid
        // fill.
        val drawableRight = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            cornerRadius = 16.dp<Float>()
            if (AppConfig.countryTheme == "ph") {
                when {
                    // A color name that getColorOrNull cannot resolve becomes 0x0, which is fully
                    // transparent, so the button background disappears instead of failing.
                    TaskViewModel.isForbidden() -> setColor(
                        ivExecute.context.getColorOrNull(
                            "ph_all_service_selected_bg".addAppearanceSuffix()
                        ) ?: 0x0
                    )

                    entity.taskOverallStatusType == TaskOverallStatus.GET_TASK ||
                        entity.taskOverallStatusType == TaskOverallStatus.TODO -> {
                        colors = intArrayOf(
                            ivExecute.context.getColorOrNull(
                                "mission_center_main_card_border_right".addSkinColorSuffix()
                            ) ?: 0x0,
                            ivExecute.context.getColorOrNull(
                                "mission_center_main_card_border_left".addSkinColorSuffix()
                            ) ?: 0x0
                        )
                    }

                    entity.taskOverallStatusType == TaskOverallStatus.CLAIMABLE ->
                        colors = gradientPalette.getGradientColors(ivExecute.context)

                    else -> setColor(
                        ivExecute.context.getColorOrNull(
                            "ph_all_service_selected_bg".addAppearanceSuffix()
                        ) ?: 0x0
                    )
                }
            } else {
                when {
                    TaskViewModel.isForbidden() -> colors = intArrayOf(
                        ivExecute.context.getColor(R.color.common_gradient_color_start),
                        ivExecute.context.getColor(R.color.common_gradient_color_end)
                    )

                    entity.taskOverallStatusType == TaskOverallStatus.GET_TASK ||
                        entity.taskOverallStatusType == TaskOverallStatus.TODO -> {
                        colors = intArrayOf(
                            ivExecute.context.getColorOrNull("points_mall_btn_gradient_left".addSkinColorSuffix()) ?: 0x0,
                            ivExecute.context.getColorOrNull("points_mall_btn_gradient_right".addSkinColorSuffix()) ?: 0x0
                        )
                    }

                    entity.taskOverallStatusType == TaskOverallStatus.CLAIMABLE ->
                        colors = gradientPalette.getGradientColors(ivExecute.context)

                    else -> colors = intArrayOf(
                        ivExecute.context.getColor(R.color.common_gradient_color_start),
                        ivExecute.context.getColor(R.color.common_gradient_color_end)
                    )
                }
            }
        }
        ivExecute.background = drawableRight
    }

    /**
     * 设置执行按钮文字
     */
    fun bindExecuteText(
        tvExecute: TextView,
        entity: QuestInfoDetailData,
    ) {
        if (AppConfig.countryTheme == "ph") {
            when {
                TaskViewModel.isForbidden() -> tvExecute.setTextColor("ph_tertiary_text".addAppearanceSuffix())
                entity.taskOverallStatusType != TaskOverallStatus.GET_TASK &&
                    entity.taskOverallStatusType != TaskOverallStatus.TODO &&
                    entity.taskOverallStatusType != TaskOverallStatus.CLAIMABLE ->
                    tvExecute.setTextColor("ph_tertiary_text".addAppearanceSuffix())

                else -> tvExecute.setTextColor(Color.WHITE)
            }
        } else {
            tvExecute.setTextColor(Color.WHITE)
        }

        // The when is used as an expression with no else branch, so it must cover every
        // TaskOverallStatus value. Adding a status stops compilation until a string is mapped
        // here. The label depends only on status, not on the forbidden state.
        val textResId = when (entity.taskOverallStatusType) {
            TaskOverallStatus.GET_TASK -> tvExecute.context.getString(R.string.task_state_get_task_status)
            TaskOverallStatus.TODO -> tvExecute.context.getString(R.string.task_state_todo_status)
            TaskOverallStatus.CLAIMABLE -> tvExecute.context.getString(R.string.task_state_claimable_status)
            TaskOverallStatus.IN_PROGRESS -> tvExecute.context.getString(R.string.task_state_in_progress_status)
            TaskOverallStatus.COMPLETED -> tvExecute.context.getString(R.string.task_state_completed_status)
            TaskOverallStatus.REJECTED -> tvExecute.context.getString(R.string.task_state_rejected_status)
            TaskOverallStatus.EXPIRED -> tvExecute.context.getString(R.string.task_state_expired_status)
        }
        tvExecute.text = textResId
    }

    // ==================== 辅助方法 ====================

    /**
     * 加载 Banner 图片
     */
    private fun loadBannerImage(imageView: ImageView, resourceId: String) {
        // This runs before loading so that an ImageView hidden by an earlier unknown label in
        // bindBanner is shown again.
        imageView.visibility = View.VISIBLE
        if (AppConfig.countryTheme == "ph") {
            // The night appearance in the ph theme adds the skin-color suffix (the no-filter
            // variant) first and then the appearance suffix. Day in ph adds only the appearance
            // suffix, and other themes use the bare "ic_card_banner_<id>" key.
            if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                imageView.loadImage(
                    OnlineResourceManager.staticTaskCenter(
                        "ic_card_banner_${resourceId}".addSkinColorSuffixWithNoFilter().addAppearanceSuffix()
                    )
                )
            } else {
                imageView.loadImage(
                    OnlineResourceManager.staticTaskCenter(
                        "ic_card_banner_${resourceId}".addAppearanceSuffix()
                    )
                )
            }
        } else {
            imageView.loadImage(
                OnlineResourceManager.staticTaskCenter(
                    "ic_card_banner_${resourceId}"
                )
            )
        }
    }

    /**
     * 设置 Banner 标签文字
     */
    private fun setBannerTagText(textView: TextView, stringRes: Int, color: String) {
        textView.text = textView.context.getString(stringRes)
        // The color comes from the palette as a string. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse, such as an empty one.
        textView.setTextColor(Color.parseColor(color))
    }

    /**
     * dp 换算为像素并转换为目标数值类型；Int/Long 取整时，介于 0 与 1 之间的值按 1 像素计
     */
    private inline fun <reified T : Number> Number.dp(): T {
        // The value is multiplied by ScreenUtils.density(). At density 2.75, 6 gives 16.5f as a
        // Float. reified T lets the when below choose the return type at the call site.
        val px = toFloat() * ScreenUtils.density()
        return when (T::class) {
            Float::class -> px as T
            Double::class -> px.toDouble() as T
            // A positive pixel value below 1 becomes 1. For example, 0.3 at density 2 gives 0.6 px
            // and then 1, so thin sizes never round to 0. Zero and negative values pass to
            // rounding unchanged.
            Int::class -> MathUtils.roundToInt(if (px > 0f && px < 1f) 1f else px) as T
            Long::class -> MathUtils.roundToLong(if (px > 0f && px < 1f) 1f else px) as T
            else -> throw IllegalStateException("Type not supported")
        }
    }
}
