/*
 * Shows the quest rewards that are waiting to be claimed, the summed award and bonus amounts, and
 * the result dialogs for claiming one reward or all of them. All data comes from TaskViewModel
 * flows that are collected with launchWhen on this activity. User actions go back into the same
 * view model: claimReward comes from an adapter row and retrieveRewards from the recover button,
 * and both are skipped while TaskViewModel.isForbidden() is true. onCreate builds and styles the
 * views before it registers the collectors, and onResume asks for the quest info again on every
 * return. Styling branches on AppConfig.countryTheme being "ph" and on the day or night appearance
 * style.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import app.base.ui.RedEnpRainActivity
import app.viewbinding.viewBinding
import app.viewbinding.activityViewModel
import app.display.dp
import app.ui.util.commitFragment
import app.ui.util.fetchDrawableFor
import app.ui.util.getColorOrNull
import app.ui.util.globalExceptionHandler
import app.ui.util.launchWhen
import app.ui.util.loadInto
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundDrawable
import app.ui.util.stateFlowOf as throttle
import app.ui.util.updateMargins
import app.font.FontLoader
import app.common.formatAmount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import binding.ActivityRewardRecoveryBinding
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.QuestRewardData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.RewardType
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.dialog.RaldaTroResultDialog
import app.quest2.TaskViewModel
import app.quest2.AppViewModelFactory as ViewModelFactory
import app.quest.CategoryAdapter as QuestRewardAdapter
import app.raldatro.RaldaTroRuleDialog
import app.raldatro.MissionIntroDialog
import org.sytavik.wbpalmstar.uex11818.R
import androidx.core.view.WindowInsetsControllerCompat
import app.theme.AppConfig
import app.toolbar.ToolbarFragment2
import app.viewbinding2.BindingMode

/**
 * 领取 activity
 */
class RewardRecoveryActivity : RedEnpRainActivity() {
    /**
     * Inflated through viewBinding in INFLATE mode. onCreate hands binding.root to setContentView,
     * and every view this screen touches is reached through this binding.
     */
    val binding: ActivityRewardRecoveryBinding by viewBinding(BindingMode.INFLATE)

    /**
     * Activity-scoped and built by the shared ViewModelFactory instance. It is private, so the
     * companion's taskViewModelOf is the only way code outside the class reaches it.
     */
    private val taskViewModel: TaskViewModel by activityViewModel(ViewModelFactory.getInstance())

    /**
     * Created with MutableSharedFlow's defaults, which means no replay. An emission made while
     * nothing is collecting is dropped, not kept for later.
     */
    val channel = MutableSharedFlow<Any>()
    /**
     * Built from channel through stateFlowOf, imported here as throttle, with this lifecycle and
     * 1000L. The adapter receives it, and onCreate collects it with an empty block.
     */
    val throttledFlow = channel.throttle(lifecycle, 1000L)

    /**
     * Created on first access. The first access is rvRewards.adapter in setupViews, which runs
     * before bindAdapterCallbacks sets the listener.
     */
    val adapter: QuestRewardAdapter by lazy {
        QuestRewardAdapter(throttledFlow)
    }

    /**
     * Only RepoApiResult.Error emissions from dataFlow do anything here, and every other value is
     * ignored. An error shows the message dialog and also resets both amounts to zero, so the
     * totals on screen never look valid after a failed load.
     */
    fun observeErrors() {
        taskViewModel.dataFlow.launchWhen(this) { list ->
            // 如果返回error，显示对应的提示 Dialog 和 显示 0
            if (list is RepoApiResult.Error) {
                // Exactly one message, the one equal to string aw_mall_credits_exchange_tip_11, is
                // swapped for aw_habit_get_no_reward_4. Any other message is shown as it is. The
                // two Fail branches further down use the same mapping.
                val ret = if (list.error.msg == getString(R.string.aw_mall_credits_exchange_tip_11)) {
                    getString(R.string.aw_habit_get_no_reward_4)
                } else list.error.msg

                RaldaTroResultDialog.createDialog(errorMessage = ret)
                    .show(supportFragmentManager, null)
                binding.run {
                    tvAward.text = "0"
                    // The reset keeps the layout that setAmountTexts produces, with the currency
                    // sign in front of the bonus number.
                    tvBonus.text = "${AppConfigManager.getCurrencySign()}0"
                }
            }
        }
    }

