/*
 * Loads the current turn's unsettled bets for the last-played game and splits them by time. Rows
 * whose shifted add time has passed go to recordState, and the rest go to the owner's
 * refreshUnsettleList. A ban value of 1 cancels the timers and stops before any request is made.
 */
package app.quest2

import kotlinx.coroutines.delay
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.BetUnsettleUserData
import app.network.ApiClient

class UnsettledBetsLoader(
    private val owner: LotteryViewModel
) {

    suspend fun run() {

        val lastData = GameConfigManager.getGameDataByCode(
            GameConfigManager.getLastGameCode()
        )

        if (lastData?.ban?.toInt() == 1) {
            owner.cancelTimers()
            return
        }

        // The turn check below reads gameTime, so the request waits in 200 ms steps until it is
        // set.
        while (owner.gameTime == null) {
            delay(200L)
        }

        val response = ApiClient.create(api.BetApi::class.java)
            .getUnsettledUsers(
                GameConfigManager
                    .getGameDataByCode(
                        GameConfigManager.getLastGameCode()
                    )
                    ?.gameId
                    .toString()
            )

        // Rows are only used when the response succeeded and belongs to the current turn
        val betList = runCatching {

            val data = response.body()

            if (data == null) null

            else if (response.isSuccessful &&
                data.other?.turnNum == owner.gameTime?.t?.turnNum
            )
                data.rows

            else null
        }.getOrNull()

        // A failed response, an empty body or a response from another turn clears the records with
        // an empty list.
        if (betList == null) {
            owner.recordState.emit(emptyList())
            return
        }

        val settled = mutableListOf<BetUnsettleUserData>()
        val pending = mutableListOf<BetUnsettleUserData>()

        betList.forEach { item ->

            // Add time shifted by the server time difference; missing or invalid times count as 0
            val addTime =
                item.addTime
                    ?.toLongOrNull()
                    ?.let { it + UserDataManager.getDiffTime() } ?: 0L

            // With the zero fallback above, rows without a usable time always land in settled.
            if (addTime <= System.currentTimeMillis())
                settled.add(item)
            else
                pending.add(item)
        }

        owner.recordState.emit(settled)

        owner.refreshUnsettleList(pending)
    }
}
