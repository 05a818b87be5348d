/*
 * Wraps FeedbackService for sending, listing, replying to and reading feedback. Each input object
 * is reduced to its bodyParams before the call, and results come back as decoded bodies rather
 * than Response wrappers.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.FeedbackService
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UserFeedbackListInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UserReplyFeedbackInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UserSendFeedbackInput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.UserFeedbackData

/**
 * 意见反馈仓储
 */
class FeedbackRepository(private val feedbackService: FeedbackService) {

    /**
     * 用户意见反馈
     */
    suspend fun sendUserFeedback(input: UserSendFeedbackInput): BaseResponseData {
        return feedbackService.saveFeedback(input.bodyParams)
    }

    /**
     * 查询反馈记录列表
     */
    suspend fun getUserFeedbackList(input: UserFeedbackListInput): UserFeedbackData {
        return feedbackService.queryFeedbackList(input.bodyParams)
    }

    /**
     * 回复反馈
     */
    suspend fun replyUserFeedback(input: UserReplyFeedbackInput): BaseResponseData {
        return feedbackService.replyFeedback(input.bodyParams)
    }

    /**
     * 查询反馈详情
     */
    suspend fun getUserFeedbackDetail(id: Int): UserFeedbackData {
        // The numeric id is sent as its decimal string, so 42 becomes "42". The list and detail
        // queries share UserFeedbackData as their result type.
        return feedbackService.queryFeedbackDetail(id.toString())
    }


}
