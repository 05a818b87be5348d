/*
 * Shows the feedback menu screen. onCreate sets the binding's root as the content view, then
 * attaches click handlers that go back, open the history screen, open customer service, or open
 * the submit screen with feedback_type 3 or 4. A skin change recolors the toolbar background and
 * three labels. A LogoutEvent delivered by EventBus on the main thread closes the screen.
 */
package org.sytavik.wbpalmstar.uex11818.ui.mine.feedback

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.widget.Toolbar

import app.base.ui.RedEnpRainActivity
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.common.openCustomerService
import databinding.ActivityFeedbackBinding
import app.ui.util.getColorOrNull
import app.ui.util.setViewBackgroundDrawable
import app.viewbinding.ActivityBindingProperty

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.feedback._history.FeedbackHistoryActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.feedback._submit.FeedbackSubmitActivity

class FeedbackActivity : RedEnpRainActivity() {
    /**
     * Built by BindingUtils in INFLATE mode, and the same instance is used by onCreate, the click
     * setup and onSkinChanged.
     */
    val binding: ActivityFeedbackBinding by ActivityBindingProperty {
        BindingUtils.createActivityBinding(
            this,
            ActivityFeedbackBinding::class.java,
            BindingMode.INFLATE
        )
    }

    override fun onSkinChanged(
        skinStyle: String
    ) {
        super.onSkinChanged(skinStyle)
        val toolBar: Toolbar = binding.toolBar
        val skinName = skinStyle.lowercase()
        // The drawable name uses the lowercased style, while the accent color key keeps the
        // original case: style Dark gives skin_bar_dark and skinAccentDark.
        setViewBackgroundDrawable(toolBar, "skin_bar_$skinName")
        // A missing accent color leaves the text colors as they are.
        val color = getColorOrNull(this, "skinAccent$skinStyle") ?: return
        binding.statusText.setTextColor(color)
        binding.infoText.setTextColor(color)
        binding.detailText.setTextColor(color)
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupSecondaryClickListeners()
        setupPrimaryClickListeners()
    }

    private fun setupSecondaryClickListeners() {
        binding.iconView.setOnClickListener {
            onBackPressed()
        }
        binding.nameText.setOnClickListener {
            startActivity(
                Intent(this, FeedbackHistoryActivity::class.java)
            )
        }
    }

    private fun setupPrimaryClickListeners() {
        binding.footerContainer.setOnClickListener {
            openCustomerService(this)
        }
        binding.leftContainer.setOnClickListener {
            val intent = Intent(this, FeedbackSubmitActivity::class.java)
            // The left container passes 3 and the right container passes 4 as the feedback_type
            // extra, and that value is the only difference between the two intents.
            intent.putExtra("feedback_type", 3)
            startActivity(intent)
        }
        binding.rightContainer.setOnClickListener {
            val intent = Intent(this, FeedbackSubmitActivity::class.java)
            intent.putExtra("feedback_type", 4)
            startActivity(intent)
        }
    }

    /**
     * Delivery requires this activity to be registered with EventBus; each LogoutEvent is logged
     * and then finishes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(
        event: LogoutEvent
    ) {
        Log.i("FeedbackActivity", "LogoutEvent")
        finish()
    }

    companion object
}
