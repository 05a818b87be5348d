/*
 * Hosts the other-bet-record screen: a toolbar plus a side drawer whose content is a HomeFragment
 * menu. onCreate inflates the binding, makes it the content view, wires the back and menu buttons,
 * and then attaches the menu fragment. The menu button toggles the drawer, and item clicks inside
 * the fragment close it. A LogoutEvent delivered on the main thread finishes the screen.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.other_bet_record

import android.os.Bundle
import android.util.Log
import android.view.View
import app.base.ui.RedEnpRainActivity
import app.common.DimenUtils
import app.home2.HomeFragment
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.ui.util.FragmentTransactions
import app.ui.util.setViewBackgroundDrawable
import app.viewbinding.ActivityBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityOtherBetRecordBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent

class OtherBetRecordActivity : RedEnpRainActivity() {
    /**
     * The binding is created by inflation on first access, and setContentView in onCreate is what
     * attaches its root.
     */
    private val binding by ActivityBindingProperty {
        BindingUtils.createBinding(this, ActivityOtherBetRecordBinding::class.java, BindingMode.INFLATE)
    }

    companion object {}

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The drawable name is built from the style name, so a style of "Dark" gives
        // skin_bar_dark.
        binding.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        bindClickListeners()
        setupFragment()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("OtherBetRecordActivity", "LogoutEvent")
        finish()
    }

    private fun bindClickListeners() {
        binding.backButton.setOnClickListener {
            onBackClick(it)
        }
        binding.menuButton.setOnClickListener {
            onMenuClick(it)
        }
    }

    private fun onBackClick(view: View) {
        // The back button behaves the same as the system back action.
        onBackPressed()
    }

    private fun onMenuClick(view: View) {
        hideKeyboard(this)
        if (binding.drawerLayout.isDrawerOpen(binding.drawerContent)) {
            binding.drawerLayout.closeDrawers()
        } else {
            // The refresh event is posted before the drawer opens, so menu subscribers can update
            // as it appears. Closing the drawer posts nothing.
            EventBus.getDefault().post(GameMenuRefreshEvent())
            binding.drawerLayout.openDrawer(binding.drawerContent)
        }
    }

    private fun closeDrawer(view: View) {
        binding.drawerLayout.closeDrawers()
    }

    private fun setupFragment() {
        try {
            val clazz = HomeFragment::class.java
            val tag = clazz.simpleName
            val fragmentManager = this.supportFragmentManager
            // The tag is the simple class name. A fragment already registered under it, for
            // example one the fragment manager restored after the activity was recreated, is shown
            // again instead of adding a second copy.
            val existing = fragmentManager.findFragmentByTag(tag) as? HomeFragment
            // 已存在则直接显示，否则新建并加入菜单容器
            val fragment = if (existing != null) {
                FragmentTransactions.defaultCommit(
                    fragmentManager,
                    existing,
                    tag,
                    false,
                    null
                ) {
                    show(existing)
                }
                existing
            } else {
                val created = HomeFragment.FACTORY.create()
                FragmentTransactions.defaultCommit(
                    fragmentManager,
                    created,
                    tag,
                    false,
                    null
                ) {
                    add(ViewIds.menu_fragment_container, created, tag)
                }
                created
            }
            // This applies to a reused fragment and a new one alike, so clicks in the menu close
            // the drawer either way.
            fragment.bindClickListener {
                closeDrawer(it)
            }
            // The drawer width is set after the fragment is attached.
            binding.drawerContent.layoutParams.width = DimenUtils.scaledHeight
        } catch (e: Exception) {
            // Any failure here leaves the drawer without its menu or close listener, but the
            // screen keeps running.
            e.printStackTrace()
        }
    }
}
