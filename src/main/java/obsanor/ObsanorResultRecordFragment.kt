/*
 * Shows recent lottery results in a nine-column grid, with two buttons below it: one opens the
 * configured live URL in an external viewer, the other opens the results history activity.
 * bindViews sets up the grid and button clicks. It then adds a header image over the live button,
 * using a theme-dependent drawable, and adjusts sizes and margins through a ConstraintSet. Finally
 * it subscribes to gameConfigViewModel.statusFlow. While that status is LotteryHistory, records
 * from the shared LotteryViewModel are collected into the adapter; any other status cancels that
 * collection and clears the grid.
 */
package obsanor

import app.viewbinding.getValue
import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import app.common.disableBriefly
import app.theme.AppConfig
import app.theme.ClassRegistry
import databinding.FragmentWingoResultRecordBinding
import app.ui.grid.GridSpaceDecoration
import app.viewbinding.FragmentBindingProperty
import recycler.RecyclerUtils
import app.display.screenDensity
import app.ui.util.launchFlowOnLifecycle
import app.ui.util.setImageDrawable
import app.ui.util.setViewBackgroundDrawable
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.quest2.AppViewModelFactory
import app.quest2.GameBetViewModel
import app.quest2.LotteryViewModel

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData

class ObsanorResultRecordFragment<VM : GameBetViewModel> : BindingFragmentBase<FragmentWingoResultRecordBinding>() {

