/*
 * Counts how often each open number appears in the first 100 draw rows. Snapshots of the counts go
 * to three owner flows: numberState covers up to 20 rows, historyState up to 50 and topWinState up
 * to 100. Each publish copies the map and emits from its own coroutine once the owner stops
 * reporting busy, so load can return before any emit happens.
 */
package app.quest2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData
import app.ui.util.IoDispatcher
import kotlinx.coroutines.Dispatchers

class OpenNumberStats(
    private val owner: LotteryViewModel,
    private val rows: List<LastLotteryOutputData>
) {

    suspend fun load() {

        // Keys 0 to 9 start at zero so every digit appears in each published map. A number outside
        // that range is still counted under a new key.
        val dataMap = mutableMapOf<Int, Int>().apply {
            for (i in 0..9) put(i, 0)
        }

        // Counts are published after the 20th, 50th and 100th draw; shorter lists publish at their end
        rows.forEachIndexed { index, item ->

            if (index >= 100) return

            // A row with an unreadable openNum adds no count, but still counts toward the
            // milestones and the end-of-list publishes.
            val number = item.openNum?.toIntOrNull()

            if (number != null) {

                val count = dataMap.getOrDefault(number, 0)

                dataMap[number] = count + 1
            }

            when (index + 1) {

                20 ->
                    publishStatistics(
                        owner.numberState,
                        dataMap,
                        owner
                    )

                50 ->
                    publishStatistics(
                        owner.historyState,
                        dataMap,
                        owner
                    )

                100 ->
                    publishStatistics(
                        owner.topWinState,
                        dataMap,
                        owner
                    )
            }

            // This end-of-list check fills in milestones a short list never reaches. Example: 35
            // rows publish numberState at the 20th row; at index 34 the size is under 50, so
            // historyState and topWinState both get the 35-row counts.
            if (index == rows.lastIndex) {

                when {

                    rows.size < 20 -> {

                        publishStatistics(owner.numberState, dataMap, owner)

                        publishStatistics(owner.historyState, dataMap, owner)

                        publishStatistics(owner.topWinState, dataMap, owner)
                    }

                    rows.size < 50 -> {

                        publishStatistics(owner.historyState, dataMap, owner)

                        publishStatistics(owner.topWinState, dataMap, owner)
                    }

                    rows.size < 100 ->

                        publishStatistics(owner.topWinState, dataMap, owner)
                }
            }
        }
    }

    private companion object {

        fun publishStatistics(
            state: MutableStateFlow<Map<Int, Int>>,
            map: Map<Int, Int>,
            owner: LotteryViewModel
        ) {

            // The copy freezes the counts at this point, because load keeps mutating the same map
            // after publishing.
            val mapCopy = map.toMap()

            owner.viewModelScope.launch(
                Dispatchers.Default
                    .plus(IoDispatcher.get())
            ) {
                // The emit is held back in 200 ms steps for as long as the owner reports busy,
                // unless the scope is cancelled first.
                while (owner.isBusy()) {
                    delay(200L)
                }
                state.emit(mapCopy)
            }
        }
    }
}
