/*
 * A function object that adds its stored fragment, under the stored tag, to the stored container
 * in a given transaction, without committing.
 */
package org.sytavik.wbpalmstar.uex11818.ui.mine.bank

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

class BankReplaceFragment(
    private val containerId: Int,
    private val fragment: Fragment,
    private val tag: String
) : Function1<FragmentTransaction, Unit> {
    override fun invoke(
        transaction: FragmentTransaction
    ) {
        transaction.add(containerId, fragment, tag)
    }
}
