package app.quest2

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UserNoticeInput
import org.sytavik.wbpalmstar.uex11818.base.model.repository.MessageRepository
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult as ApiState
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserNoticeOutput as UserNotice
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserNoticeUnreadOutput as UserNoticeCount
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserNoticeReadOutput as NoticeRead

class NoticeViewModel(
    private val messageRepository: MessageRepository
) : ApiResultHelper() {

    private val noticeMutable = MutableStateFlow<ApiState<Pair<Boolean, UserNotice>>?>(null)
    val notice = noticeMutable.asStateFlow()
    fun fetchUserNotice(inc: Boolean, userNoticeInput: UserNoticeInput) {
        noticeMutable.collectApiResult {
            Pair(inc, messageRepository.getUserNotice(userNoticeInput))
        }
    }

    private val unreadChannel = MutableSharedFlow<ApiState<UserNoticeCount>>()
    val unreadCount = unreadChannel.asSharedFlow()
    fun fetchUnreadCount() {
        if (LoginManager.isUserLogin() && !AppConfigManager.isNoticeHideInfo()) {
            unreadChannel.collectApiResult {
                messageRepository.getUserNoticeUnreadCount()
            }
        }
    }

    private val readChannel = MutableSharedFlow<ApiState<NoticeRead>>()
    val readFlow = readChannel.asSharedFlow()
    fun readNotice(id: Long?) {
        readChannel.collectApiResult {
            messageRepository.updateUserNoticeRead(id)
        }
    }

    private val batchChannel = MutableSharedFlow<ApiState<NoticeRead>>()
    val batchFlow = batchChannel.asSharedFlow()
    fun batchReadNotices(ids: List<Long>) {
        batchChannel.collectApiResult {
            messageRepository.updateUserNoticeBatchRead(ids)
        }
    }

    fun batchDeleteNotices(ids: List<Long>) {
        batchChannel.collectApiResult {
            messageRepository.updateUserNoticeBatchDelete(ids)
        }
    }
}
