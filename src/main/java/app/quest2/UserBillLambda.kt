/*
 * Loads bills from the fund detail repository: getUserNewBillList when first is true, otherwise
 * getUserBillList, both with the same input.
 */
package app.quest2

import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UserBillInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.FundingOutput

suspend fun UserBillLambda(first: Boolean, vm: DepositViewModel, input: UserBillInput): FundingOutput = if (first) vm.getFundDetailRepository().getUserNewBillList(input) else vm.getFundDetailRepository().getUserBillList(input)
