/*
 * Exposes chat-room server calls to screens as state flows. Each action method hands a private
 * MutableStateFlow and a ChatRepository lambda to the inherited collectApiResult. The paired
 * getter returns the read-only view of that same flow. Screens call an action such as
 * loadFollowList and collect the matching getter's flow to see the RepoApiResult. Every result
 * flow starts at null, so a collector sees null before any request has run. updatePubRoomStatus is
 * the one call that bypasses this path: it calls the repository directly and only logs the
 * outcome.
 */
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
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GetFollowListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatLikeCountOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatSignData
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.LuckyBagOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult

/**
 * ChatRepository comes from the constructor. An action passes the same state flow to
 * collectApiResult on every call, so repeated calls all target one flow per action.
 */
class ChatViewModel(private val chatRepository: ChatRepository) : ApiResultHelper() {

    private val _roomInputState = MutableStateFlow<RepoApiResult<ChatSignData>?>(null)
    private val roomInputFlow: StateFlow<RepoApiResult<ChatSignData>?> = _roomInputState.asStateFlow()

    private val _pubRoomStatusState = MutableStateFlow<RepoApiResult<ChatConfigOutput>?>(null)
    private val pubRoomStatusFlow: StateFlow<RepoApiResult<ChatConfigOutput>?> = _pubRoomStatusState.asStateFlow()

    private val _pushBetState = MutableStateFlow<RepoApiResult<Unit>?>(null)
    private val pushBetFlow: StateFlow<RepoApiResult<Unit>?> = _pushBetState.asStateFlow()

    private val _luckyBagState = MutableStateFlow<RepoApiResult<LuckyBagOutput>?>(null)
    private val luckyBagFlow: StateFlow<RepoApiResult<LuckyBagOutput>?> = _luckyBagState.asStateFlow()

    private val _draftState = MutableStateFlow<Boolean?>(null)
    private val draftFlow: StateFlow<Boolean?> = _draftState.asStateFlow()

    private val _draftState2 = MutableStateFlow<Boolean?>(null)
    private val draftFlow2: StateFlow<Boolean?> = _draftState2.asStateFlow()

    private val _followListState = MutableStateFlow<RepoApiResult<MutableList<GetFollowListOutput>>?>(null)
    /**
     * Renames the JVM getter to followListValue. Without it, the property getter and the
     * getFollowList function below would both compile to getFollowList() and clash.
     */
    @get:JvmName("followListValue")
    val followList: StateFlow<RepoApiResult<MutableList<GetFollowListOutput>>?> = _followListState.asStateFlow()

    private val _likeCountState = MutableStateFlow<RepoApiResult<ChatLikeCountOutput>?>(null)
    private val likeCountFlow: StateFlow<RepoApiResult<ChatLikeCountOutput>?> = _likeCountState.asStateFlow()

    private val _groupMuteStatusState = MutableStateFlow<RepoApiResult<Unit>?>(null)
    private val groupMuteStatusFlow: StateFlow<RepoApiResult<Unit>?> = _groupMuteStatusState.asStateFlow()

    private val _groupAddRedPacketState = MutableStateFlow<RepoApiResult<Unit>?>(null)
    private val groupAddRedPacketFlow: StateFlow<RepoApiResult<Unit>?> =
        _groupAddRedPacketState.asStateFlow()

    private val _draftState3 = MutableStateFlow<Boolean?>(null)
    private val draftFlow3: StateFlow<Boolean?> = _draftState3.asStateFlow()

    private val _draftState4 = MutableStateFlow<Boolean?>(null)
    private val draftFlow4: StateFlow<Boolean?> = _draftState4.asStateFlow()

    private val _draftState5 = MutableStateFlow<Boolean?>(null)
    private val draftFlow5: StateFlow<Boolean?> = _draftState5.asStateFlow()


    fun getPubRoomStatus(): StateFlow<RepoApiResult<ChatConfigOutput>?> = pubRoomStatusFlow

    /**
     * The token is passed straight to the repository. The returned list is copied with
     * toMutableList to match the MutableList type that _followListState holds.
     */
    fun loadFollowList(token: String) {
        collectApiResult(
            state = _followListState,
            successTransform = { chatRepository.getFollowList(token).toMutableList() },
        )
    }

    fun getFollowList(): StateFlow<RepoApiResult<MutableList<GetFollowListOutput>>?> = followList

    fun addRedPacket(redPacketInput: ChatGroupAddPacketInput) {
        collectApiResult(
            state = _groupAddRedPacketState,
            successTransform = { chatRepository.getGroupAddRedPacket(redPacketInput) },
        )
    }

    fun getGroupAddRedPacket(): StateFlow<RepoApiResult<Unit>?> = groupAddRedPacketFlow

    /**
     * The result type is Unit, so collectors of getGroupMuteStatus get only the RepoApiResult
     * wrapper and no new mute state back.
     */
    fun updateGroupMuteStatus(muteInput: ChatGroupUpdateMuteStatusInput) {
        collectApiResult(
            state = _groupMuteStatusState,
            successTransform = { chatRepository.getGroupUpdateMuteStatus(muteInput) },
        )
    }

    fun getGroupMuteStatus(): StateFlow<RepoApiResult<Unit>?> = groupMuteStatusFlow

    fun loadLikeCount(token: String) {
        collectApiResult(
            state = _likeCountState,
            successTransform = { chatRepository.getLikeCountByUser(token) },
        )
    }

    fun getLikeCount(): StateFlow<RepoApiResult<ChatLikeCountOutput>?> = likeCountFlow

    /**
     * The LuckyBagInput is captured by the lambda and passed unchanged to getLuckyBag. It is
     * handed to collectApiResult together with _luckyBagState, which getLuckyBag() exposes.
     */
    fun openLuckyBag(redOpen: LuckyBagInput) {
        collectApiResult(
            state = _luckyBagState,
            successTransform = { chatRepository.getLuckyBag(redOpen) },
        )
    }

    fun getLuckyBag(): StateFlow<RepoApiResult<LuckyBagOutput>?> = luckyBagFlow

    fun getPushBet(): StateFlow<RepoApiResult<Unit>?> = pushBetFlow

    /**
     * Nothing is stored in a state flow, so callers cannot observe the outcome. A thrown error is
     * caught and logged with its message instead of propagating into the scope. In the launch
     * context, IoDispatcher.get() is added after Dispatchers.Main, and in a context sum the
     * right-hand element replaces a left-hand one with the same key.
     */
    fun updatePubRoomStatus(){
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
     * Pairs with getPushBet(), declared above. The PushBet is passed unchanged to updatePushBet,
     * and the Unit result goes through the same collectApiResult path as the other actions.
     */
    fun pushBet(pushBet: PushBet) {
        collectApiResult(
            state = _pushBetState,
            successTransform = { chatRepository.updatePushBet(pushBet) },
        )
    }
}
