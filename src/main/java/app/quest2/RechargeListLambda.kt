/*
 * Fetches the recharge list from the recharge repository and returns it paired with the first
 * flag.
 */
package app.quest2

import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.MoneyHistoryInput

suspend fun RechargeListLambda(first: Boolean, vm: DepositViewModel, input: MoneyHistoryInput): Any = kotlin.Pair(first, vm.getRechargeRepository().getRechargeList(input))
