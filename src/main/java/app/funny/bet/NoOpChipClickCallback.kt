/*
 * Implements ChipClickListener with an onChipClick that ignores every tap, for places that need a
 * listener but no reaction.
 */
package app.funny.bet

import android.graphics.Rect
import listener.ChipClickListener
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDataItem

// 创建一个空实现，作为接口引用的占位符
class NoOpChipClickCallback : ChipClickListener {
    override fun onChipClick(
        gameDataItem: TelteVoDataItem,
        chipCenterXY: Pair<Int, Int>,
        rect: Rect?
    ) {
        // 不做任何操作
    }
}
