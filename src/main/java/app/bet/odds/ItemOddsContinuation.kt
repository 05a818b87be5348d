/*
 * Loads an odds cell for one list position. It shows the localized name whenever any localized
 * contents exist, while still passing the raw content name and the item's containedOdds.
 */
package app.bet.odds

import app.common.CurrencyFormat
import java.math.RoundingMode
import org.sytavik.wbpalmstar.uex11818.base.model.data.bet.GamePlayItemData

internal suspend fun GamePlayItemAdapter.BaseContentViewHolder.ItemOddsContinuation(
    data: GamePlayItemData,
    positionInList: Int
) {
    val name = (if (data.i18nContents.isNotEmpty()) data.i18nContents else data.contents)[positionInList] as String
    val realName = data.contents[positionInList] as String
    val containedOdds = data.containedOdds
    // A null odds entry is formatted as "0" with half-up rounding rather than failing.
    val odds=data.odds[positionInList] as String?
    loadContentAsync(name, realName, containedOdds, CurrencyFormat.parseAndFormat(
        odds ?: "0", 3, false, RoundingMode.HALF_UP))
}
