/*
 * Holds a container id, fragment and tag so that a later FragmentTransaction callback can add the
 * fragment into that container under that tag.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.melnovik.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

class FragmentAddWithTagAction(
    private val containerId: Int,
    private val fragment: Fragment,
    private val tag: String
) : (FragmentTransaction) -> Unit {
    override fun invoke(transaction: FragmentTransaction) {
        transaction.add(containerId, fragment, tag)
    }
}
