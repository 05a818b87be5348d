/*
 * Builds query parameters for a follow-plan list request: chained setters write into a public,
 * nullable-valued map, and toUrlParamsFormat prefixes "?" to the query string that
 * ViewUtils.toQueryString builds from it.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat

import app.common.ViewUtils
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BaseInput

open class FollowPlanListInput : BaseInput {

    var keyValuePair: MutableMap<String, String?> = hashMapOf()

    /**
     * Returns the live map itself, so callers that modify the result also change the query built
     * later.
     */
    fun getFollowOrderListInput(): Map<String, String?> {
        return keyValuePair;
    }

    /**
     *  游戏Id
     */
    fun setGameId(gameId: Int?) = apply {
        // A null gameId is stored as the text "null"; setBallNums, setPlayCateId and setTurnNum
        // behave the same way.
        keyValuePair["gameId"] = gameId.toString()
    }

    /**
     * 球数
     */
    fun setBallNums(ballNums : Int?) = apply {
        keyValuePair["ballNums"] = ballNums.toString()
    }

    /**
     * 玩法code
     */
    fun setPlayCateId(playCateId : Int?) = apply {
        keyValuePair["playCateId"] = playCateId.toString()
    }

    /**
     * 期号
     */
    fun setTurnNum(turnNum : String?) = apply {
        keyValuePair["turnNum"] = turnNum.toString()
    }

    /**
     * token
     */
    fun setToken(token: String?) = apply {
        // Unlike the other setters, the token is stored as is, so a null token leaves a null value
        // in the map under "x-session-token".
        keyValuePair["x-session-token"] = token
    }

    override fun toUrlParamsFormat() = "?" + ViewUtils.toQueryString(keyValuePair)

}
