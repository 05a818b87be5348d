package app.ui.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

/**
 * The fragment this container holds (FragmentContainerView.getFragment of fragment 1.4, which the
 * build's fragment 1.3 lacks): looked up by the container's id in the manager that owns it, the
 * enclosing fragment's child manager or else the activity's.
 */
@Suppress("UNCHECKED_CAST")
fun <F : Fragment> FragmentContainerView.getFragment(): F {
    val manager = runCatching { FragmentManager.findFragment<Fragment>(this).childFragmentManager }
        .getOrElse { (context as FragmentActivity).supportFragmentManager }
    return manager.findFragmentById(id) as F
}
