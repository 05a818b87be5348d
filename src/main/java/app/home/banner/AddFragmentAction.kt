/*
 * Queues an add of the stored fragment into the container view, under the tag, on a transaction
 * the caller supplies.
 */
package app.home.banner

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

internal class AddFragmentAction(
    private val containerId: Int,
    private val fragment: Fragment,
    private val tag: String
) : Function1<FragmentTransaction, Unit> {
    override fun invoke(transaction: FragmentTransaction) {
        commitAddFragment(transaction)
    }

    /**
     * Nothing is committed here despite the name; the caller must commit the transaction for the
     * add to happen.
     */
    private fun commitAddFragment(transaction: FragmentTransaction) {
        transaction.add(containerId, fragment, tag)
    }
}
