/*
 * A transaction step that calls show on the captured fragment within whatever transaction it is
 * given.
 */
package app.home3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

private class AddFragmentAction(private val fragment: Fragment) : (FragmentTransaction) -> Unit {
    override fun invoke(transaction: FragmentTransaction) {
        transaction.show(fragment)
    }
}
