/*
 * Wraps a fragment as a transaction step: invoking it with a FragmentTransaction adds a show
 * operation for that fragment.
 */
package org.sytavik.wbpalmstar.uex11818.ui.money.get

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

internal class AddFragmentAction(private val fragment: Fragment) : Function1<FragmentTransaction, Unit> {
    override fun invoke(transaction: FragmentTransaction) {
        show(transaction)
    }

    fun show(transaction: FragmentTransaction) {
        transaction.show(this.fragment)
    }
}
