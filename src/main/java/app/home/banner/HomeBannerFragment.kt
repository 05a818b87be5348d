/*
 * Builds a home-screen card made of an image carousel fed from app config, a marquee child
 * fragment and a horizontally scrolling recommendation strip with left and right arrows. Every
 * size is written in dp and turned into pixels by scaled, so layout follows screen density.
 * onViewCreated attaches the marquee, then calls styleViews, observeData and setupBanner in that
 * order. Each time the game list arrives non-empty, filterRecommendList rewrites the shared
 * recommendList and renderRecommendItems draws it. Hidden-state and enabled-flow changes pause and
 * resume the strip.
 */
package app.home.banner

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.banner2.BannerItemFactory
import app.common.PopupManager
import app.common.SizeType
import app.common.ViewUtils
import app.display.FontUtils
import app.fragment.BaseFragment
import app.viewbinding.viewBinding
import app.viewbinding.activityViewModel
import app.quest2.AppViewModelFactory
import app.res.UiStyleManager
import app.theme.ClassRegistry
import app.ui.util.commitFragmentTransaction
import app.ui.util.getColorOrNull
import app.ui.util.launchWhen
import app.ui.util.loadWithBlock
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundColor
import app.ui.util.updateMargins
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PromotionManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.view.custom.MainRecommendRvLayout
import app.quest2.IndexViewModel
import app.quest2.RoomStatusViewModel as MainViewModel
import org.sytavik.wbpalmstar.uex11818.custom.databinding.FragmentHomeBannerBinding
import app.livegame2.HomeCateViewModel as HomeMenuViewModel

/**
 * Converts a dp value to pixels of the requested number type;
 * integral results are at least one pixel for positive sub-pixel values.
 */
