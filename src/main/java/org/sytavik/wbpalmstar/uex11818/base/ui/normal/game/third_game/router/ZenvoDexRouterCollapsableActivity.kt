/*
 * Shows a router screen whose app bar holds deposit and withdraw entries, styled for day or night
 * and sized in design units scaled to pixels. onCreate inflates the binding and then applies, in
 * order, theme colours, click wiring, base sizes and the transition setup. The transition setup
 * waits for layout if needed, measures the global rectangles of the entries and fold buttons, and
 * turns them into translation offsets toward viewTransitionTarget. It then passes those offsets to
 * an AppBarOffsetListener registered on appBar. applyTransitionProgress maps a progress value to
 * alphas and sizes, and the click handlers act only when the matching view's alpha is exactly 1.
 * File-level globalScale helpers convert design numbers to pixels.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.third_game.router

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.display.globalScaleFactor
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import app.common.NavUtils
import app.common.PopupManager
import app.common.WalletNavigation
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import app.ui.binding.ActivityZenvoDexRouterCollapsableBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import app.theme.AppConfig
import app.ui.util.getResourceId
import app.ui.util.setSize
import app.ui.util.updateMargins
import app.viewbinding.ActivityBindingProperty

class ZenvoDexRouterCollapsableActivity : ZenvoDexRouterActivity() {

    /**
     * Inflated through the delegate on first access; onCreate reads it before setContentView so
     * the root exists when it is attached.
     */
    private val binding by ActivityBindingProperty {
        ActivityZenvoDexRouterCollapsableBinding.inflate(layoutInflater)
    }

    private val containerView by lazy {
        binding.container
    }

    override fun onSkinChanged(skinStyle: String) {
        // Skin changes need no handling here.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // One reference is read once and handed to every setup step, so all of them work on the
        // same inflated views.
        val currentBinding = binding
        applyThemeStyles(currentBinding)
        bindClickListeners(currentBinding)
        bindDimensions(currentBinding)
        // Must run last: the offsets it computes come from the sizes and margins that
        // bindDimensions has just applied.
        setupViewTransition(currentBinding)
    }

    private fun applyThemeStyles(binding: ActivityZenvoDexRouterCollapsableBinding) {
        // Lets content draw under the status bar, which each theme branch then colours transparent
        // or black.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        // Day uses a transparent bar with dark status icons and a drawable header image. Night
        // uses a black bar with light icons, and tints the header's background instead of setting
        // an image.
        when (AppConfig.appearanceStyle) {
            AppearanceStyle.DAY -> {
                window.statusBarColor = Color.TRANSPARENT
                controller.isAppearanceLightStatusBars = true
                binding.ivTopInfoBg.setImageResource(DrawableRes.dayTopInfoBg)
                binding.dividerBottom.visibility = View.VISIBLE
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(

                        baseContext,
                        ColorRes.dayBackgroundColor
                    )
                )
                binding.container.setBackgroundColor(
                    ContextCompat.getColor(

                        baseContext,
                        ColorRes.dayBackgroundColor
                    )
                )
            }

            AppearanceStyle.NIGHT -> {
                window.statusBarColor = Color.BLACK
                controller.isAppearanceLightStatusBars = false
                binding.ivTopInfoBg.setBackgroundColor(
                    ContextCompat.getColor(
                        baseContext,
                        ColorRes.nightTopInfoBgColor
                    )
                )
                binding.dividerBottom.visibility = View.GONE
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(

                        baseContext,
                        ColorRes.nightBackgroundColor
                    )
                )
                binding.container.setBackgroundColor(
                    ContextCompat.getColor(

                        baseContext,
                        ColorRes.nightBackgroundColor
                    )
                )
            }
        }
        // The resource names here are built from the lowercase theme string plus a suffix, so a
        // drawable or colour must exist for every theme value that AppConfig can report.
        binding.homeButton.setBackgroundResource(
            getResourceId(
                baseContext,
                "drawable",
                "bg_third_game_router_home_${AppConfig.appearanceStyle.theme.lowercase()}"
            )
        )
        // The button is visible if either customer-service URL has non-blank text, and hidden only
        // when both are null or blank.
        binding.ivCustomerService.visibility =
            if (!AppConfigManager.appConfig.customerServiceUrl.isNullOrBlank() || !AppConfigManager.appConfig.customerServiceUrl2.isNullOrBlank()) View.VISIBLE else View.GONE
        binding.ivCustomerService.setImageResource(
            getResourceId(
                baseContext,
                "drawable",
                "ic_third_game_router_customer_service_${AppConfig.appearanceStyle.theme.lowercase()}"
            )
        )
        binding.ivClose.setImageResource(
            getResourceId(
                baseContext,
                "drawable",
                "ic_third_game_router_close_${AppConfig.appearanceStyle.theme.lowercase()}"
            )
        )
        binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                baseContext,
                getResourceId(
                    baseContext,
                    "color",
                    "third_game_router_text_${AppConfig.appearanceStyle.theme.lowercase()}"
                )
            )
        )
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
        binding.dividerMiddle.setBackgroundResource(
            getResourceId(
                baseContext,
                "color",
                "third_game_router_divider_bg_${AppConfig.appearanceStyle.theme.lowercase()}"
            )
        )
    }

    /**
     * The entry and fold listeners take the binding because each handler checks a view's current
     * alpha before it acts.
     */
    private fun bindClickListeners(binding: ActivityZenvoDexRouterCollapsableBinding) = with(binding) {
        homeButton.setOnClickListener { onHomeClick() }
        ivCustomerService.setOnClickListener { onCustomerServiceClick() }
        ivClose.setOnClickListener { onCloseClick() }
        containerDeposit.setOnClickListener { onDepositClick(binding) }
        containerWithdraw.setOnClickListener { onWithdrawClick(binding) }
        ivDepositFold.setOnClickListener { onDepositFoldClick(binding) }
        ivWithdrawFold.setOnClickListener { onWithdrawFoldClick(binding) }
    }

    /**
     * Every size here is a design number converted by globalScale, and these values are the fully
     * expanded state that applyTransitionProgress later interpolates from.
     */
    private fun bindDimensions(binding: ActivityZenvoDexRouterCollapsableBinding) = with(binding) {
        ivTopInfoBg.setSize(height = 157.globalScale<Int>())
        containerMain.updateMargins(top = 4.globalScale<Int>())
        homeButton.setSize(height = 30.globalScale<Int>())
        homeButton.updateMargins(start = 12.globalScale<Int>(), top = 61.globalScale<Int>())
        homeButton.setPadding(12.globalScale<Int>(), 0, 12.globalScale<Int>(), 0)
        ivHome.setSize(width = 16.globalScale<Int>(), height = 16.globalScale<Int>())
        tvTitle.updateMargins(start = 4.globalScale<Int>())
        // Text size is given in raw pixels because the scaled value is already in pixels; the
        // Float conversion keeps fractions and is not raised to a minimum.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 15.globalScale<Float>())
        ivCustomerService.setSize(width = 16.globalScale<Int>(), height = 16.globalScale<Int>())
        ivCustomerService.updateMargins(end = 16.globalScale<Int>())
        ivClose.setSize(width = 16.globalScale<Int>(), height = 16.globalScale<Int>())
        ivClose.updateMargins(end = 16.globalScale<Int>())
        containerDeposit.setSize(height = 62.globalScale<Int>())
        ivDeposit.setSize(width = 36.globalScale<Int>(), height = 36.globalScale<Int>())
        ivDeposit.setImageResource(
            getResourceId(
                baseContext,
                "drawable",
                "ic_third_game_router_deposit_${AppConfig.appearanceStyle.theme.lowercase()}"
            )
        )
        tvDeposit.visibility = View.VISIBLE
        tvDeposit.updateMargins(start = 8.globalScale<Int>())
        tvDeposit.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.globalScale<Float>())
        containerWithdraw.setSize(height = 62.globalScale<Int>())
        ivWithdraw.setSize(
            width = 36.globalScale<Int>(),
            height = 36.globalScale<Int>()
        )
        ivWithdraw.setImageResource(
            getResourceId(
                baseContext,
                "drawable",
                "ic_third_game_router_withdraw_${AppConfig.appearanceStyle.theme.lowercase()}"
            )
        )
        tvWithdraw.visibility = View.VISIBLE
        tvWithdraw.updateMargins(start = 8.globalScale<Int>())
        tvWithdraw.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.globalScale<Float>())
        dividerMiddle.visibility = View.VISIBLE
        // With a scale factor of 1, the width 0.8 goes through the Double overload, becomes 0.8,
        // is raised to 1 and rounds to a 1 px line.
        dividerMiddle.setSize(width = 0.8.globalScale<Int>(), height = 16.globalScale<Int>())
        dividerBottom.setSize(height = 1.globalScale<Int>())
        ivDepositFold.setSize(
            width = 36.globalScale<Int>(),
            height = 36.globalScale<Int>()
        )
        ivDepositFold.updateMargins(top = 8.globalScale<Int>())
        ivWithdrawFold.setSize(
            width = 36.globalScale<Int>(),
            height = 36.globalScale<Int>()
        )
        ivWithdrawFold.updateMargins(top = 8.globalScale<Int>())
        container.setPadding(0, 12.globalScale<Int>(), 0, 12.globalScale<Int>())
    }

    companion object

    /**
     * Wraps View.getGlobalVisibleRect in a fresh Rect and discards the method's boolean visibility
     * result.
     */
    private fun View.getGlobalVisibleRect(): Rect {
        val rect = Rect()
        getGlobalVisibleRect(rect)
        return rect
    }

    /**
     * In the formulas below, multiple = 1 gives the expanded look and multiple = 0 the fully
     * collapsed one. Entry icons, labels and the middle divider fade out linearly with it.
     */
    fun applyTransitionProgress(binding: ActivityZenvoDexRouterCollapsableBinding, multiple: Float) {
        binding.ivDeposit.alpha = multiple
        binding.ivWithdraw.alpha = multiple
        binding.tvDeposit.alpha = multiple
        binding.tvWithdraw.alpha = multiple
        binding.dividerMiddle.alpha = multiple

        // 确保 fold 按钮在展开状态下不可见
        val foldAlpha = if (multiple < 0.19999999f) {
            // Fold buttons stay invisible until multiple drops below about 0.2, then fade in. For
            // example, 0.1 gives alpha 0.5, and only 0 gives exactly 1, the value their click
            // handlers require.
            1 - multiple / 0.19999999f
        } else {
            0f
        }
        binding.ivDepositFold.alpha = foldAlpha
        binding.ivWithdrawFold.alpha = foldAlpha

        // collapse runs opposite to multiple and drives the shrinking and the extra fold margin.
        val collapse = 1 - multiple
        // The icon shrinks from 36 at multiple 1 to 24 at multiple 0, e.g. 30 at multiple 0.5,
        // before scaling.
        val iconSize = 36 - 12 * collapse
        binding.ivDeposit.setSize(
            width = iconSize.globalScale<Int>(),
            height = iconSize.globalScale<Int>()
        )
        binding.ivWithdraw.setSize(
            width = iconSize.globalScale<Int>(),
            height = iconSize.globalScale<Int>()
        )
        // The label size is 14 × multiple, so it reaches 0 when fully collapsed; at 0.5 it is 7
        // design units.
        binding.tvDeposit.setTextSize(TypedValue.COMPLEX_UNIT_PX, (14 * multiple).globalScale<Float>())
        binding.tvWithdraw.setTextSize(TypedValue.COMPLEX_UNIT_PX, (14 * multiple).globalScale<Float>())
        // At exactly 0 the fold buttons use a fixed 30 instead of iconSize, which would be 24
        // there. Every other value follows the icon size.
        binding.ivDepositFold.setSize(
            width = if (multiple == 0f) 30.globalScale<Int>() else iconSize.globalScale<Int>(),
            height = if (multiple == 0f) 30.globalScale<Int>() else iconSize.globalScale<Int>()
        )
        // The top margin grows from 8 toward 12 as collapse nears 1 (10 at multiple 0.5). At
        // exactly 0 it resets to 8.
        binding.ivDepositFold.updateMargins(
            top = if (multiple == 0f) 8.globalScale<Int>() else (8 + 4 * collapse).globalScale<Int>()
        )
        binding.ivWithdrawFold.setSize(
            width = if (multiple == 0f) 30.globalScale<Int>() else iconSize.globalScale<Int>(),
            height = if (multiple == 0f) 30.globalScale<Int>() else iconSize.globalScale<Int>()
        )
        binding.ivWithdrawFold.updateMargins(
            top = if (multiple == 0f) 8.globalScale<Int>() else (8 + 4 * collapse).globalScale<Int>()
        )
        // The Int conversion raises small positive heights to one pixel, so the divider stays 1 px
        // tall until multiple is exactly 0. For example, 16 × 0.03 = 0.48 becomes 1.
        binding.dividerMiddle.setSize(height = (16 * multiple).globalScale<Int>())
    }

    /**
     * The offsets need real on-screen positions, so they are computed only once the target view
     * has a valid layout. Both branches run the same computation.
     */
    private fun setupViewTransition(binding: ActivityZenvoDexRouterCollapsableBinding) {
        val targetView = binding.viewTransitionTarget
        // If the view is not laid out yet, or a new layout is pending, the current rectangles
        // would be stale, so the work moves into the next layout callback.
        if (!targetView.isLaidOut || targetView.isLayoutRequested) {
            targetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    // Removed first so the computation runs once; otherwise each later relayout
                    // would register another offset listener on appBar.
                    v.removeOnLayoutChangeListener(this)
                    // All rectangles are global screen coordinates, so each difference below is
                    // how far a view must move to reach the target.
                    val targetRect = binding.viewTransitionTarget.getGlobalVisibleRect()
                    val depositRect = binding.ivDeposit.getGlobalVisibleRect()
                    val withdrawRect = binding.ivWithdraw.getGlobalVisibleRect()
                    val tvDepositRect = binding.tvDeposit.getGlobalVisibleRect()
                    val tvWithdrawRect = binding.tvWithdraw.getGlobalVisibleRect()
                    val depositFoldRect = binding.ivDepositFold.getGlobalVisibleRect()
                    val withdrawFoldRect = binding.ivWithdrawFold.getGlobalVisibleRect()

                    // This X offset lines up the deposit icon's right edge with the target's left
                    // edge, while the withdraw offsets line up left edges.
                    val depositTargetX = targetRect.left - depositRect.right

                    // Each Y offset is target.top − view.top − half the icon height − 9 scaled
                    // units, or 8 in night mode. For example, with a factor of 1 in day mode,
                    // target.top 100, view.top 300 and height 36 give 100 − 300 − 18 − 9 = −227.
                    val depositTargetY = targetRect.top - depositRect.top - binding.ivDeposit.height / 2 - (
                            9-   (if (AppConfig.appearanceStyle==AppearanceStyle.NIGHT)1 else 0))
                        .globalScale<Int>()
                    // Withdraw items share the target's left edge, so they sit on the opposite
                    // side from the deposit items.
                    val withdrawTargetX = targetRect.left - withdrawRect.left  // 左对齐

                    val withdrawTargetY = targetRect.top - withdrawRect.top - binding.ivWithdraw.height / 2 - (9-   (if (AppConfig.appearanceStyle==AppearanceStyle.NIGHT)1 else 0))
                        .globalScale<Int>()
                    // Calculate target X/Y for TextViews (tvDeposit/tvWithdraw)
                    val tvDepositTargetX = targetRect.left - tvDepositRect.right
                    val tvDepositTargetY = targetRect.top - tvDepositRect.top - binding.ivDeposit.height / 2 - (9-   (if (AppConfig.appearanceStyle==AppearanceStyle.NIGHT)1 else 0))
                        .globalScale<Int>()
                    val tvWithdrawTargetX = targetRect.left - tvWithdrawRect.left  // 左对齐
                    val tvWithdrawTargetY = targetRect.top - tvWithdrawRect.top - binding.ivWithdraw.height / 2 - (9-   (if (AppConfig.appearanceStyle==AppearanceStyle.NIGHT)1 else 0))
                        .globalScale<Int>()

                    // Calculate target X/Y for fold buttons
                    val depositFoldTargetX = targetRect.left - depositFoldRect.right + binding.ivDepositFold.width * 0.27f
                    // The fold X offsets shift the deposit fold by +0.27 and the withdraw fold by
                    // −0.27 of its own width, which makes those two offsets floats.
                    val depositFoldTargetY = targetRect.top - depositFoldRect.top - binding.ivDepositFold.height / 2 - (9-   (if (AppConfig.appearanceStyle==AppearanceStyle.NIGHT)1 else 0))
                        .globalScale<Int>()
                    val withdrawFoldTargetX = targetRect.left - withdrawFoldRect.left - binding.ivWithdrawFold.width * 0.27f
                    val withdrawFoldTargetY = targetRect.top - withdrawFoldRect.top - binding.ivWithdrawFold.height / 2 - (9-   (if (AppConfig.appearanceStyle==AppearanceStyle.NIGHT)1 else 0))
                        .globalScale<Int>()

                    // A fresh mutable int box is handed to the listener for it to hold offset
                    // state between callbacks.
                    val offsetRef = Ref.IntRef()
                    // Receives the activity and the binding together with all fourteen offsets, in
                    // the order deposit icon, withdraw icon, deposit label, withdraw label,
                    // deposit fold, withdraw fold, each as X then Y.
                    binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(offsetRef,this@ZenvoDexRouterCollapsableActivity,binding, depositTargetX,
                        depositTargetY, withdrawTargetX, withdrawTargetY,tvDepositTargetX,
                        tvDepositTargetY, tvWithdrawTargetX, tvWithdrawTargetY,
                        depositFoldTargetX, depositFoldTargetY, withdrawFoldTargetX,
                        withdrawFoldTargetY)
                    )
                }
            })
        } else {
            // Layout is already valid, so the rectangles can be read straight away with the same
            // formulas as the deferred branch.
            val targetRect = binding.viewTransitionTarget.getGlobalVisibleRect()
            val depositRect = binding.ivDeposit.getGlobalVisibleRect()
            val withdrawRect = binding.ivWithdraw.getGlobalVisibleRect()
            val tvDepositRect = binding.tvDeposit.getGlobalVisibleRect()
            val tvWithdrawRect = binding.tvWithdraw.getGlobalVisibleRect()
            val depositFoldRect = binding.ivDepositFold.getGlobalVisibleRect()
            val withdrawFoldRect = binding.ivWithdrawFold.getGlobalVisibleRect()

            val depositTargetX = targetRect.left - depositRect.right
            // The vertical offset is one unit smaller in night mode.
            val depositTargetY = targetRect.top - depositRect.top - binding.ivDeposit.height / 2 - (
                    9-   (if (AppConfig.appearanceStyle==AppearanceStyle.NIGHT)1 else 0))
                .globalScale<Int>()
            // 左对齐
            val withdrawTargetX = targetRect.left - withdrawRect.left

            val withdrawTargetY = targetRect.top - withdrawRect.top - binding.ivWithdraw.height / 2 - (9-   (if (AppConfig.appearanceStyle==AppearanceStyle.NIGHT)1 else 0))
                .globalScale<Int>()
            // Calculate target X/Y for TextViews (tvDeposit/tvWithdraw)
            val tvDepositTargetX = targetRect.left - tvDepositRect.right
            val tvDepositTargetY = targetRect.top - tvDepositRect.top - binding.ivDeposit.height / 2 - (9-   (if (AppConfig.appearanceStyle==AppearanceStyle.NIGHT)1 else 0))
                .globalScale<Int>()
            val tvWithdrawTargetX = targetRect.left - tvWithdrawRect.left  // 左对齐
            val tvWithdrawTargetY = targetRect.top - tvWithdrawRect.top - binding.ivWithdraw.height / 2 - (9-   (if (AppConfig.appearanceStyle==AppearanceStyle.NIGHT)1 else 0))
                .globalScale<Int>()

            // Calculate target X/Y for fold buttons
            val depositFoldTargetX = targetRect.left - depositFoldRect.right + binding.ivDepositFold.width * 0.27f
            val depositFoldTargetY = targetRect.top - depositFoldRect.top - binding.ivDepositFold.height / 2 - (9-   (if (AppConfig.appearanceStyle==AppearanceStyle.NIGHT)1 else 0))
                .globalScale<Int>()
            val withdrawFoldTargetX = targetRect.left - withdrawFoldRect.left - binding.ivWithdrawFold.width * 0.27f
            val withdrawFoldTargetY = targetRect.top - withdrawFoldRect.top - binding.ivWithdrawFold.height / 2 - (9-   (if (AppConfig.appearanceStyle==AppearanceStyle.NIGHT)1 else 0))
                .globalScale<Int>()

            // Registered directly here; this branch adds a single listener, so no removal is
            // needed.
            val offsetRef = Ref.IntRef()
            binding.appBar.addOnOffsetChangedListener(
                AppBarOffsetListener(
                    offsetRef,
                    this,
                    binding, depositTargetX,
                    depositTargetY, withdrawTargetX, withdrawTargetY,tvDepositTargetX,
                    tvDepositTargetY, tvWithdrawTargetX, tvWithdrawTargetY,
                    depositFoldTargetX, depositFoldTargetY, withdrawFoldTargetX,
                    withdrawFoldTargetY
                )
            )

        }
    }
    /**
     * Navigates to the main home page first and then closes this screen.
     */
    private fun onHomeClick() {
        PopupManager.navigateWithDefaults(this, NavPage.Main.Home())
        finish()
    }

    private fun onCustomerServiceClick() {
        NavUtils.openCustomerService(this)
    }

    private fun onCloseClick() {
        finish()
    }

    private fun onDepositClick(binding: ActivityZenvoDexRouterCollapsableBinding) {
        // Acts only at alpha exactly 1, so taps during a partial collapse are ignored. It goes
        // home, opens the deposit page on top, then finishes.
        if (binding.ivDeposit.alpha == 1f) {
            PopupManager.navigateWithDefaults(this, NavPage.Main.Home())
            WalletNavigation.openDeposit(this)
            finish()
        }
    }

    /**
     * Uses the same alpha gate and home-first order as deposit, but opens bank settings instead.
     */
    private fun onWithdrawClick(binding: ActivityZenvoDexRouterCollapsableBinding) {
        if (binding.ivWithdraw.alpha == 1f) {
            PopupManager.navigateWithDefaults(this, NavPage.Main.Home())
            WalletNavigation.openBankSettings(this)
            finish()
        }
    }

    private fun onDepositFoldClick(binding: ActivityZenvoDexRouterCollapsableBinding) {
        // Alpha is exactly 1 only at full collapse, per applyTransitionProgress. The tap animates
        // the app bar open and also scrolls the nested content back to the top.
        if (binding.ivDepositFold.alpha == 1f) {
            // fold中状态：点击切换到 expanded
            binding.appBar.setExpanded(true, true)
            // smoothScrollTo runs only if the content can still scroll upward, which avoids a
            // no-op animation when it is already at the top.
            binding.nestedScroll.apply {
                // 尝试滚动到顶部
                if (canScrollVertically(-1)) smoothScrollTo(0, 0)
            }
        }
    }

    private fun onWithdrawFoldClick(binding: ActivityZenvoDexRouterCollapsableBinding) {
        // Mirrors the deposit fold handler: it acts only when fully opaque, then expands the bar
        // and scrolls the content to the top.
        if (binding.ivWithdrawFold.alpha == 1f) {
            binding.appBar.setExpanded(true, true)
            binding.nestedScroll.apply {
                if (canScrollVertically(-1)) smoothScrollTo(0, 0)
            }
        }
    }
}

