/*
 * Shows the home screen's card-game row as a horizontal, snapping image list with left and right
 * arrows and a see-more link. bindViews first styles the header and sets up the RecyclerView, then
 * starts the collectors that feed it. Game data from the category view model is filtered by firm
 * status and bound to a new adapter. A large starting position lets the list be scrolled either
 * way. The shared currentPosition is written by the arrows, the snap listener, the reset flow and
 * each bind, so every path starts from the same position.
 */
package app.home.banner

import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.DpConverter
import app.home.gamemenu.scrollNext
import app.home.gamemenu.scrollPrevious
import app.quest2.AppViewModelFactory
import app.snap.GridSnapHelper
import app.snap.SnapPageListener
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.grid.DividerDecoration
import app.ui.util.collectWhenStarted
import app.ui.util.setImageDrawable
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import game.status.getFirmStatus
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview.SnapOnScrollListener
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData
import org.sytavik.wbpalmstar.uex11818.base.viewmodel.HomeMenuViewModelV2
import app.quest2.IndexViewModel
import org.sytavik.wbpalmstar.uex11818.custom.home.HomeGameBigImgListAdapter
import app.binding3.ViewHomeMenuQpBinding
import app.livegame2.HomeCateViewModel as HomeMenuViewModel

class HomeQpMenuFragment : BindingFragmentBase<ViewHomeMenuQpBinding>() {

