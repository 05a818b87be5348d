package app.quest2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coroutine.ContextProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.DeliverStatus
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.QuestInfoData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.QuestInfoDetailData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.QuestRewardData
import org.sytavik.wbpalmstar.uex11818.base.model.repository.QuestRepository

/**
 * Claims quest rewards and keeps the quest-info cache in loadingFlow, reporting progress on the
 * UiState shared flows.
 */
class TaskViewModel(private val repository: QuestRepository) : ViewModel() {

    private val loadingFlow = MutableStateFlow<RepoApiResult<QuestInfoData>>(RepoApiResult.Loading)
    /**
     * Shared flows with no replay: an event emitted while nothing collects is dropped.
     */
    private val rewardListChannel = MutableSharedFlow<UiState>()
    private val rewardListFlow = MutableSharedFlow<UiState>()

    sealed class UiState {
        // The message may be empty: a missing error text, and a failed quest-info load, both give
        // "".
        class Fail(val message: String) : UiState()
        object Loading : UiState()
        class RewardClaimed(val reward: QuestRewardData, val listRefreshed: Boolean) : UiState()
        class DetailRewardClaimed(val detail: QuestInfoDetailData) : UiState()
    }

    fun fetchRewardDetail(rewardId: String, reward: QuestRewardData) {
        viewModelScope.launch {
            flow {
                emit(repository.claimReward(rewardId))
            }.collect { claimResult ->
                when (claimResult) {
                    is RepoApiResult.Success -> viewModelScope.launch {
                        // Marks the claimed reward as completed in the cached quest list
                        fun List<QuestRewardData>.markRewardCompleted(id: String): QuestRewardData? =
                            firstOrNull { it.rewardIdV2 == id }?.apply {
                                deliverStatus = DeliverStatus.COMPLETED.code
                            }

                        loadingFlow.value.also {
                            if (it is RepoApiResult.Success) {
                                // Changes the cached reward in place without assigning a new
                                // value, so StateFlow collectors are not notified; the refetch
                                // below publishes the update.
                                it.data?.t?.rewards?.markRewardCompleted(rewardId)
                            }
                        }
                        fetchQuestInfo(onResult = { code ->
                            viewModelScope.launch(Dispatchers.Default + ContextProvider.get()) {
                                // fetchQuestInfo passes 0 on success and 1 on failure, so
                                // listRefreshed is true only when the reload succeeded.
                                rewardListFlow.emit(UiState.RewardClaimed(reward, code == 0))
                            }
                        })
                    }
                    is RepoApiResult.Fail -> claimResult.t?.let { error ->
                        viewModelScope.launch {
                            rewardListFlow.emit(UiState.Fail(error.msg ?: ""))
                        }
                    }
                    RepoApiResult.Loading -> viewModelScope.launch {
                        rewardListFlow.emit(UiState.Loading)
                    }
                }
            }
        }
    }

    fun fetchDetailReward(rewardId: String, detail: QuestInfoDetailData) {
        viewModelScope.launch {
            flow {
                emit(repository.claimReward(rewardId))
            }.collect { result ->
                when (result) {
                    is RepoApiResult.Success -> viewModelScope.launch {
                        // Marks the claimed quest as completed in the cached quest list
                        fun List<QuestInfoDetailData>.markDetailRewardCompleted(id: String): QuestInfoDetailData? =
                            firstOrNull { it.rewardIdV2 == id }?.apply {
                                deliverStatus = DeliverStatus.COMPLETED.code
                            }

                        val loadedData = (loadingFlow.value as? RepoApiResult.Success<QuestInfoData>)?.data?.t
                        loadedData?.apply {
                            // The id is searched in every category list, and only the first match
                            // in each list is marked.
                            basic?.markDetailRewardCompleted(rewardId)
                            daily?.markDetailRewardCompleted(rewardId)
                            weekly?.markDetailRewardCompleted(rewardId)
                            monthly?.markDetailRewardCompleted(rewardId)
                            limitedTime?.markDetailRewardCompleted(rewardId)
                        }
                        fetchQuestInfo()
                        // Sent as soon as the reload has started, without waiting for it, so the
                        // list may not be refreshed yet.
                        rewardListFlow.emit(UiState.DetailRewardClaimed(detail))
                    }
                    is RepoApiResult.Fail -> result.t?.let { error ->
                        viewModelScope.launch {
                            rewardListFlow.emit(UiState.Fail(error.msg ?: ""))
                        }
                    }
                    RepoApiResult.Loading -> viewModelScope.launch {
                        rewardListFlow.emit(UiState.Loading)
                    }
                }
            }
        }
    }

    fun fetchQuestInfo(showLoading: Boolean = false, onResult: ((Int) -> Unit)? = null) {
        viewModelScope.launch {
            flow {
                emit(repository.getQuestInfo())
            }.collect { result ->
                loadingFlow.emit(result)
                if (result is RepoApiResult.Success) {
                    onResult?.invoke(0)
                } else if (result is RepoApiResult.Fail) {
                    viewModelScope.launch {
                        // Goes to rewardListChannel, not rewardListFlow, so collectors of reward
                        // events do not see load failures.
                        rewardListChannel.emit(UiState.Fail(""))
                    }
                    onResult?.invoke(1)
                }
            }
        }
        if (showLoading) {
            viewModelScope.launch {
                loadingFlow.emit(RepoApiResult.Loading)
            }
        }
    }
}
