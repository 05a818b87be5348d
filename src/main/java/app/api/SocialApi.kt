/*
 * Declares form-encoded Retrofit calls for following, unfollowing and liking chat, plus a rank
 * lookup by token.
 */
package app.api

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatLikeCountOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.rankings.RanksByUserResult
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 关注、点赞、排行等社交接口。
 */
interface SocialApi {

    /**
     * FieldMap entries are sent as a url-encoded form body; with no return type the reply body is
     * dropped, but a non-2xx status still throws.
     */
    @FormUrlEncoded
    @POST("/follower/follow.do")
    suspend fun followUser(@FieldMap fields: Map<String, String>)

    @FormUrlEncoded
    @POST("/follower/unfollow.do")
    suspend fun unfollowUser(@FieldMap fields: Map<String, String>)

    @FormUrlEncoded
    @POST("/chat/like.do")
    suspend fun likeChat(@FieldMap fields: Map<String, String>): ChatLikeCountOutput

    @GET("/chat/getRanksByUser.do")
    suspend fun getRanksByUser(@Query("token") token: String): List<RanksByUserResult>
}
