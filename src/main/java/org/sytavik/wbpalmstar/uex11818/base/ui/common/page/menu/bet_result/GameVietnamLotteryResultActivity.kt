/*
 * Shows lottery draw results for the game last played, with a date picker chosen by game type that
 * feeds dates to the result fragment's searchRecords. onCreate wires the top-bar drawer holding a
 * HomeFragment menu, builds the picker (which also fills startDate and endDate), and only once the
 * activity is started loads the record list and binds the bet-type radio group. A game drop-list
 * fragment drives game changes: each one rebuilds the picker, reloads the result fragment with the
 * new dates and resets the radio options. The startDate, endDate, resultFragment and picker fields
 * are the state these paths share.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.bet_result

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import app.base.ui.RedEnpRainActivity
import app.bet.GameCategories
import app.common.DimenUtils
import app.common.PopupManager
import app.common.ViewVisibilityUtils
import app.common.disableBriefly
import app.home2.HomeFragment
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.theme.AppConfig
import app.ui.util.FragmentTransactions
import app.ui.util.setViewBackgroundDrawable
import app.viewbinding.ActivityBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import datepicker.DateRangeLayout
import datepicker.DateSelectLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityVietnamLotteryRecordBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.game_drop_list.GameVietnamRecordDropListFragment
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import org.sytavik.wbpalmstar.uex11818.base.utils.TransFragUtil

class GameVietnamLotteryResultActivity : RedEnpRainActivity() {

    /**
     * Created through the delegate by inflating the layout; onCreate hands its root to
     * setContentView, so other code can rely on the views existing after that.
     */
    private val binding: ActivityVietnamLotteryRecordBinding by ActivityBindingProperty {
        BindingUtils.createActivityBinding(this, ActivityVietnamLotteryRecordBinding::class.java, BindingMode.INFLATE)
    }

    /**
     * Format for startDate and endDate, the strings passed to the result fragment.
     */
    private val datePattern = "yyyy-MM-dd"
    private val displayDatePattern = "dd-MM-yyyy"

    /**
     * Tag of a back-stack entry that a top-bar tap pops before it toggles the drawer.
     */
    private val fragmentTag = "mTagGameListFragment"
    /**
     * Empty until setupDatePicker runs; after that they hold either today twice or the last 30
     * days, and both setupRecordList and the game-change callback read them.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * Kept as a Long so the millisecond arithmetic in resetDefaultDateRange is done in Long.
     */
    private val recentDays: Long = 30

    private var singleDatePicker: DateSelectLayout? = null
    private var rangeDatePicker: DateRangeLayout? = null
    private var resultFragment: GameVietnamLotteryResultFragment? = null

    private var backEnabled: Boolean = false

    /**
     * Both values are read once when the activity is constructed, so currentGame keeps pointing at
     * that game even after the drop list picks another.
     */
    private val lastGameCode = GameConfigManager.getLastGameCode()

    private val currentGame: NavGameInfoOutput.Game? = GameConfigManager.getGameDataByCode(lastGameCode)

    /**
     * Drawable names come from the lowercased skin, e.g. skin "Red" gives "skin_bar_red"; only the
     * picker that currently exists is reskinned.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        setViewBackgroundDrawable(binding.toolBar, "skin_bar_${skinStyle.lowercase()}")
        singleDatePicker?.applySkin()
        rangeDatePicker?.applySkin()
        resultFragment?.reloadForGame()
        setViewBackgroundDrawable(binding.betResultRadioButton1, "skin_select_button_round_15dp_effect_${skinStyle.lowercase()}")
        setViewBackgroundDrawable(binding.betResultRadioButton2, "skin_select_button_round_15dp_effect_${skinStyle.lowercase()}")
        setViewBackgroundDrawable(binding.betResultRadioButton3, "skin_select_button_round_15dp_effect_${skinStyle.lowercase()}")
    }

    /**
     * Dropping the references keeps onSkinChanged from reskinning a picker that is no longer in
     * contentFrame.
     */
    private fun clearPickers() {
        binding.contentFrame.removeAllViews()
        singleDatePicker = null
        rangeDatePicker = null
    }

    /**
     * Each tab change passes the checked button's text to the fragment as both show type and
     * label. The options are then reset for currentGame, so the listener is already in place when
     * setDefaultBetLabels checks a button.
     */
    fun bindGameSelection() {
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, _ ->
            val checkedButton = radioGroup.findViewById<RadioButton>(radioGroup.checkedRadioButtonId)
            val selectedTab = checkedButton.text.toString()
            resultFragment?.applyResultShowType(selectedTab)
            resultFragment?.applyLabels(selectedTab, false)
        }

        updateBetTypeOptions(currentGame?.gameId)
    }

    // High-level games pick a single day, all others pick a date range.
    private fun setupDatePicker(binding: ActivityVietnamLotteryRecordBinding, gameId: Long) {
        // The Long id is narrowed to Int for this check.
        if (GameConfigManager.isHighLevelGame(gameId.toInt())) {
            clearPickers()
            
            // Chinese games always use yyyy-MM-dd; other games use dd-MM-yyyy only under the "vi"
            // country theme.
            val datePickerFormat = if (GameCategories.isChineseGameId(gameId)) {
                "yyyy-MM-dd"
            } else {
                if (AppConfig.getCountryTheme() == "vi") "dd-MM-yyyy" else "yyyy-MM-dd"
            }
            
            singleDatePicker = DateSelectLayout(this, null, 0, datePickerFormat).apply {
                mListener = object : DateSelectLayout.DateListener {
                    override fun onDateSelected(date: String) {
                        resultFragment?.searchRecords(date, date)
                    }
                }
                // The single-day picker gets offsets (-7, 0), while the range picker below gets
                // (-90, 0).
                setDayOffsets(-7, 0)
            }
            
            binding.contentFrame.addView(singleDatePicker)
            // A one-day picker starts with startDate equal to endDate, both today.
            setTodayDateRange()
        } else {
            clearPickers()
            rangeDatePicker = DateRangeLayout(this).apply {
                mListener = object : DateRangeLayout.RangeListener {
                    override fun onRangeSelected(startDate: String, endDate: String) {
                        resultFragment?.searchRecords(startDate, endDate)
                    }
                }
                setDayOffsets(-90, 0)
            }
            binding.contentFrame.addView(rangeDatePicker)
            // A range picker starts with the last 30 days.
            resetDefaultDateRange()
        }
    }

    private fun setupRecordList(binding: ActivityVietnamLotteryRecordBinding) {
        try {
            // Uses the construction-time game and whatever dates the last picker setup stored; any
            // exception is printed, not rethrown.
            resultFragment?.reloadForGame(
                currentGame?.gameId,
                currentGame?.cateCode,
                startDate,
                endDate
            )

            binding.recordList.setGameName(currentGame?.name)
            // Tapping a row opens or closes the drop-list container.
            binding.recordList.setInteractionListener(object : VietnamRecordListView.InteractionListener {
                override fun onRowClick() {
                    toggleRecordVisibility(binding)
                }
            })

            (supportFragmentManager.findFragmentById(ViewIds.gameDropListFragment) as? GameVietnamRecordDropListFragment)?.let {
                it.setListener(object :
                    GameVietnamRecordDropListFragment.OnGameSelectListener {
                    // The picker is rebuilt first so startDate and endDate already match the new
                    // game's picker type when the reload reads them.
                    override fun onGameChanged(gameId: Int, gameCode: String?) {
                        setupDatePicker(binding, gameId.toLong())
                        resultFragment?.reloadForGame(gameId.toLong(), gameCode, startDate, endDate)
                        updateBetTypeOptions(gameId.toLong())
                    }

                    override fun onBackRequested() {
                        toggleRecordVisibility(binding)
                    }

                    override fun onTitleChanged(gameName: String) {
                        binding.recordList.setGameName(gameName)
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun isBackToHome(): Boolean {
        return backEnabled
    }

    private fun setupFilterFragment(binding: ActivityVietnamLotteryRecordBinding) {
        try {
            val drawerContainerId = ViewIds.gameMenuContainer
            val tagTarget = HomeFragment::class.java.simpleName
            val fm = supportFragmentManager
            var filterFragment: HomeFragment? = (fm.findFragmentByTag(tagTarget) as? HomeFragment)

            // Show the existing menu fragment, or add a new one to the drawer container.
            if (filterFragment != null) {
                // A menu found by tag is shown again rather than added a second time.
                val existing: HomeFragment = filterFragment
                FragmentTransactions.commitFragmentTransaction(fm, existing, tagTarget, false, null) {
                    show(existing)
                }
            } else {
                val created = HomeFragment.newInstance()
                filterFragment = created
                FragmentTransactions.commitFragmentTransaction(fm, created, tagTarget, false, null) {
                    add(drawerContainerId, created, tagTarget)
                }
            }
            // Either branch leaves filterFragment set, so a menu click always has a listener that
            // closes the drawer.
            filterFragment.bindClickListener {
                binding.drawerLayout.close()
            }
            // The drawer panel's width is set from DimenUtils.getScaledHeight().
            binding.navigationView.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindClickListeners(binding: ActivityVietnamLotteryRecordBinding) {
        binding.iconImage.setOnClickListener {
            onBackPressed()
        }

        // disableBriefly blocks rapid repeat taps; GameMenuRefreshEvent is posted only when the
        // drawer is about to open, not when it closes.
        binding.topBar.setOnClickListener {
            it.disableBriefly()
            hideKeyboard(this@GameVietnamLotteryResultActivity)
            try {
                if (supportFragmentManager.findFragmentByTag(fragmentTag) != null) {
                    TransFragUtil.popBackStack(fragmentTag, supportFragmentManager)
                }
                if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
                    binding.drawerLayout.close()
                } else {
                    EventBus.getDefault().post(GameMenuRefreshEvent())
                    binding.drawerLayout.openDrawer(binding.navigationView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun toggleRecordVisibility(binding: ActivityVietnamLotteryRecordBinding) {
        val container = binding.firstFragmentContainer
        // isShown is also false when an ancestor is hidden, so in that case the container is
        // treated as closed and gets expanded.
        if (container.isShown) {
            container.visibility = View.GONE
            binding.recordList.collapse()
        } else {
            container.visibility = View.VISIBLE
            (supportFragmentManager.findFragmentById(ViewIds.gameDropListFragment) as? GameVietnamRecordDropListFragment)?.let {
                // Initial positions are selected on the drop list's own lifecycle scope, on the
                // main thread.
                it.lifecycleScope.launch(Dispatchers.Main) {
                    it.selectInitialPositions()
                }
            }
            binding.recordList.expand()
        }
    }

    private fun resetDefaultDateRange() {
        // 30 days is 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms, which is more than Int can hold
        // and is why recentDays is a Long.
        val startTime = TimeUtil.formatMillis(System.currentTimeMillis() - (recentDays * 24 * 60 * 60 * 1000), datePattern)
        startDate = startTime
        val endTime = TimeUtil.formatMillis(System.currentTimeMillis(), datePattern)
        endDate = endTime
    }

    /**
     * Every call first disables the group, hides label 2 and sets the label to "号码". Ck3 games
     * then re-enable the group and show label 2 but keep the current button texts. The other
     * listed categories reset the texts and keep the group disabled, and ids matching no check get
     * an enabled group.
     */
    private fun updateBetTypeOptions(gameId: Long?) {
        ViewVisibilityUtils.disable(binding.radioGroup)
        resultFragment?.applyLabel2Visibility(false)
        resultFragment?.applyLabels("号码", false)

        if (GameCategories.isPk10GameId(gameId)) {
            setDefaultBetLabels()
        } else if (GameCategories.isFt10GameId(gameId)) {
            setDefaultBetLabels()
        } else if (GameCategories.isSscGameId(gameId)) {
            setDefaultBetLabels()
        } else if (GameCategories.isLhcGameId(gameId)) {
            setDefaultBetLabels()
        } else if (GameCategories.isCk3GameId(gameId)) {
            ViewVisibilityUtils.enable(binding.radioGroup)
            resultFragment?.applyLabel2Visibility(true)
        } else if (GameCategories.isXy28GameId(gameId)) {
            setDefaultBetLabels()
        } else if (GameCategories.isPl3GameId(gameId)) {
            setDefaultBetLabels()
        } else {
            ViewVisibilityUtils.enable(binding.radioGroup)
        }
    }

    /**
     * Checking the first button fires the group listener from bindGameSelection whenever the check
     * actually changes, so the fragment also gets "号码".
     */
    private fun setDefaultBetLabels() {
        binding.betResultRadioButton1.apply {
            text = "号码"
            isChecked = true
        }
        binding.betResultRadioButton2.text = "大小"
        binding.betResultRadioButton3.text = "单双"
    }

    /**
     * Used for one-day pickers: both ends are today's date.
     */
    private fun setTodayDateRange() {
        startDate = TimeUtil.formatMillis(System.currentTimeMillis(), datePattern)
        endDate = TimeUtil.formatMillis(System.currentTimeMillis(), datePattern)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The layout must hold a GameVietnamLotteryResultFragment at this id, otherwise the cast
        // throws.
        resultFragment = supportFragmentManager.findFragmentById(ViewIds.lotteryResultFragment) as GameVietnamLotteryResultFragment

        bindClickListeners(binding)
        setupFilterFragment(binding)
        // Falls back to game id 0 when the last game code has no data.
        setupDatePicker(binding, GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())?.gameId ?: 0)
        // The result fragment gets its view when the activity starts: the list is filled then.
        lifecycleScope.launch { withStarted { setupRecordList(binding); bindGameSelection() } }
    }

    /**
     * Handled on the main thread; finish() then also runs the back-to-home check below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("VietnamResultActivity", "LogoutEvent")
        finish()
    }

    override fun finish() {
        super.finish()
        // Every finish path, including the logout event, navigates to the lottery page when
        // isBackToHome() is true.
        if (isBackToHome()){
            PopupManager.navigateWithDefaults(this, NavPage.Main.LotteryGame())
        }
    }

    companion object
}
