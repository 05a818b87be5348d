package app.ui.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

inline fun FragmentManager.commitFragmentTransaction(
    target: Fragment,
    tag: String,
    addToBackStack: Boolean,
    bigImgListAdapter: Nothing?,
    crossinline block: FragmentTransaction.() -> Unit
) {
    // The caller's block runs first. The tag goes to addToBackStack only when addToBackStack is true.
    beginTransaction().apply(block).apply {
        setReorderingAllowed(true)
        if(addToBackStack) {
            addToBackStack(tag)
        }
    }.commit()
}

/**
 * [commitFragmentTransaction] in the call form that names its fragment manager first; the block
 * reaches the transaction as its receiver or as `it`.
 */
@JvmName("commitFragmentTransactionOf")
inline fun commitFragmentTransaction(
    fragmentManager: FragmentManager,
    target: Fragment,
    tag: String,
    addToBackStack: Boolean,
    bigImgListAdapter: Nothing?,
    crossinline block: FragmentTransaction.(FragmentTransaction) -> Unit
) = fragmentManager.commitFragmentTransaction(target, tag, addToBackStack, bigImgListAdapter) { block(this) }

fun Fragment.popBackStack(fragmentTag: String?, flags: Int) {
    // The tag and flags are passed through unchanged.
    parentFragmentManager.popBackStack(fragmentTag, flags)
}

/** [commitFragmentTransaction] in the call form that names its fragment manager first. */
object FragmentTransactions {
    inline fun commitFragmentTransaction(
        fragmentManager: FragmentManager,
        target: Fragment,
        tag: String,
        addToBackStack: Boolean,
        bigImgListAdapter: Nothing?,
        crossinline block: FragmentTransaction.() -> Unit
    ) = fragmentManager.commitFragmentTransaction(target, tag, addToBackStack, bigImgListAdapter, block)

    /** The named form the screens use: backStackTag, when given, names the back-stack entry instead of tag. */
    inline fun defaultCommit(
        fm: FragmentManager,
        fragment: Fragment,
        tag: String,
        addToBackStack: Boolean,
        backStackTag: String?,
        crossinline init: FragmentTransaction.() -> Unit
    ) = fm.commitFragmentTransaction(fragment, backStackTag ?: tag, addToBackStack, null, init)
}
