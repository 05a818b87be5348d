package app.ui.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

inline fun FragmentManager.commitFragmentTransaction(
    target: Fragment,
    tag: String,
    addToBackStack: Boolean,
    bigImgListAdapter: HomeGameBigImgListAdapter?,
    crossinline block: FragmentTransaction.() -> Unit
) {
    // The caller's block runs first. The tag goes to g only when addToBackStack is true.
    p().apply(block).apply {
        z(true)
        if(addToBackStack) {
            g(tag)
        }
    }.i()
}

fun Fragment.popBackStack(fragmentTag: String?, flags: Int) {
    // The tag and flags are passed through unchanged.
    parentFragmentManager.i1(fragmentTag, flags)
}
