/*
 * Sets a material TabLayout's minimum tab width according to the last game recorded in
 * GameConfigManager. During construction, init resolves that game's id once and tests it against
 * the Xodi, Fsc and K3 categories in that order, setting 32 dp for Xodi and 20 dp for Fsc or K3;
 * any other game keeps TabLayout's own minimum.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.tabs.TabLayout

import app.bet.GameCategories
import app.common.DpConverter

import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager

class BetViewTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : TabLayout(context, attrs, defStyle) {

    /**
     * Lazy so the three category checks in init share one lookup; the id is then fixed for this
     * view's lifetime.
     */
    private val gameIdLazy = lazy { findLastGameId() }


    companion object {
        /**
         * Returns null when no game data matches the stored last game code.
         */
        fun findLastGameId(): Long? {
            val lastGameCode = GameConfigManager.lastGameCode
            return GameConfigManager.getGameDataByCode(lastGameCode)?.gameId
        }
    }

    private fun getGameID(): Long? = gameIdLazy.value

    init {
        if (GameCategories.isXodiGameId(getGameID())) {
            setTabMinWidth(32)
        } else if (GameCategories.isFscGameId(getGameID())) {
            setTabMinWidth(20)
        } else if (GameCategories.isK3GameId(getGameID())) {
            setTabMinWidth(20)
        }
    }

    /**
     * 设置标签的最小宽度
     * 此函数通过修改TabLayout的内部字段requestedTabMinWidth来设置标签的最小宽度
     * 它首先将dp值转换为像素，然后尝试通过反射设置该值
     * 如果反射失败，它将打印异常堆栈跟踪
     *
     * @param dp 标签的最小宽度，以dp为单位
     */
    private fun setTabMinWidth(dp: Int) {
        // 将dp转换为像素
        val tabMinWidth = DpConverter.dpToPx(dp)
        try {
            // 获取TabLayout中的字段requestedTabMinWidth
            val tabMinWidthField = TabLayout::class.java.getDeclaredField("requestedTabMinWidth")
            tabMinWidthField.isAccessible = true
            // 设置字段requestedTabMinWidth的值为计算后的像素值
            tabMinWidthField[this] = tabMinWidth
        } catch (e: NoSuchFieldException) {
            // On either failure the tabs keep TabLayout's default minimum width and construction
            // continues.
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

}
