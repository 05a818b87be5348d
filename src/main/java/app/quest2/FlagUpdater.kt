/*
 * Copies the constructor's winning value into the owner's winningFlag.
 */
package app.quest2

class FlagUpdater(
    private val owner: LotteryViewModel,
    private val winning: Boolean
) {

    suspend fun update() {
        owner.winningFlag = winning
    }
}
