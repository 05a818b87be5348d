/*
 * Shows one promotion passed in the intent extra "arg_promotion" by placing a
 * PromotionDetailFragment built from it into the layout's container. The toolbar image closes the
 * screen through PopupManager, and skin changes recolour the toolbar. The promotion is read
 * lazily, so the extra is first read when setupViews runs in onCreate.
 */
package org.sytavik.wbpalmstar.uex11818.ui.promotion

import android.os.Bundle
import android.view.View
import app.base.ui.BaseEventActivity
import app.viewbinding.ActivityBindingProperty
import app.common.PopupManager
import app.viewbinding2.BindingUtils
import app.viewbinding2.BindingMode
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.Promotion
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.PromotionDetailFragment
import org.sytavik.wbpalmstar.uex11818.databinding.ActivityPromotionDetailBinding
import app.ui.util.setViewBackgroundDrawable

class PromotionDetailActivity : BaseEventActivity() {
    private val binding: ActivityPromotionDetailBinding by ActivityBindingProperty {
        BindingUtils.createActivityBinding(
            this, ActivityPromotionDetailBinding::class.java, BindingMode.INFLATE
        )
    }

    private val promotion by lazy {
        readPromotionArg(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupViews(binding)
    }

    private fun setupViews(binding: ActivityPromotionDetailBinding) {
        binding.image.setOnClickListener(::onBackClick)
        // The promotion may be null here when the extra is absent, and it is passed to newInstance
        // unchanged.
        showPromotion(binding, promotion)
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        binding.toolbar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
    }

    private fun showPromotion(
        binding: ActivityPromotionDetailBinding, promotion: Promotion?
    ) {
        // Runs on every onCreate; replace removes whatever the container holds, and commit only
        // schedules the change, so the fragment appears once pending transactions run.
        with(supportFragmentManager.beginTransaction()) {
            replace(
                binding.fragmentContainer.id, PromotionDetailFragment.newInstance(promotion)
            )
            commit()
        }
    }

    private fun onBackClick(view: View) {
        PopupManager.finishActivity(this)
    }

    private fun readPromotionArg(
        activity: PromotionDetailActivity,
    ) = activity.intent.extras?.getSerializable("arg_promotion") as? Promotion
}
