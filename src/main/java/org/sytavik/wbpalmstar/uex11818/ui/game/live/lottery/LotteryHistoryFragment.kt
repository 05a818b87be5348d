/*
 * Shows lottery results in an expandable list and turns a chosen past result into a bet-result
 * event on the lottery view model. All three view models are scoped to the hosting activity, so
 * their state is shared with whatever else uses that activity. The lottery view model's result
 * states drive the room-status live flag, the no-data message and the adapter's rows, and its
 * game-time events mark selected rows. The host calls isExpanded, updateExpansion and
 * setScrollingEnabled, and hears back through two callbacks that do nothing until it replaces
 * them.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live.lottery

import app.viewbinding.getValue
import app.lottery.result.LotteryHistoryAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fragment.BaseFragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import databinding.FragmentLotteryHistoryBinding
import app.viewbinding.FragmentBindingProperty
import app.game.betresult.GameVietnamBetResultEvent
import app.ui.util.IoDispatcher
import app.ui.util.collectWithLifecycle
import app.ui.util.plSize
import app.bet.isBasicFunnyCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livegame2.LiveGameViewModel
import app.display.FontUtils
import app.bet.GameCategories
import net.cachapa.expandablelayout.ExpandableLayout
import org.json.JSONArray
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result.VietnamBetResultDialog
import app.quest2.AppViewModelFactory
import app.common.disableBriefly
import app.quest2.RoomStatusViewModel as MainViewModel
import app.quest2.LotteryViewModel as TopInfoViewModel
import app.theme.ClassRegistry
import kotlin.math.roundToInt

class LotteryHistoryFragment : BaseFragment() {
    private val mainViewModel: MainViewModel by FragmentBindingProperty { _: Fragment ->
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    private val liveGameViewModel: LiveGameViewModel by FragmentBindingProperty { _: Fragment ->
        ViewModelProvider(requireActivity())[LiveGameViewModel::class.java]
    }

    /**
     * The factory is fetched once when the property is set up, and the view model is resolved
     * against the activity with it on first access.
     */
    private val topInfoViewModel: TopInfoViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(
                requireActivity(),
                factory
            )[TopInfoViewModel::class.java]
        }
    }

    /**
     * The layout is inflated with no parent and is not attached; onCreateView hands its root, the
     * expandable layout, to the fragment.
     */
    val binding: FragmentLotteryHistoryBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createBinding(
            this,
            FragmentLotteryHistoryBinding::class.java,
            null,
            false,
            BindingMode.INFLATE
        )
    }

    /**
     * This class only ever invokes it with false: when the layout is collapsing or collapsed, and
     * when the other-history button is pressed.
     */
    var onCollapseCallback: (Boolean) -> Unit = { }
    /**
     * Invoked with false on every scroll of the list, right after nested scrolling has been
     * switched off.
     */
    var onScrollCallback: (Boolean) -> Unit = { }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupContent(binding)
        applyResponsiveSizes(binding)
    }

    fun applyResponsiveSizes(binding: FragmentLotteryHistoryBinding) {
        // Scaled height, never rounded down to zero for small positive values
        val iconHeight = 36 * FontUtils.scaleFactor()
        // For example, a scale factor of 1.5 gives 54, while 0.02 gives 0.72, which is raised to 1
        // before rounding.
        binding.ivUrl.plSize(
            height = (if (iconHeight > 0f && iconHeight < 1f) 1f else iconHeight).roundToInt()
        )

        val otherHistoryHeight = 36 * FontUtils.scaleFactor()
        binding.tvOtherHistory.plSize(
            height = (if (otherHistoryHeight > 0f && otherHistoryHeight < 1f) 1f else otherHistoryHeight).roundToInt()
        )
    }

    fun setupContent(binding: FragmentLotteryHistoryBinding) {
        // The listener runs for every expansion step. Only the collapsing and collapsed states
        // reach the host; expanding and expanded steps are ignored.
        binding.root.setOnExpansionUpdateListener { expansionFraction, state ->
            lifecycleScope.launch(Dispatchers.Main + IoDispatcher) {
                if (state == ExpandableLayout.State.COLLAPSING || state == ExpandableLayout.State.COLLAPSED) {
                    onCollapseCallback.invoke(false)
                }
            }
        }

        // Items are dropped when the current game's category code passes isBasicFunnyCode. Every
        // other item goes to showLastLottery.
        val listAdapter = LotteryHistoryAdapter { data ->
            if (liveGameViewModel.game?.cateCode.isBasicFunnyCode()) {
                return@LotteryHistoryAdapter
            }
            this.showLastLottery(data)
        }
        binding.itemList.adapter = listAdapter
        val layoutManager = LinearLayoutManager(activity)
        // These two flags together decide where item 0 is drawn, and updateExpansion scrolls to
        // that position before expanding.
        layoutManager.stackFromEnd = true
        layoutManager.reverseLayout = true
        binding.itemList.setHasFixedSize(false)
        binding.itemList.isFocusable = false
        binding.itemList.layoutManager = layoutManager

        // RecyclerView also calls onScrolled with zero deltas after a layout change. Even that
        // call turns off nested scrolling on both views and notifies the host.
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                setScrollingEnabled(false)
                onScrollCallback.invoke(false)
            }
        })

        binding.ivUrl.apply {
            // The button is hidden when the configured URL is null or empty.
            isGone = AppConfigManager.appConfig.lotteryLiveUrl.isNullOrEmpty()
            setOnClickListener {
                it.disableBriefly()
                val intent = Intent(Intent.ACTION_VIEW)
                AppConfigManager.appConfig.lotteryLiveUrl?.let { url ->
                    intent.setData(Uri.parse(url))
                }
                startActivity(intent)
            }
        }

        // Handle view other history button click
        binding.tvOtherHistory.setOnClickListener {
            // The collapse runs without animation, and the host is told directly instead of
            // waiting for the expansion listener.
            binding.root.collapse(false)
            onCollapseCallback.invoke(false)

            startActivity(
                Intent(
                    requireContext(),
                    ClassRegistry.mainActivityClass
                )
            )
        }

        // Collect and handle results event flow from TopInfoViewModel
        var pendingResultJob: Job? = null
        // The flow is collected only while the view lifecycle is active. pendingResultJob is local
        // to this call, so each new view gets its own job.
        topInfoViewModel.resultStateFlow.collectWithLifecycle(viewLifecycleOwner) { event ->
            when (event) {
                TopInfoViewModel.LotteryResultState.Idle -> {}

                is TopInfoViewModel.LotteryResultState.Loading -> {
                    // The live flag is true only while a request is loading; error and success
                    // both reset it to false.
                    mainViewModel.setLiveStatus(true)
                    binding.tvMessageNoData.isVisible = false
                }

                is TopInfoViewModel.LotteryResultState.Error -> {
                    mainViewModel.setLiveStatus(false)
                    binding.tvMessageNoData.isVisible = true
                    // After an error the list is emptied, so older rows do not stay under the
                    // no-data message.
                    listAdapter.setData(emptyList())
                }

                is TopInfoViewModel.LotteryResultState.Success -> {
                    mainViewModel.setLiveStatus(false)
                    // Results are held back until the layout reports EXPANDED, polled every 200
                    // ms. If it never expands, the data is not set and the loop ends only when
                    // lifecycleScope is cancelled or a newer result replaces it.
                    pendingResultJob?.cancel()
                    pendingResultJob = lifecycleScope.launch(IoDispatcher) {
                        // Wait until the list is fully expanded before showing the results
                        while (binding.root.state != ExpandableLayout.State.EXPANDED) {
                            delay(200)
                        }
                        withContext(Dispatchers.Main + IoDispatcher) {
                            listAdapter.setData(event.lotteryData)
                        }
                    }
                }
            }
        }

        // Each game-time event is passed unchanged to the adapter to mark rows as selected.
        topInfoViewModel.gameTimeEventFlow.collectWithLifecycle(viewLifecycleOwner) { event ->
            listAdapter.setSelectedPositions(event)
        }
    }

    fun isExpanded(): Boolean {
        return binding.root.isExpanded
    }

    fun showLastLottery(data: LastLotteryOutputData) {
        // The list collapses before the event is sent, so the expanded list is closed when the
        // result is requested.
        binding.root.collapse()

        // A detail that fails to parse yields an empty list instead of an exception. For example,
        // ["3","7"] gives [3, 7], while malformed text gives an empty list.
        val publicCards = (try {
            JSONArray(data.detail)
        } catch (_: Throwable) {
            JSONArray()
        }).toStringList()

        topInfoViewModel.onBetEvent(
            GameVietnamBetResultEvent(
                isAutoClose = false,
                gameId = liveGameViewModel.game?.gameId,
                currentTurn = data.turnNum ?: "",
                betResultList = publicCards,
                resultType = VietnamBetResultDialog.ResultType.RECORD_RESULT,
                isOnClick = true,
            )
        )
    }

    /**
     * The same flag is applied to both the expandable root and the list so that they stay in step.
     */
    fun setScrollingEnabled(enabled: Boolean) {
        lifecycleScope.launch(IoDispatcher) {
            binding.root.isNestedScrollingEnabled = enabled
            binding.itemList.isNestedScrollingEnabled = enabled
        }
    }

    fun updateExpansion(expand: Boolean) {
        lifecycleScope.launch(IoDispatcher) {
            val binding = this@LotteryHistoryFragment.binding
            // When expanding, the list scrolls back to position 0 first, so the expanded list
            // opens at its first item.
            if (expand) {
                binding.itemList.scrollToPosition(0)
                binding.root.expand()
            } else {
                binding.root.collapse()
            }
        }
    }

    /**
     * getString converts non-string elements to text, so [12, "34"] becomes ["12", "34"]. Order is
     * kept by walking the indexes from 0.
     */
    private fun JSONArray.toStringList(): List<String> {
        val jsonArray = this
        return (0 until jsonArray.length()).map { jsonArray.getString(it) }
    }

}
