/*
 * Hosts a settings screen where the user picks a skin from a gradient list, and the toolbar
 * background follows that choice. onCreate sets the inflated layout as content, then wires the
 * skin list, the buttons and a HomeFragment placed in a right-side drawer. A click inside the
 * fragment closes that drawer. A LogoutEvent delivered on the main thread finishes the screen.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.change_skin

import android.os.Bundle
import android.util.Log
import app.base.ui.RedEnpRainActivity
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.common.DimenUtils
import databinding.ActivitySystemSettingsBinding
import app.home2.HomeFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.skin.picker.SkinStyleAdapter
import app.ui.util.defaultCommit
import app.ui.util.setViewBackgroundDrawable
import app.viewbinding.ActivityBindingProperty

class SystemSettingsActivity : RedEnpRainActivity() {

    /**
     * The binding is created on first access by inflating the layout. onCreate first touches it
     * through setContentView, so the views exist before any other setup reads them.
     */
    private val binding by ActivityBindingProperty {
        BindingUtils.createBinding(this, ActivitySystemSettingsBinding::class.java, BindingMode.INFLATE)
    }

    /**
     * An exception anywhere in here is only printed. It skips the steps after it, while onCreate
     * carries on.
     */
    private fun initFragment() {
        try {
            val tag = HomeFragment::class.java.simpleName
            // Reuse the fragment already registered under the tag, otherwise create and add it
            val fragment: HomeFragment = (supportFragmentManager.findFragmentByTag(tag) as? HomeFragment)
                ?.also { fragment ->
                    supportFragmentManager.defaultCommit(fragment, tag, false, null) {
                        show(fragment)
                    }
                }
                ?: HomeFragment.FACTORY.create().also { fragment ->
                    supportFragmentManager.defaultCommit(fragment, tag, false, null) {
                        add(ViewIds.content_frame, fragment, tag)
                    }
                }
            fragment.bindClickListener {
                binding.drawerLayout.closeDrawers()
            }
            // The drawer panel's width is set from DimenUtils.getScaledHeight(), not from the
            // screen width.
            binding.rightContentView.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupClickListeners() {
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnLeft.setOnClickListener {
            hideKeyboard(this)
            // Toggles the side drawer; the game menu is refreshed before it opens
            if (binding.drawerLayout.isDrawerOpen(binding.rightContentView)) {
                binding.drawerLayout.closeDrawers()
            } else {
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.rightContentView)
            }
        }
    }

    private fun scheduleLayoutListener() {
        binding.rvSkinGradient.apply {
            // Picking a style in the list goes straight through onSkinChanged, so the toolbar
            // updates at once. The index from SystemSettingsManager marks which style starts
            // selected.
            val adapter = SkinStyleAdapter { skinStyle ->
                onSkinChanged(skinStyle)
            }
            adapter.setSelectedIndex(SystemSettingsManager.currentColorIndex())
            setAdapter(adapter)
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The drawable is looked up by name with the style lowercased, so "Blue" gives
        // skin_bar_blue.
        binding.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        scheduleLayoutListener()
        setupClickListeners()
        // initFragment runs after setContentView because it adds the fragment into content_frame,
        // which has to be in the view hierarchy by then.
        initFragment()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("SystemSettingsActivity", "LogoutEvent")
        finish()
    }

    companion object

}
