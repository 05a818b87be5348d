/*
 * Scrolls the roulette information list without end. Once the adapter first has items it waits 1.5
 * s, then each round raises the adapter's pageSize by one and smooth-scrolls to the old value. It
 * uses the activity's shared smoothScroller and informationAdapter. The loop ends only when its
 * coroutine is cancelled during a delay.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette

import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityRouletteDetailBinding
import kotlinx.coroutines.delay
import app.roulette.RouletteAdapter2

class AutoScrollTask(private val activity: RouletteDetailActivity, private val binding: ActivityRouletteDetailBinding) {
    suspend fun scroll() {
        // Busy-waits until the information list has items
        while (activity.informationAdapter.itemCount == 0) {
        }
        delay(1500)
        while (true) {
            val recyclerView: RecyclerView = binding.recyclerView
            val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
            // Without a layout manager the round does nothing, but the wait and delay below still
            // run.
            if (layoutManager != null) {
                val scroller: RecyclerView.SmoothScroller = activity.smoothScroller
                val adapter: RouletteAdapter2 = activity.informationAdapter
                // Example: pageSize 5 becomes 6 and the scroller targets position 5.
                val position = adapter.pageSize
                adapter.pageSize = position + 1
                scroller.targetPosition = position
                layoutManager.startSmoothScroll(scroller)
            }
            while (activity.informationAdapter.itemCount == 0) {
            }
            delay(1500)
        }
    }
}
