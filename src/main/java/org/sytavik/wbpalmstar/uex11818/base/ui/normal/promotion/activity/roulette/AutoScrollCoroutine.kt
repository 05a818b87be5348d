/*
 * Drives an endless automatic carousel. Once the fragment's adapter reports items, it
 * smooth-scrolls the recycler view one page at a time, with a pause between steps. Each step
 * reuses the fragment's shared scroller and advances the adapter's pageSize counter.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette

import binding.RouletteFragmentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AutoScrollCoroutine(
    private val fragment: RouletteDialogFragment,
    private val binding: RouletteFragmentBinding
) {
    suspend fun run(scope: CoroutineScope) {
        // Waits (without holding the main thread) until the adapter has items, then pauses 1.5 seconds.
        while (fragment.counterAdapter.itemCount == 0) delay(100)
        delay(1000 + 500)
        while (true) {
            binding.recyclerView.layoutManager?.startSmoothScroll(
                fragment.scroller.apply {
                    // Post-increment scrolls to the current pageSize, then advances it, so
                    // pageSize 3 targets position 3 and leaves 4 for the next pass. The loop ends
                    // only when the calling coroutine is cancelled at one of its delays.
                    targetPosition = fragment.counterAdapter.pageSize++
                }
            )
            while (fragment.counterAdapter.itemCount == 0) delay(100)
            delay(1000 + 500)
        }
    }
}
