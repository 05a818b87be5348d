/*
 * Shows probability results for three selectable tabs, i, h and j, labelled 20, 50 and 100, in two
 * grids. bindViews styles the views, sets up both RecyclerViews and starts observing three map
 * flows from a LotteryViewModel held by the activity. The one selected tab chooses which flow
 * feeds updateResults. updateResults builds two lists off the main thread and submits each to its
 * own adapter. Selection changes on a tab click and is reset to i on every onResume. In both cases
 * the chosen flow's current value is reloaded at once.
 */
package ui.obsanor

import app.viewbinding.getValue
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import app.common.ViewUtils
import app.display.screenScale
import app.display.setWeight
import app.ui.grid.GridSpaceDecoration
import app.ui.util.IoDispatcher
import app.ui.util.getColorOrNull
import app.ui.util.launchOnView
import app.ui.util.launchWhen
import app.ui.util.loadWithBlock
import app.ui.util.setSize
import app.ui.util.updateMargins
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

import android.graphics.drawable.StateListDrawable

import kotlin.math.roundToInt
import kotlin.math.roundToLong

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.databinding.FragmentObsanorResultProbabilityBinding
import app.quest2.AppViewModelFactory
import app.quest2.LotteryViewModel

import obsanor.view.buildProbabilities
import obsanor.view.buildProbabilityData

