/*
 * Declares the chat-server endpoints for room state, follows, token checks, red packets, lucky
 * bags, room setup and audio upload. Most calls are form-encoded POSTs whose fields come from a
 * map the caller builds, so field names are not fixed here. Four methods declare no return type,
 * so the caller learns only whether the call finished or threw.
 */
package app.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GetFollowListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RedPack
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UploadAudOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatLikeCountOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatSignData
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.LuckyBagOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.CheckChatTokenResultData
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The return type decides error handling: a plain model or no result makes a non-2xx reply throw,
 * while initChat's Response<ChatConfigOutput> leaves the status for the caller to check.
 */
interface ChatApi {

    /**
     * status and x-lang go into the URL query string, while the map entries are URL-encoded into
     * the form body.
     */
    @FormUrlEncoded
    @POST("/chat/updatePubRoomStatus.do")
    suspend fun updatePubRoomStatus(
        @Query("status") status: String,
        @Query("x-lang") lang: String,
        @FieldMap params: Map<String, String>,
    )

    /**
     * 查询关注中的用户列表
     */

    @GET("/chat/queryFollowingUsers.do")
    suspend fun getFollowingUsers(@Query("token") token: String): List<GetFollowListOutput>

    @POST
    suspend fun postChatSign(@Url url: String): ChatSignData

    /**
     * The caller's map is the only request content; each key and value is URL-encoded into the
     * form body.
     */
    @FormUrlEncoded
    @POST("/chat/getLikeCountByUser.do")
    suspend fun getLikeCount(
        @FieldMap params: Map<String, String>,
    ): ChatLikeCountOutput

    /**
     * 校验token
     */
    @FormUrlEncoded
    @POST("/front/token/check.do")
    suspend fun checkChatToken(
        @FieldMap fields: Map<String, String>,
    ): CheckChatTokenResultData

    /**
     * 推送投注
     */
    @FormUrlEncoded
    @POST("/chat/updatePushBet.do")
    suspend fun updatePushBet(@FieldMap params: Map<String, String>)

    /**
     * 群发红包
     */
    @FormUrlEncoded
    @POST("/groupPacket/addPacket.do")
    suspend fun addGroupPacket(@FieldMap params: Map<String, String>)

    /**
     * 私聊红包
     */
    @FormUrlEncoded
    @POST("/chat/getUnPacketIds.do")
    suspend fun getUnPacketIds(@FieldMap params: Map<String, String>): List<RedPack>

    /**
     * 群聊红包列表
     */
    @FormUrlEncoded
    @POST("/groupPacket/getGroupUnPacketIds.do")
    suspend fun getGroupUnPacketIds(@FieldMap params: Map<String, String>): List<RedPack>

    /**
     * 设置群组聊天禁言
     */
    @FormUrlEncoded
    @POST("/group/updateMuteStatus.do")
    suspend fun updateMuteStatus(@FieldMap params: Map<String, String>)

    //私聊
    @FormUrlEncoded
    @POST("/chat/luckyBag.do")
    suspend fun getLuckyBag(@FieldMap fields: Map<String, String>): LuckyBagOutput

    //初始化聊天室
    @FormUrlEncoded
    @POST("{guest}/chat/init.do")
    suspend fun initChat(
        @Path("guest") path: String,
        @FieldMap fields: Map<String, String>,
    ): Response<ChatConfigOutput>

    //群聊
    @FormUrlEncoded
    @POST("/groupPacket/luckyBag.do")
    suspend fun getGroupLuckyBag(@FieldMap fields: Map<String, String>): LuckyBagOutput


    //上传录音
    @Multipart
    @POST("/upload/audio.do")
    suspend fun uploadAudio(
        @PartMap params: Map<String, RequestBody>,
        @Part audio: MultipartBody.Part,
    ): UploadAudOutput



}
