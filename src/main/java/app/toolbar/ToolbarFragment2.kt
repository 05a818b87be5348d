/*
 * Shows a toolbar whose colors, icons, title and button visibility are all read from its fragment
 * arguments, which the companion create writes as a Bundle. When the views are bound, bindViews
 * picks colors and icons from those arguments and from AppConfig's countryTheme and
 * appearanceStyle. It then sets the title, shows or hides b and c, and wires their clicks to
 * handleBackClick and handleMenuClick. Those handlers call whatever onBackClick and onMenuClick
 * hold at click time, so screens may replace them before or after binding. Keys missing from the
 * Bundle read as false or null, which hides both b and c.
 */
package app.toolbar

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import app.theme.AppConfig
import app.ui.binding.FragmentToolbarV2Binding
import app.ui.util.WindowInsetsUtils
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundColor
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle

class ToolbarFragment2 : BindingFragmentBase<FragmentToolbarV2Binding>() {
    override val binding: FragmentToolbarV2Binding by FragmentBindingProperty {
        BindingUtils.createFragmentBinding(
            this,
            FragmentToolbarV2Binding::class.java,
            null,
            false,
            BindingMode.INFLATE
        )
    }

    /**
     * Both default to methods that do nothing, so a click before a handler is set has no effect.
     */
    var onBackClick: () -> Unit = ::defaultBackAction
    var onMenuClick: () -> Unit = ::defaultMenuAction

    /** The handlers in the call forms the screens use: `onBackClick { }`, `setOnBackClick { }`. */
    fun onBackClick(action: () -> Unit) {
        onBackClick = action
    }

    fun onMenuClick(action: () -> Unit) {
        onMenuClick = action
    }

    /**
     * Without the JvmName, this function and the onBackClick property's setter would both compile
     * to setOnBackClick taking a function, a JVM signature clash; the Kotlin call form
     * setOnBackClick { } is unaffected.
     */
    @JvmName("setOnBackClickAction")
    fun setOnBackClick(action: () -> Unit) = onBackClick(action)

    /**
     * Same renaming as above, here avoiding a clash with the onMenuClick property's setter.
     */
    @JvmName("setOnMenuClickAction")
    fun setOnMenuClick(action: () -> Unit) = onMenuClick(action)

    /** The image of the end (menu) button. */
    var imageEnd: Drawable?
        get() = binding.c.background
        set(value) {
            binding.c.background = value
        }

    /**
     * Runs on the binding when the views are bound. The is_white_background flag, which create
     * sets to true by default, wins over everything else and applies fixed resource colors with
     * the backButton and menuButton drawables. Otherwise styling happens only when countryTheme is
     * "ph"; for any other theme no color or drawable is set here, and the layout's own remain.
     */
    override fun FragmentToolbarV2Binding.bindViews() {
        // 先检查是否是白色icon和title的情况
        if (arguments?.getBoolean("is_white_background") == true) {
            g.setBackgroundColor(requireContext().getColor(ColorRes.whiteToolbarBackground))
            b.background = ContextCompat.getDrawable(requireContext(), DrawableRes.backButton)
            f.setTextColor(requireContext().getColor(ColorRes.whiteToolbarTitle))
            c.background = ContextCompat.getDrawable(requireContext(), DrawableRes.menuButton)
        } else {
            if (AppConfig.countryTheme == "ph") {

                // When is_main_color is set, the skin design color is used and background_path is
                // ignored entirely.
                val isMainColor = arguments?.getBoolean("is_main_color", false) ?: false

                if (isMainColor) {
                    g.apply {

                        setViewBackgroundColor(addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_2")))
                    }
                } else {
                    // In NIGHT style the appearance-suffixed ph_blue_tab_bg also gets the skin
                    // color suffix; in any other style only the appearance suffix is added.
                    val applyPath = addAppearanceSuffix("ph_blue_tab_bg").let {
                        if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                            addSkinColorSuffix(it)
                        } else {
                            it
                        }
                    }
                    // getString returns the default only when the key is absent, but create always
                    // stores the key, "" by default, so the takeIf is what sends an empty path
                    // back to applyPath.
                    val backgroundPath = arguments?.getString("background_path", applyPath)
                        ?.takeIf { it.isNotEmpty() } ?: applyPath

                    g.apply {

                        setViewBackgroundColor(backgroundPath)
                    }
                }
                val titleColorPath = when {
                    AppConfig.appearanceStyle == AppearanceStyle.NIGHT -> "white"
                    else -> "phg_classic_text_title_deep_blue"
                }
                // 显示标题
                val titleContentColorPath =
                    arguments?.getString("title_content_color_path", titleColorPath)
                // create stores "" for title_content_color_path by default, so this is false
                // unless a caller passes a path; the title then falls back to white in NIGHT style
                // and to the deep blue path otherwise.
                val hasTitleContentColor = !titleContentColorPath.isNullOrEmpty()
                val textColorPath =
                    if (hasTitleContentColor) titleContentColorPath!! else titleColorPath
                f.setTextColor(textColorPath)

                // Only an explicit title color lets is_white_content choose the icons; create
                // defaults that flag to true, which gives the Light drawables.
                if (hasTitleContentColor) {
                    // 检查是否需要显示白色背景的返回和菜单图标
                    val isWhiteBackground = arguments?.getBoolean("is_white_content") == true
                    if (isWhiteBackground) {
                        // 显示白色背景的返回图标
                        b.background =
                            ContextCompat.getDrawable(requireContext(), DrawableRes.backButtonLight)

                        c.background =
                            ContextCompat.getDrawable(requireContext(), DrawableRes.menuButtonLight)
                    } else {
                        // 显示默认的返回图标
                        b.background =
                            ContextCompat.getDrawable(requireContext(), DrawableRes.backButton)
                        c.background =
                            ContextCompat.getDrawable(requireContext(), DrawableRes.menuButton)
                    }

                } else {
                    // Without an explicit title color, the icons follow the appearance style, with
                    // the Light drawables in NIGHT style.
                    if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                        b.background =
                            ContextCompat.getDrawable(requireContext(), DrawableRes.backButtonLight)
                        c.background =
                            ContextCompat.getDrawable(requireContext(), DrawableRes.menuButtonLight)
                    } else {
                        b.background =
                            ContextCompat.getDrawable(requireContext(), DrawableRes.backButton)
                        c.background =
                            ContextCompat.getDrawable(requireContext(), DrawableRes.menuButton)
                    }
                }
            }
        }
        // Runs for every branch, giving d the status bar height reported for the current activity.
        d.setSize(
            height = WindowInsetsUtils.getStatusBarHeightCompat(activity)
        )

