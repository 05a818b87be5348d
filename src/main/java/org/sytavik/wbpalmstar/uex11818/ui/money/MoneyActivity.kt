/*
 * Hosts the wallet screen. NavMoneyFragment fills the main container, and its recharge and
 * withdraw callbacks open the deposit and bank-settings screens through WalletNavigation. A
 * HomeFragment sits in a side drawer, and the title bar's back and menu buttons go through this
 * activity's single onClick.
 */
package org.sytavik.wbpalmstar.uex11818.ui.money

import android.os.Bundle
import android.view.View
import app.base.ui.RedEnpRainActivity
import app.binding3.ActivityMoneyBinding
import app.common.DimenUtils
import app.common.WalletNavigation
import app.home2.HomeFragment
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.ui.util.FragmentTransactions
import app.viewbinding.ActivityBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.greenrobot.eventbus.EventBus
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent

class MoneyActivity : RedEnpRainActivity(), View.OnClickListener {

    val binding by ActivityBindingProperty {
        BindingUtils.createActivityBinding(
            activity = this,
            clazz = ActivityMoneyBinding::class.java,
            mode = BindingMode.INFLATE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initViews()
    }

    private fun initViews() {
        // Runs first, so the drawer menu is in place before the money content is added.
        setupFragment()
        binding.titleBar.backButton.setOnClickListener(this)
        binding.titleBar.menuButton.setOnClickListener(this)
        setupMoneyFragment()
    }

    fun setupMoneyFragment() {
        val fragmentManager = supportFragmentManager
        // A new fragment is built on every call, and replace removes whatever the container held
        // before. Only this instance, which has the listener attached, stays visible.
        val fragment = NavMoneyFragment()

        fragment.setMoneyActionListener(object : NavMoneyFragment.MoneyActionListener {
            override fun onRecharge() {
                WalletNavigation.openDeposit(this@MoneyActivity)
            }

            override fun onWithdraw() {
                WalletNavigation.openBankSettings(this@MoneyActivity)
            }
        })

        val transaction = fragmentManager.beginTransaction()
        transaction.replace(binding.fragmentContainer.id, fragment)
        // Allows the commit even after the activity's state has been saved, in which case the
        // change can be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    private fun setupFragment() {
        try {
            binding.drawerContent.layoutParams.width = DimenUtils.getScaledHeight()

            val fragmentContainerId = ViewIds.drawer_menu_container
            val fragmentTag = HomeFragment::class.java.simpleName
            val fragMan = supportFragmentManager
            // Reuses a HomeFragment that the fragment manager restored under this tag, instead of
            // adding a duplicate into the drawer container.
            var homeFrag: HomeFragment? = fragMan.findFragmentByTag(fragmentTag) as? HomeFragment
            if (homeFrag != null) {
                FragmentTransactions.defaultCommit(
                    fm = fragMan,
                    fragment = homeFrag,
                    tag = fragmentTag,
                    addToBackStack = false,
                    backStackTag = null,
                    init = {
                        show(homeFrag)
                    }
                )
            } else {
                homeFrag = HomeFragment.FACTORY.create()
                FragmentTransactions.defaultCommit(
                    fm = fragMan,
                    fragment = homeFrag,
                    tag = fragmentTag,
                    addToBackStack = false,
                    backStackTag = null,
                    init = {
                        add(fragmentContainerId, homeFrag, fragmentTag)
                    }
                )
            }
            homeFrag.bindClickListener {
                binding.drawerLayout.closeDrawers()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Matches by view id. A null view gives a null id, which matches neither button and does
     * nothing.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        if (id == binding.titleBar.backButton.id) {
            onBackPressed()
        } else if (id == binding.titleBar.menuButton.id) {
            toggleDrawer()
        }
    }

    fun toggleDrawer() {
        // Resets the drawer width on every toggle, not only once in setupFragment.
        binding.drawerContent.layoutParams.width = DimenUtils.getScaledHeight()
        if (binding.drawerLayout.isDrawerOpen(binding.drawerContent)) {
            binding.drawerLayout.closeDrawers()
        } else {
            // Posted before the drawer opens, so the menu can refresh what it shows.
            EventBus.getDefault().post(GameMenuRefreshEvent())
            binding.drawerLayout.openDrawer(binding.drawerContent)
        }
    }
}
