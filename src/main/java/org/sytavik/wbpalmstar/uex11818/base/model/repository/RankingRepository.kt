/*
 * Sends follow, unfollow, ranking and chat-like calls to SocialApi. It holds no state, and for the
 * follow calls it drops the service's return value.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.SocialApi
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.ChatLikeInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.RankFollowInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatLikeCountOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.rankings.RanksByUserResult

/**
 * 排行榜
 */
class RankingRepository(
    private val rankingService: SocialApi
) {

    /**
     * 取消关注榜单
     */
    suspend fun cancelFollow(input: RankFollowInput) {
        // The service result is discarded, so a failure can reach the caller only as an exception.
        rankingService.unfollowUser(input.bodyParams)
    }

    /**
     * 关注榜单
     */
    suspend fun doFollow(input: RankFollowInput) {
        // As with cancelFollow, the caller gets Unit and sees failures only when the call throws.
        rankingService.followUser(input.bodyParams)
    }

    /**
     * The nullable list from the service is passed through as is, so callers must handle null as
     * well as an empty list.
     */
    suspend fun getRanks(userId: String): List<RanksByUserResult>? =
        rankingService.getRanksByUser(userId)

    /**
     * 聊天点赞
     */
    suspend fun postChatLike(input: ChatLikeInput): ChatLikeCountOutput =
        rankingService.likeChat(input.bodyParams)
}
