/*
 * Makes the stored fragment visible on a caller-supplied transaction; the change takes effect only
 * once that transaction is committed.
 */
package app.home.banner

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

internal class FragmentTransactionAction(private val fragment: Fragment) :
    Function1<FragmentTransaction, Unit> {
    override fun invoke(transaction: FragmentTransaction) {
        commitFragment(transaction)
    }

    private fun commitFragment(transaction: FragmentTransaction) {
        transaction.show(fragment)
    }
}
