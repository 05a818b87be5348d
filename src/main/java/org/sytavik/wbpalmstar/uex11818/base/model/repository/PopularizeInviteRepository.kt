/*
 * Forwards invite and rebate calls to InviteApi as suspend functions. The simple calls build an
 * org.json JSONObject body inline. The list and save calls take request entities that the caller
 * builds. Nothing is cached or checked here.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.InviteApi
import org.json.JSONObject
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.RequestUserInvitePageEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.RequestUserInviteSaveEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteGameCateEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteGameRebate
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteRebateEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserMemberRebateEntity

/**
 * PopularizeInviteRepository
 * @Description: 推广邀请相关接口
 */
class PopularizeInviteRepository(
    private val popularizeInviteService: InviteApi
) {

    suspend fun gameCate(): ResponseUserInviteGameCateEntity {
        return popularizeInviteService.getInviteGameCategories(JSONObject().apply {
            // The body always carries the locale key, set to an empty value, instead of leaving
            // the key out.
            put("locale", "")
        })
    }

    suspend fun gameRebate(gameId: Int): ResponseUserInviteGameRebate {
        return popularizeInviteService.getInviteGameRebate(JSONObject().apply {
            put("gameId", gameId)
        })
    }

    suspend fun list(entity: RequestUserInvitePageEntity): ResponseUserInviteListEntity{
        // Only entity.params is sent, so the caller must fill it before this call.
        return popularizeInviteService.getInviteList(entity.params)
    }

    suspend fun lowerRebate(): ResponseUserMemberRebateEntity{
        // This call and rebate both send an empty JSONObject body and differ only in the service
        // method they call.
        return popularizeInviteService.getSubMemberRebate(JSONObject())
    }

    suspend fun rebate(): ResponseUserInviteRebateEntity{
        return popularizeInviteService.getSubUserRebate(JSONObject())
    }

    suspend fun save(entity: RequestUserInviteSaveEntity): Any{
        // Unlike list, this passes the whole entity instead of its params, and the result is typed
        // Any, so callers get no specific shape.
        return popularizeInviteService.saveInvite(entity)
    }
}
