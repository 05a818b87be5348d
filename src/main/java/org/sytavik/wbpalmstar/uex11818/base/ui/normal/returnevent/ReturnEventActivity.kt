/*
 * Builds the return-event screen: it inflates the layout, sizes and styles each view through a
 * screen-scale helper with separate branches for region "ph", and places a top fragment and a
 * level fragment into their containers. Taps on the back, rules and claim-all views, and on
 * adapter items, go to the view model or close the screen. Each award request reports back through
 * a flow, and each success calls fetchReturnEvent again. That refetch feeds returnEventFlow, which
 * fills the reward list and decides whether the claim-all button is enabled. onCreate registers
 * every observer before it makes the first fetch call.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.returnevent

import app.viewbinding.getValue
import ui.returnevent.ReturnEventLevelFragment2
import ui.returnevent.ReturnEventTopFragment2
import ui.returnevent.ReturnEventTopFragment
import ui.returnevent.ReturnEventViewModel
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider

import app.base.ui.RedEnpRainActivity
import app.common.showLongCenteredToast
import app.display.FontUtils
import app.font.FontLoader
import app.log.Log2
import app.quest2.AppViewModelFactory
import app.returnevent.ReturnLevelRuleDialog
import androidx.core.view.WindowInsetsControllerCompat
import app.theme.AppConfig
import app.viewbinding.ActivityBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.dalvovex.RewardLogAdapter

import app.ui.util.launchWhen
import app.ui.util.loadInto
import app.ui.util.setSize
import app.ui.util.updateMargins

import kotlin.math.roundToInt
import kotlin.math.roundToLong

import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ReturnEventStatus
import org.sytavik.wbpalmstar.uex11818.base.data.service.UserMessageService
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityReturnEventBinding
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

class ReturnEventActivity : RedEnpRainActivity() {
    /**
     * One adapter is shared by three steps: applyLayout attaches it to itemList, bindListeners
     * sets its click callback, and observeRewardLogs replaces its items and level.
     */
    private val rewardAdapter = RewardLogAdapter()

    /**
     * The view model comes from the shared factory and is scoped to this activity through
     * ViewModelProvider, inside the ActivityBindingProperty delegate.
     */
    private val viewModel: ReturnEventViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty {
            ViewModelProvider(this, factory)
                .get(ReturnEventViewModel::class.java)
        }
    }
    /**
     * The binding is created in INFLATE mode through the same kind of delegate, and onCreate reads
     * binding.root before anything else.
     */
    private val binding: ActivityReturnEventBinding by BindingMode.INFLATE.let { mode ->
        ActivityBindingProperty {
            BindingUtils.createBinding(this, ActivityReturnEventBinding::class.java, mode)
        }
    }

    /**
     * 按屏幕比例换算尺寸；换算为 Int 或 Long 时，介于 0 和 1 之间的值取 1。
     */
    private inline fun <reified T : Number> Float.scaled(): T {
        // For example, with screenScale 0.04, 20f gives 0.8. As Int that becomes 1 rather than 0.
        // With screenScale 1.5, 20f gives 30.
        val px = FontUtils.screenScale * this
        // The type is checked at run time, so asking for any type other than these four compiles
        // but throws IllegalStateException.
        return when (T::class) {
            Float::class -> px as T
            Double::class -> px.toDouble() as T
            // Both bounds are exclusive, so 0 stays 0 and negative values are rounded as they are.
            // Only a positive value below one is raised.
            Int::class -> (if (px > 0f && px < 1f) 1f else px).roundToInt() as T
            Long::class -> (if (px > 0f && px < 1f) 1f else px).roundToLong() as T
            else -> throw IllegalStateException("Type not supported")
        }
    }

    /**
     * Lets content draw behind a transparent status bar. Dark status-bar icons are requested only
     * when the region is "ph" and the appearance style is DAY; every other case gets light icons.
     */
    override fun updateStatusBarSkin() {
        with(window) {
            // This assignment replaces any other system UI flags with this single one.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT

            val controller = WindowInsetsControllerCompat(this, decorView)
            controller.isAppearanceLightStatusBars =
                AppConfig.regionCode == "ph" && AppConfig.appearanceStyle == AppearanceStyle.DAY
        }
    }

    /**
     * A null timestamp is treated as epoch millisecond 0, so it still formats to a time instead of
     * an empty string. Any exception is logged, and then an empty string is returned.
     */
    private fun formatTimestamp(timestampMillis: Long?): String {
        return try {
            val instant = Instant.ofEpochMilli(timestampMillis ?: 0L)
            // Converts the instant to a wall-clock time in the device's default zone. The "H:mm"
            // pattern has no leading zero on the hour, so hour 9, minute 5 shows as 9:05.
            val zonedDateTime: LocalDateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
            val formatter =
                DateTimeFormatter.ofPattern("yyyy/MM/dd H:mm", Locale.getDefault())
            zonedDateTime.format(formatter)
        } catch (e: Exception) {
            Log2.forest.error("$e")
            ""
        }
    }

    /**
     * Every size and margin here goes through scaled, so the numbers are design units and not
     * pixels. Region "ph" picks different offsets, colours and fonts.
     */
    private fun applyLayout(binding: ActivityReturnEventBinding) {
        binding.root.setBackgroundColor(Color.WHITE)

        binding.imageSecond.let {
            // The banner is made visible and loaded only for "ph". In other regions it keeps
            // whatever visibility the layout gives it.
            if (AppConfig.regionCode == "ph") {
                it.visibility = View.VISIBLE

                it.loadInto(OnlineResourceManager.staticReturnEvent("ic_banner_bg"))
            }
        }

        // This view closes the screen when tapped (see bindListeners). Here it is only sized and
        // positioned, and no image is loaded into it.
        binding.imageFirst.let {
            val width = 20f.scaled<Int>()
            val height = 20f.scaled<Int>()
            it.setSize(width, height)
            val top = 55f.scaled<Int>()
            val start = 12f.scaled<Int>()
            it.updateMargins(left = start, top = top)
        }

        // This view opens the rule dialog. Its top margin matches imageFirst, and it sits against
        // the opposite edge.
        binding.imageThird.let {

            val width = 20f.scaled<Int>()
            val height = 20f.scaled<Int>()
            it.setSize(width, height)
            val top = 55f.scaled<Int>()
            val end = 12f.scaled<Int>()
            it.updateMargins(top = top, right = end)
            it.loadInto(OnlineResourceManager.staticReturnEvent("ic_info"))
        }

        binding.titleText.let {
            val top = 54f.scaled<Int>()
            it.updateMargins(top = top)
            it.setTextColor(Color.WHITE)
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18f.scaled<Float>())
            // Typeface.create with a numeric weight needs API 28. Older devices fall back to the
            // plain BOLD style.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val newTypeface =
                    Typeface.create(it.typeface, 510, false)
                // 设置自定义字重的字体
                it.typeface = newTypeface
            } else {
                it.setTypeface(it.typeface, Typeface.BOLD)
            }
        }

        binding.topFragment.let {
            // The top fragment container starts 282 units down for "ph" and 332 units down
            // elsewhere.
            if (AppConfig.regionCode == "ph") {
                val topMargin = 282f.scaled<Int>()
                it.updateMargins(top = topMargin)
            } else {
                val topMargin = 332f.scaled<Int>()
                it.updateMargins(top = topMargin)
            }
        }

        //白色背景板
        binding.overlayView.let {
            // The white overlay is 106 units tall for "ph" and 110 elsewhere. The "ph" height
            // matches the list's bottom padding set further down.
            if (AppConfig.regionCode == "ph") {

                val height = 106f.scaled<Int>()
                it.setSize(height = height)
            } else {
                val height = 110f.scaled<Int>()
                it.setSize(height = height)
            }
            it.setBackgroundColor(Color.WHITE)
        }

        // observeTimer later writes the event end time into this text.
        binding.primaryText.let {
            if (AppConfig.regionCode == "ph") {
                val bottom = 29f.scaled<Int>()
                it.updateMargins(bottom = bottom)
            } else {
                val bottom = 34f.scaled<Int>()
                it.updateMargins(bottom = bottom)
            }

            it.setTextColor(Color.parseColor("#94939E"))
            val textSize = 12f.scaled<Float>()
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            // 400 is the standard regular weight; before API 28 the code resets to the NORMAL
            // style instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val newTypeface =
                    Typeface.create(it.typeface, 400, false)
                // 设置自定义字重的字体
                it.typeface = newTypeface
            } else {
                //回到常规字体
                it.setTypeface(it.typeface, Typeface.NORMAL)
            }
        }

        // The claim-all button starts disabled and dimmed. Only observeRewardLogs enables it. The
        // dimmed alpha (0.6 for "ph", 0.4 elsewhere) is set again in the observers and must stay
        // the same in every place.
        binding.imageFourth.let {
            val top = 16f.scaled<Int>()
            it.updateMargins(top = top)
            it.isEnabled = false
            if (AppConfig.regionCode == "ph") {
                val width = 326f.scaled<Int>()
                val height = 40f.scaled<Int>()
                it.setSize(width, height)
                it.loadInto(OnlineResourceManager.staticReturnEvent("ic_one_click_claim"))
                it.alpha = 0.6f
            } else {
                val width = 320f.scaled<Int>()
                val height = 40f.scaled<Int>()
                it.setSize(width, height)
                it.loadInto(OnlineResourceManager.staticReturnEvent("ic_one_click_claim"))
                it.alpha = 0.4f
            }
        }

        binding.secondaryText.let {
            it.setTextColor(Color.WHITE)
            val textSize = 16f.scaled<Float>()
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            // "ph" loads the bundled bold font resource and builds its weight from that font.
            // Other regions derive their weight from the view's current typeface.
            if (AppConfig.regionCode == "ph") {
                val font = FontLoader.loadFont(it.context, R.font.bold)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val newTypeface =
                        Typeface.create(font, 510, false)
                    // 设置自定义字重的字体
                    it.typeface = newTypeface
                } else {
                    it.setTypeface(font, Typeface.BOLD)
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val newTypeface =
                        Typeface.create(it.typeface , 590, false)
                    // 设置自定义字重的字体
                    it.typeface = newTypeface
                } else {
                    it.setTypeface(it.typeface , Typeface.BOLD)
                }
            }

        }

        binding.itemList.let {
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 12f.scaled<Float>()
                setStroke(1f.scaled<Int>(), Color.WHITE)
            }
            // "ph" gets a top-to-bottom gradient between two colours. Other regions get one solid
            // fill.
            if (AppConfig.regionCode == "ph") {
                drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                drawable.colors = intArrayOf(Color.parseColor("#EBF1FF"), Color.parseColor("#FFFFFF"))

            } else {
                drawable.setColor(Color.parseColor("#FFF5EB"))
            }
            it.background = drawable

            val start = 10f.scaled<Int>()
            val end = 10f.scaled<Int>()
            val top = 10f.scaled<Int>()
            it.updateMargins(left = start, top = top, right = end)

            it.adapter = rewardAdapter

            // For "ph" the list's bottom is re-anchored to the parent's bottom. Its bottom padding
            // of 106 units equals the "ph" overlay height.
            if (AppConfig.regionCode == "ph") {
                val constraintSet = ConstraintSet()
                // The clone is taken after the margin updates above, so applyTo writes those
                // margins back instead of reverting them.
                constraintSet.clone(binding.root)
                constraintSet.clear(binding.itemList.id, ConstraintSet.BOTTOM)
                constraintSet.connect(
                    binding.itemList.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
                constraintSet.applyTo(binding.root)

                val dp8 = 8f.scaled<Int>()
                val dp106 = 106f.scaled<Int>()
                it.setPadding(0, dp8, 0, dp106)
            }
        }

        val topFragment = if (AppConfig.regionCode == "ph") {
            ReturnEventTopFragment()
        } else {
            ReturnEventTopFragment2()
        }

        val levelFragment = if (AppConfig.regionCode == "ph") {
            ReturnEventLevelFragment2()
        } else {
            ReturnEventLevelFragment2()
        }

        // Each container gets its own transaction. The "ph" region uses the first top fragment
        // and all other regions the "2" one; every region uses the "2" level fragment.
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(R.id.topFragment, topFragment, null)
            .commit()

        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(R.id.bottomFragment, levelFragment, null)
            .commit()

    }

    /**
     * Handles the claim-all result. Loading shows the shared loading state, Success refreshes the
     * event data, and Error shows the result's text as a toast. Any other result is ignored.
     */
    private fun observeSubmitResult() {
        viewModel.applyAllAwardFlow.launchWhen(this) { result ->
            when (result) {
                RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Success -> {
                    // The button is disabled at once. It comes back on only if the refetched list
                    // still has an entry ready to claim.
                    binding.imageFourth.apply {
                        isEnabled = false
                        alpha = if (AppConfig.regionCode == "ph") 0.6f else 0.4f
                    }
                    mainViewModel.setLoading(false)
                    viewModel.fetchReturnEvent()
                }

                is RepoApiResult.Error -> {
                    mainViewModel.setLoading(false)
                    showLongCenteredToast(this, result.toString())
                }
                else -> {}
            }
        }
    }

    /**
     * Handles a single-item claim. Unlike claim-all, it does not touch the button, because the
     * refetch in observeRewardLogs recomputes the button state.
     */
    private fun observeClaimResult() {
        viewModel.applySingleAwardFlow.launchWhen(this) { result ->
            when (result) {
                RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Success -> {
                    mainViewModel.setLoading(false)
                    viewModel.fetchReturnEvent()
                }

                is RepoApiResult.Error -> {
                    mainViewModel.setLoading(false)
                    showLongCenteredToast(this, result.toString())
                }
                else -> {}
            }
        }
    }


    private fun observeRewardLogs() {
        viewModel.returnEventFlow.launchWhen(this) { result ->
            when (result) {
                RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Success -> {
                    mainViewModel.setLoading(false)
                    // The level is read once from rankingFlow when this result arrives, and it is
                    // not observed. A missing pair or value gives 0.
                    rewardAdapter.currentLevel = viewModel.rankingFlow.value?.second?.toInt() ?: 0
                    // Null data is passed on as an empty list.
                    rewardAdapter.replaceItems(result.data ?: emptyList())
                    // Null data is not counted as empty here: the comparison gives false, the else
                    // branch runs, and let skips it. If no entry is ready, the button keeps its
                    // previous state.
                    if (result.data?.isEmpty() == true) {
                        binding.imageFourth.apply {
                            isEnabled = false
                            alpha = if (AppConfig.regionCode == "ph") 0.6f else 0.4f
                        }
                    } else {
                        result.data?.let { data ->
                            for (log in data) {
                                // The scan stops at the first ready entry. For example, for
                                // [other, READY_FOR_CLAIM] the second entry enables the button at
                                // full alpha.
                                if (ReturnEventStatus.READY_FOR_CLAIM == log.returnEventStatus) {
                                    binding.imageFourth.apply {
                                        isEnabled = true
                                        alpha = 1f
                                    }
                                    break
                                }
                            }
                        }
                    }
                }

                is RepoApiResult.Error -> {
                    mainViewModel.setLoading(false)
                    showLongCenteredToast(this, result.toString())
                }
                else -> {}
            }
        }
    }

    /**
     * A null end time is ignored, and the text keeps its last value.
     */
    private fun observeTimer() {
        viewModel.eventPageEndFlow.launchWhen(this) { end ->
            if (end != null) {
                binding.primaryText.text = getString(
                    R.string.return_event_time_end,
                    formatTimestamp(end)
                )
            }
        }
    }

    private fun bindListeners(binding: ActivityReturnEventBinding) {
        binding.imageFirst.setOnClickListener {
            finish()
        }

        binding.imageThird.setOnClickListener {
            ReturnLevelRuleDialog().show(supportFragmentManager, null)
        }

        binding.imageFourth.setOnClickListener {
            viewModel.applyAllAward()
        }

        // The adapter passes the tapped item's id straight to a single-award request. Its result
        // arrives through observeClaimResult.
        rewardAdapter.onItemClick = { id ->
            viewModel.applySingleAward(id)
        }

    }

    /**
     * Any level-up message triggers a refetch. The message payload is not used.
     */
    private fun observeLevelUp() {
        UserMessageService.returnEventLevelUpFlow.launchWhen(this) { _ ->
            viewModel.fetchReturnEvent()
        }
    }

    /**
     * setContentView runs first so that the later layout work and ConstraintSet clone operate on
     * the attached view tree. All observers are registered before the initial fetchReturnEvent
     * call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        updateStatusBarSkin()

        binding.let {
            applyLayout(it)
            bindListeners(it)
            observeSubmitResult()
            observeRewardLogs()
            observeClaimResult()
            observeTimer()
            observeLevelUp()

            viewModel.fetchReturnEvent()
        }
    }

}
