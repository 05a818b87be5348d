/*
 * Hosts the user data form inside a drawer layout. onCreate sets the binding as content and wires
 * the back icon, plus a tap on the content area that toggles the drawer. It then attaches the
 * drawer menu fragment and adds a SetUserDataFragment into the secondary container. The form
 * reports through a listener: loading flips the shared main view model's flag, and success closes
 * the screen. On success it first opens the bank card binding screen when the launching intent
 * carries the global-deposit flag. Skin changes swap the toolbar background by resource name.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.money

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.ui.RedEnpRainActivity
import androidx.core.os.bundleOf
import app.common.DimenUtils
import org.greenrobot.eventbus.EventBus
import app.ui.util.defaultCommit
import app.ui.util.setViewBackgroundDrawable
import app.home2.HomeFragment
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityUserInfoSettingBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.money.set_user_data.SetUserDataFragment
import kotlin.Pair
import app.theme.ClassRegistry
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.viewbinding.ActivityBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class UserInfoSettingActivity : RedEnpRainActivity() {

    private val tag = UserInfoSettingActivity::class.java.simpleName

    /**
     * Every view reference in this class goes through this binding, so its root must be set as
     * content before listeners or fragments use its ids.
     */
    private val binding by ActivityBindingProperty {
        BindingUtils.createActivityBinding(
            this,
            ActivityUserInfoSettingBinding::class.java,
            BindingMode.INFLATE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        bindClickListeners()
        initFragment()
        // On recreation the fragment manager restores the earlier SetUserDataFragment, which lacks
        // the listener set in showSetUserDataFragment; removing it before adding a fresh one keeps
        // a single form with its callbacks wired.
        if (savedInstanceState != null) {
            (supportFragmentManager.findFragmentById(binding.secondaryFragment.id) as? SetUserDataFragment)?.let {
                supportFragmentManager.beginTransaction().remove(it).commit()
            }
        }
        showSetUserDataFragment()
    }

    private fun bindClickListeners() {
        binding.icon.setOnClickListener { this@UserInfoSettingActivity.onBackClick(it) }
        // Tapping anywhere on the content area opens or closes the drawer, not only a dedicated
        // menu button.
        binding.contentLayout.setOnClickListener { toggleDrawer(it) }
    }

    // Shows the drawer menu fragment, adding it when it is not attached yet
    private fun initFragment() {
        try {
            val containerId = ViewIds.drawerFragmentContainer
            val fragmentTag = HomeFragment::class.java.simpleName
            val fragmentManager = supportFragmentManager
            val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as? HomeFragment
            val homeFragment: HomeFragment
            if (existingFragment != null) {
                homeFragment = existingFragment
                fragmentManager.defaultCommit(homeFragment, fragmentTag, false, null) {
                    show(existingFragment)
                }
            } else {
                homeFragment = HomeFragment.newInstance()
                fragmentManager.defaultCommit(homeFragment, fragmentTag, false, null) {
                    add(containerId, homeFragment, fragmentTag)
                }
            }
            // The menu fragment's click callback closes the drawer, so choosing an entry also
            // dismisses the menu.
            homeFragment.bindClickListener { closeDrawer(it) }
            binding.navigationView.layoutParams.width = DimenUtils.getScaledHeight()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun toggleDrawer(view: View?) {
        // The keyboard is hidden on both open and close, so it never stays over the drawer.
        hideKeyboard(this)
        if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
            binding.drawerLayout.closeDrawers()
        } else {
            // The refresh event is posted only when opening, and before the drawer opens, so
            // subscribers can update the menu content it shows.
            EventBus.getDefault().post(GameMenuRefreshEvent())
            binding.drawerLayout.openDrawer(binding.navigationView)
        }
    }

    private fun closeDrawer(view: View?) {
        binding.drawerLayout.closeDrawers()
    }
    private fun onBackClick(view: View?) {
        onBackPressed()
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The drawable name is built from the lowercased style, so a style "Dark" looks up
        // "skin_bar_dark".
        binding.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
    }

    /**
     *  进入二级页面
     */
    fun showSetUserDataFragment(){

        val manager = supportFragmentManager.beginTransaction()
        val setUserDataFragment = SetUserDataFragment()
        // The page mode is set to global deposit on every launch; the intent flag is read only
        // later, in onSuccess.
        setUserDataFragment.setPage(SetUserDataFragment.Page.FROM_GLOBAL_DEPOSIT)
        setUserDataFragment.setOnSettingListener(object : SetUserDataFragment.OnSettingListener {
            override fun onShowLoading() {
                mainViewModel.setLoading(true)
            }

            override fun onHideLoading() {
                mainViewModel.setLoading(false)
            }

            override fun onSuccess() {
                // A missing extra reads as false, so only launches that set it go on to the bank
                // card screen; finish() runs in both cases, after startActivity when the flag is
                // set.
                val fromGlobalDeposit = intent.getBooleanExtra("FROM_GLOBAL_DEPOSIT",false)
                if (fromGlobalDeposit) {
                    setUserDataFragment.startActivity(
                        Intent(
                            setUserDataFragment.context,
                            ClassRegistry.getBindBankCardClass()
                        ).putExtras(
                            bundleOf(
                                Pair("FROM_GLOBAL_DEPOSIT", true)
                            )
                        )
                    )
                }
                finish()
            }
        })
        // The form is added rather than replaced, so a single copy depends on the removal done in
        // onCreate on recreation.
        manager.add(binding.secondaryFragment.id, setUserDataFragment)
        manager.commit()
    }
}
