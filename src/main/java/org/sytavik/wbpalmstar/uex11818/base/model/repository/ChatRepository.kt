/*
 * Bridges ChatApi for chat-room auth and config, follow and like counts, red packets and lucky
 * bags, mute status, signing and audio upload. Several methods read ChatManager, LoginManager,
 * ApiUrl or AppConfigManager at call time instead of taking arguments. checkChatToken and
 * updatePubRoomStatus therefore send an empty token unless ChatManager already holds a chat
 * config. Input objects expose keyValuePair or bodyParams maps that pass straight through.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.ChatApi
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.ChatManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.LuckyBagInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UploadAudInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.ChatGroupAddPacketInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.ChatGroupLuckyBagInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.ChatGroupUnpacketIdsInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.ChatGroupUpdateMuteStatusInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GetFollowListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RedPack
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UploadAudOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatLikeCountOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatSignData
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.LuckyBagOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CheckChatTokenResultData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.PushBet
import retrofit2.Response
import app.ui.util.toStringMap
import java.io.File

class ChatRepository constructor(private val chatService: ChatApi) {

    /**
     * 发起聊天室鉴权请求
     */
    suspend fun checkChatToken(): CheckChatTokenResultData =
        chatService.checkChatToken(mapOf("token" to (ChatManager.getChatConfigOutput()?.token ?: "")))

    /**
     * Sends an empty first argument when logged in and "guest" otherwise, plus the sign data
     * flattened by toStringMap.
     */
    suspend fun getChatConfig(chatSign: ChatSignData.TClass): Response<ChatConfigOutput> =
        chatService.initChat(if (LoginManager.isLogin) "" else "guest", chatSign.toStringMap())

    /**
     * 查询用户所有关注列表
     */
    suspend fun getFollowList(token: String): List<GetFollowListOutput> = chatService.getFollowingUsers(token)

    /**
     * 获取直播间喜爱人数
     * @param token String
     */
    suspend fun getLikeCountByUser(token: String): ChatLikeCountOutput =
        chatService.getLikeCount(mapOf("token" to token))

    /**
     * Returns nothing, so failure reaches the caller only as a thrown exception.
     */
    suspend fun updatePushBet(bet: PushBet) {
        chatService.updatePushBet(bet.keyValuePair)
    }

    suspend fun getUnPacketIds(input: ChatGroupUnpacketIdsInput): List<RedPack> =
        chatService.getUnPacketIds(input.keyValuePair)

    /**
     * Takes the same input type as getUnPacketIds but calls the group endpoint.
     */
    suspend fun getGroupUnPacketIds(input: ChatGroupUnpacketIdsInput): List<RedPack> =
        chatService.getGroupUnPacketIds(input.keyValuePair)

    suspend fun getLuckyBag(input: LuckyBagInput): LuckyBagOutput = chatService.getLuckyBag(input.keyValuePair)

    suspend fun getGroupLuckyBag(input: ChatGroupLuckyBagInput): LuckyBagOutput = chatService.getGroupLuckyBag(input.keyValuePair)

    suspend fun getGroupAddRedPacket(input: ChatGroupAddPacketInput) {
        chatService.addGroupPacket(input.keyValuePair)
    }

    suspend fun getGroupUpdateMuteStatus(input: ChatGroupUpdateMuteStatusInput) {
        chatService.updateMuteStatus(input.keyValuePair)
    }

    /**
     * Builds the full sign address from ApiUrl.baseUrl on each call and passes it to postChatSign.
     */
    suspend fun getChatSign(): ChatSignData {
        val openApi = "${ApiUrl.baseUrl}/api/front/chat/getSignV2"
        return chatService.postChatSign(openApi)
    }

    /**
     * Reads the language value and the current chat token fresh on every call.
     */
    suspend fun updatePubRoomStatus() {
        val xLang = AppConfigManager.getXLang()
        val params = mapOf("token" to (ChatManager.getChatConfigOutput()?.token ?: ""))
        chatService.updatePubRoomStatus("1", xLang, params)
    }

    /**
     * Each body parameter becomes a plain-text RequestBody. The file goes in a part named
     * "fileName" with the fixed name "upload.mp4", whatever the real file is called, and
     * asRequestBody gets no media type.
     */
    suspend fun uploadAudio(input: UploadAudInput, file: File): UploadAudOutput {
        val map = input.bodyParams.mapValues { it.value.toRequestBody() }
        val output = chatService.uploadAudio(
            map,
            MultipartBody.Part.createFormData(
                "fileName", "upload.mp4", file.asRequestBody()
            )
        )
        return output
    }

}
