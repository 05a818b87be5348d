/*
 * Lists the promotion screen states; Success carries the filtered general categories and flags
 * telling whether the general and recommended promotion lists are empty.
 */
package app.promotion2

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PromotionImageCategory

sealed class PromotionUiState {
    data object Loading : PromotionUiState()
    data object Empty : PromotionUiState()
    data object Error : PromotionUiState()
    data class Success(
        val generalCategories: List<PromotionImageCategory>,
        val isGeneralEmpty: Boolean,
        val isRecommendedEmpty: Boolean
    ) : PromotionUiState()
}
