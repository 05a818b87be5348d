package org.sytavik.wbpalmstar.uex11818.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

/**
 * The home menu state of the new home: the selected first-level category and firm, and the firm
 * updates that the category pages re-filter on. Built without arguments (NewInstanceFactory).
 */
class HomeMenuViewModelV2 : ViewModel() {

    private val _firmUpdateFlow = MutableSharedFlow<ZenvoDexOutput.GameFirm?>()
    /** One firm per updated game category; pages compare its gameCateCode with their own. */
    val firmUpdateFlow: SharedFlow<ZenvoDexOutput.GameFirm?> = _firmUpdateFlow.asSharedFlow()

    private val _categoryFlow = MutableSharedFlow<ErrorOutput>()
    /** Errors of the category switch, shown by the activity; nothing here fails yet. */
    val categoryFlow: SharedFlow<ErrorOutput> = _categoryFlow.asSharedFlow()

    var selectedCategory: HomeFirstLevelMenuCategory = HomeFirstLevelMenuCategory.Main.HOME()
        private set
    var selectedFirmCode: String? = null
        private set

    /**
     * Takes the game categories of a new home load and tells each category page that its firms
     * may have changed.
     */
    fun updateCategoryList(items: List<ZenvoDexOutput.GameCategory>) {
        val firmMap = GameConfigManager.zenvoDexData?.gameFirmMap.orEmpty()
        viewModelScope.launch {
            items.flatMap { category ->
                val ids = category.gameFirmIds?.split(",").orEmpty()
                firmMap.values.filter { firm -> ids.contains(firm.id.toString()) }
            }.distinctBy { it.gameCateCode?.lowercase() }
                .forEach { _firmUpdateFlow.emit(it) }
        }
    }

    /** A firm opened or closed while the app runs: its category pages re-filter. */
    fun updateFirmSwitch(firm: ZenvoDexOutput.GameFirm) {
        viewModelScope.launch { _firmUpdateFlow.emit(firm) }
    }

    fun selectCategory(category: HomeFirstLevelMenuCategory) {
        selectedCategory = category
        selectedFirmCode = null
    }

    fun selectFirm(category: HomeFirstLevelMenuCategory, firmCode: String?) {
        selectedCategory = category
        selectedFirmCode = firmCode
        // The pages of that category re-filter, as on a category update.
        val firm = GameConfigManager.zenvoDexData?.gameFirmMap?.get(firmCode) ?: return
        viewModelScope.launch { _firmUpdateFlow.emit(firm) }
    }
}
