/*
 * Function object that, given a fragment transaction, marks the stored fragment to be shown once
 * the transaction commits.
 */
package app.bet.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

class AddFragmentCommit(
    private val fragment: Fragment
) : Function1<FragmentTransaction, Unit> {
    override fun invoke(transaction: FragmentTransaction) {
        transaction.show(fragment)
    }

}