    /**
     * Obtained from the activity's ViewModelProvider, so every fragment of the same activity that
     * asks for LotteryViewModel with this factory gets the same instance and the same recordFlow.
     */
    private val topInfoViewModel: LotteryViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(LotteryViewModel::class.java)
        }
    }

    /**
     * Must be assigned before bindViews runs; otherwise the read in observeConfigState throws
     * inside runCatching, and the grid is never subscribed to any status or records.
     */
    lateinit var gameConfigViewModel: GameBetViewModel

    /**
     * Holds the running record collection so a status other than LotteryHistory can cancel it.
     */
    private var loadJob: Job? = null

    private val adapter by lazy {
        createAdapter()
    }

    override val binding: FragmentWingoResultRecordBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createBinding(
            this, FragmentWingoResultRecordBinding::class.java, null, false, BindingMode.INFLATE
        )
    }

    private fun createAdapter() = LastLotteryAdapter()

    private fun openLiveUrl(view: View) {
        view.disableBriefly()
        val intent = Intent(Intent.ACTION_VIEW)
        // The intent gets data only when the configured URL is non-null; the live button is shown
        // only when that URL is non-empty.
        AppConfigManager.getAppConfig().lotteryLiveUrl?.toUri()?.let {
            intent.setData(it)
        }
        startActivity(intent)
    }

    private fun openHistoryPage(view: View) {
        view.disableBriefly()
        startActivity(
            Intent(
                requireContext(), ClassRegistry.getLotteryResultActivityClass()
            )
        )
    }


    override fun FragmentWingoResultRecordBinding.bindViews() {

        binding.listView.apply {
            // Nine columns: the usual 90 records plus the appended current-turn entry fill ten
            // rows and start an eleventh.
            layoutManager = GridLayoutManager(context, 9, GridLayoutManager.VERTICAL, false)
            adapter = this@ObsanorResultRecordFragment.adapter
            // With no item animator, resubmitted lists replace cells without change animations.
            itemAnimator = null
        }

        RecyclerUtils.setScrollMode(binding.listView, 0)

        binding.listView.addItemDecoration(
            GridSpaceDecoration(
                horizontalSpacing = dpToPx(16),
                verticalSpacing = dpToPx(10),
                leftEdge = dpToPx(23),
                rightEdge = dpToPx(23),
                bottomEdge = dpToPx(3)
            )
        )

        binding.apply {
            // Hidden when the live URL is null or empty, so the button only appears when
            // openLiveUrl has a target.
            viewUrl.isVisible = !AppConfigManager.getAppConfig().lotteryLiveUrl.isNullOrEmpty()
            viewUrl.setOnClickListener {
                openLiveUrl(it)
            }
            tvOtherHistory.setOnClickListener {
                openHistoryPage(it)
            }
        }

        // The "ph" theme gets its own drawables and spacing; every other theme value uses the
        // Vietnamese layout below.
        if (AppConfig.countryTheme == "ph") {
            val phTopBtnImage = ImageView(context).apply {
                // A generated id is needed because the ConstraintSet addresses views by id.
                id = View.generateViewId()
                setImageDrawable(resName = "img_phg_classic_lottery_history_pcso")
            }
            binding.root.addView(phTopBtnImage)
            binding.viewUrl.setViewBackgroundDrawable(resName = "bg_phg_last_lottery_url")
            binding.tvOtherHistory.setViewBackgroundDrawable(resName = "bg_phg_last_lottery_other")
            ConstraintSet().apply {
                // Cloning after addView copies the current constraints, including the new image,
                // so applyTo keeps the existing layout and changes only what is set here.
                clone(binding.root)
                constrainWidth(phTopBtnImage.id, ConstraintSet.WRAP_CONTENT)
                constrainHeight(phTopBtnImage.id, dpToPx(16))
                // Linking all four sides to viewUrl centres the image over the live button.
                connect(
                    phTopBtnImage.id, ConstraintSet.START, binding.viewUrl.id, ConstraintSet.START
                )
                connect(
                    phTopBtnImage.id, ConstraintSet.END, binding.viewUrl.id, ConstraintSet.END
                )
                connect(
                    phTopBtnImage.id, ConstraintSet.TOP, binding.viewUrl.id, ConstraintSet.TOP
                )
                connect(
                    phTopBtnImage.id,
                    ConstraintSet.BOTTOM,
                    binding.viewUrl.id,
                    ConstraintSet.BOTTOM
                )
                constrainHeight(binding.tvOtherHistory.id, dpToPx(48))
                setMargin(binding.listView.id, ConstraintSet.BOTTOM, dpToPx(5))
                setMargin(binding.viewUrl.id, ConstraintSet.START, dpToPx(8))
                setMargin(binding.tvOtherHistory.id, ConstraintSet.END, dpToPx(8))
                setMargin(binding.tvOtherHistory.id, ConstraintSet.BOTTOM, dpToPx(4))
            }.applyTo(binding.root)
        } else {
            //以越南地区为准
            val vnTopBtnImage = ImageView(context).apply {
                id = View.generateViewId()
                setImageDrawable(resName = "vietnam_bet_lottery_result")
            }
            binding.root.addView(vnTopBtnImage)
            binding.viewUrl.setViewBackgroundDrawable(resName = "img_vng_history_btn_left")
            binding.tvOtherHistory.setViewBackgroundDrawable(resName = "img_vng_history_btn_right")
            ConstraintSet().apply {
                clone(binding.root)
                constrainWidth(vnTopBtnImage.id, ConstraintSet.WRAP_CONTENT)
                // A height of 0 is match-constraint, so the image stretches between viewUrl's top
                // and bottom, inset 8dp on each side by the connections below.
                constrainHeight(vnTopBtnImage.id, 0)
                connect(
                    vnTopBtnImage.id, ConstraintSet.START, binding.viewUrl.id, ConstraintSet.START
                )
                connect(
                    vnTopBtnImage.id, ConstraintSet.END, binding.viewUrl.id, ConstraintSet.END
                )
                connect(
                    vnTopBtnImage.id,
                    ConstraintSet.TOP,
                    binding.viewUrl.id,
                    ConstraintSet.TOP,
                    dpToPx(8)
                )
                connect(
                    vnTopBtnImage.id,
                    ConstraintSet.BOTTOM,
                    binding.viewUrl.id,
                    ConstraintSet.BOTTOM,
                    dpToPx(8)
                )
                constrainHeight(binding.tvOtherHistory.id, dpToPx(36))
                setMargin(binding.listView.id, ConstraintSet.BOTTOM, dpToPx(17))
            }.applyTo(binding.root)
        }

        // Errors while subscribing are ignored
        kotlin.runCatching {
            observeConfigState(binding)
        }
    }

    private fun observeConfigState(binding: FragmentWingoResultRecordBinding) {
        // Collects on Dispatchers.Default within the view lifecycle; every view or adapter change
        // is switched to Main.
        gameConfigViewModel.statusFlow.launchFlowOnLifecycle(
            viewLifecycleOwner,
            Dispatchers.Default
        ) {
            if (it == GameBetViewModel.NavEvent.LotteryHistory) {
                observeRecords(binding)
            } else {
                loadJob?.cancel()
                loadJob = null
                // Skips a redundant submit when the grid is already empty.
                if (adapter.itemCount != 0) {
                    withContext(Dispatchers.Main) {
                        adapter.submitList(emptyList())
                    }
                }
            }
        }
    }

    private fun observeRecords(binding: FragmentWingoResultRecordBinding) {
        loadJob = topInfoViewModel.recordFlow.launchFlowOnLifecycle(
            viewLifecycleOwner,
            Dispatchers.Default
        ) { records ->
            while (topInfoViewModel.isPollingEnabled()) {
                // Polls every 200 ms and applies an emitted list only once isPollingEnabled
                // returns false.
                delay(200)
            }
            if (records.isEmpty()) {
                withContext(Dispatchers.Main) {
                    // An empty list shows the no-record placeholders and clears the grid.
                    binding.ivNoRecord.visibility = View.VISIBLE
                    binding.tvNoRecord.visibility = View.VISIBLE
                    adapter.submitList(emptyList())
                }
            } else {
                // Lets the grid grow by one item per emission, then resets. First load: itemCount
                // 0 gives 90 records plus 1 appended, so 91 items. Next emission: 91 is in range,
                // so 91 records plus 1 gives 92. This continues until 98 records plus 1 gives 99;
                // since 99 is outside 90..98, the next emission goes back to 90.
                val keepCount = if (adapter.itemCount in 90..98) {
                    adapter.itemCount
                } else {
                    90
                }
                // Takes the first keepCount records and reverses them, so the flow's first record
                // sits last, just before the appended entry.
                val records = records.take(keepCount).reversed().toMutableList()
                // Appends one entry carrying only the current turn number; that number is null
                // when gameTime or its t is null.
                topInfoViewModel.gameTime?.t?.turnNum.let {
                    records.add(
                        LastLotteryOutputData(
                            turnNum = it
                        )
                    )
                }
                withContext(Dispatchers.Main) {
                    binding.ivNoRecord.visibility = View.GONE
                    binding.tvNoRecord.visibility = View.GONE
                    adapter.submitList(records) {
                        // Scrolling in the submit callback runs after the new list is committed,
                        // so lastIndex refers to the appended entry.
                        binding.listView.scrollToPosition(records.lastIndex)
                    }
                }
            }
        }
    }

    /**
     * Converts dp to rounded pixels; a positive result below one pixel becomes one pixel.
     */
    private fun dpToPx(dp: Int): Int {
        // For example, a density of 2.75 turns 16dp into 44px, and a density of 0.5 turns 1dp into
        // 0.5, which is raised to 1px.
        val px = screenDensity() * dp
        return (if (px > 0f && px < 1f) 1f else px).roundToInt()
    }
}
