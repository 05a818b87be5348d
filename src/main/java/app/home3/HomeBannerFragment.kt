/*
 * Builds a home header with three parts: an image carousel fed from app config, a horizontally
 * scrolling recommendation strip with left and right arrow buttons, and a child fragment whose
 * class comes from ClassRegistry. onViewCreated first attaches or re-shows that child, then sets
 * up the carousel, applies fixed sizes and click handlers, and starts collecting view model flows.
 * Each gameList emission rebuilds the recommendation items from app config and rebinds the strip.
 * Each featuredFlow emission reapplies the skin colors. Visibility changes, whether from the
 * system or from the main view model's enabled flow, pause or resume the carousel autoplay and the
 * strip.
 */
package app.home3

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
import app.display.dp
import app.fragment.BaseFragment
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.theme.ClassRegistry
import app.ui.util.commitFragmentSimpleTransaction
import app.ui.util.getColorOrNull
import app.ui.util.launchWhen
import app.ui.util.loadImage
import app.ui.util.loadInto
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.updateMargins
import app.viewbinding.viewBinding as fnbViewBinding2
import app.viewbinding.activityViewModel as fvbActivityViewModels
import app.viewbinding.activityViewModel as fvbActivityViewModels2
import app.viewbinding2.BindingMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PromotionManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.view.custom.MainRecommendRvLayout
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.custom.databinding.FragmentHomeBannerBinding
import app.quest2.IndexViewModel
import app.quest2.RoomStatusViewModel as MainViewModel
import app.livegame2.HomeCateViewModel as HomeMenuViewModel

class HomeBannerFragment : BaseFragment() {

    private val mainViewModel: MainViewModel by fvbActivityViewModels()
    private val homeViewModel: IndexViewModel by fvbActivityViewModels(AppViewModelFactory.getInstance())
    private val homeMenuViewModel: HomeMenuViewModel by fvbActivityViewModels2(AppViewModelFactory.getInstance())
    /**
     * The binding delegate inflates the layout itself, so onCreateView only returns its root and
     * every method here reads views through this property.
     */
    val binding by fnbViewBinding2<FragmentHomeBannerBinding>(mode = BindingMode.INFLATE)

    //推荐数据
    private var recommendItems: List<ConfigOutput.ImageData> = listOf()

    /**
     * The parameter is not used; the skin-suffixed resource keys that applyCardStyles resolves are
     * what pick up the current skin.
     */
    override fun applySkinStyle(skinStyle: String) {
        applyCardStyles(binding)
    }

    /**
     * Each call builds new drawables and assigns them, replacing the old ones, so this can run
     * again on every skin change without state building up.
     */
    fun applyCardStyles(binding: FragmentHomeBannerBinding) {
        binding.topDivider.let {
            it.background =
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    // cornerRadii takes eight values, an x/y pair for each of the four corners;
                    // equal values give uniform 12dp rounding.
                    cornerRadii = floatArrayOf(
                        12.dp<Float>(), 12.dp<Float>(),
                        12.dp<Float>(), 12.dp<Float>(),
                        12.dp<Float>(), 12.dp<Float>(),
                        12.dp<Float>(), 12.dp<Float>()
                    )
                    // When the skin color cannot be resolved, the getColorOrNull result is null
                    // and the card background becomes transparent.
                    setColor(
                        it.context.getColorOrNull("recommend_item_bg_color".addSkinColorSuffix())
                            ?: Color.TRANSPARENT
                    )
                }
        }

