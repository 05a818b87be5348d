/*
 * Supplies a base Activity for screens that have a side drawer and a toolbar. showSidebarFragment
 * puts a HomeFragment into the drawer, and showTitledDialog puts a ToolbarFragment2 into the title
 * bar; each reuses an instance found under its class-name tag. The toolbar's back button finishes
 * the activity, and its menu button toggles the drawer through private companion helpers. onCreate
 * gives the activity a transparent status bar whose icon shade follows AppConfig.appearanceStyle.
 */
package app.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.drawerlayout.widget.DrawerLayout
import org.sytavik.wbpalmstar.uex11818.R
import app.base.ui.RedEnpRainActivity
import app.home2.HomeFragment
import app.toolbar.ToolbarFragment2
import app.theme.AppConfig
import app.ui.util.defaultCommit
import com.google.android.material.navigation.NavigationView
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import app.common.DimenUtils

/**
 * 侧滑（DrawerLayout）+ 工具栏（ToolbarFragment2）共用的基础 Activity
 * <p>
 * 1. 向侧边栏容器添加 HomeFragment（复用已有实例，避免重复创建）
 * 2. 标题栏返回按钮关闭 Activity，菜单按钮切换侧滑面板
 */
abstract class DrawerBaseActivity : RedEnpRainActivity() {

    /**
     * 将 HomeFragment 添加到侧边栏容器
     */

    fun showSidebarFragment(
        drawerLayout: DrawerLayout,
        navigationView: NavigationView
    ) {
        // Any exception is printed and swallowed, so a failure anywhere in the block is logged and
        // the activity keeps running.
        try {
            val fragmentClass = HomeFragment::class.java
            val tag = fragmentClass.simpleName
            val fm = supportFragmentManager

            // Looking the fragment up by its class simple name means that on repeated calls, or
            // after the fragment manager restores fragments on recreation, the old instance is
            // shown instead of a second one being added.
            val existing = fm.findFragmentByTag(tag) as? HomeFragment
            val fragment = existing ?: HomeFragment.FACTORY.create(true)

            fm.defaultCommit(fragment, tag, false, null) {
                if (existing != null) show(existing)
                else add(R.id.sidebar_container, fragment, tag)
            }

            // 点击后关闭侧滑面板
            fragment.bindClickListener { closeDrawer(drawerLayout, it) }

            // 设置侧滑面板宽度
            val params = navigationView.layoutParams
            // The panel width comes from DimenUtils.getScaledHeight(). The click listener above is
            // bound again on every call.
            params.width = DimenUtils.getScaledHeight()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An existing toolbar is shown unchanged, so titleRes only sets the title of a toolbar added
     * by this call. The back and menu listeners are reattached every time.
     */
    fun showTitledDialog(
        titleRes: Int,
        drawerLayout: DrawerLayout,
        navigationView: NavigationView
    ) {
        // This is built on every call, but it is only added when no ToolbarFragment2 with this tag
        // exists yet.
        val toolbarFragment = ToolbarFragment2.create(
            title = getString(titleRes),
            showRealName = false
        )
        val viewId = R.id.title_bar_container
        val tag = ToolbarFragment2::class.java.simpleName
        val fm = supportFragmentManager

        val existing = fm.findFragmentByTag(tag) as? ToolbarFragment2
        if (existing != null) {
            fm.defaultCommit(existing, tag, false, null) { show(existing) }
        } else {
            fm.defaultCommit(toolbarFragment, tag, false, null) {
                add(viewId, toolbarFragment, tag)
            }
        }
        // 监听设置在实际显示的实例上
        val shownFragment = existing ?: toolbarFragment

        // 返回按钮：关闭当前 Activity
        shownFragment.setOnBackClick { finishSelf(activity = this) }

        // 菜单按钮：切换侧滑面板
        shownFragment.setOnMenuClick { toggleDrawerMenu(activity = this, drawerLayout, navigationView) }
    }

    /**
     * 根据主题设置沉浸式状态栏（背景透明 + 字色随日夜）
     */
    override fun updateStatusBarSkin() {
        val window: Window = window
        val decorView: View = window.decorView

        // 让内容延伸到状态栏
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // 状态栏透明
        window.statusBarColor = Color.TRANSPARENT

        // 深色字（日间）
        val isDay = AppConfig.appearanceStyle == AppearanceStyle.DAY

        val controller = androidx.core.view.WindowInsetsControllerCompat(window, decorView)
        // Light status bars mean dark icons, and they are used only for DAY. Every other
        // appearance style gets light icons over the transparent bar.
        controller.setAppearanceLightStatusBars(isDay)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the status bar styling is applied on every creation,
        // including recreation.
        updateStatusBarSkin()
    }
    protected companion object {
        /**
         * 关闭侧滑面板
         */
        private fun closeDrawer(drawerLayout: DrawerLayout, view: View) {
            // closeDrawers closes every drawer in the layout, not only the one holding the clicked
            // view.
            drawerLayout.closeDrawers()
        }

        /**
         * 关闭当前 Activity
         */
        private fun finishSelf(activity: DrawerBaseActivity) {
            activity.finish()
        }

        /**
         * 切换侧滑面板
         *
         * @param activity         当前 Activity，用于收起键盘
         * @param drawerLayout     侧滑布局
         * @param navigationView   侧滑面板
         */
        private fun toggleDrawerMenu(
            activity: DrawerBaseActivity,
            drawerLayout: DrawerLayout,
            navigationView: NavigationView
        ) {
            activity.hideKeyboard(activity)
            // The keyboard is hidden first in both cases. Opening posts a GameMenuRefreshEvent to
            // the default EventBus before openDrawer, so subscribers can refresh the menu as it
            // appears. Closing posts nothing.
            if (drawerLayout.isDrawerOpen(navigationView)) {
                drawerLayout.closeDrawers()
            } else {
                org.greenrobot.eventbus.EventBus.getDefault().post(GameMenuRefreshEvent())
                drawerLayout.openDrawer(navigationView)
            }
        }
    }
}
