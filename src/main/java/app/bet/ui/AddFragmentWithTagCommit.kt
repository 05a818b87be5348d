/*
 * Function object that queues adding the stored fragment to a container view within a caller's
 * transaction.
 */
package app.bet.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

/**
 * 添加fragment
 */
class AddFragmentWithTagCommit(
    private val containerViewId: Int,
    private val fragment: Fragment,
    private val tag: String
) : Function1<FragmentTransaction, Unit> {
    override fun invoke(transaction: FragmentTransaction) {
        // The tag lets the fragment be found later by tag.
        transaction.add(containerViewId, fragment, tag)
    }

}
