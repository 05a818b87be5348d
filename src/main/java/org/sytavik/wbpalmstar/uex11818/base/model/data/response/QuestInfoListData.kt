/*
 * Holds quests grouped by task type, plus rewards and a block flag. getInfoDetailList picks a
 * type's list and drops expired limited-time quests, and getTaskTypes and
 * updateAvailableRewardsStatus both read through it. updateAvailableRewardsStatus writes onto the
 * shared enum constant, not onto this object.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager

data class QuestInfoListData(
    val basic: List<QuestInfoDetailData>?,
    val daily: List<QuestInfoDetailData>?,
    val weekly: List<QuestInfoDetailData>?,
    val monthly: List<QuestInfoDetailData>?,
    val limitedTime: List<QuestInfoDetailData>?,
    val rewards: List<QuestRewardData>?,
    val unfinished: Int?,
    val blocked: Long?,
    val labels: ArrayList<TaskLabel>?
) {
    /**
     * Only the exact value 1 means blocked; null or any other value does not.
     */
    val isBlocked = blocked != null && blocked == 1L
    /**
     * Searches basic, then daily, then limitedTime and returns the first match, so ids that appear
     * only in weekly or monthly always yield null.
     */
    fun findTaskType(taskId: Long): TaskType? {
        return if (basic?.any { it.questId != null && it.questId == taskId } == true) {
            TaskType.BASIC
        } else if (daily?.any { it.questId != null && it.questId == taskId } == true) {
            TaskType.DAILY
        } else if (limitedTime?.any { it.questId != null && it.questId == taskId } == true) {
            TaskType.LIMITED_TIME
        } else {
            null
        }
    }

    fun getInfoDetailList(taskType: TaskType): List<QuestInfoDetailData> {
        val data = when (taskType) {
            TaskType.BASIC -> {
                basic
            }
            TaskType.DAILY -> {
                daily
            }
            TaskType.LIMITED_TIME -> {
                limitedTime
            }
            TaskType.WEEKLY -> {
                weekly
            }
            TaskType.MONTHLY -> {
                monthly
            }
        }


        // Limited-time quests whose end date (adjusted by the server time offset) has passed are dropped
        return data?.filter {
            // A missing endDate counts as 0. Example: endDate 1000 and diffTime 200 give 800, so
            // the quest is dropped once the current time passes 800. A null list becomes an empty
            // list.
            !(it.taskType == TaskType.LIMITED_TIME && (it.endDate ?: 0L) - UserDataManager.diffTime < System.currentTimeMillis())
        } ?: listOf()
    }

    fun getTaskTypes(): List<TaskType> {
        val list = mutableListOf<TaskType>()

        // The result follows the enum's declaration order, and types whose list is empty after
        // filtering are left out.
        for (taskType in TaskType.values()) {
            if (getInfoDetailList(taskType).isNotEmpty()) {
                list.add(taskType)
            }
        }


        return list
    }

    fun updateAvailableRewardsStatus(taskType: TaskType) {
        taskType.hasAvailableRewards =
            if (isBlocked) false else getInfoDetailList(taskType).any { it.taskOverallStatusType == TaskOverallStatus.CLAIMABLE }

    }
}
