/*
 * Shows the bet-record screen: a toolbar whose left image goes back and whose right image opens or
 * closes a side drawer holding the menu fragment. onCreate sets the binding's root as content,
 * then wires the toolbar clicks, then places the menu fragment. Opening the drawer first posts a
 * GameMenuRefreshEvent. A LogoutEvent closes the screen, and skin changes swap the toolbar
 * background.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.bet_record._record

import android.os.Bundle
import android.util.Log
import app.base.ui.RedEnpRainActivity
import app.viewbinding.ActivityBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import databinding.ActivityBetRecordBinding
import app.ui.util.defaultCommit
import app.ui.util.setViewBackgroundDrawable
import app.home2.HomeFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.common.DimenUtils

/**
 * 投注记录
 */
class BetRecordActivity : RedEnpRainActivity() {

    /**
     * Built lazily through the binding property, and every view lookup in this class goes through
     * it.
     */
    val binding: ActivityBetRecordBinding by ActivityBindingProperty {
        BindingUtils.createBinding(this, ActivityBetRecordBinding::class.java, BindingMode.INFLATE)
    }

    private fun setupFragment() {
        try {
            val containerId = ViewIds.menuContainer
            val tag = HomeFragment::class.java.simpleName
            // Looking up by tag reuses a fragment the manager already holds, for example after the
            // activity is recreated, so it is shown rather than a second one being added to the
            // container.
            val found = supportFragmentManager.findFragmentByTag(tag)

            // Show the existing menu fragment, or add a new one to the container
            val fragment = if (found is HomeFragment) {
                supportFragmentManager.defaultCommit(found, tag, false, null) {
                    show(found)
                }
                found
            } else {
                val created = HomeFragment.FACTORY.create()
                supportFragmentManager.defaultCommit(created, tag, false, null) {
                    add(containerId, created, tag)
                }
                created
            }

            // Whichever branch supplied the fragment, its click callback closes the drawer.
            fragment.bindClickListener {
                binding.drawerLayout.closeDrawers()
            }

            // The drawer width comes from DimenUtils.getScaledHeight(), and any exception in this
            // setup is only printed.
            binding.navigationView.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupListeners() {

        binding.imageLeft.setOnClickListener { onBackPressed() }

        // The keyboard is hidden first, and the refresh event is posted only when opening, never
        // when closing.
        binding.imageRight.setOnClickListener {
            hideKeyboard(this)
            if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
                binding.drawerLayout.closeDrawers()
            } else {
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.navigationView)
            }
        }

    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)

        // The drawable name is built from the lowercased style, so a style of "Dark" selects
        // "skin_bar_dark".
        setViewBackgroundDrawable(binding.toolBar, "skin_bar_${skinStyle.lowercase()}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setupListeners()
        setupFragment()
    }

    /**
     * Runs on the main thread whatever thread posted the logout, so finish() is called from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BetRecordActivity", "LogoutEvent")
//退出当前activity
        finish()
    }

    companion object

}
