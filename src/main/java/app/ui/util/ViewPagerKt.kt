/*
 * Finds the fragment shown on a ViewPager2's current page and resizes the pager to fit that page's
 * content. It looks the page fragment up by its tag, measures the fragment's view at its current
 * width with no height limit, and sets the pager's height to the result.
 */
package app.ui.util

import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.View.MeasureSpec.makeMeasureSpec
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.getCurrentFragment(fragmentManager: FragmentManager): Fragment? {
    // Matches FragmentStateAdapter's tag of "f" plus the item id, so it finds the page only when
    // ids equal positions and fragmentManager is the one the adapter uses.
    return fragmentManager.findFragmentByTag("f${currentItem}")
}

/**
 * When no fragment or view is found, the height passed on is null, so the pager falls back to
 * WRAP_CONTENT. A view of width 0 is measured at width 0.
 */
fun ViewPager2.updatePagerHeight(fragmentManager: FragmentManager) {
    getCurrentFragment(fragmentManager)?.view?.also { view ->
        view.measure(
            makeMeasureSpec(view.width, EXACTLY),
            makeMeasureSpec(0, UNSPECIFIED)
        )
    }.also { view ->
        setHeight(view?.measuredHeight)
    }
}
