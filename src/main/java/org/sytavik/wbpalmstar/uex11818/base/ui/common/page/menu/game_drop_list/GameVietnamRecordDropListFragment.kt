/*
 * Shows a drop-down with game categories in a vertical list and the selected category's games in a
 * two-column grid. On view creation it loads categories from the activity-scoped home view model
 * and preselects the category and game matching the last stored game code. Picking a category
 * refills the grid. Picking a game updates GameConfigManager, notifies the listener and stores the
 * new last code. Whether the picked code differs from the code at creation is kept on the hosting
 * BaseActivity; when the view is destroyed with that flag set, the repository record is cleared.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.game_drop_list

import app.viewbinding.getValue
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import adapter.GameCateAdapter
import adapter.NavGameAdapter

import app.ui.util.setViewBackgroundColor

import app.viewbinding.FragmentBindingProperty

import app.base.ui.BaseActivity

import app.fragment.BaseFragment

import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

import databinding.LayoutVietnamGameTypeDropListBinding

import app.callback.ValueCallback2

import app.quest2.AppViewModelFactory
import app.quest2.HomeViewModel as HomeViewModelV2

import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.data.repository.TelteVoRepository

class GameVietnamRecordDropListFragment : BaseFragment() {

    /**
     * Host callbacks; a game pick fires onBackRequested, then onGameChanged, then onTitleChanged.
     */
    interface OnGameSelectListener {
        fun onGameChanged(index: Int, code: String?)
        fun onBackRequested()
        fun onTitleChanged(title: String)
    }

    private var listener: OnGameSelectListener? = null

    fun setListener(listener: OnGameSelectListener) {
        this.listener = listener
    }


    override fun applySkinStyle(skinStyle: String) {
        binding.apply {
            viewDivider.setViewBackgroundColor("skinPrimary$skinStyle")
        }

        // Rebinds every visible row so the adapters redraw with the new skin; the data itself is
        // unchanged.
        categoryAdapter.notifyDataSetChanged()
        gameAdapter.notifyDataSetChanged()

    }

    /**
     * Built on first access from categories; if two categories share a code, associate keeps the
     * later one's games.
     */
    private val categoryGameMap: Map<String?, List<NavGameInfoOutput.Game>> by lazy {
        categories.associate { it.gameCateCode to it.games }

    }

    private val categoryAdapter = GameCateAdapter()
    private val gameAdapter = NavGameAdapter()


    /**
     * Updated on each game pick and passed to the grid as the highlighted code.
     */
    private var selectedGameCode: String = GameConfigManager.getLastGameCode()
    /**
     * Fixed at construction as the baseline for lotteryGameFlag.
     */
    private val initialGameCode: String = GameConfigManager.getLastGameCode()

    /**
     * First access reaches homeViewModel, which needs requireActivity, so it must not be read
     * before the fragment is attached.
     */
    private val categories: List<NavGameInfoOutput.GameCate> by lazy {
        homeViewModel.buildNavGameCategories(true)
    }


    private fun setupRecyclerViews() {
        binding.listBottom.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.listBottom.adapter = categoryAdapter

        binding.listTop.layoutManager = GridLayoutManager(context, 2)
        binding.listTop.adapter = gameAdapter

        // 分类初始化与选中（根据上次选中的游戏）
        categoryAdapter.setData(categories)
        // 根据 lastGameCode 已选中的游戏计算出应该选中的 分类/游戏 位置并选中
        selectInitialPositions()

        // 分类选择回调，切换展示游戏
        categoryAdapter.setOnCateSelectListener(object : ValueCallback2<NavGameInfoOutput.GameCate> {
            override fun accept(select: NavGameInfoOutput.GameCate) {
                gameAdapter.setGames(categoryGameMap[select.gameCateCode], selectedGameCode)
            }
        })

        gameAdapter.setOnItemSelectListener(object : ValueCallback2<NavGameInfoOutput.Game> {
            override fun accept(select: NavGameInfoOutput.Game) {
                // Only the first detail entry and its first sub-play info become the current game
                // data.
                val detail=GameConfigManager.getVietnamGameConfigDetail(select.cateCode)
                if(detail!=null){
                    // 更新当前游戏数据
                    GameConfigManager.setNowGameData(detail.firstOrNull()?.cateNameCode,detail.firstOrNull()?.subPlayInfoArray?.firstOrNull())
                }
                selectedGameCode=select.code.orEmpty()
                listener?.onBackRequested()
                // A missing id is reported as index 0.
                listener?.onGameChanged(select.id?.toInt() ?: 0, select.cateCode)
                listener?.onTitleChanged(select.name ?: "")
                (activity as? BaseActivity)?.lotteryGameFlag = select.code!=initialGameCode
                GameConfigManager.setLastGameCode(select.code)
            }
        })
    }

    /**  根据 lastGameCode 已选中的游戏计算出应该选中的 分类/游戏 位置并选中 */
    fun selectInitialPositions() {
        // Matching is by game name: the stored game data for the last code supplies a name, and
        // the first game with that name across categories wins.
        val lastCode = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())?.name
        var selectedCategoryIdx = -1
        var selectedGameIdx = -1

        for ((i, cate) in categories.withIndex()) {
            val gameIdx = cate.games.indexOfFirst { it.name == lastCode }
            if (gameIdx != -1) {
                selectedCategoryIdx = i
                selectedGameIdx = gameIdx
                break
            }
        }

        // With no match, the first category and its first game are used.
        if (selectedCategoryIdx < 0) selectedCategoryIdx = 0
        val posGame = if (selectedGameIdx >= 0) selectedGameIdx else 0


        // 更新分类选择与底部分类列表滚动
        categoryAdapter.selectedIndex = selectedCategoryIdx
        binding.listBottom.scrollToPosition(selectedCategoryIdx)

        // 选择游戏并滚动到目标位置（2 列网格）
        val cateGames = categories.getOrNull(categoryAdapter.selectedIndex)?.let { categoryGameMap[it.gameCateCode] }
        gameAdapter.setGames(cateGames, selectedGameCode)
        val row = posGame / 2
        binding.listTop.scrollToPosition(row)
    }


    /**
     * Scoped to the activity, so the same instance is shared with anything else using this
     * activity and factory.
     */
    private val homeViewModel: HomeViewModelV2 by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty {
            ViewModelProvider(
                requireActivity(), factory
            ).get(HomeViewModelV2::class.java)
        }
    }

    /**
     * Created on first access, which is onCreateView returning its root.
     */
    private val binding: LayoutVietnamGameTypeDropListBinding by FragmentBindingProperty {
        BindingUtils.createBinding(this, LayoutVietnamGameTypeDropListBinding::class.java, null, false, BindingMode.INFLATE)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? BaseActivity)?.run {
            if (this.lotteryGameFlag){
                // Runs only if a game different from the initial one was picked.
                TelteVoRepository.clearRecord()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the content area asks the host to close the drop-down.
        binding.content.setOnClickListener {
            listener?.onBackRequested()
        }

        // Runs after the view exists, because setup touches the binding's lists.
        setupRecyclerViews()

    }


}
