/*
 * Exposes feedback list, detail, send and reply results as StateFlows that each start at null.
 * Every public method hands one of the mutable flows, plus a block calling FeedbackRepository, to
 * collectApiResult from ApiResultHelper. The read-only list, send, reply and detail properties are
 * asStateFlow views of those same mutable flows, so observers see whatever collectApiResult puts
 * there.
 */
package app.quest2

import android.widget.EditText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UserFeedbackListInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UserReplyFeedbackInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.UserSendFeedbackInput
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.ReplayFeedbackData
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.UserFeedbackWithLoadingData
import org.sytavik.wbpalmstar.uex11818.base.model.repository.FeedbackRepository
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.UserFeedbackData
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult

class FeedbackViewModel(
    private val feedbackRepository: FeedbackRepository
) : ApiResultHelper() {

    val mutableList = MutableStateFlow<RepoApiResult<UserFeedbackWithLoadingData>?>(null)
    val list: StateFlow<RepoApiResult<UserFeedbackWithLoadingData>?> = mutableList.asStateFlow()

    /**
     * Typed Any?, so unlike the other three flows nothing constrains the shape of what
     * sendFeedback's request stores here.
     */
    val mutableSend = MutableStateFlow<Any?>(null)
    val send: StateFlow<Any?> = mutableSend.asStateFlow()

    val mutableReply = MutableStateFlow<RepoApiResult<ReplayFeedbackData>?>(null)
    val reply: StateFlow<RepoApiResult<ReplayFeedbackData>?> = mutableReply.asStateFlow()

    val mutableDetail = MutableStateFlow<RepoApiResult<UserFeedbackData>?>(null)
    val detail: StateFlow<RepoApiResult<UserFeedbackData>?> = mutableDetail.asStateFlow()

    fun loadDetail(fid: Int) {
        collectApiResult(mutableDetail) {
            feedbackRepository.getUserFeedbackDetail(fid)
        }
    }

    fun loadFeedbackList(
        isLoadMore: Boolean,
        userFeedbackListInput: UserFeedbackListInput
    ) {
        // The isLoadMore flag is bundled with the repository result, so an observer of list can
        // tell which kind of request produced each value.
        collectApiResult(mutableList) {
            UserFeedbackWithLoadingData(
                isLoadMore,
                feedbackRepository.getUserFeedbackList(userFeedbackListInput)
            )
        }
    }

    fun replyFeedback(
        editText: EditText,
        userReplyFeedbackInput: UserReplyFeedbackInput
    ) {
        // The EditText travels with the reply result inside ReplayFeedbackData, so observers of
        // reply receive the same view instance that started this request.
        collectApiResult(mutableReply) {
            ReplayFeedbackData(
                editText,
                feedbackRepository.replyUserFeedback(userReplyFeedbackInput)
            )
        }
    }

    fun sendFeedback(userSendFeedbackInput: UserSendFeedbackInput) {
        collectApiResult(mutableSend) {
            feedbackRepository.sendUserFeedback(userSendFeedbackInput)
        }
    }
}
