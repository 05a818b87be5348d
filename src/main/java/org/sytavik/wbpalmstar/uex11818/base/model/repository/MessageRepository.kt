/*
 * Forwards the notice and push-message calls of UserNoticeApi as suspend functions and keeps no
 * state of its own. Batch delete and batch read both wrap the id list in UserNoticeBatchInput. A
 * single read instead sends a one-entry string map, so each call matches the argument shape of a
 * different service method.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.UserNoticeApi
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UserNoticeBatchInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UserNoticeInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PushMsgListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserNoticeOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserNoticeReadOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserNoticeUnreadOutput

class MessageRepository(
    private val messageService: UserNoticeApi
) {
    // 消息推送列表
    suspend fun getPushMsgList(): PushMsgListOutput {
        return messageService.getPushMessageList()
    }

    // 获取消息列表
    suspend fun getUserNotice(input: UserNoticeInput): UserNoticeOutput {
        // Only bodyParams reaches the service, and no other field of UserNoticeInput is sent.
        return messageService.getNoticeList(input.bodyParams)
    }

    // 获取消息列表未读数
    suspend fun getUserNoticeUnreadCount(): UserNoticeUnreadOutput {
        return messageService.getUserStatusReminder()
    }

    // 删除消息记录
    suspend fun updateUserNoticeBatchDelete(ids: List<Long>): UserNoticeReadOutput{
        return messageService.batchDeleteNotices(UserNoticeBatchInput(ids))
    }

    // 批量标记消息已读
    suspend fun updateUserNoticeBatchRead(ids: List<Long>): UserNoticeReadOutput{
        return messageService.batchReadNotices(UserNoticeBatchInput(ids))
    }

    // 标记单条消息已读
    suspend fun updateUserNoticeRead(id: Long?): UserNoticeReadOutput{
        // The id becomes text by concatenation, so 42 is sent as "42" and a null id as the text
        // "null".
        return messageService.markNoticeRead(
            mapOf(Pair("id", "" + id))
        )
    }
}