    /**
     * Each view model comes from a ViewModelProvider keyed on the activity, so every fragment of
     * that activity using the same class gets the same instance.
     */
    private val homeViewModel: IndexViewModel by FragmentBindingProperty { _: Fragment ->
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance()).get(IndexViewModel::class.java)
    }

    private val homeMenuViewModel: HomeMenuViewModel by FragmentBindingProperty { _: Fragment ->
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance()).get(HomeMenuViewModel::class.java)
    }

    private val homeMenuViewModelV2: HomeMenuViewModelV2 by FragmentBindingProperty { _: Fragment ->
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance()).get(HomeMenuViewModelV2::class.java)
    }

    override val binding: ViewHomeMenuQpBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.inflateBinding(this, ViewHomeMenuQpBinding::class.java, null, false, BindingMode.INFLATE)
    }
    /**
     * The list position the arrows scroll from. It has to be kept in step with the real scroll
     * position, or an arrow tap would jump from a stale index.
     */
    var currentPosition = 0
    /**
     * The order matters: bindHeaderIcons ends by calling setupRecyclerView, so the layout manager
     * and snap listener exist before any collector binds an adapter.
     */
    override fun ViewHomeMenuQpBinding.bindViews() {
        bindHeaderIcons()
        bindClickListeners()
        observeViewModels()
        observeGameListChanges()
    }

    /**
     * 绑定各项点击事件
     */
    private fun ViewHomeMenuQpBinding.bindClickListeners() {
        // Asks the shared category view model to open the card-game category.
        tvSeeMore.setOnClickListener { homeMenuViewModel.showHomeCate(HomeFirstLevelMenuCategory.GameMenu.QP) }
        // The lambda moves currentPosition by one step in the same direction as the scroll.
        imageList.btnArrowLeft.setOnClickListener { imageList.rvGameList.scrollPrevious(currentPosition) { currentPosition-- } }
        imageList.btnArrowRight.setOnClickListener { imageList.rvGameList.scrollNext(currentPosition) { currentPosition++} }
    }

    /**
     * 监听 ViewModel 发出来的数据
     */
    private fun ViewHomeMenuQpBinding.observeViewModels() {
        // 游戏列表数据
        homeMenuViewModel.qpStateFlow.collectWhenStarted(viewLifecycleOwner) { bindGameList(it ?: emptyList()) }

        // 定位居中滚动
        homeMenuViewModel.getResetFlow.collectWhenStarted(viewLifecycleOwner) {
            val listView = imageList.rvGameList
            // Nothing is reset until bindGameList has set the adapter.
            val adapter = listView.adapter as? HomeGameBigImgListAdapter ?: return@collectWhenStarted
            // With zero or one item, the position stays 0, because there is nothing to wrap
            // around.
            val size = adapter.dataCount
            val middle = if (size > 1) {
                // Rounds down to a multiple of size. For size 4, 1073741823 % 4 is 3, so the
                // position is 1073741820, and position modulo size is 0.
                1073741823 - 1073741823 % size
            } else {
                0
            }
            currentPosition = middle
            listView.scrollToPosition(middle)
        }
        // 厂商切换为棋牌时重新绑定列表
        homeMenuViewModelV2.firmUpdateFlow.collectWhenStarted(viewLifecycleOwner) {
            // Matches the category code case-insensitively against the enum name. A null update or
            // a null code never matches, so no rebind happens.
            if (it?.gameCateCode?.lowercase() == HomeFirstLevelMenuCategory.GameMenu.QP.name.lowercase()) {
                // Rebinding from the current flow value runs the firm-status filter again, so a
                // firm that is now CLOSE drops out of the list.
                val gameList = homeMenuViewModel.qpStateFlow.value ?: emptyList()
                bindGameList(gameList)
            }
        }
    }


    /**
     * 初始化 RecyclerView（布局管理器、间距、滚动监听）
     */
    private fun ViewHomeMenuQpBinding.setupRecyclerView() {
        imageList.rvGameList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            if (itemDecorationCount != 0) {
                for (i in 0 until itemDecorationCount) {
                    removeItemDecorationAt(i)
                }
            }
            // Adds a divider drawn with a 10dp right inset, which spaces the cards.
            addItemDecoration(DividerDecoration(context, 0).apply {
                setDrawable(InsetDrawable(ShapeDrawable(RectShape()), 0, 0, DpConverter.dpToPx(10), 0))
            })
            // Pages snap into place. The listener reports the snapped position when scrolling
            // settles, so a swipe updates currentPosition the same way the arrows do.
            val snapHelper = GridSnapHelper().also { it.attachToRecyclerView(this) }
            val listener = SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                object : SnapPageListener {
                    override fun onPageSelected(position: Int) {
                        currentPosition = position
                    }
                })
            addOnScrollListener(listener)
        }
    }

    /**
     * 绑定标题图标
     */
    private fun ViewHomeMenuQpBinding.bindHeaderIcons() {
        // The "vneg" channel uses its own prefixed icon. Every resource name here ends in the
        // lower-cased theme name.
        if (AppConfig.channelName == "vneg") {
            ivIcon.setImageDrawable("vneg_ic_nav_home_qp_${AppConfig.appearanceStyle.theme.lowercase()}")
        } else {
            ivIcon.setImageDrawable("ic_nav_home_qp_${AppConfig.appearanceStyle.theme.lowercase()}")
        }
        ClassRegistry.customStyleManager.styleQpIconAndTitle(
            ivIcon, tvTitle,
        )
        ClassRegistry.customStyleManager.styleQpMore(tvSeeMore, ivArrow)

        imageList.btnArrowLeft.setImageDrawable("ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase()}")
        imageList.btnArrowRight.setImageDrawable("ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase()}")

        setupRecyclerView()
    }

    /**
     * 游戏列表变化监听
     */
    private fun observeGameListChanges() {
        homeViewModel.gameList.collectWhenStarted(viewLifecycleOwner) {
            // Only a non-empty list triggers a refresh. If no adapter is set yet, the safe call
            // skips it.
            if (!it.isNullOrEmpty()) {
                binding.imageList.rvGameList.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * 过滤已关闭的厂商并绑定游戏列表
     */
    private fun ViewHomeMenuQpBinding.bindGameList(data: List<HomeTabPageData>) {
        // Drops every entry whose firm status is CLOSE before anything is shown or counted.
        data.filter { tabData ->
            tabData.gameFirm.getFirmStatus() != SwitchStatus.CLOSE
        }.let { newData ->
            val isEmpty = newData.isEmpty()

            emptyView.isVisible = !isEmpty
            imageList.innerLayout.isVisible = !isEmpty

            if (!isEmpty) {

                val firstImage = imageList.btnArrowLeft
                val secondImage = imageList.btnArrowRight
                val orgSize = newData.size
                // INVISIBLE rather than GONE keeps the arrows' space in the layout when there is a
                // single item.
                firstImage.visibility = if (orgSize > 1) View.VISIBLE else View.INVISIBLE
                secondImage.visibility = if (orgSize > 1) View.VISIBLE else View.INVISIBLE

                // 设置当前位置（取接近 Int.MAX_VALUE / 2 且对齐列表大小的位置）
                currentPosition = if (orgSize > 1) 1073741823 - 1073741823 % orgSize else 0

                // A new adapter is made on each bind. This is the adapter the reset collector
                // later reads dataCount from.
                imageList.rvGameList.adapter = HomeGameBigImgListAdapter(HomeFirstLevelMenuCategory.GameMenu.QP.name.lowercase()).apply {
                    this.setData(newData)
                }
                // The same middle value as currentPosition, so the first arrow tap steps from the
                // position actually shown.
                val middle = if (newData.size > 1) {
                    1073741823 - 1073741823 % newData.size
                } else {
                    0
                }

                // Jumps straight to the middle without animation, so a user can scroll either way
                // from the start.
                imageList.rvGameList.scrollToPosition(middle)
            }
        }
    }

}
