/*
 * A transaction step that adds the captured fragment to the container with the given id under the
 * given tag.
 */
package app.home3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

private class AddFragmentWithTagAction(
    private val containerId: Int,
    private val fragment: Fragment,
    private val tag: String
) : (FragmentTransaction) -> Unit {
    override fun invoke(transaction: FragmentTransaction) {
        transaction.add(containerId, fragment, tag)
    }
}
