/*
 * Starts the unsettled-bet loader for the last-played game on the owner's scope. If that game's
 * ban value is 1, it cancels the owner's timers instead.
 */
package app.quest2

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import app.ui.util.IoDispatcher
import kotlinx.coroutines.Dispatchers

class BanCheckStarter(
    private val owner: LotteryViewModel
) {

    suspend fun start() {

        val data = GameConfigManager.getGameDataByCode(
            GameConfigManager.getLastGameCode()
        )

        if (data?.ban?.toInt() == 1) {
            owner.cancelTimers()
            return
        }

        // Cancelling the stored job first means a repeated start replaces the earlier loader
        // rather than running beside it.
        owner.pollingJob?.cancel()

        owner.pollingJob = owner.viewModelScope.launch(
            Dispatchers.IO
                .plus(IoDispatcher.get())
        ) {
            UnsettledBetsLoader(owner).run()
        }
    }
}
