/*
 * Forwards queries about direct subordinates, plus one add call, to SubordinateInviteApi as
 * suspend functions. Most methods take a request entity and send only its params, so building
 * those parameters is the caller's job. The stat method instead builds a JSONObject from a single
 * type value, and userCount sends no arguments.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.SubordinateInviteApi
import org.json.JSONObject
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.RequestUserLowerBetListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.RequestUserLowerStatListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.RequestUserLowerUsersAddEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.RequestUserLowerUsersListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserCountEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerBetListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerReportListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerStatListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerUsersListEntity

/**
 * PopularizeLowerRepository
 * @Description: 直属下级信息
 */
class PopularizeLowerRepository(
    private val popularizeLowerService: SubordinateInviteApi
) {

    suspend fun betList(entity: RequestUserLowerBetListEntity): ResponseUserLowerBetListEntity {
        return popularizeLowerService.getSubordinateBets(entity.params)
    }

    suspend fun reportList(entity: RequestUserLowerStatListEntity): ResponseUserLowerReportListEntity {
        // Takes a stat-list request entity but returns report-list data, so the request and
        // response types of this call have different names.
        return popularizeLowerService.getSubordinateReports(entity.params)
    }

    suspend fun stat(type: Int): ResponseUserLowerStatListEntity {
        return popularizeLowerService.getSubordinateStats(JSONObject().apply {
            // The Int is stored as a JSON number, so stat(1) sends the body {"type":1}, and the
            // value is not checked here.
            put("type", type)
        })
    }

    suspend fun userCount(): ResponseUserCountEntity{
        return popularizeLowerService.getSubordinateUserCount()
    }

    suspend fun usersAdd(entity: RequestUserLowerUsersAddEntity): Any{
        // The add result is typed Any, so callers get no shaped response from this repository.
        return popularizeLowerService.addSubordinateUser(entity.params)
    }

    suspend fun usersList(entity: RequestUserLowerUsersListEntity): ResponseUserLowerUsersListEntity{
        // Like betList and reportList, this forwards only entity.params.
        return popularizeLowerService.getSubordinateUsers(entity.params)
    }
}
