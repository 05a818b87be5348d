/*
 * Shows the promotion list held by a PromotionFragment in the layout's container and picks one
 * entry path from intent extras when created. A collect flag selects tab 2. Otherwise a
 * recommended activity type selects tab 1 and opens the matching popup. Failing both, a passed
 * Promotion with content opens its detail page at once. Choosing an item in the list also opens
 * PromotionDetailActivity with the promotion serialized under ARG_PROMOTION. Both the system back
 * action and the toolbar image go through one callback, which pops the fragment back stack before
 * it finishes the activity.
 */
package org.sytavik.wbpalmstar.uex11818.ui.promotion

import android.os.Bundle
import android.view.View
import app.base.ui.BaseEventActivity
import app.viewbinding.ActivityBindingProperty
import app.common.PopupManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import app.viewbinding2.BindingUtils
import app.viewbinding2.BindingMode
import listener.OnItemSelectListener
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.Promotion
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.PromotionFragment
import org.sytavik.wbpalmstar.uex11818.databinding.ActivityPromotionBinding
import app.ui.util.setViewBackgroundDrawable

class PromotionActivity : BaseEventActivity() {
    private val binding: ActivityPromotionBinding by ActivityBindingProperty {
        BindingUtils.createActivityBinding(
            this, ActivityPromotionBinding::class.java, BindingMode.INFLATE
        )
    }

    private val promotion by lazy {
        readPromotionArg(this)
    }

    private val collectTarget by lazy {
        readCollectTarget(this)
    }

    /**
     * Registered while the activity is constructed, enabled and tied to this activity's lifecycle,
     * so it takes over system back presses from the default handling.
     */
    private val backCallback = onBackPressedDispatcher.addCallback(this, true, ::onBackPressed)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupViews(binding)
    }

    private fun setupViews(binding: ActivityPromotionBinding) {
        // The cast expects the container to hold a PromotionFragment once setContentView has run;
        // any other fragment, or none, makes it throw.
        binding.image.setOnClickListener(::onBackClick)
        (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as PromotionFragment).setOnItemSelectListener(
            object : OnItemSelectListener<Promotion> {
                override fun onSelect(select: Promotion) {
                    openPromotion(select)
                }
            }
        )
        val activityType = intent.getStringExtra(ARG_RECOMMEND_ACTIVITY_TYPE)
        // A missing id becomes an empty string; it is only passed on for type "9".
        val activityId = intent.getStringExtra(ARG_RECOMMEND_ACTIVITY_ID) ?: ""
        // The branches are checked in order, so the collect flag wins over an activity type, and a
        // passed Promotion is only used when both are absent.
        if (collectTarget) {
            (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as PromotionFragment).selectTab(2)
        } else if (!activityType.isNullOrEmpty()) {
            (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as PromotionFragment).selectTab(1)
            // Jump straight to the recommended activity
            when (activityType) {
                "8" -> PopupManager.openRouletteDetail(this)
                "9" -> PopupManager.openDranoDor(this, activityId)
                "17" -> PopupManager.openReturnEvent(this)
                else -> PopupManager.openRecommendedActivity(this, activityType)
            }
        } else {
            promotion?.run {
                // Only open the detail page when there is something to show
                if (!(this.imageUrl2 ?: this.imageUrl1).isNullOrEmpty() || !this.imageText2.isNullOrEmpty()) {
                    openPromotion(this)
                }
            }
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The drawable name comes from the lowercased style, so "Dark" gives "skin_bar_dark".
        binding.toolbar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
    }

    private fun onBackClick(view: View) {
        backCallback.handleOnBackPressed()
    }

    private fun openPromotion(promotion: Promotion) {
        openPromotionDetail(promotion)
    }

    private fun onBackPressed(callback: OnBackPressedCallback) {
        // A non-zero count means an entry sits on the back stack; one is popped per press, and the
        // activity finishes only when none remain.
        val floatOpen = supportFragmentManager.backStackEntryCount > 0
        if (floatOpen) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    private fun openPromotionDetail(promotion: Promotion) {
        PopupManager.startActivityFromContext(
            this@PromotionActivity,
            PromotionDetailActivity::class.java
        ) {
            // PromotionDetailActivity reads this value under the literal "arg_promotion", which
            // must stay equal to ARG_PROMOTION.
            createArgs(promotion)
        }
    }

    private fun createArgs(promotion: Promotion) = Bundle().apply {
        putSerializable(PromotionActivity.ARG_PROMOTION, promotion)
    }

    private fun readPromotionArg(
        activity: PromotionActivity,
    ) = activity.intent.extras?.getSerializable(
        PromotionActivity.ARG_PROMOTION
    ) as? Promotion

    private fun readCollectTarget(
        activity: PromotionActivity,
    ) = activity.intent.extras?.getBoolean(
        ARG_TARGET_PROMOTION_COLLECT
    ) ?: false

    companion object {
        const val ARG_PROMOTION = "arg_promotion"
        const val ARG_TARGET_PROMOTION_COLLECT = "arg_target_promotion_collect"
        const val ARG_RECOMMEND_ACTIVITY_TYPE = "arg_recommend_activity_type"
        const val ARG_RECOMMEND_ACTIVITY_ID = "arg_recommend_activity_id"
    }
}
