/*
 * Builds request parameters in one private string map: chained setters store "projectId" and
 * "turnNum", the getters read them back with "" when unset, and toUrlParamsFormat renders the map
 * as a query string behind "?". bodyParams is initialised to that same map object, so later setter
 * calls also reach the JSON body.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.common.ViewUtils
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BaseInput

@JsonClass(generateAdapter = true)
class GetFollowPlanProjectMoneyInput : BaseInput {
    @Transient
    private val keyValuePair = HashMap<String, String>()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, String> = keyValuePair

    fun setProjectId(projectId: String): GetFollowPlanProjectMoneyInput {
        keyValuePair["projectId"] = projectId
        return this
    }

    fun setTurnNum(turnNum: String): GetFollowPlanProjectMoneyInput {
        keyValuePair["turnNum"] = turnNum
        return this
    }


    val projectId: String
        get() {
            return keyValuePair["projectId"] ?: ""
        }

    val turnNum: String
        get() {
            return keyValuePair["turnNum"] ?: ""
        }

    override fun toUrlParamsFormat(): String {
        return "?" + ViewUtils.toQueryString(keyValuePair)
    }
}
