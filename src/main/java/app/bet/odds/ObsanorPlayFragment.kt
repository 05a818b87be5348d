/*
 * Builds and drives a betting play panel: a hot/cold toggle with three range tabs, a lucky-pick
 * button, a list of sub-play adapters merged into one ConcatAdapter, a countdown progress bar, a
 * bet count and amount summary, and a short preview of unsettled bet records. bindViews runs the
 * setup in a fixed order: styling, then listeners and initial selections, then flow observers, and
 * last gameConfigViewModel.loadConfig(). The host must call observeRecordList before the view is
 * bound and setRefreshAction before any play item is clicked, because both fill lateinit fields.
 * The selected and visible flags of the hot/cold views act as shared state, read by background
 * coroutines to decide which counts reach the play adapters.
 */
package app.bet.odds

import app.viewbinding.getValue
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.disableBriefly
import app.common.parseAndFormat
import databinding.FragmentWingoPlayBinding
import app.display.applyWeight
import app.display.screenScale
import hotcold.colorText
import hotcold.numberText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.bet.PlayItemShapeType
import org.sytavik.wbpalmstar.uex11818.R
import unsettled.UnsettledAdapter
import app.ui.util.currentOrIO
import app.ui.util.launchWhen
import app.ui.util.launchWhenAttached
import app.ui.util.loadInto as load
import app.ui.util.loadSelectorDrawable
import app.ui.util.setMargins
import app.ui.util.setSize
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase
import app.quest2.AppViewModelFactory
import app.quest2.GameBetViewModel
import app.quest2.LotteryViewModel as TopInfoViewModel
import java.math.RoundingMode
import kotlin.math.roundToInt

/**
 * Fragment generic over the host's game view model type; the type is only enforced by the
 * unchecked cast in observeRecordList, so a mismatched model fails later at a use site.
 */
class ObsanorPlayFragment<VM : GameBetViewModel> : BindingFragmentBase<FragmentWingoPlayBinding>() {
    /**
     * Read by bindViews through loadConfig and by the observers, so reading it before
     * observeRecordList has run throws UninitializedPropertyAccessException.
     */
    lateinit var gameConfigViewModel: VM

