/*
 * Handles member withdrawals: it reads verification info and withdrawal activity, totals and lists
 * past withdrawals, and submits a new request. All five calls are POSTs with a Map body that
 * decode straight into their output type, so a non-2xx status throws.
 */
package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.HistoryResultOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.MoneyHistoryOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserWdActivityOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UwTypeOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.WithdrawAddOutput
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getWithdrawTotal and getWithdrawList take Map<String, Int>, so their values must be integers,
 * while the other three calls take string maps.
 */
interface WithdrawService {

    /**
     * 获取个人提现验证信息
     */
    @POST("/api/front/userwithdraw/getUwType")
    suspend fun getUwType(@Body body: Map<String, String>): UwTypeOutput

    /**
     * 会员取款统计
     */
    @POST("/api/front/userwithdraw/total")
    suspend fun getWithdrawTotal(@Body body: Map<String, Int>): HistoryResultOutput

    /**
     * 查询取款记录
     */
    @POST("/api/front/userwithdraw/list")
    suspend fun getWithdrawList(@Body body: Map<String, Int>): MoneyHistoryOutput

    /**
     * 添加提现申请
     */
    @POST("/api/front/userwithdraw/add")
    suspend fun addWithdraw(@Body body: Map<String, String>): WithdrawAddOutput

    /**
     * 获取用户提款信息
     */
    @POST("/api/front/userwithdraw/getUserWdActivity")
    suspend fun getUserWdActivity(@Body body: Map<String, String>): UserWdActivityOutput
}
