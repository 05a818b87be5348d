/*
 * Shows a flat router screen over a third-party game, with a header image, home, deposit, withdraw
 * and customer service buttons and a close button. onCreate inflates the layout through the
 * binding delegate and sets it as content. It then styles the views for the current day or night
 * appearance, attaches the click handlers, and finally sets pixel sizes. Every size passes through
 * the private scaled extension, which multiplies the design value by FontUtils.scaleFactor().
 * Deposit and withdraw only act when their icons are fully opaque.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.third_game.router

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import org.sytavik.wbpalmstar.uex11818.R
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.common.navigateWithDefaults
import app.common.WalletNavigation.openBankSettings
import app.common.openCustomerService
import app.common.WalletNavigation.openDeposit
import app.ui.binding.ActivityZenvoDexRouterFlatBinding
import app.display.FontUtils
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import app.theme.AppConfig
import app.ui.util.getResourceId
import app.ui.util.setSize
import app.ui.util.updateMargins
import androidx.core.view.WindowInsetsControllerCompat
import app.viewbinding.ActivityBindingProperty

/**
 * Extends ZenvoDexRouterActivity and keeps all of its styling and sizing inside onCreate, so
 * nothing is re-applied after the screen is created.
 */
class ZenvoDexRouterFlatActivity : ZenvoDexRouterActivity() {

    /**
     * View Binding
     */
    private val binding by ActivityBindingProperty {
        // Inflated on first access to binding, which happens in onCreate when the root is passed
        // to setContentView.
        BindingUtils.create(
            this,
            ActivityZenvoDexRouterFlatBinding::class.java,
            BindingMode.INFLATE
        )
    }

    /**
     * 容器
     */
    private val containerView by lazy { binding.llContainer }

    /**
     * 监听事件
     */
    private fun bindClickListeners(binding: ActivityZenvoDexRouterFlatBinding) {
        // 关闭按钮
        binding.ivClose.setOnClickListener {
            // Closes only this screen, with no navigation.
            finish()
        }

        // 首页按钮
        binding.llHome.setOnClickListener {
            // Home is requested first, then this screen finishes so it does not stay open behind
            // the home page.
            navigateWithDefaults(NavPage.Main.Home())
            finish()
        }

        // 存款按钮
        binding.llDeposit.setOnClickListener {
            // The alpha check is an exact float comparison, so any dimmed value such as 0.5f makes
            // the tap do nothing, with no message.
            if (binding.ivDeposit.alpha == 1.0f) {
                // Home is opened before the deposit screen so that deposit is started after it,
                // then this screen closes.
                navigateWithDefaults(NavPage.Main.Home())
                openDeposit(this)
                finish()
            }
        }

        // 提现按钮
        binding.llWithdraw.setOnClickListener {
            // Same gate as deposit, using the withdraw icon's alpha, and it leads to bank settings
            // instead.
            if (binding.ivWithdraw.alpha == 1.0f) {
                navigateWithDefaults(NavPage.Main.Home())
                openBankSettings(this)
                finish()
            }
        }

        // 客服按钮
        binding.llCustomerService.setOnClickListener {
            // Unlike the other buttons, this one does not finish, so the router is still open when
            // the user comes back.
            openCustomerService()
        }
    }

    /**
     * Skin changes are ignored, so the colors and icons stay as applyTheme set them in onCreate.
     */
    override fun onSkinChanged(skinStyle: String) {
    }

