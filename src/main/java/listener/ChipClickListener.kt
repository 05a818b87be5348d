package listener

import android.graphics.Rect
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDataItem

/** Reports a tap on a bet item's chip area: the item, the chip position and its window bounds. */
interface ChipClickListener {
    fun onChipClick(gameDataItem: TelteVoDataItem, chipCenterXY: Pair<Int, Int>, rect: Rect? = null)
}
