/*
 * Packages removal of one fragment as a function object; invoking it with a transaction queues the
 * remove through applyRemove.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

class RemoveFragment(val fragment: Fragment) : (FragmentTransaction) -> Unit {

    override fun invoke(transaction: FragmentTransaction) {
        applyRemove(transaction)
    }

    fun applyRemove(transaction: FragmentTransaction) {
        transaction.remove(fragment)
    }
}
