/*
 * A function object that marks its one stored fragment as shown in whatever FragmentTransaction it
 * receives, without committing.
 */
package org.sytavik.wbpalmstar.uex11818.ui.mine.bank

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

class BankAddFragment(
    private val fragment: Fragment
) : Function1<FragmentTransaction, Unit> {
    override fun invoke(
        transaction: FragmentTransaction
    ) {
        transaction.show(fragment)
    }
}
