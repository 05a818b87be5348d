/*
 * Hosts the VIP detail screen. It inflates its binding, wires a back control and two tabs, and
 * swaps fragments into one container. The left tab (textThree) shows VipDetailFragment, the same
 * fragment loaded on creation, and the right tab (textOne) shows VipGrowthBonusFragment. Each tab
 * click also toggles the two tab background images and swaps the selected and normal text colours.
 * The status bar takes a colour resource with light-status-bar appearance.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip.vip_details

import android.os.Bundle
import android.view.View
import app.base.ui.RedEnpRainActivity
import androidx.core.content.ContextCompat
import databinding.ActivityVipDetailBinding
import app.viewbinding.ActivityBindingProperty
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import androidx.activity.ComponentActivity
import androidx.core.view.WindowInsetsControllerCompat
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.vip3.VipDetailFragment
import app.vip3.VipGrowthBonusFragment

class VipDetailActivity : RedEnpRainActivity() {

    /**
     * Built through BindingUtils in INFLATE mode. onCreate hands its root to setContentView before
     * any listener touches the child views.
     */
    val binding: ActivityVipDetailBinding by ActivityBindingProperty { _: ComponentActivity ->
        BindingUtils.createActivityBinding(this, ActivityVipDetailBinding::class.java, BindingMode.INFLATE)
    }

    /**
     * commitAllowingStateLoss lets the transaction run even after state has been saved, at the
     * cost that it may not survive a restore.
     */
    fun showDefaultFragment() {
        supportFragmentManager.beginTransaction()
            .replace(ViewIds.vipDetailFragmentContainer, VipDetailFragment())
            .commitAllowingStateLoss()
    }

    fun bindClickListeners(binding: ActivityVipDetailBinding) {
        // dividerView acts as the back control on this screen.
        binding.dividerView.setOnClickListener { onBackClick() }
        // Tab切换监听
        binding.textThree.setOnClickListener { onLeftTabClick() }
        binding.textOne.setOnClickListener { onRightTabClick() }
    }

    override fun updateStatusBarSkin() {
        window.statusBarColor = ContextCompat.getColor(this, ColorRes.vipDetailStatusBar)
        WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        bindClickListeners(binding)
        // The replace runs on every onCreate, so after recreation any restored fragment in the
        // container is swapped for a new VipDetailFragment.
        showDefaultFragment()
    }

    private fun onBackClick() {
        onBackPressed()
    }

    /**
     * Each click builds a new fragment instance and replaces the current one, even when the same
     * tab is already showing.
     */
    private fun onLeftTabClick() {
        binding.ivLeftTabBackground.visibility = View.VISIBLE
        binding.ivRightTabBackground.visibility = View.GONE
        binding.textThree.setTextColor(this.getColor(ColorRes.tabTextSelected))
        binding.textOne.setTextColor(this.getColor(ColorRes.tabTextNormal))
        supportFragmentManager.beginTransaction()
            .replace(ViewIds.vipDetailFragmentContainer, VipDetailFragment())
            .commitAllowingStateLoss()
    }

    private fun onRightTabClick() {
        binding.ivLeftTabBackground.visibility = View.GONE
        binding.ivRightTabBackground.visibility = View.VISIBLE
        binding.textThree.setTextColor(this.getColor(ColorRes.tabTextNormal))
        binding.textOne.setTextColor(this.getColor(ColorRes.tabTextSelected))
        supportFragmentManager.beginTransaction()
            .replace(ViewIds.vipDetailFragmentContainer, VipGrowthBonusFragment())
            .commitAllowingStateLoss()
    }
}
