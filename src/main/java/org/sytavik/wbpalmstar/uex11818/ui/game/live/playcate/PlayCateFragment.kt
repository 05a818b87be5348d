/*
 * Drives a horizontal strip of play tabs, plus prize, lucky-pick and jackpot controls, for the
 * current play category of a live game, using view models shared with the host activity. bindViews
 * sets up the tab list and sizes, starts the observers, wires the clicks and then emits a category
 * reset. When the UI state's error flag is true, the reset observer rebuilds the jackpot container
 * and the tab adapter and sets which controls are visible. The state observer waits for the
 * adapter to have items and then highlights the tab for the play in the emitted pair. Both
 * observers read currentPlayCate and currentPlayView from liveGameViewModel.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live.playcate

import app.viewbinding.getValue
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.common.SelectionState
import app.common.ViewUtils
import app.ui.grid.DividerDecoration
import app.common.ScreenUtils
import app.ui.util.launchWhen
import app.ui.util.setSize
import app.ui.util.updateMargins
import live.jackpot.LiveJackpotFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.quest2.AppViewModelFactory
import app.quest2.LotteryViewModel as TopInfoViewModel
import org.sytavik.wbpalmstar.uex11818.databinding.FragmentLiveGamePlayCateBinding
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGamePlayData
import app.livegame2.LiveGameViewModel
import app.livegame2.JackpotViewModel as LiveJackpotViewModel
import app.livegame.LiveTabAdapter
import app.holder.PrizeInfoDialog
import app.viewbinding.FragmentBindingProperty
import kotlin.math.roundToInt

class PlayCateFragment : BindingFragmentBase<FragmentLiveGamePlayCateBinding>() {
    companion object {
        @JvmField
        val TAG: String = PlayCateFragment::class.java.simpleName
    }

    /**
     * Passing requireActivity() to ViewModelProvider scopes the view model to the activity, so
     * other fragments of the same activity get the same instance.
     */
    private val liveGameViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity())[LiveGameViewModel::class.java]
    }

    /**
     * The factory is fetched once, when the fragment is constructed, because a delegate expression
     * is evaluated at property initialisation; the lambda then uses it to resolve the view model.
     */
    private val jackpotViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty {
            ViewModelProvider(requireActivity(), factory)[LiveJackpotViewModel::class.java]
        }
    }

    private val topInfoViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty {
            ViewModelProvider(requireActivity(), factory)[TopInfoViewModel::class.java]
        }
    }

    override val binding: FragmentLiveGamePlayCateBinding by FragmentBindingProperty {
        BindingUtils.createFragmentBinding(
            this,
            FragmentLiveGamePlayCateBinding::class.java,
            null,
            false,
            BindingMode.INFLATE
        )
    }

    /**
     * emitCateReset runs last, after observeUiState has attached its collector to cateResetFlow.
     */
    override fun FragmentLiveGamePlayCateBinding.bindViews() {
        setupPlayTabList()
        applyDimens()
        observeViewModels(this)

        // 点击事件
        tvPrize.setOnClickListener { v ->
            if (tvPrize.isVisible) {
                ViewUtils.disableBriefly(v)
                val tag = PrizeInfoDialog::class.java.simpleName
                val fm = parentFragmentManager
                // An existing dialog is looked up by class-name tag and reused, so repeated taps
                // do not stack several copies; it is shown again only when it is not visible.
                val dialogFragment = fm.findFragmentByTag(tag) as? PrizeInfoDialog
                if (dialogFragment == null) {
                    // The dialog is built through its public no-argument constructor and gets no
                    // arguments.
                    val infoDialog = PrizeInfoDialog::class.java.getConstructor().newInstance().apply {
                        arguments = null
                    }
                    infoDialog.show(fm, tag)
                } else if (!dialogFragment.isVisible) {
                    dialogFragment.show(fm, tag)
                }
            }
        }
        ivLuckyPick.setOnClickListener {
            if (ivLuckyPick.isVisible) {
                liveGameViewModel.refresh()
            }
        }
        leftImage.setOnClickListener { liveGameViewModel.emitPlayShow(true) }

        observeUiState()
        liveGameViewModel.emitCateReset()
    }

    /**
     * The constraints are cloned from clPlayCate, edited and applied back, so only the listed
     * sizes and margins change; at density 3, for example, leftImage becomes 102 × 78 px.
     */
    fun FragmentLiveGamePlayCateBinding.applyDimens() {
        ConstraintSet().apply {
            clone(clPlayCate)
            constrainWidth(leftImage.id, dpToPx(34f))
            constrainHeight(leftImage.id, dpToPx(26f))
            constrainHeight(ivLuckyPick.id, dpToPx(24f))

            setMargin(titleText.id, ConstraintSet.END, dpToPx(6f))
            applyTo(clPlayCate)
        }
        leftImage.setPadding(dpToPx(6f), dpToPx(5f), dpToPx(12f), dpToPx(5f))

        clPlayCate.setSize(height = dpToPx(36f))
        rvPlayTab.setPadding(dpToPx(12f), 0, dpToPx(12f), 0)

        // 标题文字
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPxF(12f))

        // 按钮
        tvPrize.apply {
            setSize(height = dpToPx(26f))
            updateMargins(right = dpToPx(6f))
            // 最小宽度
            minWidth = dpToPx(70f)
            setPadding(dpToPx(28f), 0, dpToPx(7f), 0)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPxF(12f))
        }
    }

    fun observeViewModels(binding: FragmentLiveGamePlayCateBinding) {
        jackpotViewModel.enabledFlow.launchWhen(this) {
            binding.containerJackpot.isVisible = it
        }
        liveGameViewModel.state.launchWhen(this) {
            // Only a pair whose second value equals currentPlayView is handled, so an emission for
            // another play does not move the highlighted tab.
            if (it != null && it.second == liveGameViewModel.currentPlayView) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // 等待标签列表加载完成（只有一个玩法时不等待）
                    while (liveGameViewModel.currentPlayCate?.plays?.size != 1 &&
                        (binding.rvPlayTab.adapter == null || binding.rvPlayTab.adapter?.itemCount == 0)
                    ) {
                        delay(100)
                    }
                    // The index is -1 when the category is null or the play is not in its list,
                    // and then no tab is selected.
                    val index = liveGameViewModel.currentPlayCate?.plays?.indexOf(it.second) ?: -1
                    if (index == -1) return@launch
                    (binding.rvPlayTab.adapter as? LiveTabAdapter)?.selectItem(index)
                }
            }
        }
    }

    fun FragmentLiveGamePlayCateBinding.updateJackpotContainer() {
        // The jackpot shows only when the category's showJackpot is true and SelectionState.active
        // is false; a null category or flag gives false.
        val showJackpot = liveGameViewModel.currentPlayCate?.showJackpot?.let { it && !SelectionState.active } ?: false
        containerJackpot.visibility = if (showJackpot) View.VISIBLE else View.GONE
        // On every update, polling stops and the container is emptied, its LiveJackpotFragment
        // removed with its view. A new LiveJackpotFragment is added only when the jackpot is shown.
        jackpotViewModel.stopPolling()
        containerJackpot.removeAllViews()
        childFragmentManager.findFragmentById(containerJackpot.id)?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
        if (showJackpot && containerJackpot.childCount == 0) {
            childFragmentManager.beginTransaction()
                .add(containerJackpot.id, LiveJackpotFragment())
                .commit()
        }
    }

    /** 设置玩法标签列表 */
    fun FragmentLiveGamePlayCateBinding.setupPlayTabList() {
        val list = rvPlayTab
        list.layoutManager = LinearLayoutManager(list.context, RecyclerView.HORIZONTAL, false)
        // The guard stops repeated setup from stacking extra dividers; each divider is a rectangle
        // inset by 5 dp on its left and right.
        if (list.itemDecorationCount == 0) {
            val decoration = DividerDecoration(list.context, RecyclerView.HORIZONTAL).apply {
                setDrawable(
                    InsetDrawable(
                        ShapeDrawable(RectShape()),
                        dpToPx(5f),
                        0,
                        dpToPx(5f),
                        0
                    )
                )
            }
            list.addItemDecoration(decoration)
        }
        // With no item animator, selection changes redraw without animation.
        list.itemAnimator = null
    }

    fun observeUiState() {
        liveGameViewModel.cateResetFlow.launchWhen(this) {
            // The controls are rebuilt only when the UI state's error flag is true; for any other
            // value the reset is ignored.
            if (liveGameViewModel.uiState.value?.error == true) {
                binding.updateJackpotContainer()
                setupPlayList()
                // The title of the current play is used; if it is null or blank, the category's
                // uniqueId is used, and if that is also missing, an empty string.
                val code = liveGameViewModel.currentPlayView?.title.orEmpty().ifBlank { liveGameViewModel.currentPlayCate?.uniqueId.orEmpty() }
                topInfoViewModel.sendGameDice(code)

                val size = liveGameViewModel.currentPlayCate?.plays?.size ?: 0
                // The tab strip is shown only when the category has more than one play; a null
                // category counts as zero.
                binding.rvPlayTab.isVisible = size > 1
                binding.tvPrize.isVisible = liveGameViewModel.currentPlayView?.showPrizeButton ?: false
                binding.groupLuckyPick.isVisible = liveGameViewModel.currentPlayView?.showLuckyPick ?: false
            }
        }
    }

    fun setupPlayList() {
        // The adapter is built and filled on the Default dispatcher, but it is assigned on Main
        // because the RecyclerView must only be touched from the main thread.
        lifecycleScope.launch(Dispatchers.Default) {
            // Tapping the already current tab refreshes the bet state; tapping another tab selects
            // its play. In both cases the selection is then refreshed.
            val adapter = LiveTabAdapter { position, current, data: LiveGamePlayData? ->
                if (current) {
                    // 再次点击当前玩法
                    liveGameViewModel.refreshBetState()
                } else {
                    // 选择新的玩法
                    liveGameViewModel.selectPlay(data)
                }
                liveGameViewModel.refreshSelection()
            }
            adapter.setScopeProvider { lifecycleScope }
            adapter.setItems(liveGameViewModel.currentPlayCate?.plays)
            withContext(Dispatchers.Main) {
                binding.rvPlayTab.adapter = adapter
            }
        }
    }

    /** 按屏幕比例换算为像素，(0, 1) 之间的结果取 1 */
    private fun dpToPx(value: Float): Int {
        // A positive result below one pixel is raised to 1 so that thin sizes never vanish; for
        // example, 0.5 dp at density 1.5 gives 0.75 px, which becomes 1, while 12 dp at density
        // 2.75 rounds to 33. A value of zero stays 0.
        val px = value * ScreenUtils.density()
        return (if (px > 0f && px < 1f) 1f else px).roundToInt()
    }

    /** 按屏幕比例换算为像素（不取整） */
    private fun dpToPxF(value: Float): Float {
        // This is kept fractional for text sizes, which setTextSize takes in COMPLEX_UNIT_PX.
        return value * ScreenUtils.density()
    }
}
