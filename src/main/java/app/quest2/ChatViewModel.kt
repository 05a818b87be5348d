package app.quest2

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.ui.util.IoDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.LuckyBagInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.ChatGroupAddPacketInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.ChatGroupUpdateMuteStatusInput
import org.sytavik.wbpalmstar.uex11818.base.model.repository.ChatRepository
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.PushBet

/**
 * Each result sits in a MutableStateFlow that starts at null, so collectors can tell "no response
 * yet" from a received value. Only the read-only StateFlow views leave the class.
 */
class ChatViewModel(private val chatRepository: ChatRepository) : ApiResultHelper() {

    private val _roomInputState = MutableStateFlow<CurrentRoomInput?>(null)
    private val roomInputFlow: StateFlow<CurrentRoomInput?> = _roomInputState.asStateFlow()

    private val _pubRoomStatusState = MutableStateFlow<Boolean?>(null)
    private val pubRoomStatusFlow: StateFlow<Boolean?> = _pubRoomStatusState.asStateFlow()

    private val _pushBetState = MutableStateFlow<LotteryEntity?>(null)
    private val pushBetFlow: StateFlow<LotteryEntity?> = _pushBetState.asStateFlow()

    private val _luckyBagState = MutableStateFlow<LuckyBagData?>(null)
    private val luckyBagFlow: StateFlow<LuckyBagData?> = _luckyBagState.asStateFlow()

    private val _draftState = MutableStateFlow<Boolean?>(null)
    private val draftFlow: StateFlow<Boolean?> = _draftState.asStateFlow()

    private val _draftState2 = MutableStateFlow<Boolean?>(null)
    private val draftFlow2: StateFlow<Boolean?> = _draftState2.asStateFlow()

    /**
     * StateFlow drops a value equal to the current one. Setting the same list instance again, even
     * after changing its contents, does not reach collectors.
     */
    private val _followListState = MutableStateFlow<MutableList<UserInfoOutput>?>(null)
    private val followList: StateFlow<MutableList<UserInfoOutput>?> = _followListState.asStateFlow()

    private val _likeCountState = MutableStateFlow<Int?>(null)
    private val likeCountFlow: StateFlow<Int?> = _likeCountState.asStateFlow()

    /**
     * Two equal mute results in a row reach collectors once, because StateFlow skips a value equal
     * to the current one.
     */
    private val _groupMuteStatusState = MutableStateFlow<Boolean?>(null)
    private val groupMuteStatusFlow: StateFlow<Boolean?> = _groupMuteStatusState.asStateFlow()

    private val _groupAddRedPacketState = MutableStateFlow<ChatGroupAddPacketOutput?>(null)
    private val groupAddRedPacketFlow: StateFlow<ChatGroupAddPacketOutput?> =
        _groupAddRedPacketState.asStateFlow()

    private val _draftState3 = MutableStateFlow<Boolean?>(null)
    private val draftFlow3: StateFlow<Boolean?> = _draftState3.asStateFlow()

    private val _draftState4 = MutableStateFlow<Boolean?>(null)
    private val draftFlow4: StateFlow<Boolean?> = _draftState4.asStateFlow()

    private val _draftState5 = MutableStateFlow<Boolean?>(null)
    private val draftFlow5: StateFlow<Boolean?> = _draftState5.asStateFlow()


    fun getPubRoomStatus(): StateFlow<Boolean?> = pubRoomStatusFlow

    fun loadFollowList(token: String) {
        collectApiResult(
            stateFlow = _followListState,
            request = { chatRepository.getFollowList(token) },
        )
    }

    fun getFollowList(): StateFlow<MutableList<UserInfoOutput>?> = followList

    fun addRedPacket(redPacketInput: ChatGroupAddPacketInput) {
        collectApiResult(
            stateFlow = _groupAddRedPacketState,
            request = { chatRepository.getGroupAddRedPacket(redPacketInput) },
        )
    }

    fun getGroupAddRedPacket(): StateFlow<ChatGroupAddPacketOutput?> = groupAddRedPacketFlow

    fun updateGroupMuteStatus(muteInput: ChatGroupUpdateMuteStatusInput) {
        collectApiResult(
            stateFlow = _groupMuteStatusState,
            request = { chatRepository.getGroupUpdateMuteStatus(muteInput) },
        )
    }

    fun getGroupMuteStatus(): StateFlow<Boolean?> = groupMuteStatusFlow

    fun loadLikeCount(token: String) {
        collectApiResult(
            stateFlow = _likeCountState,
            request = { chatRepository.getLikeCountByUser(token) },
        )
    }

    fun getLikeCount(): StateFlow<Int?> = likeCountFlow

    fun openLuckyBag(redOpen: LuckyBagInput) {
        collectApiResult(
            stateFlow = _luckyBagState,
            request = { chatRepository.getLuckyBag(redOpen) },
        )
    }

    fun getLuckyBag(): StateFlow<LuckyBagData?> = luckyBagFlow

    fun getPushBet(): StateFlow<LotteryEntity?> = pushBetFlow

    /**
     * This call writes no state flow, and a failure is only logged, so callers get no signal of
     * the outcome.
     */
    fun updatePubRoomStatus(){
        // In a context sum, the right-hand element wins for a shared key. A dispatcher returned by
        // IoDispatcher.get() therefore takes the place of Dispatchers.Main.
        viewModelScope.launch(Dispatchers.Main + IoDispatcher.get()) {
            try {
                chatRepository.updatePubRoomStatus()
                Log.i(this::class.java.simpleName, "UpdatePubRoomStatus Success")
            }catch (e: Throwable){
                Log.e(this::class.java.simpleName, "UpdatePubRoomStatus Failed: ${e.message}")
            }
        }
    }
    /**
     * The result replaces any earlier bet state in _pushBetState.
     */
    fun pushBet(pushBet: PushBet) {
        collectApiResult(
            stateFlow = _pushBetState,
            request = { chatRepository.updatePushBet(pushBet) },
        )
    }
}
