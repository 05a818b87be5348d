/*
 * Full-screen rules page for chase betting. It picks one of two banner views by the chase type
 * held statically on GameVietnamBetZenroLixActivity and places it in the binding's rule container.
 * The toolbar icon closes the page, and skin changes repaint the toolbar.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.rule

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.base.ui.RedEnpRainActivity
import app.ui.util.setViewBackgroundDrawable
import app.viewbinding.ActivityBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import java.util.Locale
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityGameZenroLixInfoBinding
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._chase_number.GameVietnamBetZenroLixActivity
import rebate.RebateBanner
import rebate.UnderlinedBanner

class GameVietnamBetChaseRuleActivity : RedEnpRainActivity() {

    /**
     * Binding inflated through BindingUtils; onCreate sets its root as the content before
     * setupViews touches its children.
     */
    val binding: ActivityGameZenroLixInfoBinding by ActivityBindingProperty {
        BindingUtils.createActivityBinding(this, ActivityGameZenroLixInfoBinding::class.java, BindingMode.INFLATE)
    }
    private lateinit var chaseBetNumberRuleView: UnderlinedBanner
    private lateinit var chaseBetAdvancedRuleView: RebateBanner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupViews()
    }

    private fun setupViews() {
        chaseBetNumberRuleView = UnderlinedBanner(this)
        chaseBetAdvancedRuleView = RebateBanner(this)
        setupListeners()

        // Only SELECT shows the UnderlinedBanner, and every other chase type gets the
        // RebateBanner; both views are built either way.
        when (GameVietnamBetZenroLixActivity.chaseType) {
            GameVietnamBetZenroLixActivity.ChaseType.SELECT -> showRuleView(binding.ruleContainer, chaseBetNumberRuleView)
            else -> showRuleView(binding.ruleContainer, chaseBetAdvancedRuleView)
        }
    }

    private fun setupListeners(){
        binding.icon.setOnClickListener {
            finish()
        }
    }

    fun showRuleView(container:FrameLayout,view: View){
        // Clearing first keeps a single rule view in the container.
        container.removeAllViews()
        container.addView(view)
    }

    companion object {
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)

        // Locale.ROOT keeps the drawable name independent of the device locale, e.g. skin "Red"
        // looks up "skin_bar_red".
        val lang = skinStyle.lowercase(Locale.ROOT)
        binding.toolBar.setViewBackgroundDrawable("skin_bar_$lang")
    }
}
