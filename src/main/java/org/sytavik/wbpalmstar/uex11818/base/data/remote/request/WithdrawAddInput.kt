/*
 * Collects the fields of a withdrawal order request through chained setters; each setter stores
 * one string under a fixed key and returns the same instance.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.HashMap

/**
 * 注释：添加提币订单请求实体类
 */
@JsonClass(generateAdapter = true)
class WithdrawAddInput {

    @Transient
    private val keyValuePair = HashMap<String,String>()

    /**
     * Starts out as the same map the setters fill; once another map is assigned, later setter
     * calls no longer show up here.
     */
    @Json(name = "keyValuePair")
    var bodyParams : Map<String, String> = keyValuePair

    fun setUwAccountId(uwAccountId:String):WithdrawAddInput {
        keyValuePair["uwAccountId"] = uwAccountId
        return this
    }
    fun setApplyMoney(applyMoney:String):WithdrawAddInput {
        keyValuePair["applyMoney"] = applyMoney
        return this
    }
    fun setWithdrawPwd(withdrawPwd:String):WithdrawAddInput {
        keyValuePair["withdrawPwd"] = withdrawPwd
        return this
    }
}
