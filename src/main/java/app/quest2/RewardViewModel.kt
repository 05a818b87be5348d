package app.quest2

import android.widget.Button
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.ChatLikeInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.RankFollowInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat.RewardFollowBetInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatMessage
import org.sytavik.wbpalmstar.uex11818.base.model.repository.RankRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.RankingRepository
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult as ApiState
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.ChatLikeCountOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat.RankRewardOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.rankings.BetUserInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.rankings.BetWinOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.rankings.RanksByUserResult

class RewardViewModel(
    private val rewardRepository: RankRepository,
    private val rankingRepository: RankingRepository
) : ApiResultHelper() {

    private val betInfoMutable = MutableStateFlow<ApiState<BetUserInfoOutput>?>(null)
    val betInfo = betInfoMutable.asStateFlow()
    fun fetchBetInfo(userId: String) {
        betInfoMutable.collectApiResult {
            rewardRepository.getBetInfo(userId)
        }
    }

    private val rewardFollowBetMutable = MutableStateFlow<ApiState<RankRewardOutput>?>(null)
    val rewardFollowBet = rewardFollowBetMutable.asStateFlow()
    fun submitRewardFollowBet(rewardFollowBet: RewardFollowBetInput) {
        rewardFollowBetMutable.collectApiResult {
            rewardRepository.getRewardFollowBet(rewardFollowBet)
        }
    }

    private val betWinListMutable = MutableStateFlow<ApiState<ApiOutput<BetWinOutput>>?>(null)
    val betWinList = betWinListMutable.asStateFlow()
    fun fetchBetWinList() {
        betWinListMutable.collectApiResult {
            rewardRepository.getBetWinList()
        }
    }

    private val ranksMutable = MutableStateFlow<ApiState<List<RanksByUserResult>?>?>(null)
    val ranksState = ranksMutable.asStateFlow()
    fun fetchRanks(token: String) {
        ranksMutable.collectApiResult {
            rankingRepository.getRanks(token)
        }
    }

    // Emits only the tab index once the follow request has completed
    private val followChannel = MutableSharedFlow<ApiState<Int>>()
    val followFlow = followChannel.asSharedFlow()
    fun followRank(currTab: Int, rankFollowInput: RankFollowInput) {
        followChannel.collectApiResult {
            rankingRepository.doFollow(rankFollowInput)
            currTab
        }
    }

    // Emits only the tab index once the cancel request has completed
    private val cancelChannel = MutableSharedFlow<ApiState<Int>>()
    val cancelFlow = cancelChannel.asSharedFlow()
    fun cancelRankFollow(currTab: Int, rankFollowInput: RankFollowInput) {
        cancelChannel.collectApiResult {
            rankingRepository.cancelFollow(rankFollowInput)
            currTab
        }
    }

    // The state keeps its last result, so the button is held weakly and does not keep a destroyed
    // screen's views alive.
    private val chatLikeMutable =
        MutableStateFlow<ApiState<Triple<ChatMessage, WeakReference<Button>, ChatLikeCountOutput>>?>(null)
    val chatLike = chatLikeMutable.asStateFlow()

    fun postChatLike(chatMessage: ChatMessage, btnGood: Button, chatLikeInput: ChatLikeInput) {
        chatLikeMutable.collectApiResult {
            val res = rankingRepository.postChatLike(chatLikeInput)
            Triple(chatMessage, WeakReference(btnGood), res)
        }
    }

    private val rewardEvents = MutableStateFlow<ApiState<Any>?>(null)
    val rewardEventFlow = rewardEvents.asStateFlow()
}
