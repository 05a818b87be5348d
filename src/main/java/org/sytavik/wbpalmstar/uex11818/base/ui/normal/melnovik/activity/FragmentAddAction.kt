/*
 * Wraps one fragment in a callback that, run against a FragmentTransaction, marks that fragment to
 * be shown.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

class FragmentAddAction(private val fragment: Fragment) : (FragmentTransaction) -> Unit {
    override fun invoke(transaction: FragmentTransaction) {
        transaction.show(fragment)
    }
}
