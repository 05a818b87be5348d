/*
 * Declares Retrofit endpoints for user notices and push messages: listing, marking one notice or a
 * batch as read, batch deleting, and the status reminder. The read and delete calls share
 * UserNoticeReadOutput as their reply type.
 */
package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UserNoticeBatchInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PushMsgListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserNoticeOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserNoticeReadOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserNoticeUnreadOutput
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserNoticeApi {

    /**
     * The body is a map of string keys to integers, encoded by the configured converter.
     */
    @POST("/api/front/user/notice/list")
    suspend fun getNoticeList(@Body body: Map<String, Int>): UserNoticeOutput

    @POST("/api/front/user/notice/readed")
    suspend fun markNoticeRead(@Body body: Map<String, String>): UserNoticeReadOutput

    @POST("/api/front/user/notice/batchRead")
    suspend fun batchReadNotices(@Body body: UserNoticeBatchInput): UserNoticeReadOutput

    @POST("/api/front/user/notice/batchDelete")
    suspend fun batchDeleteNotices(@Body body: UserNoticeBatchInput): UserNoticeReadOutput

    /**
     * POST without a body, so Retrofit sends an empty request body.
     */
    @POST("/api/front/user/userStatusReminder")
    suspend fun getUserStatusReminder(): UserNoticeUnreadOutput

    @GET("/api/front/pushmsg/list")
    suspend fun getPushMessageList(): PushMsgListOutput
}
