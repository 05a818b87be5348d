/*
 * Packages one fragment add as a function object; invoking it with a transaction adds fragment to
 * containerId.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

class AddFragment(
    val containerId: Int,
    val fragment: Fragment,
    val tag: String?,
) : (FragmentTransaction) -> Unit {

    override fun invoke(transaction: FragmentTransaction) {
        applyAdd(transaction)
    }

    fun applyAdd(transaction: FragmentTransaction) {
        transaction.add(containerId, fragment, tag)
    }
}