private inline fun <reified T : Number> Number.scaled(): T {
    val px = toFloat() * FontUtils.getDensity()
    // T is reified, so the branch is picked from the requested type at the call site; any type
    // other than the four listed throws IllegalStateException. Example at density 2.75: 12 dp
    // gives 33.0f as Float and 33 as Int, while 13 dp gives 35.75f, which rounds to 36 as Int.
    return when (T::class) {
        Float::class -> px as T
        Double::class -> px.toDouble() as T
        Int::class -> (if (px > 0f && px < 1f) 1f else px).roundToInt() as T
        Long::class -> (if (px > 0f && px < 1f) 1f else px).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

/**
 * 首页轮播Fragment
 */
class HomeBannerFragment : BaseFragment() {
    private val tag = HomeBannerFragment::class.java.simpleName

    private val mainViewModel by activityViewModel<MainViewModel>()
    private val homeViewModel by activityViewModel<IndexViewModel>(AppViewModelFactory.getInstance())
    private val homeMenuViewModel by activityViewModel<HomeMenuViewModel>(AppViewModelFactory.getInstance())
    private val binding by viewBinding<FragmentHomeBannerBinding>()
    /**
     * Written only by filterRecommendList and read by renderRecommendItems; it stays empty until
     * the game list first arrives non-empty.
     */
    private var recommendList = listOf<ConfigOutput.ImageData>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    /**
     * Reads binding, so it relies on the view already existing; the header, image and footer are
     * restyled on each call.
     */
    override fun applySkinStyle(skinStyle: String) {
        UiStyleManager.applyBannerCardLayout(binding.xBannerCardView, binding.peopleCounter)
        binding.homeMarquee.setViewBackgroundColor("transparent")
        styleBackground(binding)
    }

    private fun styleBackground(binding: FragmentHomeBannerBinding) {
        binding.headerView.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadii = floatArrayOf(
                12.scaled<Float>(),
                12.scaled<Float>(),
                12.scaled<Float>(),
                12.scaled<Float>(),
                12.scaled<Float>(),
                12.scaled<Float>(),
                12.scaled<Float>(),
                12.scaled<Float>()
            )
            // The value is parsed as a color string; Color.parseColor throws
            // IllegalArgumentException if it is not a valid color. Otherwise the skin resource
            // color is used, and a missing resource falls back to 0, a fully transparent color.
            if (ClassRegistry.currentUrl != null) {
                setColor(Color.parseColor(ClassRegistry.currentUrl))
            } else {
                setColor(
                    binding.headerView.context.getColorOrNull("recommend_item_bg_color".addSkinColorSuffix()) ?: 0
                )
            }
        }

        // Glide rounds the loaded bitmap with the same 12 dp radius as the header background, so
        // the image corners match it.
        binding.topImage.loadWithBlock(
            OnlineResourceManager.staticMainRecommendUrl("bg/vn/bg", "v3"),
            transformation = RoundedCorners(12.scaled<Int>())
        )

        // No fill color is set here, so only the 1 dp stroke is drawn over the image.
        binding.topImage.foreground = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadii = floatArrayOf(
                12.scaled<Float>(),
                12.scaled<Float>(),
                12.scaled<Float>(),
                12.scaled<Float>(),
                12.scaled<Float>(),
                12.scaled<Float>(),
                12.scaled<Float>(),
                12.scaled<Float>()
            )
            setStroke(1.scaled<Int>(), binding.topImage.context.getColorOrNull("white") ?: 0)
        }

        binding.footerView.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // The footer is 7 dp tall (see styleViews), so 90 dp radii are far larger than half
            // its height and give fully rounded ends.
            cornerRadii = floatArrayOf(
                90.scaled<Float>(),
                90.scaled<Float>(),
                90.scaled<Float>(),
                90.scaled<Float>(),
                90.scaled<Float>(),
                90.scaled<Float>(),
                90.scaled<Float>(),
                90.scaled<Float>()
            )
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            // currentUrl is read again after the null check, so Kotlin cannot smart-cast it, hence
            // the safe calls. Replacing "#" inserts an alpha byte, turning "#RRGGBB" into
            // "#CCRRGGBB" and "#52RRGGBB". A value that already has eight hex digits would become
            // ten digits and make parseColor throw.
            colors = if (ClassRegistry.currentUrl != null) {
                intArrayOf(
                    Color.parseColor(ClassRegistry.currentUrl?.replace("#", "#CC")),
                    Color.parseColor(ClassRegistry.currentUrl?.replace("#", "#52"))
                )
            } else {
                // The fallback pair uses the 80 and 32 variants of the same skin color, matching
                // the two alpha levels of the branch above.
                intArrayOf(
                    binding.footerView.context.getColorOrNull("recommend_item_bg_color_80".addSkinColorSuffix()) ?: 0,
                    binding.footerView.context.getColorOrNull("recommend_item_bg_color_32".addSkinColorSuffix()) ?: 0
                )
            }
        }

        binding.titleText.setTextColor("recommend_item_title")
    }

    private fun setupBanner() {
        // 设置轮播大小
        val height = when (AppConfigManager.h5CarouselSize) {
            // Example at density 3: "MiddleSize" gives 134 × 3 = 402 px. Any other config name
            // yields null, and the card keeps its layout height.
            SizeType.BigSize.name -> 160.scaled<Int>()
            SizeType.MiddleSize.name -> 134.scaled<Int>()
            SizeType.SmallSize.name -> 108.scaled<Int>()
            else -> null
        }
        height?.let { binding.xBannerCardView.setSize(height = it) }
        // Only entries whose imageType equals 2 become slides; a null image list gives an empty
        // carousel.
        val bannerList =
            AppConfigManager.appConfig.imageList?.filter { it.imageType == 2 } ?: emptyList()
        binding.banner.setBannerData(bannerList, BannerItemFactory())
        // The tips call gets only a non-empty list. The holder call always receives it, even empty.
        if (bannerList.isNotEmpty()) {
            binding.banner.setBannerData(bannerList, null)
        }
        // Autoplay is enabled only with two or more slides, so a single slide or an empty carousel
        // stays still.
        binding.banner.setAutoPlayAble(bannerList.size > 1)
        // The index i points into the bannerList captured at setup time. Taps that arrive while
        // the fragment has no context are dropped.
        binding.banner.setOnItemClickListener { _, _, _, i -> context?.let { PopupManager.handleImageJump(it, bannerList[i]) } }
    }

    /**
     * Also called from observeData with the inverted enabled flag, so the strip pauses when either
     * the fragment is hidden or that flow reports false.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            binding.recommendList.pause()
        } else {
            binding.recommendList.resume()
        }
    }

    override fun onStop() {
        super.onStop()
        // Only the carousel autoplay is stopped here; the recommendation strip is paused through
        // onHiddenChanged instead.
        binding.banner.stopAutoPlay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val containerId = binding.homeMarquee.id
        // The tag is the simple name of the androidx Fragment class, so the lookup finds a marquee
        // fragment already restored into the child manager. In that case it is shown rather than
        // added a second time.
        val key = Fragment::class.java.simpleName
        childFragmentManager.findFragmentByTag(key)?.let {
            childFragmentManager.commitFragmentTransaction(it, key, false, null) {
                show(it)
            }
        } ?: run {
            // Reflective creation needs a public no-argument constructor; otherwise getConstructor
            // throws NoSuchMethodException.
            val fragment = ClassRegistry.homeMarqueeFragmentClass.getConstructor().newInstance() as Fragment
            childFragmentManager.commitFragmentTransaction(fragment, key, false, null) {
                add(containerId, fragment, key)
            }
        }
        // styleViews installs the strip callbacks and arrow state before observeData can deliver
        // data that calls setData on the strip.
        styleViews(binding)
        observeData(binding)
        setupBanner()
    }

    private fun styleViews(binding: FragmentHomeBannerBinding) {
        // Example at density 2: the header becomes 740 × 180 px.
        binding.headerView.setSize(370.scaled<Int>(), 90.scaled<Int>())
        binding.headerView.updateMargins(top = 6.scaled<Int>())
        binding.footerView.setSize(122.scaled<Int>(), 7.scaled<Int>())
        binding.footerView.updateMargins(left = 8.scaled<Int>(), top = 14.scaled<Int>())
        binding.titleText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            13.scaled<Float>()
        )
        binding.titleText.updateMargins(left = 10.scaled<Int>(), top = 4.scaled<Int>())
        binding.recommendList.setSize(352.scaled<Int>(), 60.scaled<Int>())
        binding.recommendList.updateMargins(left = 10.scaled<Int>(), top = 4.scaled<Int>(), right = 8.scaled<Int>())
        // A null activityId is looked up as "". Only a matching promotion whose activityType
        // equals "8" opens the roulette detail; every other item, including one with no matching
        // promotion, goes through the generic image jump.
        binding.recommendList.onClick = {
            val promotion = PromotionManager.filterRecommendedActivity(it.activityId ?: "")
            if (promotion?.activityType == "8") {
                PopupManager.openRouletteDetail(activity)
            } else {
                binding.recommendList.context?.let { context -> PopupManager.handleImageJump(context, it) }
            }
        }

        binding.recommendList.onScrollStatus = { isCanNext: Boolean, isCanPrevious: Boolean ->
            updateScrollArrows(binding,isCanNext, isCanPrevious)
        }
        // Initial state before any scroll report: the right arrow is enabled and the left arrow is
        // dimmed and disabled.
        updateScrollArrows(binding,true,false)

        // 导航左右箭头
        binding.ivRecommendScrollToLeft.setSize(16.scaled<Int>(), 16.scaled<Int>())
        binding.ivRecommendScrollToLeft.updateMargins(right = 8.scaled<Int>())
        binding.ivRecommendScrollToLeft.setPadding(4.scaled<Int>(), 4.scaled<Int>(), 4.scaled<Int>(), 4.scaled<Int>())
        binding.ivRecommendScrollToLeft.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadii = floatArrayOf(3.scaled<Float>(),3.scaled<Float>(),3.scaled<Float>(),3.scaled<Float>(),3.scaled<Float>(),3.scaled<Float>(),3.scaled<Float>(),3.scaled<Float>())
            setColor(Color.parseColor("#FFFFFF"))
        }
        // The click only fires while updateScrollArrows leaves the arrow enabled; disableBriefly
        // then blocks it for a short time before the list scrolls.
        binding.ivRecommendScrollToLeft.setOnClickListener {
            ViewUtils.disableBriefly(it)
            binding.recommendList.scrollToPrevious()
        }
        binding.ivRecommendScrollToRight.setSize(16.scaled<Int>(), 16.scaled<Int>())
        binding.ivRecommendScrollToRight.updateMargins(right = 8.scaled<Int>())
        binding.ivRecommendScrollToRight.setPadding(4.scaled<Int>(), 4.scaled<Int>(), 4.scaled<Int>(), 4.scaled<Int>())
        binding.ivRecommendScrollToRight.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadii = floatArrayOf(3.scaled<Float>(),3.scaled<Float>(),3.scaled<Float>(),3.scaled<Float>(),3.scaled<Float>(),3.scaled<Float>(),3.scaled<Float>(),3.scaled<Float>())
            setColor(Color.parseColor("#FFFFFF"))
        }
        binding.ivRecommendScrollToRight.setOnClickListener {
            ViewUtils.disableBriefly(it)
            binding.recommendList.scrollToNext()
        }
    }

    /**
     * Enablement is derived from the alpha just set, so each arrow is enabled exactly when its
     * flag is true and is dimmed to 0.2 otherwise.
     */
    private fun updateScrollArrows(binding: FragmentHomeBannerBinding,isCanNext: Boolean, isCanPrevious: Boolean) {
        binding.ivRecommendScrollToLeft.alpha = if (isCanPrevious) 1.0f else 0.2f
        binding.ivRecommendScrollToLeft.isEnabled = binding.ivRecommendScrollToLeft.alpha == 1.0f

        binding.ivRecommendScrollToRight.alpha = if (isCanNext) 1.0f else 0.2f
        binding.ivRecommendScrollToRight.isEnabled = binding.ivRecommendScrollToRight.alpha == 1.0f
    }

    private fun observeData(binding: FragmentHomeBannerBinding) {
        // All three collectors are bound to viewLifecycleOwner. Any featuredFlow emission resumes
        // the strip, whatever its value.
        homeMenuViewModel.featuredFlow.launchWhen(viewLifecycleOwner) {
            binding.recommendList.resume()
        }

        mainViewModel.getEnabledFlow().launchWhen(viewLifecycleOwner) {
            onHiddenChanged(it.not())
        }

        // A null or empty game list leaves the current recommendations untouched; only a non-empty
        // one refilters and redraws them.
        homeViewModel.gameList.launchWhen(viewLifecycleOwner) {
            if (it.isNullOrEmpty().not()) {
                filterRecommendList()
                renderRecommendItems()
            }
        }
    }

    /**
     * Two passes: keep entries whose imageType equals 15, then drop those whose jumpLink is "0"
     * unless their activityId is in PromotionManager.recommendedList. Example: A (jumpLink "0", id
     * "x"), B (jumpLink "0", id "y") and C (any other jumpLink) with recommended ids ["x"] leave A
     * and C.
     */
    private fun filterRecommendList() {
        recommendList = AppConfigManager.appConfig.imageList?.filter { it.imageType == 15 }
            ?: listOf()
        val recommendedIds = PromotionManager.recommendedList.map { it.activityId }
        recommendList = recommendList.filter {
            if (it.jumpLink == "0") {
                recommendedIds.contains(it.activityId)
            } else {
                true
            }
        }
    }

    private fun renderRecommendItems() {
        // Two items or fewer hide the whole group and skip setData, so the strip keeps whatever
        // data it was given before.
        if (recommendList.size <= 2) {
            binding.groupMainRecommend.visibility = View.GONE
        } else {
            binding.groupMainRecommend.visibility = View.VISIBLE
            binding.recommendList.setData(
                MainRecommendRvLayout.MainRecommendConfig(
                    80.scaled<Int>(),
                    60.scaled<Int>(),
                    44.scaled<Int>(),
                    4.scaled<Int>(),
                    10.scaled<Float>(),
                    "recommend_item_color",
                    54,
                    44
                ),
                recommendList
            )
        }
        // Arrows appear only with five or more items. With three or four items the strip is shown
        // without arrows; with two or fewer the arrows are gone as well.
        binding.ivRecommendScrollToLeft.visibility =
            if (recommendList.size > 4) View.VISIBLE else View.GONE
        binding.ivRecommendScrollToRight.visibility =
            if (recommendList.size > 4) View.VISIBLE else View.GONE
    }
}