        binding.coverImage.let {
            // Loads a static remote background built from staticMainRecommendUrl, clipped to the
            // same 12dp corners as the card above it.
            it.loadInto(
                model = OnlineResourceManager
                    .staticMainRecommendUrl("bg/vn/bg", "v3"),
                transformation = RoundedCorners(12.dp),
            )
            // The stroke sits in the foreground with the same 12dp corners as
            // RoundedCorners, so the border follows the rounded image.
            it.foreground =
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadii = floatArrayOf(
                        12.dp<Float>(), 12.dp<Float>(),
                        12.dp<Float>(), 12.dp<Float>(),
                        12.dp<Float>(), 12.dp<Float>(),
                        12.dp<Float>(), 12.dp<Float>()
                    )
                    setStroke(1.dp, it.context.getColorOrNull("white") ?: Color.TRANSPARENT)
                }
        }

        binding.bottomDivider.let {
            it.background =
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    // These 90dp radii exceed the 7dp height that applyLayoutStyles gives this
                    // bar, so its ends come out as round as the bar allows, like a pill.
                    cornerRadii = floatArrayOf(
                        90.dp<Float>(), 90.dp<Float>(),
                        90.dp<Float>(), 90.dp<Float>(),
                        90.dp<Float>(), 90.dp<Float>(),
                        90.dp<Float>(), 90.dp<Float>()
                    )
                    // The gradient runs left to right, from the skin's 80 variant of the item
                    // background color to its 32 variant.
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    colors = intArrayOf(
                        it.context.getColorOrNull("recommend_item_bg_color_80".addSkinColorSuffix())
                            ?: Color.TRANSPARENT,
                        it.context.getColorOrNull("recommend_item_bg_color_32".addSkinColorSuffix())
                            ?: Color.TRANSPARENT,
                    )
                }
        }

        binding.titleText.let {
            it.setTextColor("recommend_item_title")
        }

    }

    /**
     * Sets fixed dp sizes, margins and click handlers; onViewCreated calls it once, after
     * setupBanner.
     */
    fun applyLayoutStyles(headerHomeBinding: FragmentHomeBannerBinding) {

        headerHomeBinding.topDivider.apply {
            setSize(370.dp, 90.dp)
            updateMargins(top = 6.dp)
        }

        headerHomeBinding.bottomDivider.apply {
            setSize(122.dp, 7.dp)
            updateMargins(left = 8.dp, top = 14.dp)
        }

        headerHomeBinding.titleText.apply {
            updateMargins(left = 10.dp, top = 4.dp)
            // Passing a dp-converted value in pixel units makes the text 13dp, so it scales with
            // screen density but not with the user's font scale.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 13.dp<Float>())
        }

        headerHomeBinding.recommendList.apply {
            setSize(352.dp, 60.dp)
            updateMargins(left = 10.dp, top = 4.dp, right = 8.dp)
            // A missing activityId is looked up as an empty string. If the matched promotion has
            // activityType "8", the roulette detail opens; if there is no match, or any other
            // type, the item goes to the generic image jump.
            onClick = {
                val item = PromotionManager.filterRecommendedActivity(it.activityId.orEmpty())
                val isTurnToInternal = item?.activityType == "8"
                if (isTurnToInternal) {
                    PopupManager.openRouletteDetail(activity)
                } else {
                    PopupManager.handleImageJump(context, it)
                }
            }
            // The strip reports whether it can scroll each way, and the arrows are dimmed or
            // restored to match.
            onScrollStatus = { isCanNext, isCanPrevious ->
                updateScrollArrows(headerHomeBinding, isCanNext, isCanPrevious)
            }
        }
        // Sets the starting state before any scroll callback arrives: at the first position only
        // forward scrolling is possible.
        updateScrollArrows(headerHomeBinding, true, false)

        headerHomeBinding.ivRecommendScrollToLeft.apply {
            setSize(16.dp, 16.dp)
            updateMargins(right = 8.dp)
            setPadding(4.dp, 4.dp, 4.dp, 4.dp)
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii = floatArrayOf(
                    3.dp<Float>(), 3.dp<Float>(),
                    3.dp<Float>(), 3.dp<Float>(),
                    3.dp<Float>(), 3.dp<Float>(),
                    3.dp<Float>(), 3.dp<Float>()
                )
                setColor(Color.parseColor("#FFFFFF"))
            }
            setOnClickListener {
                ViewUtils.disableBriefly(it)
                headerHomeBinding.recommendList.scrollToPrevious()
            }
        }

        headerHomeBinding.ivRecommendScrollToRight.apply {
            setSize(16.dp, 16.dp)
            updateMargins(right = 8.dp)
            setPadding(4.dp, 4.dp, 4.dp, 4.dp)
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii = floatArrayOf(
                    3.dp<Float>(), 3.dp<Float>(),
                    3.dp<Float>(), 3.dp<Float>(),
                    3.dp<Float>(), 3.dp<Float>(),
                    3.dp<Float>(), 3.dp<Float>()
                )
                setColor(Color.parseColor("#FFFFFF"))
            }
            setOnClickListener {
                ViewUtils.disableBriefly(it)
                headerHomeBinding.recommendList.scrollToNext()
            }
        }

    }

    /**
     * isEnabled is derived from the alpha just set, so the two always agree. For example,
     * isCanNext false gives the right arrow alpha 0.2 and disables it, while isCanPrevious true
     * leaves the left arrow at 1f and enabled.
     */
    fun updateScrollArrows(
        headerHomeBinding: FragmentHomeBannerBinding,
        isCanNext: Boolean,
        isCanPrevious: Boolean
    ) {
        headerHomeBinding.ivRecommendScrollToLeft.apply {
            alpha = if (isCanPrevious) 1f else 0.2f; isEnabled = alpha == 1f
        }
        headerHomeBinding.ivRecommendScrollToRight.apply {
            alpha = if (isCanNext) 1f else 0.2f; isEnabled = alpha == 1f
        }
    }

    /**
     * Takes the carousel height from the configured size name. A value that matches none of the
     * three SizeType names leaves the layout's own height unchanged.
     */
    private fun setupBanner() {
        //卡片容器大小
        binding.cardContainer.let {
            when (AppConfigManager.h5CarouselSize) {
                SizeType.BigSize.name -> {
                    it.setSize(height = 160.dp)
                }
                SizeType.MiddleSize.name -> {
                    it.setSize(height = 134.dp)
                }
                SizeType.SmallSize.name -> {
                    it.setSize(height = 108.dp)
                }
            }
        }

        //装载图片
        val imageList = AppConfigManager.appConfig.imageList
            ?.filter { it.imageType == 2 } ?: listOf()
        binding.banner.setBannerData(imageList, BannerItemFactory())
        if (imageList.isNotEmpty()) {
            binding.banner.setBannerData(imageList, null)
        }
        // Autoplay is on only with two or more images, so a single image or an empty list stays
        // still.
        binding.banner.setAutoPlayAble(imageList.size > 1)

        //点击事件
        binding.banner.setOnItemClickListener { _, _, _, position ->
            context?.also {
                // position indexes the imageList captured when setupBanner ran. The click is
                // skipped when the fragment has no context.
                PopupManager.handleImageJump(it, imageList[position])
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Hiding pauses both the carousel and the strip, and showing restarts both. observeHiddenState
     * also routes here, so the enabled flow drives the same switch.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            binding.banner.stopAutoPlay()
            binding.recommendList.pause()
        } else {
            binding.banner.startAutoPlay()
            binding.recommendList.resume()
        }
    }

    /**
     * Only the carousel autoplay stops here; it starts again through onHiddenChanged(false), for
     * example when the enabled flow emits true.
     */
    override fun onStop() {
        super.onStop()
        binding.banner.stopAutoPlay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val containerViewId = binding.fragmentContainer.id
        // The tag is the simple name of androidx Fragment, "Fragment". Looking it up finds a child
        // that survived recreation, which is shown again rather than added a second time.
        val tag = Fragment::class.java.simpleName
        childFragmentManager.findFragmentByTag(tag)?.also {
            childFragmentManager.commitFragmentSimpleTransaction(it, tag, false, null) {
                show(it)
            }
        } ?: run {
            // The registered class is created through reflection with its no-argument constructor,
            // so it needs a public one or this line throws.
            val fragment = ClassRegistry.homeMarqueeFragmentClass.getConstructor().newInstance() as Fragment
            childFragmentManager.commitFragmentSimpleTransaction(fragment, tag, false, null) {
                add(containerViewId, fragment, tag)
            }
        }

        // setupBanner and applyLayoutStyles run before observation starts, because a gameList
        // emission calls bindRecommendLayout, which sets data on the strip that applyLayoutStyles
        // configures.
        setupBanner()
        applyLayoutStyles(binding)
        observeViewModels(binding)
        observeHiddenState()
    }

    private fun observeHiddenState() {
        mainViewModel.getEnabledFlow().launchWhen(viewLifecycleOwner) {
            // The value is inverted: enabled true becomes onHiddenChanged(false), which resumes
            // playback.
            onHiddenChanged(!it)
        }
    }

    fun observeViewModels(headerHomeBinding: FragmentHomeBannerBinding) {
        homeMenuViewModel.featuredFlow.launchWhen(viewLifecycleOwner) {
            // Each featuredFlow emission (a skin change, requestFeaturedRefresh) re-runs the card styling. applySkinStyle ignores its
            // argument, so the empty string has no effect.
            applySkinStyle("")
        }
        // The emitted list is used only as a trigger; the items come from AppConfigManager and
        // PromotionManager. Null or empty emissions leave the current strip as it is.
        homeViewModel.gameList.launchWhen(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                loadRecommendItems()
                bindRecommendLayout()
            }
        }
    }

    /**
     * With two or fewer items the whole group is hidden, and the arrows appear only with more than
     * four. For example, three items show the strip without arrows, and five items show it with
     * both arrows.
     */
    private fun bindRecommendLayout() {
        binding.let { headerHomeBinding ->
            if (recommendItems.size <= 2) {
                headerHomeBinding.groupMainRecommend.visibility = View.GONE
            } else {
                headerHomeBinding.groupMainRecommend.visibility = View.VISIBLE
                val config = MainRecommendRvLayout.MainRecommendConfig(
                    itemWidth = 80.dp,
                    itemHeight = 60.dp,
                    imageHeight = 44.dp,
                    itemPadding = 4.dp,
                    textSize = 10.dp<Float>(),
                    textColorPath = "recommend_item_color",
                    54,
                    44,
                )
                headerHomeBinding.recommendList.setData(config, recommendItems)
            }
            headerHomeBinding.ivRecommendScrollToLeft.visibility =
                if (recommendItems.size > 4) View.VISIBLE else View.GONE
            headerHomeBinding.ivRecommendScrollToRight.visibility =
                if (recommendItems.size > 4) View.VISIBLE else View.GONE
        }
    }

    /**
     * Keeps config images of type 15, then applies the promotion filter below. The result replaces
     * recommendItems rather than being merged into it.
     */
    private fun loadRecommendItems() {
        // 获取图片数据
        recommendItems = AppConfigManager.appConfig.imageList?.filter { it.imageType == 15 } ?: listOf()

        // 获取推荐活动列表 activityId
        val recommendedActivityIds = PromotionManager.recommendedList.map { it.activityId }

        // 过滤 recommendItems，符合以下任一条件：
        // 1. jumpLink 为空，直接保留；
        // 2. jumpLink != "0"，直接保留；
        // 3. jumpLink == "0" 且 activityId 在推荐列表中，保留；
        recommendItems = recommendItems.filter {
            // For example, an item with jumpLink "0" and activityId "A" stays only if "A" is among
            // the recommended activities; a null jumpLink is not "0", so that item is kept.
            if (it.jumpLink == "0") {
                recommendedActivityIds.contains(it.activityId)
            } else {
                true
            }
        }
    }

}
