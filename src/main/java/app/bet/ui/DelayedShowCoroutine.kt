package app.bet.ui

import app.log.Log2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.ui.game.live.top_info.TopInfoFragment

/**
 * Waits 200 ms, then touches views on the main thread; the two tips are chained so dismissing one
 * shows or closes the other.
 */
suspend fun GameVietnamBetPageFragment.delayedShowCoroutine() {
    delay(200)
    withContext(Dispatchers.Main) {
        binding.gameListView.showLotteryTip()
        binding.gameListView.setOnDismissListener {
            binding.topInfoContainer.getFragment<TopInfoFragment>().showLotteryTip()
        }
        binding.topInfoContainer.getFragment<TopInfoFragment>()
            .setOnPopupClosed {
                // A failure while closing the list popup is only logged, never rethrown.
                try {
                    binding.gameListView.dismissPopUp()
                } catch (e: Exception) {
                    Log2.logE(e.toString())
                }
            }
    }
}
