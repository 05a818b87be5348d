/*
 * Declares Retrofit POST endpoints for the invite and rebate screens: game categories, sub-user
 * rebates, invite lists, game rebates and saving an invite. Most take a JSONObject body, so the
 * request encoding depends on the converter Retrofit is built with; replies are parsed directly
 * and a non-2xx reply throws.
 */
package app.api

import org.json.JSONObject
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.RequestUserInviteSaveEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteGameCateEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteGameRebate
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteRebateEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserMemberRebateEntity
import retrofit2.http.Body
import retrofit2.http.POST

interface InviteApi {
    @POST("/api/front/user/invite/getGameCate")
    suspend fun getInviteGameCategories(@Body body: JSONObject): ResponseUserInviteGameCateEntity

    @POST("/api/front/user/invite/getUserRebate/sub")
    suspend fun getSubUserRebate(@Body body: JSONObject): ResponseUserInviteRebateEntity

    /**
     * Posts to the same path as getSubUserRebate; only the type the reply is parsed into differs.
     */
    @POST("/api/front/user/invite/getUserRebate/sub")
    suspend fun getSubMemberRebate(@Body body: JSONObject): ResponseUserMemberRebateEntity

    @POST("/api/front/user/invite/list")
    suspend fun getInviteList(@Body body: JSONObject): ResponseUserInviteListEntity

    /**
     * Returns Any, so the caller gets whatever the converter builds, with no typed fields.
     */
    @POST("/api/front/user/invite/save/sub")
    suspend fun saveInvite(@Body body: RequestUserInviteSaveEntity): Any

    @POST("/api/front/user/invite/getGameRebate")
    suspend fun getInviteGameRebate(@Body body: JSONObject): ResponseUserInviteGameRebate
}
