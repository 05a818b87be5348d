/*
 * Pushes the floating jackpot entries from the third-games info into JackpotBannerManager, and
 * sends an empty list when either that info or its list is null.
 */
package app.quest2

import kotlinx.coroutines.CoroutineScope
import org.sytavik.wbpalmstar.uex11818.base.data.manager.JackpotBannerManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.Data

class JackpotBannerLoader(private val data: Data) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        JackpotBannerManager.setData(data.thirdGamesInfo?.floatingJackpot ?: emptyList())
    }
}