        // 使用传递的 title
        f.text = arguments?.getString("title")
        // With show_real_name the user's real name, once known, stands in the title's place.
        if (arguments?.getBoolean("show_real_name") == true) UserDataManager.userInfo.fullName?.takeIf { it.isNotEmpty() }?.let { f.text = it }

        // If arguments is null, the visibilities stay as the layout has them; a missing key reads
        // as false and hides the view.
        arguments?.run {
            // 设置按钮可见性
            b.visibility =
                if (getBoolean("enable_button")) View.VISIBLE else View.GONE
            c.visibility =
                if (getBoolean("enable_drawer")) View.VISIBLE else View.GONE
        }

        // The listeners call the handler methods rather than capturing the current lambdas, so
        // later changes to onBackClick or onMenuClick still take effect.
        b.setOnClickListener(::handleBackClick)
        c.setOnClickListener(::handleMenuClick)
    }

    private fun handleBackClick(view: View) {
        onBackClick()
    }

    private fun handleMenuClick(view: View) {
        onMenuClick()
    }

    /**
     * Can be called after binding to override the enable_drawer result from bindViews.
     */
    fun setMenuVisible(isVisible: Boolean) {
        binding.c.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun defaultBackAction() {
    }

    private fun defaultMenuAction() {
    }

    companion object FACTORY {
        fun create(
            title: String,
            enableButton: Boolean = true,
            enableDrawer: Boolean = true,
            isWhiteBackground: Boolean = true,
            backgroundPath: String = "",
            titleContentColorPath: String = "",
            isWhiteContent: Boolean = true,
            isMainColor: Boolean = false,
            // The toolbar draws no divider; a caller asking for none gets the same toolbar.
            showDivider: Boolean = false,
            showRealName: Boolean = false,
            hasBack: Boolean = enableButton,
            hasSetting: Boolean = enableDrawer
        ): ToolbarFragment2 {
            // hasBack and hasSetting are stored, not enableButton and enableDrawer; since they
            // default to those two, passing hasBack = false hides b even when enableButton is
            // true.
            return ToolbarFragment2().apply {
                arguments = bundleOf(
                    "title" to title,
                    "show_real_name" to showRealName,
                    "enable_button" to hasBack,
                    "enable_drawer" to hasSetting,
                    "is_white_background" to isWhiteBackground,
                    "background_path" to backgroundPath,
                    "title_content_color_path" to titleContentColorPath,
                    "is_white_content" to isWhiteContent,
                    "is_main_color" to isMainColor
                )
            }
        }
    }

    /**
     * Replaces the background that bindViews gave g.
     */
    fun setToolbarBackground(drawable: Drawable?) {
        binding.g.background = drawable
    }
}
