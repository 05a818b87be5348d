package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.floating_button

import ui.home.fab.FloatingButtonAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.UntouchableRecyclerView
import app.ui.util.RecyclerViewUtils

class HomeCombineFAB {

    private suspend fun sortAndApply(items: List<FloatingButton>) {
        // Builds new FloatingButton instances before sorting. sortedWith is stable, so equal sort
        // values keep their input order.
        val sorted = items
            .map { FloatingButton(it.type, it.iconPath, it.localRes, it.toUrl, it.sort) }
            .sortedWith(AscendingSort())
        floatingButtonAdapter = FloatingButtonAdapter().apply { setItems(sorted) }
        withContext(Dispatchers.Main) {
            binding.fabCarousel.adapter = floatingButtonAdapter
            currentPosition = 0
            // Suspends rather than blocks the main thread.
            delay(1500)
            startAnimation()
        }
    }

    private suspend fun updateAndScroll(items: List<FloatingButton>, toStart: Boolean) {
        fabAdapter.updateItems(items.map { FloatingButton(it.type, it.iconPath, it.localRes, it.toUrl, it.sort) })
        withContext(Dispatchers.Main) { scrollToEdge(toStart) }
    }

    private fun scrollToEdge(toStart: Boolean) {
        binding.fabList.layoutManager?.L1(
            if (toStart) 0 else fabAdapter.itemCount - 1
        )
    }

    private suspend fun waitForLayout(recycler: UntouchableRecyclerView) {
        // poll until the first item's view exists
        while (RecyclerViewUtils.findViewHolderAt(recycler, 0) == null) delay(50)
        if ((floatingButtonAdapter?.itemCount ?: 0) < 1) startAnimation()
    }

    private suspend fun scrollToCurrent(): UntouchableRecyclerView {
        val recycler = binding.fabCarousel
        // With zero or one item there is nothing to scroll to, so the animation is restarted
        // instead.
        if ((floatingButtonAdapter?.itemCount ?: 0) <= 1) {
            startAnimation()
            return recycler
        }

        // A negative currentPosition still yields a valid target, e.g. -3 becomes 0. There is no
        // upper wrap here.
        val next = (currentPosition + 1).coerceAtLeast(0)
        withContext(Dispatchers.Main) { recycler.smoothScrollToPosition(next) }
        currentPosition = next

        // poll until the target view exists
        while (RecyclerViewUtils.findViewHolderAt(recycler, currentPosition) == null) delay(50)
        return recycler
    }

    private fun onScrollError(t: Throwable) {
        stopAnimation()
    }

    /* ---------------- comparators ---------------- */

    class DescendingSort : Comparator<FloatingButton> {
        /**
         * Arguments are swapped, so higher sort values come first.
         */
        override fun compare(a: FloatingButton, b: FloatingButton) = compareValues(b.sort, a.sort)
    }

    class AscendingSort : Comparator<FloatingButton> {
        override fun compare(a: FloatingButton, b: FloatingButton) = compareValues(a.sort, b.sort)
    }
}
