/*
 * Rebinds the given view holder to the toggled content code.
 */
package app.bet.odds

internal suspend fun ToggleContentCoroutine(
    holder: GamePlayItemAdapter.BaseContentViewHolder,
    code: String
) {
    holder.bindCode(code)
}
