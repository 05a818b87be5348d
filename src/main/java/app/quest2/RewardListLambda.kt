/*
 * Fetches the reward list from the commission repository and returns it paired with the first
 * flag.
 */
package app.quest2

import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.MoneyHistoryInput

suspend fun RewardListLambda(first: Boolean, vm: DepositViewModel, input: MoneyHistoryInput): Any = kotlin.Pair(first, vm.getCommissionRepository().getRewardList(input))