    /**
     * 获取资源
     */
    private fun applyTheme(binding: ActivityZenvoDexRouterFlatBinding) {
        // 可以延伸到状态栏
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // 状态栏
        when (AppConfig.appearanceStyle) {
            // Day uses a transparent status bar with the light-bar flag, so status bar icons are
            // drawn dark over the header image.
            AppearanceStyle.DAY -> {
                // 日间
                window.statusBarColor = Color.TRANSPARENT

                // The compat controller sets the light-status-bar appearance through an API that
                // works across Android versions.
                WindowInsetsControllerCompat(window, window.decorView)
                    .setAppearanceLightStatusBars(true)

                // 色彩
                binding.ivTopInfoBg.setImageResource(R.drawable.topInfoBgDay)
                // Divider, root and container all take day colors, and the root and container
                // share the same panel color.
                binding.viewDivider.setBackgroundColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.dayDividerColor
                    )
                )
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.dayPanelColor
                    )
                )
                binding.llContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.dayPanelColor
                    )
                )
            }
            // Night uses a solid black status bar with light icons. The header view gets a
            // background color, and its image resource is left as the layout set it.
            AppearanceStyle.NIGHT -> {
                // 夜间
                window.statusBarColor = Color.BLACK

                WindowInsetsControllerCompat(window, window.decorView)
                    .setAppearanceLightStatusBars(false)

                // 色彩
                binding.ivTopInfoBg.setBackgroundColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.nightTopColor
                    )
                )
                binding.viewDivider.setBackgroundColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.nightDividerColor
                    )
                )
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.nightPanelColor
                    )
                )
                binding.llContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.nightPanelColor
                    )
                )
            }
        }

        // 客服按钮显示/隐藏
        binding.llCustomerService.visibility = if (AppConfigManager.appConfig.customerServiceUrl.isNullOrBlank() &&
            AppConfigManager.appConfig.customerServiceUrl2.isNullOrBlank()
        ) {
            // Hidden only when both customer service URLs are null or blank. If either one has
            // text, the button shows.
            View.GONE
        } else {
            View.VISIBLE
        }

        // 关闭按钮
        binding.ivClose.setImageResource(
            getResourceId(
                baseContext,
                "drawable",
                "ic_third_game_router_close_${AppConfig.appearanceStyle.theme.lowercase()}"
            )
        )

        // 首页
        binding.tvHome.setTextColor(
            ContextCompat.getColor(
                baseContext,
                getResourceId(
                    baseContext,
                    "color",
                    "third_game_router_text_${AppConfig.appearanceStyle.theme.lowercase()}"
                )
            )
        )

        // 存款按钮
        binding.ivDeposit.setImageResource(
            getResourceId(
                baseContext,
                "drawable",
                "ic_third_game_router_deposit_${AppConfig.appearanceStyle.theme.lowercase()}"
            )
        )
        // Each color name is built from the lowercased theme, so a theme of "NIGHT" looks up
        // third_game_router_text_night. The home, deposit, withdraw and customer service labels
        // share this one color.
        binding.tvDeposit.setTextColor(
            ContextCompat.getColor(
                baseContext,
                getResourceId(
                    baseContext,
                    "color",
                    "third_game_router_text_${AppConfig.appearanceStyle.theme.lowercase()}"
                )
            )
        )

        // 提现按钮
        binding.ivWithdraw.setImageResource(
            getResourceId(
                baseContext,
                "drawable",
                "ic_third_game_router_withdraw_${AppConfig.appearanceStyle.theme.lowercase()}"
            )
        )
        // A theme with no matching color or drawable name depends on how getResourceId handles a
        // missing name.
        binding.tvWithdraw.setTextColor(
            ContextCompat.getColor(
                baseContext,
                getResourceId(
                    baseContext,
                    "color",
                    "third_game_router_text_${AppConfig.appearanceStyle.theme.lowercase()}"
                )
            )
        )

        // 客服按钮
        binding.tvCustomerService.setTextColor(
            ContextCompat.getColor(
                baseContext,
                getResourceId(
                    baseContext,
                    "color",
                    "third_game_router_text_${AppConfig.appearanceStyle.theme.lowercase()}"
                )
            )
        )
    }

    /**
     * 图尺寸
     */
    private fun applyDimensions(binding: ActivityZenvoDexRouterFlatBinding) {
        // Header height is 157 design units. With a scale factor of 1.5, 157 × 1.5 = 235.5, which
        // rounds to 236 px.
        binding.ivTopInfoBg.setSize(
            height = 157.scaled<Int>(),
        )

        binding.llHome.apply {
            // The four buttons share a 64 × 90 size, and only home gets a top margin.
            setSize(
                height = 64.scaled<Int>(),
                width = 90.scaled<Int>()
            )
            updateMargins(
                top = 64.scaled<Int>()
            )
        }

        // The icon is 36 × 36 units inside its 64-unit-high button.
        binding.ivHome.setSize(
            36.scaled<Int>(),
            36.scaled<Int>()
        )

        binding.tvHome.apply {
            // PX units are used because scaled already returns pixels, so no second density
            // conversion happens. For example, 13 × 1.2 = 15.6f px.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 13.scaled<Float>())
        }

        binding.llDeposit.apply {
            setSize(
                height = 64.scaled<Int>(),
                width = 90.scaled<Int>()
            )
        }

        binding.ivDeposit.setSize(
            36.scaled<Int>(),
            36.scaled<Int>()
        )

        binding.tvDeposit.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 13.scaled<Float>())
        }

        binding.llWithdraw.apply {
            setSize(
                height = 64.scaled<Int>(),
                width = 90.scaled<Int>()
            )
        }

        binding.ivWithdraw.setSize(
            36.scaled<Int>(),
            36.scaled<Int>()
        )

        binding.tvWithdraw.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 13.scaled<Float>())
        }

        binding.llCustomerService.apply {
            setSize(
                height = 64.scaled<Int>(),
                width = 90.scaled<Int>()
            )
        }

        binding.ivCustomerService.setSize(
            36.scaled<Int>(),
            36.scaled<Int>()
        )

        binding.tvCustomerService.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 13.scaled<Float>())
        }

        // Close is 32 × 32 with 8 units of padding on every side. At a factor of 1, the image gets
        // 32 − 16 = 16 px.
        binding.ivClose.apply {
            setSize(
                width = 32.scaled<Int>(),
                height = 32.scaled<Int>(),
            )
            updateMargins(
                top = 48.scaled<Int>(),
                right = 4.scaled<Int>(),
            )
            setPadding(
                8.scaled<Int>(),
                8.scaled<Int>(),
                8.scaled<Int>(),
                8.scaled<Int>()
            )
        }

        binding.viewDivider.apply {
            // The one-unit height relies on the Int clamp in scaled. With a factor of 0.4, the
            // value 0.4 becomes 1 px instead of rounding to 0, so the divider stays visible.
            setSize(
                height = 1.scaled<Int>(),
            )
            updateMargins(
                top = 16.scaled<Int>(),
            )
        }

        binding.llContainer.apply {
            // Only vertical padding is scaled, and left and right stay 0.
            setPadding(
                0,
                12.scaled<Int>(),
                0,
                12.scaled<Int>()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated here, and the helpers below reuse that same instance.
        setContentView(binding.root)

        // 应用主题
        applyTheme(binding)

        // 绑定点击监听器
        bindClickListeners(binding)

        // 图尺寸
        applyDimensions(binding)
    }
}

/**
 * 按缩放比例换算尺寸，换算为整数时 0 到 1 之间的值取 1
 */
private inline fun <reified T : Number> Number.scaled(): T {
    // The product is always computed as a Float first, so Double results carry Float precision.
    val value = toFloat() * FontUtils.scaleFactor()
    // Dispatch is on the reified type argument, so the caller must name the type, as in
    // 64.scaled<Int>().
    return when (T::class) {
        // Float is returned unrounded, so fractional pixel text sizes are kept.
        Float::class -> value as T
        Double::class -> value.toDouble() as T
        // Values strictly between 0 and 1 become 1 before rounding, while 0 and negative values
        // round normally. For example, 0.3 gives 1, 0 gives 0, and 2.5 gives 3.
        Int::class -> (if (value > 0f && value < 1f) 1f else value).roundToInt() as T
        // Long uses the same clamp as Int, and any other type, such as Short, reaches the throwing
        // branch.
        Long::class -> (if (value > 0f && value < 1f) 1f else value).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}
