package org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.RedEnpRainActivity
import app.common.formatCurrency
import app.picker.ProductAdapter2
import app.points.ui.ProductDetailDialog
import app.points.ui.ProductExchangeDialog
import app.theme.AppConfig
import app.ui.util.launchWhen
import app.ui.util.setTextColor
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.Product
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ProductFilterType
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ProductType
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import melnovik.result.MelnoVikResultDialog

class MelnoVikActivity : RedEnpRainActivity() {
    private val autoScrollHandler = Handler(Looper.getMainLooper())

    private val bannerHandler = Handler(Looper.getMainLooper())

    private lateinit var limitProductAdapter: ProductAdapter2

    private var lastUpdateTime = 0L

    private var isResumed: Boolean = false

    private lateinit var currentFilter: String

    private val bannerAutoScroll = object : Runnable {
        override fun run() {
            val count = (binding.rvLimitedProduct.adapter?.itemCount ?: 0)
            if (count > 1) {
                val currentItem =
                    (binding.rvLimitedProduct.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
                        ?: 0
                // With nothing fully visible the position is -1 (NO_POSITION), so the next target
                // is 0.
                val nextItem = currentItem + 1
                binding.rvLimitedProduct.smoothScrollToPosition(nextItem)
            }
            // Dropping any pending run first keeps exactly one loop alive, so calling the start
            // again does not stack faster scrolling.
            bannerHandler.removeCallbacks(this)
            // The loop reposts every 3000 ms even when there are fewer than two items, so it
            // resumes once more products arrive.
            bannerHandler.postDelayed(this, 3000)
        }
    }

    fun observeLoading() {
        viewModel.loadingState.launchWhen(this) { isLoading ->
            setResumed(isLoading)
        }
    }

    fun observeProducts() {
        viewModel.products.launchWhen(this) { list ->
            showProducts(list)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        updateStatusBarSkin()
        initFragments()
        with(binding) {
            bindLayoutViews()
            bindListeners()
        }
        observePointRule()
        observePoints()
        observeExpiredPoints()
        observeBanners()
        observeProducts()
        observeGroupAnnouncement()
        observePageItems()
        observeFilteredProducts()
        observeLoading()
        observeErrorMessage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both handlers post to the main looper, so pending runs must be cleared or they would
        // touch views after destroy.
        autoScrollHandler.removeCallbacksAndMessages(null)
        bannerHandler.removeCallbacks(bannerAutoScroll)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra("is_reward_page", false)) {
            startActivity(Intent(this, PointsRewardHistoryActivity::class.java))
        }
        // A new intent always refreshes data, even when the reward history page is opened on top.
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // Data is reloaded on every resume, including the return from the reward history page.
        viewModel.refresh()
    }

    fun observeBanners() {
        viewModel.banners.launchWhen(this) { list ->
            showBanners(list.toMutableList())
        }
    }

    fun observeExpiredPoints() {
        viewModel.expiredPoints.launchWhen(this) { expiredPoints ->
            if (expiredPoints != null) {
                // Day and month order depends on the region
                val pattern = if (AppConfig.countryTheme == "ph") "MM/dd" else "dd/MM"
                binding.tvExpiringPoints.text = getString(
                    StringRes.points_expiring_tip,
                    expiredPoints.points.formatCurrency(showDecimal = false),
                    TimeUtil.formatTime(expiredPoints.expiredTime, pattern)
                )
            }
        }
    }

    fun observeErrorMessage() {
        viewModel.errorMessage.launchWhen(this) { message ->
            if (message != null) {
                // An error also stops the loading state, hides the tip and empties the banners
                // before the result dialog shows.
                loadingDialog.setLoading(false)
                binding.ivTip.isVisible = false
                showBanners(ArrayList())
                MelnoVikResultDialog.newInstance(message = message).show(supportFragmentManager, null)
            }
        }
    }

    fun observePointRule() {
        viewModel.pointRule.launchWhen(this) { rule ->
            setPointRule(rule)
        }
    }

    fun observePageItems() {
        viewModel.pageItems.launchWhen(this) { items ->
            pageLoader.setItems(items)
        }
    }

    fun observePoints() {
        viewModel.points.launchWhen(this) { points ->
            setLastUpdateTime(points)
            binding.tvPoints.text = points.formatCurrency(showDecimal = false)
            binding.tvPointsBalance.text = points.formatCurrency(showDecimal = false)
        }
    }

    fun showProductDialog(product: Product) {
        if (product.type == ProductType.FUND.code) {
            // FUND products open the exchange dialog and all others the detail dialog. Both
            // receive the current isResumed and lastUpdateTime.
            ProductExchangeDialog().setData(product, isResumed, lastUpdateTime).show(supportFragmentManager, "")
        } else {
            ProductDetailDialog().setData(product, isResumed, lastUpdateTime).show(supportFragmentManager, "")
        }
    }

    fun observeFilteredProducts() {
        viewModel.filteredProducts.launchWhen(this) { list ->
            ruleHolder.submitData(list)
            refreshProducts()
            // The empty-state view follows the filtered list, shown only when it has no items.
            setNoRecordVisible(list.isEmpty())
        }
    }

    /**
     * All three tabs are first reset to the secondary colour, then the selected one is recoloured.
     * Reversing the order would leave every tab unselected.
     */
    fun applyTextColors() {
        binding.tvRecommended.let {
            if (AppConfig.countryTheme == "ph") {
                it.setTextColor(addAppearanceSuffix("ph_secondary_text"))
            } else {
                it.setTextColor("points_mall_secondary_text_color")
            }
        }
        binding.tvIcanBuy.let {
            if (AppConfig.countryTheme == "ph") {
                it.setTextColor(addAppearanceSuffix("ph_secondary_text"))
            } else {
                it.setTextColor("points_mall_secondary_text_color")
            }
        }
        binding.tvPrice.let {
            if (AppConfig.countryTheme == "ph") {
                it.setTextColor(addAppearanceSuffix("ph_secondary_text"))
            } else {
                it.setTextColor("points_mall_secondary_text_color")
            }
        }

        when (viewModel.productFilter.value) {
            ProductFilterType.RECOMMEND -> {
                if (AppConfig.countryTheme == "ph") {
                    binding.tvRecommended.setTextColor(
                        addSkinColorSuffix(
                            addAppearanceSuffix("ph_main_tab_text_selected")
                        )
                    )
                } else {
                    // On non-"ph" themes currentFilter must already be assigned, or reading the
                    // lateinit property throws.
                    binding.tvRecommended.setTextColor("points_mall_primary_${currentFilter.lowercase()}_color")
                }
            }

            ProductFilterType.CAN_BUY -> {
                if (AppConfig.countryTheme == "ph") {
                    binding.tvIcanBuy.setTextColor(
                        addSkinColorSuffix(
                            addAppearanceSuffix("ph_main_tab_text_selected")
                        )
                    )
                } else {
                    binding.tvIcanBuy.setTextColor("points_mall_primary_${currentFilter.lowercase()}_color")
                }
            }

            ProductFilterType.PRICES -> {
                if (AppConfig.countryTheme == "ph") {
                    binding.tvPrice.setTextColor(
                        addSkinColorSuffix(
                            addAppearanceSuffix("ph_main_tab_text_selected")
                        )
                    )
                } else {
                    binding.tvPrice.setTextColor("points_mall_primary_${currentFilter.lowercase()}_color")
                }
            }
        }
    }

    fun showLimitedProducts(list: List<Product>) {
        // An empty list hides the carousel but still clears the adapter.
        binding.rvLimitedProduct.isVisible = list.isNotEmpty()
        limitProductAdapter.updateProducts(list)
        // A single product gets neither the centred start nor the auto-scroll loop.
        if (list.size > 1) {
            // Start near the middle so the carousel can scroll in both directions
            binding.rvLimitedProduct.scrollToPosition(
                Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % list.size
            )
            startBannerLoop()
        }
    }

    companion object
}