    /**
     * Obtained from the activity's ViewModelProvider, so every fragment in the same activity that
     * asks for this class with the same factory shares one instance, including its refresh pause
     * state.
     */
    private val topInfoViewModel: TopInfoViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty {
            ViewModelProvider(requireActivity(), factory)[TopInfoViewModel::class.java]
        }
    }

    override val binding: FragmentWingoPlayBinding by FragmentBindingProperty {
        FragmentWingoPlayBinding.inflate(layoutInflater)
    }

    /**
     * Invoked only through notifyPlayItemClicked, which the play adapters receive as a method
     * reference; it must be set before the first item click.
     */
    lateinit var onPlayItemClicked: suspend () -> Unit

    /** Hands the host's game view model over before the view is bound (NavObsanorGameActivity). */
    @Suppress("UNCHECKED_CAST")
    fun observeRecordList(viewModel: GameBetViewModel) {
        gameConfigViewModel = viewModel as VM
    }

    /** What a play-item click runs: the host refreshes the round's bet data. */
    fun setRefreshAction(action: suspend () -> Unit) {
        onPlayItemClicked = action
    }

    /**
     * Holds the running countdown loop so that startCountdown can cancel it before starting
     * another and only one loop writes the progress bar.
     */
    private var job: Job? = null

    // Scales a dp value to pixels; positive values below one pixel are kept at one pixel.
    private fun dpToPx(dp: Float): Int {
        val px = dp * screenScale
        // Example: with screenScale 1.5, 0.6 dp gives 0.9 px, which is raised to 1, so thin
        // strokes never disappear; 12 dp gives 18 px. Zero and negative results are only rounded.
        return (if (px > 0f && px < 1f) 1f else px).roundToInt()
    }

    /**
     * Double overload used for the 0.6 dp strokes; it applies the same one-pixel floor as the
     * Float version.
     */
    private fun dpToPx(dp: Double): Int {
        val px = screenScale * dp
        return (if (px > 0.0 && px < 1.0) 1.0 else px).roundToInt()
    }

    /**
     * Unrounded variant, used where a fractional pixel size is accepted, such as text sizes and
     * corner radii.
     */
    private fun dpToPxF(dp: Float): Float = dp * screenScale

    /**
     * Gives a range tab a fixed 48 x 24 dp pill look whose fill and text colour follow the view's
     * selected state, which onRangeTabClicked and resetHotCold toggle.
     */
    private fun styleRangeTab(tv: TextView) {
        tv.setSize(
            dpToPx(48f),
            dpToPx(24f)
        )
        tv.setMargins(left = dpToPx(8f))
        tv.applyWeight(500)
        tv.launchWhenAttached(Dispatchers.Main) {
            // Half the height makes the ends fully round; at scale 2 the 24 dp height is 48 px and
            // the radius 24 px.
            val radius = tv.height / 2f
            tv.background = StateListDrawable().apply {
                addState(
                    intArrayOf(android.R.attr.state_selected),
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = radius
                        setColor(Color.parseColor("#5A81FA"))
                    }
                )
                // The empty state set matches every state, so it has to be added after the
                // selected entry; StateListDrawable takes the first match, and in the other order
                // the selected fill would never show.
                addState(
                    intArrayOf(),
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = radius
                        setColor(Color.TRANSPARENT)
                    }
                )
            }
        }
        // The two state sets exclude each other (not selected, selected), so exactly one colour
        // applies at any time.
        tv.setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_selected), intArrayOf(android.R.attr.state_selected)),
                intArrayOf(Color.parseColor("#8C8C8C"), Color.WHITE)
            )
        )
        tv.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            dpToPxF(12f)
        )
    }

    private fun setRangeTabClickListener(tv: TextView) {
        tv.setOnClickListener {
            onRangeTabClicked(it)
        }
    }

    /**
     * The three tabs behave as a single choice: all are cleared and then only the tapped view is
     * selected, so selectedRangeMap finds at most one tab set; the counts for that tab are then
     * pushed to the play lists off the main thread.
     */
    fun onRangeTabClicked(it: View) {
        it.disableBriefly()
        val vb = binding
        vb.tvHotColdTurnNarrow.isSelected = false
        vb.tvHotColdTurnMedium.isSelected = false
        vb.tvHotColdTurnWide.isSelected = false
        it.isSelected = true
        lifecycleScope.launch(Dispatchers.Default + currentOrIO) {
            applyHotColdMap(selectedRangeMap(vb))
        }
    }

    /**
     * The digit counts of the selected range tab: the last 20, 50 or 100 draws; null with no tab
     * selected.
     */
    private fun selectedRangeMap(vb: FragmentWingoPlayBinding): Map<*, *>? = when {
        // Checks run in this order, so if more than one tab were selected the narrow tab would win
        // over medium and wide.
        vb.tvHotColdTurnNarrow.isSelected -> topInfoViewModel.numberFlow.value
        vb.tvHotColdTurnMedium.isSelected -> topInfoViewModel.historyFlow.value
        vb.tvHotColdTurnWide.isSelected -> topInfoViewModel.topWinFlow.value
        else -> null
    }

    /**
     * Writes hot/cold text into each child adapter of the play list's ConcatAdapter. A null or
     * empty map clears the state of every GameSubPlayAdapter; otherwise the text is computed from
     * the map by colorText or numberText, chosen by shape. Before loadPlayList has installed a
     * ConcatAdapter the cast yields null and nothing happens.
     */
    private suspend fun applyHotColdMap(scopeMap: Map<*, *>?) {
        val adapter =
            (binding.rvPlay.adapter as? ConcatAdapter)
        // 遍历所有列表项，根据 shape 绑定值，无数据则置空
        adapter?.adapters?.forEach { item ->
            if (scopeMap.isNullOrEmpty()) {
                (item as? GameSubPlayAdapter)?.hotColdState()?.value = null
                // Only skips to the next child adapter; the loop continues so every adapter gets
                // cleared.
                return@forEach
            }
            // The shape comes from the first play item alone; an adapter with no items gets a null
            // shape and falls through to the branch that leaves it untouched.
            val shape = (item as? GameSubPlayAdapter)
                ?.subPlayData()
                ?.playItems
                ?.firstOrNull()
                ?.shape
            when (shape) {

                // 矩形颜色
                PlayItemShapeType.RECTANGLE_COLOR -> {
                    (item as? GameSubPlayAdapter)?.hotColdState()?.value =
                        scopeMap.colorText()
                }

                // 矩形数字
                PlayItemShapeType.RECTANGLE_NUMBER -> {
                    (item as? GameSubPlayAdapter)?.hotColdState()?.value =
                        scopeMap.numberText()
                }

                else -> {}
            }
        }
    }

    /**
     * Applies sizes, margins, text sizes and drawables to the whole panel in scaled dp, and
     * installs the record adapter and the expand button's click handler that refreshBetRecords
     * depends on.
     */
    fun initViewStyle(vb: FragmentWingoPlayBinding) {
        vb.root.apply {
            val padding = dpToPx(12f)
            setPadding(
                padding,
                padding,
                padding,
                padding
            )
            setMargins(top = dpToPx(6f))
            background =
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    val radius = dpToPxF(12f)
                    // GradientDrawable reads the radii as x/y pairs for top-left, top-right,
                    // bottom-right and bottom-left, so only the two top corners are rounded.
                    cornerRadii =
                        floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
                    setColor(Color.WHITE)
                }
        }

        vb.clHotCold.apply {
            setSize(
                dpToPx(48f),
                dpToPx(24f)
            )
            launchWhenAttached(Dispatchers.Main) {
                // Same half-height rounding as the range tabs, computed once the view has a
                // measured height.
                val radius = height / 2f
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = radius
                    setStroke(dpToPx(0.6), Color.parseColor("#E6E8EB"))
                    setColor(Color.parseColor("#FAFCFF"))
                }
            }
        }
        vb.ivHotCold.apply {
            setSize(
                dpToPx(20f),
                dpToPx(20f)
            )
            setMargins(left = dpToPx(2f))
            loadSelectorDrawable(
                OnlineResourceManager.staticObsanor("ic_hot_cold_selected"),
                OnlineResourceManager.staticObsanor("ic_hot_cold_default")
            )
        }
        vb.ivHotColdCheck.apply {
            setSize(
                dpToPx(20f),
                dpToPx(20f)
            )
            setMargins(right = dpToPx(2f))
            load(OnlineResourceManager.staticObsanor("ic_hot_cold_selected_mark"))
        }

        vb.tvHotCold.apply {
            applyWeight(500)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                dpToPxF(12f)
            )
        }
        // 周期标签
        vb.tvHotColdTurnNarrow.apply {
            styleRangeTab(this)
            // The labels 20, 50 and 100 match the draw ranges that selectedRangeMap maps the
            // narrow, medium and wide tabs to.
            text = 20.toString()
        }
        vb.tvHotColdTurnMedium.apply {
            styleRangeTab(this)
            text = 50.toString()
        }
        vb.tvHotColdTurnWide.apply {
            styleRangeTab(this)
            text = 100.toString()
        }
        // Only the height is fixed; the width is left to the layout and the content.
        vb.clLuckyPick.setSize(
            height = dpToPx(24f)
        )
        vb.clLuckyPick.apply {
            background =
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = dpToPxF(6f)
                    setStroke(
                        dpToPx(0.6),
                        Color.parseColor("#E6E8EB")
                    )
                    setColor(Color.parseColor("#FAFCFF"))
                }
        }
        // 幸运选号图标
        vb.ivLuckyPick.apply {
            setSize(
                dpToPx(20f),
                dpToPx(20f)
            )
            setMargins(left = dpToPx(4f))
            load(
                OnlineResourceManager.staticObsanor("ic_lucky_pick")
            )
        }
        // 幸运选号文本
        vb.tvLuckyPick.apply {
            setMargins(left = dpToPx(4f), right = dpToPx(8f))
            applyWeight(500)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                dpToPxF(12f)
            )
        }
        // 列表
        vb.rvPlay
            .apply {
                setMargins(top = dpToPx(16f))
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // Without this check, running initViewStyle again on the same RecyclerView would
                // stack a second decoration and double the gaps.
                if (itemDecorationCount == 0) {
                    addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            // getChildAdapterPosition returns NO_POSITION (-1) for views already
                            // removed, and the first item has position 0, so neither gets a top
                            // gap; every later sub-play gets 12 dp.
                            if (parent.getChildAdapterPosition(view) > 0) {
                                outRect.top = (12 * screenScale).roundToInt()
                            }
                        }
                    })
                }
            }

        vb.tvOdds.apply {
            applyWeight(400)
            setMargins(top = dpToPx(6f))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                dpToPxF(12f)
            )
        }

        vb.tvBetTime.apply {
            setMargins(left = dpToPx(4f), top = dpToPx(24f))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPxF(12f))
        }

        vb.pbBetTime.apply {
            setSize(
                height = dpToPx(6f)
            )
            setMargins(top = dpToPx(4f))
            // 背景色
            val bg =
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = dpToPxF(12f)
                    setColor(Color.parseColor("#EFEFEF"))
                }

            // 主进度
            val progressTop =
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = dpToPxF(12f)
                    setColor(Color.parseColor("#5A81FA"))
                }

            // With scaleWidth 1 the drawable's width follows its level (0 to 10000) from the start
            // edge, and the height scale of -1 leaves the height unscaled; the ProgressBar sets
            // that level from progress.
            val bgClip =
                ScaleDrawable(
                    progressTop,
                    Gravity.START,
                    1f,
                    -1f
                )
            // Only the main progress layer is inset by 1 dp on every side, so it sits inside the
            // background track; the secondary layer is not inset.
            val bgClipMargin =
                InsetDrawable(
                    bgClip,
                    dpToPx(1f),
                    dpToPx(1f),
                    dpToPx(1f),
                    dpToPx(1f)
                )

            // 副进度
            val progressSecond =
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = dpToPxF(12f)
                    setColor(Color.parseColor("#FFA000"))
                }

            val bgClipSecond =
                ScaleDrawable(
                    progressSecond,
                    Gravity.START,
                    1f,
                    -1f
                )

            val layerDrawable =
                LayerDrawable(
                    arrayOf<Drawable>(bg, bgClipMargin, bgClipSecond)
                ).apply {
                    // These ids are how ProgressBar finds its background, progress and secondary
                    // layers inside a custom LayerDrawable; without them the bar would not show
                    // progress.
                    setId(0, android.R.id.background)
                    setId(1, android.R.id.progress)
                    setId(2, android.R.id.secondaryProgress)
                }

            progressDrawable = layerDrawable
            min = 0
            // A maximum of 10000 matches the unit startCountdown computes in, so a progress of
            // 7500 fills three quarters of the bar.
            max = 10000
            secondaryProgress = 0
        }

        vb.vBetSummaryBg.apply {
            setSize(
                height = dpToPx(40f)
            )
            background =
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = dpToPxF(6f)
                    setStroke(
                        dpToPx(0.6),
                        Color.parseColor("#E6E8EB")
                    )
                    setColor(Color.parseColor("#F6F8FB"))
                }
        }

        vb.vBetDot.apply {
            setSize(
                dpToPx(12f),
                dpToPx(12f)
            )
            setMargins(left = dpToPx(12f))
            background =
                GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    // A 4 dp stroke in a second colour draws a ring around the filled dot.
                    setStroke(dpToPx(4f), Color.parseColor("#333CC878"))
                    setColor(Color.parseColor("#3CC878"))
                }
        }

        vb.tvBetCount.apply {
            setMargins(left = dpToPx(4f))
            applyWeight(500)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                dpToPxF(12f)
            )
            // Placeholder shown until the betCount flow in observeData emits.
            text = "0 ${getString(R.string.bet_count_unit)}"
        }

        vb.tvTotalAmount.apply {
            setMargins(right = dpToPx(12f))
            applyWeight(500)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                dpToPxF(12f)
            )
            // Placeholder amount of zero, formatted like the amounts written later by the
            // betAmount observer.
            text =
                "${AppConfigManager.getCurrencySign()} ${parseAndFormat("0")}"
        }

        vb.tvRecordColumnStart.apply {
            setSize(
                dpToPx(68f),
                dpToPx(36f)
            )
            setPadding(
                dpToPx(8f),
                0,
                0,
                0
            )
            // Text shrinks in 1 px steps from 12 dp down to 1 px to fit the fixed 68 x 36 dp box.
            setAutoSizeTextTypeUniformWithConfiguration(
                1,
                dpToPx(12f),
                1,
                TypedValue.COMPLEX_UNIT_PX
            )
        }

        vb.tvRecordColumnMiddle.apply {
            setSize(
                width = dpToPx(58f)
            )
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                dpToPxF(12f)
            )
        }

        vb.tvRecordColumnEnd.apply {
            setSize(
                width = dpToPx(120f)
            )
            setPadding(
                0,
                0,
                dpToPx(12f),
                0
            )
            setAutoSizeTextTypeUniformWithConfiguration(
                1,
                dpToPx(12f),
                1,
                TypedValue.COMPLEX_UNIT_PX
            )
        }

        vb.rvBetRecord.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // refreshBetRecords submits only through a cast to UnsettledAdapter, so if another
            // adapter type were set here, record updates would be dropped without error.
            adapter = UnsettledAdapter()
            (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // Caps the list height at 193 dp; this only has an effect when the layout params
                // are ConstraintLayout params and the height is a match-constraint dimension.
                matchConstraintMaxHeight = dpToPx(193f)
            }
            itemAnimator = null
        }

        vb.ivBetRecordEmpty.apply {
            setSize(
                dpToPx(220f),
                dpToPx(160f)
            )
            load(
                OnlineResourceManager.staticObsanor("ic_bet_record_empty")
            )
            setMargins(0, dpToPx(20f), 0, 0)
        }

        vb.tvExpand.apply {
            setSize(
                dpToPx(262f),
                dpToPx(36f)
            )
            applyWeight(400)
            val bg =
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = dpToPxF(6f)
                    colors =
                        intArrayOf(
                            Color.parseColor("#FCFDFF"),
                            Color.parseColor("#FAFBFF")
                        )

                    setStroke(
                        dpToPx(0.6),
                        Color.parseColor("#E6E8EB")
                    )
                }
            background = bg
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                dpToPxF(14f)
            )
            // setExpanded has to run before refreshBetRecords, because the refresh reads
            // tvExpand.isSelected to choose between 10 and 20 records.
            setOnClickListener { view ->
                view.disableBriefly()
                setExpanded(vb, !vb.tvExpand.isSelected)
                refreshBetRecords(vb, false)
            }
        }
    }

    /**
     * Animates the bet-time bar as the elapsed share of the period: currentTime is the remaining
     * time and targetTime the period length, both in milliseconds. Any earlier loop is cancelled
     * first. Null or non-positive inputs reset both progress values to zero instead.
     */
    fun startCountdown(
        vb: FragmentWingoPlayBinding,
        currentTime: Long?,
        targetTime: Long?,
        offsetMillis: Long = 16L
    ) {
        job?.cancel()
        if (currentTime != null && targetTime != null && currentTime > 0L && targetTime > 0L) {
            job = lifecycleScope.launch(Dispatchers.IO + currentOrIO) {
                var remaining = currentTime
                while (remaining > 0L) {
                    // Example: a period of 60000 with 15000 remaining gives (60000 - 15000) *
                    // 10000 / 60000 = 7500, a three-quarter bar. A remaining time larger than the
                    // period gives a negative value, which is coerced to 0.
                    val progress = ((targetTime - remaining) * 10000 / targetTime).toInt().coerceIn(0, 10000)
                    withContext(Dispatchers.Main) {
                        vb.pbBetTime.progress = progress
                    }
                    // Each pass waits offsetMillis and then subtracts that same amount, so the
                    // loop runs about currentTime / offsetMillis times and ends once remaining
                    // reaches zero or below.
                    delay(offsetMillis)
                    remaining -= offsetMillis
                }
            }
            return
        }

        lifecycleScope.launch(Dispatchers.Main) {
            vb.pbBetTime.progress = 0
            vb.pbBetTime.secondaryProgress = 0
        }
    }

    /**
     * Wires the hot/cold, range tab and lucky-pick clicks, then sets the initial state: hot/cold
     * on and the 20-draw tab selected, which the count observers registered later in bindViews
     * check before applying data.
     */
    fun initListeners(vb: FragmentWingoPlayBinding) {
        vb.clHotCold.setOnClickListener {
            onHotColdClicked(vb, it)
        }
        setRangeTabClickListener(vb.tvHotColdTurnNarrow)
        setRangeTabClickListener(vb.tvHotColdTurnMedium)
        setRangeTabClickListener(vb.tvHotColdTurnWide)
        vb.clLuckyPick.setOnClickListener {
            onLuckyPickClicked(it)
        }
        vb.clHotCold.isSelected = true
        vb.tvHotColdTurnNarrow.isSelected = true
    }

    /**
     * Toggles hot/cold: when on, the check mark and range tabs are shown and the label hidden, and
     * the reverse when off. The tabs keep their selection while hidden, so switching back on
     * restores the previously chosen range; switching off passes null, which clears every play
     * list.
     */
    fun onHotColdClicked(vb: FragmentWingoPlayBinding, it: View) {
        it.disableBriefly()
        it.isSelected = !it.isSelected
        vb.ivHotColdCheck.visibility = if (it.isSelected) View.VISIBLE else View.GONE
        vb.tvHotCold.visibility = if (!it.isSelected) View.VISIBLE else View.GONE
        vb.tvHotColdTurnNarrow.visibility = if (it.isSelected) View.VISIBLE else View.GONE
        vb.tvHotColdTurnMedium.visibility = if (it.isSelected) View.VISIBLE else View.GONE
        vb.tvHotColdTurnWide.visibility = if (it.isSelected) View.VISIBLE else View.GONE
        lifecycleScope.launch(Dispatchers.Default + currentOrIO) {
            applyHotColdMap(if (it.isSelected) selectedRangeMap(vb) else null)
        }
    }

    /**
     * Hands the random pick to the game view model; the fragment itself changes no views here.
     */
    fun onLuckyPickClicked(it: View) {
        it.disableBriefly()
        gameConfigViewModel.luckyPick()
    }

    fun observeData(vb: FragmentWingoPlayBinding) {
        // Uses the binding property rather than vb; before loadPlayList sets an adapter this is a
        // no-op.
        gameConfigViewModel.playItemsChanged().launchWhen(viewLifecycleOwner) {
            binding.rvPlay.adapter?.notifyDataSetChanged()
        }

        gameConfigViewModel.configUpdated().launchWhen(viewLifecycleOwner) {
            val value = gameConfigViewModel.configState().value
            // Only a successful config rebuilds the play list; loadPlayList returns right after
            // launching its coroutine, so the refresh is paused and resumed before the new
            // adapters are attached.
            if (value != null && value.isSuccess()) {
                loadPlayList(vb)
                topInfoViewModel.pauseRefresh()
                topInfoViewModel.resumeRefresh()
            }
        }
        // Emissions restore the default hot/cold state through resetHotCold.
        gameConfigViewModel.hotColdReset().launchWhen(viewLifecycleOwner) {
            resetHotCold(vb)
        }

        // Each range tab follows its own counts while it is shown and selected. While hot/cold is
        // off the tabs are hidden, so updates are ignored and the lists stay cleared.
        listOf(
            vb.tvHotColdTurnNarrow to topInfoViewModel.numberFlow,
            vb.tvHotColdTurnMedium to topInfoViewModel.historyFlow,
            vb.tvHotColdTurnWide to topInfoViewModel.topWinFlow
        ).forEach { (tab, counts) ->
            counts.launchWhen(viewLifecycleOwner, Dispatchers.Default) { scopeMap ->
                if (tab.visibility == View.VISIBLE && tab.isSelected) applyHotColdMap(scopeMap)
            }
        }

        // Values arrive on a background dispatcher, so the text is written on the main thread.
        topInfoViewModel.betCount().launchWhen(viewLifecycleOwner, Dispatchers.Default) { count ->
            withContext(Dispatchers.Main) {
                vb.tvBetCount.text = "$count ${getString(R.string.bet_count_unit)}"
            }
        }

        topInfoViewModel.betAmount().launchWhen(viewLifecycleOwner, Dispatchers.Default) { amount ->
            withContext(Dispatchers.Main) {
                vb.tvTotalAmount.text =
                    "${AppConfigManager.getCurrencySign()} ${parseAndFormat(amount.toString())}"
            }
        }
        // Missing or not yet loaded time data resets the bar. Example: openTime T, lastOpenTime T
        // - 60000, now T - 20000 and a diff of 0 give remaining 20000 and period 60000, so the bar
        // starts at 6666. A missing openTime or lastOpenTime makes that value null and also resets
        // the bar.
        topInfoViewModel.gameTimeState().launchWhen(viewLifecycleOwner) { state ->
            val timeData = if (state is TopInfoViewModel.GameTimeState.Loaded) {
                topInfoViewModel.gameTimeOutput()?.t
            } else {
                null
            }
            if (timeData == null) {
                startCountdown(vb, null, null)
                return@launchWhen
            }
            val remaining = timeData.openTime?.let {
                it - System.currentTimeMillis() + UserDataManager.getDiffTime()
            }
            val period = timeData.openTime?.let { openTime ->
                timeData.lastOpenTime?.let { openTime - it }
            }
            startCountdown(vb, remaining, period)
        }
    }

    /**
     * The order matters: styling installs the record adapter the observers submit to,
     * initListeners sets the initial selection the count observers check, and loadConfig runs only
     * after every observer is registered.
     */
    override fun FragmentWingoPlayBinding.bindViews() {
        initViewStyle(this)
        initListeners(this)
        observeData(this)
        observeBetStatus(this)
        observeBetRecords(this)
        gameConfigViewModel.loadConfig()
    }

    /**
     * Passed to each GameSubPlayAdapter as a method reference, so item clicks reach the host's
     * action set through setRefreshAction.
     */
    suspend fun notifyPlayItemClicked() {
        onPlayItemClicked()
    }

    /**
     * On Settled the top info refresh is paused, the record preview is cleared, and refresh
     * resumes after five seconds; other statuses are ignored.
     */
    fun observeBetStatus(vb: FragmentWingoPlayBinding) {
        topInfoViewModel.betStatus().launchWhen(viewLifecycleOwner, Dispatchers.Default) {
            if (it == TopInfoViewModel.BetStatus.Settled) {
                topInfoViewModel.pauseRefresh()
                refreshBetRecords(vb, true)
                delay(5000)
                topInfoViewModel.resumeRefresh()
            }
        }
    }

    /**
     * The emitted value is not used; refreshBetRecords reads betRecords().value again, so the
     * preview shows the flow's current list.
     */
    fun observeBetRecords(vb: FragmentWingoPlayBinding) {
        topInfoViewModel.betRecords().launchWhen(viewLifecycleOwner, Dispatchers.Default) {
            refreshBetRecords(vb, false)
        }
    }

    /**
     * Restores the same state initListeners sets up (hot/cold on, all tabs visible, only the
     * 20-draw tab selected), then pushes that tab's counts to the play lists.
     */
    fun resetHotCold(vb: FragmentWingoPlayBinding) {
        vb.clHotCold.isSelected = true
        vb.ivHotColdCheck.visibility = View.VISIBLE
        vb.tvHotCold.visibility = View.GONE
        vb.tvHotColdTurnNarrow.visibility = View.VISIBLE
        vb.tvHotColdTurnNarrow.isSelected = true
        vb.tvHotColdTurnMedium.visibility = View.VISIBLE
        vb.tvHotColdTurnMedium.isSelected = false
        vb.tvHotColdTurnWide.visibility = View.VISIBLE
        vb.tvHotColdTurnWide.isSelected = false
        lifecycleScope.launch(Dispatchers.Default + currentOrIO) {
            applyHotColdMap(selectedRangeMap(vb))
        }
    }

    /**
     * Rebuilds the play list off the main thread. It polls every 200 ms until the view model has a
     * sub-play list, then creates one GameSubPlayAdapter per sub-play whose first item has a
     * supported shape and installs them as one ConcatAdapter together with the odds text.
     */
    fun loadPlayList(vb: FragmentWingoPlayBinding) {
        lifecycleScope.launch(Dispatchers.Default + currentOrIO) {
            // 等待玩法数据就绪
            while (gameConfigViewModel.gamePlayData()?.subPlays?.size == null) {
                delay(200)
            }
            var oddText = ""

            // Isolated view types and isolated stable ids keep each child adapter's view types and
            // item ids from colliding with those of the other sub-plays.
            val config = ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(true)
                .setStableIdMode(ConcatAdapter.Config.StableIdMode.ISOLATED_STABLE_IDS)
                .build()
            val gamePlayData = gameConfigViewModel.gamePlayData()
            val subPlayAdapters = gamePlayData?.subPlays?.mapIndexedNotNull { index, subPlay ->
                if (index == 1) {
                    val betEndTime = topInfoViewModel
                        .gameTimeOutput()?.t?.betEndTime ?: 0L
                    val odd = subPlay.playItems
                        .getOrNull(0)
                        ?.getOdd(0, betEndTime) ?: "0"
                    oddText = parseAndFormat(
                        odd,
                        3,
                        false,
                        RoundingMode.HALF_UP
                    )
                }
                // Both supported shapes build the same adapter type; any other shape yields null
                // and mapIndexedNotNull drops it, while index still counts positions in the
                // original list.
                val adapterItem =
                    when (subPlay.playItems.firstOrNull()?.shape) {

                        // 矩形颜色
                        PlayItemShapeType.RECTANGLE_COLOR -> {
                            GameSubPlayAdapter(
                                this@ObsanorPlayFragment,
                                subPlay,
                                this@ObsanorPlayFragment::notifyPlayItemClicked
                            )
                        }

                        // 矩形数字
                        PlayItemShapeType.RECTANGLE_NUMBER -> {
                            GameSubPlayAdapter(
                                this@ObsanorPlayFragment,
                                subPlay,
                                this@ObsanorPlayFragment::notifyPlayItemClicked
                            )
                        }

                        else -> null
                    }
                adapterItem?.apply {
                    // Gives the adapter the fragment's lifecycleScope, so work it starts in that
                    // scope ends with the fragment.
                    setScopeProvider { lifecycleScope }
                    setHasStableIds(true)
                    setItems(subPlay.playItems)
                }
            } ?: emptyList()
            val concatAdapter = ConcatAdapter(config, subPlayAdapters)
            withContext(Dispatchers.Main) {
                // The adapter and odds text are swapped together on the main thread; the previous
                // ConcatAdapter and its hot/cold state are discarded.
                vb.rvPlay.adapter = concatAdapter
                vb.tvOdds.text = oddText
            }
        }
    }

    /**
     * The selected flag is the expanded state; refreshBetRecords and the expand click both read it
     * back, and the label follows it.
     */
    fun setExpanded(vb: FragmentWingoPlayBinding, result: Boolean) {
        vb.tvExpand.apply {
            this.isSelected = result
            setText(
                if (isSelected) {
                    R.string.show_less
                } else {
                    R.string.show_more
                }
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Top info refresh runs only while this fragment is resumed; observeData and
        // observeBetStatus also pause and resume it on their own events.
        topInfoViewModel.pauseRefresh()
    }

    override fun onResume() {
        super.onResume()
        topInfoViewModel.resumeRefresh()
    }

    /**
     * Shows at most 10 records, or 20 when expanded; isClear shows none. The empty image appears
     * when the preview is empty, and the expand button shows only when more than 10 records exist.
     * Example: 14 records show 10 collapsed and 14 expanded; 25 records expanded show 20.
     */
    fun refreshBetRecords(vb: FragmentWingoPlayBinding, isClear: Boolean) {
        lifecycleScope.launch(Dispatchers.Default + currentOrIO) {
            val records = if (isClear) emptyList() else topInfoViewModel.betRecords().value.orEmpty()
            // The preview holds 10 records, or 20 while expanded.
            val preview = records.take(if (vb.tvExpand.isSelected) 20 else 10)
            withContext(Dispatchers.Main) {
                (vb.rvBetRecord.adapter as? UnsettledAdapter)?.submitList(preview)
                vb.ivBetRecordEmpty.visibility = if (preview.isEmpty()) View.VISIBLE else View.GONE
                vb.tvExpand.visibility = if (records.size > 10) View.VISIBLE else View.GONE
            }
        }
    }
}
