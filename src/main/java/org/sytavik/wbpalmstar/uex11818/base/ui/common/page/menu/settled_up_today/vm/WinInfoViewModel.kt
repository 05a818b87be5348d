package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.settled_up_today.vm

import androidx.lifecycle.ViewModel
import org.sytavik.wbpalmstar.uex11818.base.network.result.settle.WinPrize

/**
 * Hands the prizes of the tapped bet from the bet detail screen to its WinInfoDialog; both read
 * the activity's instance.
 */
class WinInfoViewModel : ViewModel() {
    var items: List<WinPrize> = listOf()
}