    fun observeAmounts() {
        // A null pair passes null for both values to setAmountTexts, which leaves the formatting
        // of a missing amount to formatAmount.
        taskViewModel.rewardSumFlow.launchWhen(this) { pair ->
            // 更新奖励总和
            setAmountTexts(
                pair?.first,
                pair?.second
            )
        }
    }

    fun observeRewardList() {
        // Each emitted list starts chest-animation loading for every item before the adapter gets
        // the data.
        taskViewModel.unclaimedListFlow.launchWhen(this) { list ->
            list.forEach { data ->
                taskViewModel.loadChestAnimation(data)
            }
            adapter.replaceData(list)
            // The flag passed is true only when the list is empty, so one non-empty list is enough
            // to pass false.
            taskViewModel.setAnimationsRunning(list.isEmpty())

            // Button and label styling depend on the quest-blocked state, so they are reapplied on
            // every list update, not only at setup.
            binding.styleActionViews()
        }
    }

    /**
     * Called only from the adapter's onSubmit, and only after the isForbidden check there has
     * passed.
     */
    fun submitReward(data: QuestRewardData) {
        taskViewModel.claimReward(data)
    }

    /**
     * The listener's three callbacks are onInfo, which shows a MissionIntroDialog with the row's
     * text and title, onSubmit, which claims one reward, and onCountDownEnd, which starts
     * loadCoordinates. The recover button is wired here as well.
     */
    private fun bindAdapterCallbacks() {
        adapter.listener = (
            QuestRewardAdapter.OnListener(
                onInfo = { introduction, title ->
                    MissionIntroDialog.newInstance(introduction, title)
                        .show(supportFragmentManager, null)
                },
                onSubmit = {
                    if (!TaskViewModel.isForbidden()) {
                        submitReward(it)
                    }
                },
                onCountDownEnd = {
                    lifecycleScope.launch(Dispatchers.Default) {
                        // Runs on Dispatchers.Default inside lifecycleScope, so the work is
                        // cancelled when the activity is destroyed.
                        loadCoordinates(this@RewardRecoveryActivity)
                    }
                }
            )
        )
        binding.btnRecover.setOnClickListener {
            if (!TaskViewModel.isForbidden()) {
                // Uses the same isForbidden gate as onSubmit, so a click while forbidden does
                // nothing. The view model receives the adapter's rewardsView as it stands at click
                // time.
                taskViewModel.retrieveRewards(adapter.rewardsView)
            }
        }
    }

    /**
     * Loading turns the shared loader on, and every other state turns it off. AllSuccess reloads
     * quest info, writes the amounts that came back and shows a result dialog. Dismissing that
     * dialog can lead on to showExitDialog.
     */
    fun observeDialogState() {
        taskViewModel.claimRewardFlow.launchWhen(this) { ui ->
            when (ui) {
                TaskViewModel.UiState.Loading -> {
                    // 加载
                    mainViewModel.setLoading(true)
                }

                is TaskViewModel.UiState.AllSuccess -> {
                    mainViewModel.setLoading(false)
                    // The claimed rewards leave the list: it is loaded again, as the quest centre does after a claim.
                    taskViewModel.getQuestInfo()
                    // 更新 UI（金额）
                    setAmountTexts(ui.awardValue, ui.bonusValue)

                    // 弹窗
                    val dialog = when (ui.type) {
                        // This when has no else branch, so it compiles only while BOTH, AWARD and
                        // BONUS cover every RewardType value. BOTH passes both amounts, and the
                        // other two pass only their own amount. A new RewardType value needs its
                        // own branch here.
                        RewardType.BOTH -> {
                            RaldaTroResultDialog.createDialog(
                                awardAmount = ui.awardValue,
                                bonusAmount = ui.bonusValue,
                            ).apply {
                                // The exit dialog can appear only after the user closes this
                                // result dialog, and only when ui.isDialogClose is true.
                                onDismissCallback = {
                                    showExitDialog(ui.isDialogClose)
                                }
                            }
                        }

                        RewardType.AWARD -> {
                            RaldaTroResultDialog.createDialog(
                                awardAmount = ui.awardValue,
                            ).apply {
                                onDismissCallback = {
                                    showExitDialog(ui.isDialogClose)
                                }
                            }
                        }

                        RewardType.BONUS -> {
                            RaldaTroResultDialog.createDialog(
                                bonusAmount = ui.bonusValue,
                            ).apply {
                                onDismissCallback = {
                                    showExitDialog(ui.isDialogClose)
                                }
                            }
                        }

                    }
                    dialog.show(supportFragmentManager, null)
                }

                is TaskViewModel.UiState.Fail -> {
                    // The failure path shows only the mapped message. No dismiss callback is set,
                    // so a failure never leads to the exit dialog.
                    mainViewModel.setLoading(false)
                    val f = if (ui.message == getString(R.string.aw_mall_credits_exchange_tip_11))
                        getString(R.string.aw_habit_get_no_reward_4)
                    else ui.message

                    RaldaTroResultDialog.createDialog(
                        errorMessage = f
                    ).show(supportFragmentManager, null)
                }

                else -> {
                    // Any other state only clears the loader and shows nothing.
                    mainViewModel.setLoading(false)
                }
            }
        }
    }

