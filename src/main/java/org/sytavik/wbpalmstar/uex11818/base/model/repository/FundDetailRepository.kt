/*
 * Queries account statements through UserBillService. Two list queries take the same UserBillInput
 * and return FundingOutput but call different service methods, and a third fetches the transaction
 * types. Errors are not caught here.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.UserBillService
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UserBillInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.FundingOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserBillOutput

/**
 * 资金明细仓储
 */
class FundDetailRepository(private val fundDetailService: UserBillService) {

    /**
     * 查询账变记录（账号流水）
     */
    suspend fun getUserBillList(input: UserBillInput): FundingOutput {
        return fundDetailService.queryUserBill(input.bodyParams)
    }

    /**
     * 查询帐变记录(节点)
     */
    suspend fun getUserNewBillList(input: UserBillInput): FundingOutput {
        return fundDetailService.queryRewardLog(input.bodyParams)
    }

    /**
     * 查询交易类型
     */
    suspend fun getUserBillType(): UserBillOutput {
        // Takes no filter, so the type list it returns does not depend on any input.
        return fundDetailService.queryTranTypes()
    }
}
