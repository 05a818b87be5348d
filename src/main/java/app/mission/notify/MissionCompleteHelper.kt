/*
 * Shows a quest-complete toast over an activity for each mission notification, but only when a
 * config switch is on. startMissionNotify starts an IO coroutine in the activity's lifecycle
 * scope. It waits until the activity is at least CREATED, then collects
 * UserMessageService.missionNotifyFlow through launchWhen. Each item goes to
 * showQuestCompleteView, and claimable items also ask TaskViewModel to refresh.
 */
package app.mission.notify

import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import app.base.ui.BaseActivity
import app.quest2.TaskViewModel
import app.ui.util.launchWhen
import app.ui.util.IoDispatcher
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput
import org.sytavik.wbpalmstar.uex11818.base.data.service.UserMessageService
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.DeliverStatus

class MissionCompleteHelper {
    fun startMissionNotify(activity: BaseActivity) {
        // With the config check false, no coroutine starts and nothing is collected.
        if (!AppConfigManager.isRaldaTroOpen()) {
            return
        }

        activity.lifecycleScope.launch(IoDispatcher.io) {
            // Start collecting once the activity has reached at least CREATED
            activity.withCreated {
                UserMessageService.missionNotifyFlow.launchWhen(activity) {
                    showQuestCompleteView(activity, it)
                    // The toast step runs for every item; only CLAIMABLE deliveries also request a
                    // refresh.
                    if (it.deliverStatusEnum == DeliverStatus.CLAIMABLE) {
                        TaskViewModel.requestRefresh()
                    }
                }
            }
        }
    }

    private fun showQuestCompleteView(
        activity: BaseActivity,
        vo: TimelineOutput.QuestCompleteVO
    ) {
        // While forbidden, no toast is added, though the caller's refresh for claimable items
        // still runs.
        if (TaskViewModel.isForbidden()) return
        val toast = QuestCompleteToast(activity)
        toast.setData(vo)
        // Each notification adds a new full-size view on top of the activity's content.
        activity.addContentView(
            toast, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }
}
