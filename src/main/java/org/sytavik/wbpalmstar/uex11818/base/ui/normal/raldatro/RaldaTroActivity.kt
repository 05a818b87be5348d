package org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.RedEnpRainActivity
import app.quest.QuestAdapter
import app.quest2.AppViewModelFactory
import app.quest2.TaskViewModel
import app.quest2.ZenvoDexViewModel
import app.viewbinding.viewModel
import app.raldatro.MissionIntroDialog
import app.ui.util.launchWhen
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.QuestInfoDetailData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.QuestInfoListData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.TaskOverallStatus
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.dialog.MessageDialog
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.dialog.MissionPopUpDialog

/**
 * The quest center (QUEST tab, Mine "quest", quest-complete toasts): the quests of each period
 * (basic, daily, weekly, monthly, limited time), each to join or claim, with its introduction;
 * the rewards waiting to be claimed open together in RewardRecoveryActivity.
 * Opened on a period with "intent_key_target_task_type" (the period's position, as the toast
 * hands it on).
 */
class RaldaTroActivity : RedEnpRainActivity() {

    private val viewModel by lazy {
        CreateViewModel(this, AppViewModelFactory.getInstance()).invoke(this) as TaskViewModel
    }
    private val gameViewModel: ZenvoDexViewModel by viewModel(AppViewModelFactory.getInstance())
    private val adapter by lazy { QuestAdapter(viewModel.limitedTimeFlow) }
    private lateinit var periodBar: LinearLayout
    private var quests: QuestInfoListData? = null
    private var period = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        period = (intent.getSerializableExtra("intent_key_target_task_type") as? Enum<*>)?.ordinal ?: 0
        periodBar = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
        PERIODS.forEachIndexed { index, name ->
            periodBar.addView(TextView(this).apply {
                text = name
                gravity = Gravity.CENTER
                setPadding(16, 16, 16, 16)
                setOnClickListener { showPeriod(index) }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        val list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RaldaTroActivity.adapter
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                setText(R.string.bottom_nav_quest)
                textSize = 18f
                setPadding(32, 16, 32, 16)
                setOnClickListener { finish() }
            })
            addView(TextView(context).apply {
                setText(R.string.quest_claim_all)
                setPadding(32, 16, 32, 16)
                setOnClickListener { startActivity(Intent(context, RewardRecoveryActivity::class.java)) }
            })
            addView(periodBar, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })

        adapter.listener = QuestAdapter.OnListener(
            onInfo = { introduction, title ->
                MissionIntroDialog.newInstance(introduction, title).show(supportFragmentManager, MissionIntroDialog::class.java.simpleName)
            },
            // As in the mission pop-up: a claimable quest's reward is claimed, any other quest is joined.
            onSubmit = { quest ->
                if (quest.taskOverallStatusType == TaskOverallStatus.CLAIMABLE) viewModel.retrieveReward(quest) else viewModel.joinQuest(quest)
            },
            onCountDownEnd = { viewModel.getQuestInfo() },
        )
        viewModel.dataFlow.launchWhen(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success -> {
                    mainViewModel.setLoading(false)
                    quests = result.data.t
                    showPeriod(period)
                }
                is RepoApiResult.Error -> {
                    mainViewModel.setLoading(false)
                    showMessageDialog(result.error.msg)
                }
                null -> {}
            }
        }
        // A joined, unfinished quest is drawn again and opens its page, as in the mission pop-up.
        viewModel.detailFlow.launchWhen(this) {
            showPeriod(period)
            MissionPopUpDialog.openQuestPage(this@RaldaTroActivity, supportFragmentManager, gameViewModel, it) {}
        }
        viewModel.unfinishedFlow.launchWhen(this) { showPeriod(period) }
        viewModel.taskFlow.launchWhen(this) { state ->
            when (state) {
                is TaskViewModel.UiState.Success -> {
                    MessageDialog.newInstance(amount = state.info.rewardValue).show(supportFragmentManager, null)
                    viewModel.getQuestInfo()
                }
                is TaskViewModel.UiState.Fail -> showMessageDialog(state.message)
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getQuestInfo()
    }

    private fun showPeriod(index: Int) {
        period = index
        for (i in 0 until periodBar.childCount) periodBar.getChildAt(i).isSelected = i == index
        val data = quests
        val list: List<QuestInfoDetailData>? = when (index) {
            0 -> data?.basic
            1 -> data?.daily
            2 -> data?.weekly
            3 -> data?.monthly
            else -> data?.limitedTime
        }
        adapter.replaceItems(list.orEmpty())
    }

    private companion object {
        val PERIODS = listOf("Basic", "Daily", "Weekly", "Monthly", "Limited")
    }
}
