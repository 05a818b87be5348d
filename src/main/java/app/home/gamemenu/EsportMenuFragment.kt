/*
 * Shows the esport game entries of the home menu as a horizontal, snapping carousel that is made
 * to look endless by starting near the middle of the integer range. bindViews builds the list and
 * its arrows, wires the title tap, and then subscribes to activity-scoped view model flows that
 * refill, reset or redraw the list. The snap listener, the arrow buttons, list refills and reset
 * events all read and write the one currentPosition field. Icons and colours are picked by the
 * current theme and skin style.
 */
package app.home.gamemenu

import app.viewbinding.getValue
import app.home.GameBannerAdapter
import android.graphics.PorterDuff
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.common.DpConverter
import databinding.ViewHomeMenuEsportBinding
import app.ui.grid.DividerDecoration
import app.livegame2.HomeCateViewModel as HomeMenuViewModel
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview.SnapOnScrollListener
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory.GameMenu
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData
import app.skin.SkinBaseFragment
import app.snap.GridSnapHelper
import app.snap.SnapPageListener
import game.status.getFirmStatus
import app.theme.AppConfig
import app.ui.util.getColorOrNull
import app.ui.util.launchFlowWhen
import app.ui.util.setImageDrawable
import app.ui.util.setTextColor
import app.viewbinding.FragmentBindingProperty
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.base.viewmodel.HomeMenuViewModelV2
import app.quest2.IndexViewModel

class EsportMenuFragment : SkinBaseFragment<ViewHomeMenuEsportBinding>() {

    override val binding: ViewHomeMenuEsportBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createBinding(this, ViewHomeMenuEsportBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * Scoped to the activity rather than to this fragment, so other screens of the same activity
     * get the same instance and can push game lists and reset events here.
     */
    private val homeViewModel: IndexViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(IndexViewModel::class.java)
        }
    }

    private val homeMenuViewModel: HomeMenuViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(HomeMenuViewModel::class.java)
        }
    }

    private val homeMenuViewModelV2: HomeMenuViewModelV2 by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(HomeMenuViewModelV2::class.java)
        }
    }

    /**
     * Adapter index of the page now in view; it can be far above the real item count because the
     * list starts near Int.MAX_VALUE / 2.
     */
    private var currentPosition = 0

    /**
     * initView runs first so the layout manager, divider and snap helper are attached before any
     * observer can deliver a list.
     */
    override fun ViewHomeMenuEsportBinding.bindViews() {
        initView(binding)
        initListener(binding)
        initObserver(binding)
        observeGameList()
    }

    private fun observeGameList() {
        homeViewModel.gameList.launchFlowWhen(viewLifecycleOwner) { gameList ->
            gameList ?: return@launchFlowWhen
            // A null or empty emission leaves the adapter untouched; otherwise its rows are
            // redrawn, and nothing happens while no adapter is set.
            if (gameList.isNotEmpty()) {
                binding.userInfo.rvGameList.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun applySkin(skinStyle: String) {
        super.applySkin(skinStyle)
        // Tints the avatar with the skin's primary colour; if the colour or the context is
        // missing, 0 is used, which as an ARGB colour is fully transparent.
        binding.avatarImage.setColorFilter(
            context?.getColorOrNull("skinPrimary$skinStyle") ?: 0,
            PorterDuff.Mode.SRC_IN
        )
    }

    fun initObserver(binding: ViewHomeMenuEsportBinding) {
        homeMenuViewModel.esportStateFlow.launchFlowWhen(viewLifecycleOwner) { updateList(binding, it.orEmpty()) }
        homeMenuViewModel.getResetFlow.launchFlowWhen(viewLifecycleOwner) {
            // Until the list has its GameBannerAdapter there is nothing to reset.
            val mAdapter = binding.userInfo.rvGameList.adapter as? GameBannerAdapter ?: return@launchFlowWhen
            val count = mAdapter.dataSize  // 获取实际数据数量
            // 计算新的安全位置
            currentPosition = if (count > 1) (Int.MAX_VALUE / 2) - (Int.MAX_VALUE / 2) % count else 0
            // 直接滚动到新位置
            binding.userInfo.rvGameList.scrollToPosition(currentPosition)
        }
        homeMenuViewModelV2.firmUpdateFlow.launchFlowWhen(viewLifecycleOwner) {
            // Matching ignores case, and a null event or null code never matches; a match
            // re-filters the last esport list, so a provider switch change shows up without a new
            // list.
            if (it?.gameCateCode?.lowercase() == GameMenu.ESPORT.name.lowercase()) {
                updateList(binding, homeMenuViewModel.esportStateFlow.value.orEmpty())
            }
        }
    }

    fun updateList(binding: ViewHomeMenuEsportBinding, lists: List<HomeTabPageData>) {
        // Only providers whose status is CLOSE are dropped; every other status stays visible.
        val visibilityList = lists.filter { it.gameFirm.getFirmStatus() != SwitchStatus.CLOSE }
        val isEmpty = visibilityList.isEmpty()
        // With no visible provider both the action row and the list block collapse to GONE, and
        // the adapter keeps its old data.
        binding.actionRow.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.userInfo.innerLayout.visibility =   if (isEmpty) View.GONE else View.VISIBLE
        if (!isEmpty) {
            val count = visibilityList.size
            // INVISIBLE rather than GONE keeps the arrows' space, so the layout does not shift
            // when only one provider is left.
            binding.userInfo.btnArrowLeft.visibility = if(count > 1) View.VISIBLE else View.INVISIBLE
            binding.userInfo.btnArrowRight.visibility = if(count > 1) View.VISIBLE else View.INVISIBLE
            // 起始位置取中间附近且为 count 的整数倍
            currentPosition = if (count > 1) (Int.MAX_VALUE / 2) - (Int.MAX_VALUE / 2) % count else 0
            binding.userInfo.rvGameList.setupRecyclerAdapter(visibilityList, category = GameMenu.ESPORT.name.lowercase())
        }
    }


    fun initView(binding: ViewHomeMenuEsportBinding) {
        // 设置 RecyclerView
        setupGameList(binding)

        // 设置图标和标题
        binding.ivIcon.setImageDrawable("ic_nav_home_esport_${AppConfig.appearanceStyle.theme.lowercase()}")
        binding.tvTitle.setTextColor("vn_home_start_page_game_name_${AppConfig.appearanceStyle.theme.lowercase()}")
        binding.userInfo.btnArrowLeft.setImageDrawable("ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase()}")
        binding.userInfo.btnArrowRight.setImageDrawable("ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase()}")
    }

    fun setupGameList(binding: ViewHomeMenuEsportBinding) {
        // The list scrolls sideways only and is not reversed, so a higher index lies further to
        // the right.
        val mListView = binding.userInfo.rvGameList
        mListView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // 按需移除 ItemDecoration，避免多次添加
        if (mListView.itemDecorationCount != 0) {
            for (index in 0 until mListView.itemDecorationCount) {
                mListView.removeItemDecorationAt(index)
            }
        }
        // Gaps come from a drawable with a 10 dp right inset around a plain rectangle shape.
        val itemDecoration = DividerDecoration(
            mListView.context,
            DividerItemDecoration.HORIZONTAL
        ).apply {
            // 设置分隔线 drawable
            val shapeDrawable = ShapeDrawable(RectShape())
            setDrawable(
                InsetDrawable(
                    shapeDrawable,
                    0,
                    0,
                    DpConverter.dpToPx(10),
                    0
                )
            )
        }
        mListView.addItemDecoration(itemDecoration)
        // 设置滑动监听
        val snapHelper = GridSnapHelper().apply {
            attachToRecyclerView(mListView)
        }

        mListView.addOnScrollListener(
            SnapOnScrollListener(
                snapHelper,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                object : SnapPageListener {
                    // Keeps currentPosition in step with swipes, so the arrow buttons continue
                    // from the page the user landed on.
                    override fun onPageSelected(position: Int) {
                        currentPosition = position
                    }
                }
            )
        )

        // 左右箭头点击事件
        binding.userInfo.btnArrowLeft.setOnClickListener {
            // The current index is passed in and the callback lowers the stored index by one; the
            // right arrow below does the same upward.
            mListView.scrollPrevious(currentPosition) { currentPosition -= 1 }
        }
        binding.userInfo.btnArrowRight.setOnClickListener {
            mListView.scrollNext(currentPosition) { currentPosition += 1 }
        }
    }

    fun initListener(binding: ViewHomeMenuEsportBinding) {
        // A tap on the name text asks the shared menu view model to show the esport category.
        binding.nameText.setOnClickListener {
            homeMenuViewModel.showHomeCate(GameMenu.ESPORT)
        }
    }

}
