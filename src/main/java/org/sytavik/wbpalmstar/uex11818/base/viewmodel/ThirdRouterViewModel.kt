package org.sytavik.wbpalmstar.uex11818.base.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData

/**
 * The third-party game router's tab choice: the tab page (firm or mini game) to open next.
 */
class ThirdRouterViewModel : ViewModel() {
    private val tabPageData = MutableSharedFlow<HomeTabPageData>()

    fun tabPageDataFlow(): SharedFlow<HomeTabPageData> = tabPageData.asSharedFlow()
}