class ObsanorResultProbabilityFragment : BindingFragmentBase<FragmentObsanorResultProbabilityBinding>() {
    // Shared with the hosting activity
    private val topInfoViewModel: LotteryViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { ViewModelProvider(requireActivity(), factory)[LotteryViewModel::class.java] }
    }

    /**
     * Converts a scaled size to the number type the caller needs, and must be inline and reified
     * to read T::class. For Int and Long, values strictly between 0 and 1 are raised to 1 before
     * rounding, so 0.4 gives 1 rather than 0. The Float and Double branches return v unchanged.
     * Any other type throws IllegalStateException.
     */
    inline fun <reified T : Number> dp(v: Float) : T {
        val raised = if (v > 0 && v < 1) { 1f } else {v}
        return when(T::class) {
            Int::class -> raised.roundToInt() as T
            Float::class -> v as T
            Double::class -> v.toDouble() as T
            Long::class -> raised.roundToLong() as T
            else -> throw IllegalStateException("Type not supported")
        }
    }

    override fun FragmentObsanorResultProbabilityBinding.bindViews() {
        binding.k.setWeight(500)
        // setTextSize takes a Float, so T is inferred as Float here and the value is not rounded.
        binding.k.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp(14*screenScale))
        binding.i.styleResultTab()
        binding.i.updateMargins(top = dp(7*screenScale), start = dp(12*screenScale))
        binding.i.text = "20"
        binding.h.styleResultTab()
        binding.h.updateMargins(start = dp(6*screenScale))
        binding.h.text = "50"
        binding.j.styleResultTab()
        binding.j.updateMargins(start = dp(6*screenScale))
        binding.j.text = "100"
        // setSize's parameter types decide which dp branch runs for these icon sizes.
        binding.c.setSize(dp(16*screenScale), dp(16*screenScale))
        binding.c.loadWithBlock(OnlineResourceManager.staticObsanor("ic_hot"))
        binding.g.updateMargins(end = dp(4*screenScale))
        binding.g.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp(12*screenScale))
        binding.g.text = getString(R.string.obsanor_hot_numbers)
        binding.b.setSize(dp(16*screenScale), dp(16*screenScale))
        binding.b.loadWithBlock(OnlineResourceManager.staticObsanor("ic_cold"))
        binding.f.updateMargins(end = dp(12*screenScale))
        binding.f.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp(12*screenScale))
        binding.f.text = getString(R.string.obsanor_cold_numbers)
        binding.d.updateMargins(dp(21*screenScale), dp(24*screenScale), dp(21*screenScale))
        binding.d.apply {
            // Three columns for the list from buildProbabilities, with 24-unit scaled spacing both
            // ways.
            layoutManager = GridLayoutManager(context, 3)
            adapter = ObsanorHistoryAdapter()
            itemAnimator = null
            addItemDecoration(
                GridSpaceDecoration(
                    dp<Int>( 24*screenScale),
                    dp<Int>( 24*screenScale)
                )
            )
        }
        binding.e.updateMargins(dp(19*screenScale), dp(35*screenScale), dp(19*screenScale))
        binding.e.apply {
            // Ten columns for the list from buildProbabilityData, with tighter 6-unit spacing.
            layoutManager = GridLayoutManager(context, 10)
            adapter = HistoryAdapter()
            itemAnimator = null
            addItemDecoration(
                GridSpaceDecoration(
                    dp<Int>( 6*screenScale),
                    dp<Int>( 6*screenScale)
                )
            )
        }

        // Cloning the root first keeps every existing constraint. Only the two heights change
        // before applyTo writes the set back.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)
        constraintSet.constrainHeight(binding.g.id, dp<Int>( 48*screenScale))
        constraintSet.constrainHeight(binding.f.id, dp<Int>( 48*screenScale))
        constraintSet.applyTo(binding.root)

        observeViewModel(binding)
    }

    // Refreshes the results only while the matching tab is visible and selected
    fun observeViewModel(binding: FragmentObsanorResultProbabilityBinding) {
        // Each collector runs on Dispatchers.Default and is tied to viewLifecycleOwner. The gate
        // drops emissions for a tab that is hidden or not selected, so the grids show data from
        // only one flow.
        topInfoViewModel.numberFlow.launchWhen(viewLifecycleOwner, Dispatchers.Default) { number ->
            if (!binding.i.isVisible || !binding.i.isSelected) {
                return@launchWhen
            }
            updateResults(number)
        }
        topInfoViewModel.historyFlow.launchWhen(viewLifecycleOwner, Dispatchers.Default) { history ->
            if (!binding.h.isVisible || !binding.h.isSelected) {
                return@launchWhen
            }
            updateResults(history)
        }
        topInfoViewModel.topWinFlow.launchWhen(viewLifecycleOwner, Dispatchers.Default) { topWin ->
            if (!binding.j.isVisible || !binding.j.isSelected) {
                return@launchWhen
            }
            updateResults(topWin)
        }
    }

    /**
     * Sizes and styles one tab and wires its click. Both the background and the text colour switch
     * on the selected state, so onOptionClick only has to toggle isSelected.
     */
    fun TextView.styleResultTab() {
        setSize(dp(33*screenScale), dp(24*screenScale))
        setWeight(500)
        launchOnView(Dispatchers.Main) {
            background = StateListDrawable().apply {
                // The unselected shape has a thin stroke. The selected shape below has none and a
                // solid fill.
                addState(
                    intArrayOf(-android.R.attr.state_selected),
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = dp<Float>(6*screenScale)
                        setStroke(
                            dp<Int>( 0.6f*screenScale),
                            Color.parseColor("#E6E8EB")
                        )
                        setColor(Color.parseColor("#FAFCFF"))
                    }
                )
                addState(
                    intArrayOf(android.R.attr.state_selected),
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = dp<Float>(6*screenScale)
                        // Uses the skin-suffixed theme colour when getColorOrNull finds it.
                        // Otherwise it falls back to the fixed colour.
                        setColor(getColorOrNull(context, addSkinColorSuffix("obsanor_theme_color")) ?: Color.parseColor("#528DED"))
                    }
                )
            }
        }
        // The two states are mutually exclusive, so each view state matches exactly one of these
        // two text colours.
        setTextColor(ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_selected)
            ), intArrayOf(
                Color.parseColor("#8C8C8C"),
                Color.WHITE
            )
        ))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, dp(12*screenScale))
        setOnClickListener {
            onOptionClick(it)
        }
    }

    /**
     * Clears all three tabs and then selects the clicked one, so exactly one is selected before
     * the label and the results update.
     */
    private fun onOptionClick(it: View) {
        ViewUtils.disableBriefly(it)
        val binding = this.binding
        binding.i.isSelected = false
        binding.h.isSelected = false
        binding.j.isSelected = false
        it.isSelected = true
        updateSelectedOptionText(binding)
        // The flow is chosen from the selection just set, and its current value is loaded at once.
        // Without this, the grids would wait until that flow emitted again.
        lifecycleScope.launch(Dispatchers.Default + IoDispatcher.get()) {
            val flow = when {
                binding.i.isSelected -> topInfoViewModel.numberFlow
                binding.h.isSelected -> topInfoViewModel.historyFlow
                binding.j.isSelected -> topInfoViewModel.topWinFlow
                else -> return@launch
            }
            val probability = flow.value
            updateResults(probability)
        }
    }

    /**
     * coroutineScope suspends until both child launches finish. The two lists are built in
     * parallel from the same map. Each list is handed to its adapter on Main. The safe casts skip
     * a grid whose adapter is not the expected type.
     */
    private suspend fun updateResults(list: Map<Int, Int>) {
        coroutineScope {
            launch(Dispatchers.Default + IoDispatcher.get()) {
                val probabilities = buildProbabilities(list).values.toList()
                withContext(Dispatchers.Main) {
                    (binding.d.adapter as? ObsanorHistoryAdapter)?.submitList(probabilities)
                }
            }
            launch(Dispatchers.Default + IoDispatcher.get()) {
                val probabilityData = buildProbabilityData(list).values.toList()
                withContext(Dispatchers.Main) {
                    (binding.e.adapter as? HistoryAdapter)?.submitList(probabilityData)
                }
            }
        }
    }

    /**
     * Maps the selected tab to its period count for the formatted label. If none is selected, it
     * uses 0.
     */
    fun updateSelectedOptionText(binding: FragmentObsanorResultProbabilityBinding) {
        binding.k.text = getString(R.string.obsanor_recent_periods, when {
            binding.i.isSelected -> 20
            binding.h.isSelected -> 50
            binding.j.isSelected -> 100
            else -> 0
        }.toString())
    }

    /**
     * Every resume reselects i and reloads numberFlow's current value. Any tab the user chose
     * before pausing is not restored.
     */
    override fun onResume() {
        super.onResume()
        val binding = this.binding
        binding.i.isSelected = true
        binding.h.isSelected = false
        binding.j.isSelected = false
        updateSelectedOptionText(binding)
        lifecycleScope.launch(Dispatchers.Default + IoDispatcher.get()) {
            val probability = topInfoViewModel.numberFlow.value
            updateResults(probability)
        }
    }

    /**
     * Creates the binding through BindingUtils in INFLATE mode, wrapped in FragmentBindingProperty
     * the same way as the view model.
     */
    override val binding: FragmentObsanorResultProbabilityBinding by FragmentBindingProperty {
        BindingUtils.create(this, FragmentObsanorResultProbabilityBinding::class.java, null, false, BindingMode.INFLATE)
    }
}
