package io

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeGameCateButtonData

/**
 * The adapter of the home screen's game category buttons: it is given the buttons, the callback a
 * tap runs and the current-category accessor, and finds a category's row.
 */
abstract class HomeMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The row showing [category], or -1. */
    abstract fun findPosition(category: HomeFirstLevelMenuCategory): Int

    abstract fun setData(
        context: Context?,
        list: MutableList<HomeGameCateButtonData>,
        onHomeMenuSelected: (Int, HomeFirstLevelMenuCategory) -> Unit,
        gameSwitchType: (HomeFirstLevelMenuCategory?) -> HomeFirstLevelMenuCategory?,
    )
}
