/*
 * Shows the promotion instructions screen. onCreate sets the binding's root as content, fills the
 * shared title bar, then puts an AgentOverviewFragment into frameLayout. The fragment is built
 * with this activity's PromotionRepository. A skin change redraws the toolbar background, and a
 * LogoutEvent closes the screen. The home menu item is routed to back navigation.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.promotion_instructions

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import app.base.ui.RedEnpRainActivity
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.base.model.repository.PromotionRepository
import app.api.PromotionApi
import app.network.ApiClient
import app.ui.util.setViewBackgroundDrawable
import app.viewbinding.ActivityBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityPromotionInstructionsBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent

class PromotionInstructionsActivity : RedEnpRainActivity() {
    private val binding: ActivityPromotionInstructionsBinding by ActivityBindingProperty {
        BindingUtils.createActivityBinding(this, ActivityPromotionInstructionsBinding::class.java, BindingMode.INFLATE)
    }
    /**
     * Holds the fragment made by the latest setupFragment call and stays null until onCreate has
     * run.
     */
    var agentOverviewFragment: AgentOverviewFragment? = null

    /**
     * Built once when the activity is constructed, from an ApiClient proxy for PromotionApi. This
     * same instance is handed to the fragment.
     */
    val promotionRepository = PromotionRepository(ApiClient.create(PromotionApi::class.java))

    private fun setupFragment() {
        agentOverviewFragment = AgentOverviewFragment.create(promotionRepository)
        // replace removes any fragment already in frameLayout. Because this runs on every
        // onCreate, a recreated activity gets a fresh fragment in place of a restored one. commit
        // runs the transaction later, not at once.
        supportFragmentManager
            .beginTransaction()
            .replace(binding.frameLayout.id, agentOverviewFragment!!)
            .commit()
    }

    private fun setupViews() {
        binding.includedBinding.titleText.text = resources.getString(StringRes.promotionInstructionsTitle)
        // The title bar's back button finishes directly and does not go through onBackPressed.
        binding.includedBinding.backButton.setOnClickListener {
            finish()
        }
        with(binding.includedBinding.actionView) {
            // The shared title bar's action slot is not shown on this screen.
            visibility = View.GONE
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The drawable name is "skin_bar_" plus the skin name in lower case, so "Blue" becomes
        // "skin_bar_blue".
        binding.includedBinding.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content must be set before setupFragment, because the transaction looks up
        // frameLayout's id in the activity's view hierarchy.
        setContentView(binding.root)
        setupViews()
        setupFragment()
    }

    /**
     * EventBus delivers this on the main thread. Any LogoutEvent closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home triggers onBackPressed, but super is still called and its result returned, so this
        // method does not report the item as consumed.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