    /**
     * When close is false the method returns and the screen stays open. When it is true, a dialog
     * with no arguments is shown, and finish() runs only when that dialog is dismissed.
     */
    fun showExitDialog(close: Boolean) {
        if (!close) return
        RaldaTroResultDialog.createDialog()
            .apply {
                onDismissCallback = {
                    finish()
                }
            }
            .show(supportFragmentManager, null)
    }

    /**
     * observeAmounts, AllSuccess and the companion's bindAmounts all write the totals through this
     * method, so the format is kept in one place. tvBonus gets the currency sign in front and
     * tvAward gets none.
     */
    fun setAmountTexts(award: Double?, bonus: Double?) {
        binding.run {
            tvAward.text = award.formatAmount(0, false).toString()
            tvBonus.text = "${AppConfigManager.getCurrencySign()}${
                bonus.formatAmount(0, false)
            }"
        }
    }

    fun observeSingleRewardState() {
        // The single-claim path mirrors observeDialogState, except that it does not update the
        // amounts here and it takes the reward type from ui.data.rewardTypeEnum.
        taskViewModel.rewardStateFlow.launchWhen(this) { ui ->
            when (ui) {
                TaskViewModel.UiState.Loading -> {
                    mainViewModel.setLoading(true)
                }

                is TaskViewModel.UiState.RetrieveSuccess -> {
                    mainViewModel.setLoading(false)
                    taskViewModel.getQuestInfo()
                    val data = ui.data
                    // Only AWARD and BONUS build a dialog. Any other type returns from the
                    // collector lambda for this emission, after the loader is already hidden and
                    // getQuestInfo already requested, so neither a dialog nor the exit path
                    // follows.
                    val dialog = when (data.rewardTypeEnum) {
                        RewardType.AWARD -> RaldaTroResultDialog.createDialog(
                            awardAmount = data.rewardValue,
                        )

                        RewardType.BONUS ->
                            RaldaTroResultDialog.createDialog(
                                bonusAmount = data.rewardValue,
                            )

                        else -> return@launchWhen
                    }
                    // The dismiss callback is attached after the when, so both branches chain into
                    // showExitDialog in the same way.
                    dialog.apply {
                        onDismissCallback = { showExitDialog(ui.isDialogClose) }
                    }.show(supportFragmentManager, null)
                }

                is TaskViewModel.UiState.Fail -> {
                    mainViewModel.setLoading(false)
                    val f = if (ui.message == getString(R.string.aw_mall_credits_exchange_tip_11))
                        getString(R.string.aw_habit_get_no_reward_4)
                    else ui.message

                    RaldaTroResultDialog.createDialog(
                        errorMessage = f
                    ).show(supportFragmentManager, null)
                }

                else -> {
                    mainViewModel.setLoading(false)
                }
            }
        }
    }

    /**
     * The layout is extended under a transparent status bar. setAppearanceLightStatusBars(true)
     * asks for dark status-bar content on a light background, and that happens only for the ph
     * theme in DAY. Every other combination gets light content.
     */
    override fun updateStatusBarSkin() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        // 设置状态栏文字颜色
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.setAppearanceLightStatusBars(
            AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.DAY
        )
    }

    /**
     * Called at the end of setupViews and again on every list update. The label colour and the
     * button drawable are picked from the theme and the current isForbidden state, and a fresh
     * GradientDrawable replaces the button background on each call.
     */
    fun ActivityRewardRecoveryBinding.styleActionViews() {
        if (AppConfig.countryTheme == "ph") {
            if (TaskViewModel.isForbidden()) {
                tvLabel.setTextColor(addAppearanceSuffix("ph_tertiary_text"))
            } else {
                tvLabel.setTextColor(Color.WHITE)
            }
        } else {
            tvLabel.setTextColor(Color.WHITE)
        }
        // 背景交由动态 drawable
        btnRecover.background = GradientDrawable().apply {
            // With LEFT_RIGHT, the first entry in colors is drawn at the left edge and the last at
            // the right. A colour lookup that finds nothing falls back to 0, which is fully
            // transparent.
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            shape = GradientDrawable.RECTANGLE
            // 21dp is half the 42dp button height that setupViews sets, so the two short ends come
            // out fully rounded.
            cornerRadius = 21.dp<Float>()
            if (AppConfig.countryTheme == "ph") {
                if (TaskViewModel.isForbidden()) {
                    // The forbidden ph button gets one solid colour instead of a gradient.
                    setColor(
                        getColorOrNull(
                            btnRecover.context,
                            addAppearanceSuffix("ph_all_service_selected_bg")
                        ) ?: 0
                    )
                } else {
                    colors = intArrayOf(
                        getColorOrNull(
                            btnRecover.context,
                            addSkinColorSuffix("mission_center_main_card_border_right")
                        ) ?: 0,
                        getColorOrNull(
                            btnRecover.context,
                            addSkinColorSuffix("mission_center_main_card_border_left")
                        ) ?: 0,
                    )
                }
            } else {
                if (TaskViewModel.isForbidden()) {
                    colors = intArrayOf(
                        btnRecover.context.getColor(R.color.combine_mirror_btn_background_gradient_s),
                        btnRecover.context.getColor(R.color.combine_mirror_btn_background_gradient_e),
                    )
                } else {
                    colors = intArrayOf(
                        getColorOrNull(
                            btnRecover.context,
                            addSkinColorSuffix("points_mall_btn_gradient_left")
                        ) ?: 0,
                        getColorOrNull(
                            btnRecover.context,
                            addSkinColorSuffix("points_mall_btn_gradient_right")
                        ) ?: 0,
                    )
                }
            }
        }

    }

    /**
     * Picks background keys by theme. For ph, night uses a key with both suffixes and day uses a
     * fixed key. Every other theme uses "mission_center_background" for both the root and the
     * content view.
     */
    fun ActivityRewardRecoveryBinding.applyThemeBackgrounds() {
        // 根布局背景（主题感知）
        root.setViewBackgroundDrawable(
            if (AppConfig.countryTheme == "ph") {
                if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                    // The appearance suffix goes on first, and the skin suffix is added to that
                    // result.
                    addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_2"))
                } else "ph_blue_card_second_bg_day"
            } else "mission_center_background"
        )

        viewContentBackground.setViewBackgroundDrawable(
            if (AppConfig.countryTheme == "ph") {
                addSkinColorSuffix(addAppearanceSuffix("ph_blue_tab_bg"))
            } else "mission_center_background"
        )
    }

    /**
     * Looks up the toolbar fragment by its class-name tag. If a fragment already exists, for
     * example one restored by the fragment manager, it is shown again instead of added a second
     * time. If none exists, a new one is added into toolbar_container, which is why this runs
     * after setContentView.
     */
    fun showRuleFragment() {
        val containerId = R.id.toolbar_container
        val tag = ToolbarFragment2::class.java.simpleName
        val fm = supportFragmentManager
        val existing = fm.findFragmentByTag(tag) as? ToolbarFragment2
        val f = if (existing != null) {
            fm.commitFragment(existing, tag, false, null) { show(existing) }
            existing
        } else {
            val created = ToolbarFragment2.create(
                title = getString(
                    R.string.aw_tabbar_rule_f_3
                ),
                isWhiteBackground = false,
                enableDrawer = true
            )
            fm.commitFragment(created, tag, false, null) { add(containerId, created, tag) }
            created
        }

        // 离开
        f.onBackClick = {
            finish()
        }
        f.onMenuClick = {
            // 显示任务中心的规则
            RaldaTroRuleDialog().show(supportFragmentManager, null)
        }
        f.showStartRewardAnimation()
    }

    /**
     * Runs in the fragment's lifecycleScope on IO, with globalExceptionHandler attached, so the
     * work stops along with the fragment. It resolves the rule-icon name with the appearance
     * suffix, fetches the drawable and switches to Main to hand it over. A null drawable returns
     * from the withContext block without setting anything.
     */
    private fun ToolbarFragment2.showStartRewardAnimation() {
        this.lifecycleScope.launch(Dispatchers.IO + globalExceptionHandler) {
            val name = OnlineResourceManager.staticTaskCenter(addAppearanceSuffix("ic_rule"))

            val icon = this@RewardRecoveryActivity.fetchDrawableFor(name)
            withContext(Dispatchers.Main) {
                setDrawableWhenResumed(this@showStartRewardAnimation, icon ?: return@withContext)
            }
        }
    }

    /**
     * Sets the list margins, adapter and spacing, the unit icons, fonts and sizes, and the bottom
     * panel and button geometry. It ends with styleActionViews so the theme-dependent colours are
     * applied once before any data arrives.
     */
    fun ActivityRewardRecoveryBinding.setupViews() {
        // RecyclerView top 间隙 20
        rvRewards.updateMargins(
            16.dp<Int>(),
            20.dp<Int>(),
            16.dp<Int>(),
            0
        )
        rvRewards.adapter = adapter
        // Without an item animator, replaceData changes show up at once with no change or move
        // animation.
        rvRewards.itemAnimator = null

        rvRewards.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every row except the first gets 10dp on top, and the last row gets 16dp below
                // it. A single-row list therefore gets only the 16dp bottom gap. A view with no
                // adapter position (-1) gets the top gap, and gets the bottom gap only when
                // itemCount is 0.
                val pos = parent.getChildAdapterPosition(view)
                if (pos != 0) {
                    outRect.top = 10.dp<Int>()
                }
                if (pos == adapter.itemCount - 1) {
                    outRect.bottom = 16.dp<Int>()
                }
            }
        })

        ivAward.setSize(
            16.dp<Int>(),
            16.dp<Int>()
        )
        ivAward.loadInto(OnlineResourceManager.staticTaskCenter("ic_unit_award"))

        ivBonus.setSize(
            16.dp<Int>(),
            16.dp<Int>()
        )
        ivBonus.loadInto(OnlineResourceManager.staticTaskCenter("ic_unit_bonus"))

        // tvAward tvBonus number/bold
        tvAward.run {
            // The ph theme loads primary_font, and other themes keep the current typeface. On API
            // 28 and up, Typeface.create with weight 600 gives a semi-bold face. Older versions
            // fall back to BOLD.
            if (AppConfig.countryTheme == "ph") {
                val font = FontLoader.getFont(context, R.font.primary_font)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(font, 600, false)
                } else {
                    setTypeface(font, Typeface.BOLD)
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                typeface = Typeface.create(typeface, 600, false)
            } else {
                setTypeface(null, Typeface.BOLD)
            }
            updateMargins(4.dp<Int>())
            setTextColor(addAppearanceSuffix("mission_center_award_text_color"))
            // The size is given in pixels converted from 14dp, so this text does not follow the
            // user's font-scale setting.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
        }

        tvBonus.run {
            if (AppConfig.countryTheme == "ph") {
                val font = FontLoader.getFont(context, R.font.primary_font)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(font, 600, false)
                } else {
                    setTypeface(font, Typeface.BOLD)
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                typeface = Typeface.create(typeface, 600, false)
            } else {
                setTypeface(null, Typeface.BOLD)
            }
            updateMargins(4.dp<Int>())
            // The bonus colour key depends on the theme, while tvAward always uses the award key.
            setTextColor(
                addAppearanceSuffix(
                    if (AppConfig.countryTheme == "ph") "mission_center_coin_text_color" else "mission_center_bonus_text_color"
                )
            )
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
        }
        // tvTitle
        tvTitle.run {
            updateMargins(
                8.dp<Int>(),
                right = 6.dp<Int>(),
            )
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
        }
        viewBottomBackground.setSize(
            height = 109.dp<Int>(),
        )

        // In the ph theme the divider is hidden and the bottom panel gets 12dp rounded top
        // corners. cornerRadii pairs run top-left, top-right, bottom-right, bottom-left. Night
        // uses a skin colour, with 0 as the fallback, and day uses white. Other themes get a 4dp
        // elevation on groupContent instead.
        if (AppConfig.countryTheme == "ph") {
            viewDivider.visibility = View.GONE

            viewBottomBackground.background = GradientDrawable().also {
                it.shape = GradientDrawable.RECTANGLE
                it.cornerRadii = floatArrayOf(
                    12.dp<Float>(), 12.dp<Float>(),
                    12.dp<Float>(), 12.dp<Float>(),
                    0f, 0f,
                    0f, 0f
                )
                it.setColor(
                    if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT)
                        getColorOrNull(
                            this@RewardRecoveryActivity,
                            addSkinColorSuffix("ph_blue_tab_bg_night")
                        ) ?: 0 else Color.WHITE
                )
            }
        } else groupContent.elevation = 4.dp<Float>()

        // The spacer is visible only in the ph theme, but its size and background are set whatever
        // the theme is.
        viewSpacer.visibility = if (AppConfig.countryTheme == "ph") View.VISIBLE else View.GONE
        viewSpacer.setSize(height = 110.dp<Int>())
        viewSpacer.background = GradientDrawable().also {
            it.shape = GradientDrawable.RECTANGLE
            it.cornerRadii = floatArrayOf(
                12.dp<Float>(), 12.dp<Float>(),
                12.dp<Float>(), 12.dp<Float>(),
                0f, 0f,
                0f, 0f
            )
            it.setColor(Color.parseColor("#29BCBCBC"))
        }

        tvLabel.run {
            if (AppConfig.countryTheme == "ph") {
                val font = FontLoader.getFont(context, R.font.primary_font)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // The ph label uses weight 590, while the non-ph branch and the two amount
                    // texts use 600.
                    typeface = Typeface.create(font, 590, false)
                } else {
                    setTypeface(font, Typeface.BOLD)
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                typeface = Typeface.create(typeface, 600, false)
            } else {
                setTypeface(null, Typeface.BOLD)
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dp<Float>())
        }

        btnRecover.run {
            // The 320 by 42dp size, with 21dp corners, matches the drawable that styleActionViews
            // builds.
            setSize(
                320.dp<Int>(),
                42.dp<Int>()
            )
            updateMargins(bottom = 24.dp<Int>())
            shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCorners(CornerFamily.ROUNDED, 21.dp<Float>()).build()
        }

        // 样式更换时调用此方法
        styleActionViews()
    }

    // 刷新信号到来时重新拉取奖励列表
    private fun observeRefresh() {
        // refreshEvents is read from TaskViewModel's companion, not from this screen's instance.
        // Null values are skipped, and any non-null value triggers refreshQuests.
        TaskViewModel.refreshEvents.launchWhen(this) { value ->
            if (value != null) {
                taskViewModel.refreshQuests()
            }
        }
    }

    /**
     * The order matters. The content view comes first so that toolbar_container exists for
     * showRuleFragment. setupViews comes before bindAdapterCallbacks so the adapter is already
     * attached when its listener is set. The collectors come after the views, so their first
     * emissions find styled views to fill.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        updateStatusBarSkin()
        showRuleFragment()
        binding.run {
            applyThemeBackgrounds()
            // rv margin，内容间隔、字体
            setupViews()
        }
        bindAdapterCallbacks()

        // 监听数据刷新
        observeRewardList()
        // 监听弹窗状态
        observeDialogState()
        observeAmounts()
        observeSingleRewardState()

        observeErrors()
        observeRefresh()

        // 防抖
        throttledFlow.launchWhen(this) { }

        // Sprite loading is requested only after every collector is registered.
        taskViewModel.loadSpriteResources()
    }


    companion object {
        // The reward-sum refresh (loadCoordinates) reads the screen's private members through these.
        internal fun taskViewModelOf(activity: RewardRecoveryActivity) = activity.taskViewModel

        internal fun adapterOf(activity: RewardRecoveryActivity) = activity.adapter

        /**
         * Forwards to setAmountTexts unchanged, so amounts written from outside use the same
         * formatting.
         */
        internal fun bindAmounts(activity: RewardRecoveryActivity, award: Double?, bonus: Double?) =
            activity.setAmountTexts(award, bonus)
    }

    override fun onResume() {
        super.onResume()
        // Emits on every resume. Because channel has no replay, only collectors that are active at
        // that moment see the emission.
        lifecycleScope.launch {
            channel.emit(Any())
        }
        // The rewards waiting to be claimed come with the quest info (unclaimedListFlow).
        taskViewModel.getQuestInfo()
    }
}
