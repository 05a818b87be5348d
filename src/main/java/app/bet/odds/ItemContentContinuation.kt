/*
 * Binds the content string at the given list position to the view holder.
 */
package app.bet.odds

import org.sytavik.wbpalmstar.uex11818.base.model.data.bet.GamePlayItemData

internal fun GamePlayItemAdapter.BaseContentViewHolder.ItemContentContinuation(
    data: GamePlayItemData,
    positionInList: Int
) {
    bindCode(data.contents[positionInList] as String)
}
