/*
 * Saves, lists, reads by id and replies to user feedback, and list and detail both decode into
 * UserFeedbackData.
 */
package app.api

import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.UserFeedbackData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FeedbackService {

    @POST("/api/front/feedback/save")
    suspend fun saveFeedback(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): BaseResponseData

    /**
     * The value type is Any?, so unlike save and reply, callers may put null entries in this body.
     */
    @POST("/api/front/feedback/querylist")
    suspend fun queryFeedbackList(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): UserFeedbackData

    @GET("/api/front/feedback/querydetail")
    suspend fun queryFeedbackDetail(
        @Query("id") id: String
    ): UserFeedbackData

    @POST("/api/front/feedback/reply")
    suspend fun replyFeedback(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): BaseResponseData
}
