/*
 * Declares Retrofit POST endpoints for managing subordinate users: statistics by type, bets,
 * reports, user lists, a user count and adding a user. Each query takes a JSONObject body that
 * carries its filters, and replies are parsed directly, so a non-2xx status throws.
 */
package app.api

import org.json.JSONObject
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserCountEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerBetListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerReportListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerStatListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerUsersListEntity
import retrofit2.http.Body
import retrofit2.http.POST

interface SubordinateInviteApi {
    @POST("/api/front/user/invite/index/type")
    suspend fun getSubordinateStats(@Body body: JSONObject): ResponseUserLowerStatListEntity

    @POST("/api/front/user/invite/sub/bet")
    suspend fun getSubordinateBets(@Body body: JSONObject): ResponseUserLowerBetListEntity

    /**
     * Takes no body, so Retrofit posts an empty request body.
     */
    @POST("/api/front/user/invite/sub/userCount")
    suspend fun getSubordinateUserCount(): ResponseUserCountEntity

    @POST("/api/front/user/invite/sub/report")
    suspend fun getSubordinateReports(@Body body: JSONObject): ResponseUserLowerReportListEntity

    @POST("/api/front/user/invite/sub/user")
    suspend fun getSubordinateUsers(@Body body: JSONObject): ResponseUserLowerUsersListEntity

    /**
     * Returns Any, so the caller gets only what the converter produces, with no typed result.
     */
    @POST("/api/front/user/invite/sub/addUser")
    suspend fun addSubordinateUser(@Body body: JSONObject): Any
}
