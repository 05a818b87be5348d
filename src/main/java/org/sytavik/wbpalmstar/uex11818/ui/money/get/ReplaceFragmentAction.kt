/*
 * Wraps an add as a transaction step: invoking it adds the stored fragment into the container id
 * under the stored tag, without removing fragments already there.
 */
package org.sytavik.wbpalmstar.uex11818.ui.money.get

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

internal class ReplaceFragmentAction(
    private val containerId: Int, private val fragment: Fragment, private val tag: String
) : Function1<FragmentTransaction, Unit> {
    override fun invoke(transaction: FragmentTransaction) {
        add(transaction)
    }

    fun add(transaction: FragmentTransaction) {
        transaction.add(containerId, fragment, tag)
    }
}
