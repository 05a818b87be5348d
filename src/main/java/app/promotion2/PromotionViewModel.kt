/*
 * Loads promotions through PromotionRepository and maps each result to a PromotionUiState, while
 * separate StateFlows expose bonus-collect, award and extra results. On construction it starts a
 * collector on loadSignal and then requests promotions from the logged-in or public endpoint. For
 * a non-guest logged-in user it also requests bonus records. PromotionManager's general and
 * recommended lists drive both the category filter and filterPromotions.
 */
package app.promotion2

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BonusCollectOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.Promotion
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PromotionManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.CollectPageInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PromotionOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.repository.PromotionRepository
import app.quest2.ApiResultHelper

class PromotionViewModel(val repository: PromotionRepository) : ApiResultHelper() {
    /**
     * Last category passed to filterPromotions; a later call without an argument reuses it, and
     * null means no filter.
     */
    private var currentCategory: String? = null
    /**
     * Has no replay, so only a collector already subscribed receives an emission.
     */
    private val loadSignal = MutableSharedFlow<RepoApiResult<PromotionOutput>>()
    private val promotionState = MutableStateFlow<PromotionUiState>(PromotionUiState.Empty)
    private val bonusCollectState = MutableStateFlow<RepoApiResult<BonusCollectOutput>?>(null)
    private val awardState = MutableStateFlow<RepoApiResult<BaseResponseData>?>(null)
    private val extraState = MutableStateFlow<RepoApiResult<PromotionOutput>?>(null)
    val bonusCollectFlow: StateFlow<RepoApiResult<BonusCollectOutput>?> = bonusCollectState.asStateFlow()
    val promotionFlow: SharedFlow<PromotionUiState> = promotionState
    val awardFlow: StateFlow<RepoApiResult<BaseResponseData>?> = awardState.asStateFlow()
    val extraFlow: StateFlow<RepoApiResult<PromotionOutput>?> = extraState.asStateFlow()

    init {
        // Launched before the request below so that its subscription exists when loadSignal emits;
        // otherwise the result would be dropped.
        loadSignal.onEach { result ->
            when (result) {
                is RepoApiResult.Loading -> promotionState.value = PromotionUiState.Loading
                is RepoApiResult.Error -> promotionState.value = PromotionUiState.Error
                is RepoApiResult.Success -> {
                    val output = result.data
                    // Runs before generalList and recommendedList are read below, and runs
                    // whenever t is non-null, even if isSuccess() is false.
                    output?.t?.let { activityData -> PromotionManager.setActivityData(activityData) }
                    val promotionData = output?.t
                    // Success needs non-null data, isSuccess() true and non-null t; any other
                    // combination becomes Error.
                    promotionState.value = if (output != null && output.isSuccess() && promotionData != null) {
                        PromotionUiState.Success(
                            // Keep categories that have at least one general promotion and whose status is not 0
                            generalCategories = promotionData.imageCategoryList.orEmpty()
                                .filter { category ->
                                    PromotionManager.generalList.any { promotion ->
                                        val promotionCategory = promotion.category
                                        // Ids match as exact strings after splitting on commas: a
                                        // promotion with category "3,7" keeps categories 3 and 7
                                        // if their status is not 0, but "3, 7" yields " 7", which
                                        // does not match 7. Kept categories are sorted by sort
                                        // ascending.
                                        promotionCategory != null &&
                                            promotionCategory.split(",")
                                                .contains(category.id.toString()) &&
                                            category.status != 0
                                    }
                                }
                                .sortedBy { category -> category.sort },
                            isGeneralEmpty = PromotionManager.generalList.isEmpty(),
                            isRecommendedEmpty = PromotionManager.recommendedList.isEmpty()
                        )
                    } else {
                        PromotionUiState.Error
                    }
                }
            }
        }.launchIn(viewModelScope)
        // isLogin is read once here, so the endpoint stays fixed for this ViewModel's lifetime.
        collectApiResult(loadSignal) {
            if (LoginManager.isLogin) repository.getPromotionsLogin() else repository.getPromotions()
        }
        // Guests count as logged in but are skipped, so bonusCollectFlow stays null for them until
        // collectBonus is called.
        if (LoginManager.isLogin && !LoginManager.isGuestLogin) {
            collectBonus(CollectPageInput(1, 10))
        }
    }

    fun applyAward(awardId: String) {
        collectApiResult(awardState) {
            repository.applyAward(awardId)
        }
    }

    /**
     * The default is read at call time, so a call without an argument repeats the previous filter,
     * and passing null returns all of generalList.
     */
    fun filterPromotions(category: String? = currentCategory): List<Promotion> {
        if (category != currentCategory) {
            currentCategory = category
        }
        // With category "7", a promotion whose category is "3,7" is kept; one with "17" or a null
        // category is not.
        return PromotionManager.generalList.filter { promotion ->
            category == null || promotion.category?.split(",")?.contains(category) == true
        }
    }

    /**
     * Each call's result replaces the value held in bonusCollectFlow.
     */
    fun collectBonus(collectPageInput: CollectPageInput) {
        collectApiResult(bonusCollectState) {
            repository.getBonusCollect(collectPageInput)
        }
    }
}