/**
 * Scales the value by the global scale factor and converts it to [T];
 * positive values below one are raised to one before rounding.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <reified T : Number> Float.globalScale(): T {
    // Multiplies by the current global factor on every call; the factor is read again each time,
    // not cached.
    val value = this * globalScaleFactor()
    return when (T::class) {
        Float::class -> value as T
        Double::class -> value.toDouble() as T
        // Integer results in (0, 1) are raised to 1 before rounding, so tiny positive sizes never
        // vanish. Zero and negative values round normally, so 0 stays 0.
        Int::class -> (if (value > 0f && value < 1f) 1f else value).roundToInt() as T
        Long::class -> (if (value > 0f && value < 1f) 1f else value).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

/**
 * Ints are routed through the Float overload, so they share its rounding and minimum-one rule.
 */
private inline fun <reified T : Number> Int.globalScale(): T = toFloat().globalScale()

@Suppress("UNCHECKED_CAST")
private inline fun <reified T : Number> Double.globalScale(): T {
    // Same rules as the Float overload in double precision; the 0.8 divider width from
    // bindDimensions passes through here.
    val value = globalScaleFactor() * this
    return when (T::class) {
        Float::class -> value.toFloat() as T
        Double::class -> value as T
        Int::class -> (if (value > 0.0 && value < 1.0) 1.0 else value).roundToInt() as T
        Long::class -> (if (value > 0.0 && value < 1.0) 1.0 else value).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}
