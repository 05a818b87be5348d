/*
 * Shows one day's betting report as a list of games. onCreate reads the day from the intent and
 * wires the back and menu buttons, the drawer menu fragment, pull-to-refresh and the list. It then
 * starts collecting the view model's dailyReport flow before asking for the first report.
 * loadBetDetails merges the returned rows into placeholder rows from buildReportList and passes
 * them to the adapter, and every failure goes through reportError. turnDate is shared by the first
 * fetch, each refresh and the row click, which opens the details screen for that game on the same
 * day.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.bet_info

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseActivity
import app.common.DimenUtils
import app.home2.HomeFragment
import app.quest2.AppViewModelFactory
import app.quest2.BetViewModel
import app.theme.ClassRegistry
import app.ui.util.defaultCommit
import app.ui.util.launchFlow
import app.ui.util.setViewBackgroundColor
import app.ui.util.setViewBackgroundDrawable
import app.viewbinding.ActivityBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import dailyreport.DailyReportAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BetDailyReportOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityBetInfoBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.BettingRecordType
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.GameMenuRefreshEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil

class BetInfoActivity : BaseActivity() {
    // The factory is obtained once, when the activity is constructed.
    private val betViewModelDelegate = AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty<BetInfoActivity, BetViewModel> {
            // Passing the activity as the ViewModelStoreOwner ties the BetViewModel to this
            // activity, so a configuration change gets the same instance back.
            ViewModelProvider(this, factory)[BetViewModel::class.java]
        }
    }

    /**
     * The binding is created on first access, which is the setContentView call in onCreate.
     */
    private val bindingDelegate = ActivityBindingProperty<BetInfoActivity, ActivityBetInfoBinding> {
        BindingUtils.createActivityBinding(this, ActivityBetInfoBinding::class.java, BindingMode.INFLATE)
    }

    private val betViewModel by betViewModelDelegate
    private val binding by bindingDelegate

    private val reportAdapter = DailyReportAdapter()

    /**
     * Read from the "key_turn_date" extra, and 0 when the extra is missing. Each fetch formats it
     * with TimeUtil.formatDate, and the row click passes it on unchanged.
     */
    var turnDate: Long = 0L

    private fun setupDatePicker() {
        // A pull re-fetches the same day. The result arrives through the flow collected in
        // loadBetDetails, which stops the refresh indicator.
        binding.refreshLayout.setOnRefreshListener {
            betViewModel.fetchDailyReport(TimeUtil.formatDate(turnDate))
        }
    }

    private fun setupFragment() {
        try {
            val fragmentContainerId = R.id.menu_fragment_container
            val fragmentTag = HomeFragment::class.java.simpleName
            val fragmentManager = supportFragmentManager

            // Reuse the menu fragment if it is already attached, otherwise add a new one.
            var fragment = fragmentManager.findFragmentByTag(fragmentTag) as? HomeFragment
            // An existing fragment is only shown again, so a second call does not add a duplicate
            // under the same tag.
            if (fragment != null) {
                val existing: HomeFragment = fragment
                fragmentManager.defaultCommit(existing, fragmentTag, false, null) {
                    show(existing)
                }
            } else {
                val created = HomeFragment.create()
                fragment = created
                fragmentManager.defaultCommit(created, fragmentTag, false, null) {
                    add(fragmentContainerId, created, fragmentTag)
                }
            }
            // fragment is non-null in both branches here. A click reported by the fragment closes
            // the drawer.
            fragment.bindClickListener(::onOverlayClick)

            binding.menuContainer.layoutParams.width = DimenUtils.getScaledHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun onOverlayClick(view: View) {
        binding.drawerLayout.closeDrawers()
    }

    private fun setupRecyclerView() {
        reportAdapter.setOnSelectItemListener { o ->
            val select = o as BetDailyReportOutput.Data
            startActivity(Intent(this, ClassRegistry.getBettingRecordActivityClass()).apply {
                // The receiver gets the ordinal, not the enum, so reordering BettingRecordType
                // constants changes what it sees.
                putExtra("key_type", BettingRecordType.Details.ordinal)
                putExtra("key_select_game_id", select.gameId)
                putExtra("key_select_game_name", select.gameName)
                putExtra("key_turn_date", turnDate)
            })
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.recyclerView.adapter = reportAdapter
    }

    private fun setupClickListeners() {
        binding.backButton.setOnClickListener(::onBackClick)
        binding.menuButton.setOnClickListener(::onMenuClick)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onMenuClick(view: View) {
        hideKeyboard(this)
        if (binding.drawerLayout.isDrawerOpen(binding.menuContainer)) {
            binding.drawerLayout.closeDrawers()
        } else {
            // The refresh event is posted only when opening, so the menu is refreshed before it
            // appears.
            EventBus.getDefault().post(GameMenuRefreshEvent())
            binding.drawerLayout.openDrawer(binding.menuContainer)
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // Resource names are built from the style: for "Dark" they are "skin_bar_dark" and
        // "skinAccentDarkSelect".
        binding.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase()}")
        binding.blockLabel.setViewBackgroundColor("skinAccent${skinStyle}Select")
        // All rows rebind so they take the new skin.
        reportAdapter.notifyDataSetChanged()
    }


    // One empty report row per valid game with id >= 110, except "TTHB".
    fun buildReportList(): MutableList<BetDailyReportOutput.Data> {
        val list = arrayListOf<BetDailyReportOutput.Data>()
        try {
            // Without nav game data the list stays empty, and the report then shows no rows.
            val navGameInfoData = GameConfigManager.getNavGameInfoData() ?: return list
            for (game in navGameInfoData.games.orEmpty()) {
                if (!GameConfigManager.isValidGame(game) || game.code == "TTHB") continue
                val id = game.id
                // A null id counts as 0 and is left out. Id 109 is skipped and id 110 is kept.
                if ((id ?: 0L) >= 110L) {
                    val data = BetDailyReportOutput.Data()
                    data.gameId = game.id
                    data.gameName = game.name
                    data.rewardRebate = 0.0
                    data.totalMoney = 0.0
                    data.count = 0
                    list.add(data)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    private fun loadBetDetails() {
        betViewModel.dailyReport.launchFlow(this) { result ->
            if (result is RepoApiResult.Loading) {
                // Loading sets the live status, and every other outcome clears it again.
                mainViewModel.setLiveStatus(true)
            } else if (result is RepoApiResult.Success<*>) {
                try {
                    mainViewModel.setLiveStatus(false)
                    binding.refreshLayout.finishRefresh()
                    val data = result.data as BetDailyReportOutput?
                    if (data == null) {
                        // A null payload is reported with a default ErrorOutput.
                        reportError(ErrorOutput())
                        return@launchFlow
                    }
                    // A null success flag is treated as failure.
                    if (data.success == true) {
                        Log.i(TAG, "\u67e5\u8a62 \u4e0b\u6ce8\u6b77\u53f2\u8a73\u60c5 \u6210\u529f!!!")
                        val list = buildReportList()
                        // Replace each placeholder row with the reported row of the same game.
                        list.forEachIndexed { index, item ->
                            data.rows?.forEach { row ->
                                if (item.gameId == row.gameId) {
                                    // The row keeps the game name from the config rather than the
                                    // server's name. Rows with no matching placeholder are
                                    // dropped, and placeholders with no row keep their zeros. With
                                    // placeholders 110 and 120 and rows 120 and 130, the list
                                    // becomes [placeholder 110, row 120], and 130 is dropped.
                                    row.gameName = list[index].gameName
                                    list[index] = row
                                }
                            }
                        }
                        reportAdapter.setData(list)
                    } else {
                        reportError(data.errorOutput)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception while merging is shown as the generic data_error message.
                    reportError(ErrorOutput(getString(R.string.data_error)))
                }
            } else if (result is RepoApiResult.Error) {
                reportError(result.error)
            }
        }
    }

    private fun reportError(errorOutput: ErrorOutput) {
        Log.e(TAG, "\u67e5\u8a62 \u4e0b\u6ce8\u6b77\u53f2\u8a73\u60c5 \u5931\u6557!!!")
        // The work is posted to the main thread, so the error handling and the refresh stop also
        // run when the call comes from another thread. Every failure path therefore clears the
        // live status and ends the pull-to-refresh.
        postToMainThread {
            handleErrorOutput(errorOutput)
            mainViewModel.setLiveStatus(false)
            binding.refreshLayout.finishRefresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        turnDate = intent.getLongExtra("key_turn_date", 0L)
        setupClickListeners()
        setupFragment()
        setupDatePicker()
        setupRecyclerView()
        // Collection starts before the first fetch, so the fetch's results reach the handler
        // above.
        loadBetDetails()
        betViewModel.fetchDailyReport(TimeUtil.formatDate(turnDate))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i(TAG, "LogoutEvent")
        finish()
    }

    companion object {
        private const val TAG = "BetInfoActivity"
    }
}
