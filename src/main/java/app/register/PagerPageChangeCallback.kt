/*
 * On each page selection, recalculates the pager height via updatePagerHeight with the dialog's
 * child fragment manager, then clears the phone in the dialog's login view model.
 */
package app.register

import androidx.viewpager2.widget.ViewPager2
import app.ui.util.updatePagerHeight

class PagerPageChangeCallback(
    private val pager: ViewPager2,
    private val dialog: LoginRegisterDialog
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val fragmentManager = dialog.childFragmentManager
        pager.updatePagerHeight(fragmentManager)
        dialog.loginViewModelOf().clearPhone()
    }
}
