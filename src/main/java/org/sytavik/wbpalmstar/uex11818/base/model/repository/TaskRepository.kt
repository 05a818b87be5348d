/*
 * Wraps QuestApi for quest checks, reward claims, promotion popups, quest info and joining a
 * quest. Most calls pass the fixed value 3 as an extra argument, and request bodies are built here
 * as small maps.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.QuestApi
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.ClaimAllTaskRewardData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.JoinQuestData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.PromotionPopupsOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.QuestInfoData
import retrofit2.Response

/**
 * 任务仓储
 */
class TaskRepository(private val taskService: QuestApi) {

    suspend fun checkQuest(): Response<BaseResponseData> {
        return taskService.checkQuest(3)
    }

    suspend fun claimAllReward(rewardIds: List<String>): Response<ClaimAllTaskRewardData> {
        // The whole id list goes under the single key rewardIdsV2, so ["a","b"] becomes
        // {rewardIdsV2: ["a","b"]}. An empty list is sent as it is.
        return taskService.claimAllReward(mapOf("rewardIdsV2" to rewardIds))
    }

    suspend fun claimReward(id: String): Response<BaseResponseData> {
        return taskService.claimReward(mutableMapOf("rewardIdV2" to id))
    }

    suspend fun getPromotionPopups(): PromotionPopupsOutput {
        return taskService.getPromotionPopups(3)
    }

    suspend fun getQuestInfo(): Response<QuestInfoData> {
        // The first argument depends on LoginManager.isLogin at call time. A logged-in user passes
        // an empty prefix, and anyone else passes "guest/".
        return taskService.getQuestInfo(
            if (LoginManager.isLogin) "" else "guest/",
            3
        )
    }

    suspend fun joinQuest(questId: Long): Response<JoinQuestData> {
        return taskService.joinQuest(
            mutableMapOf("questId" to questId),
            3
        )
    }
}
