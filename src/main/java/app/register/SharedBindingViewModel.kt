package app.register

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

/**
 * A view model shared by the pages of the dialog that holds this fragment: scoped to the parent
 * fragment, or to the activity when the fragment has no parent.
 */
fun <VM : ViewModel> Fragment.sharedBindingViewModel(viewModelClass: KClass<VM>): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) {
        val owner: ViewModelStoreOwner = parentFragment ?: requireActivity()
        ViewModelProvider(owner)[viewModelClass.java]
    }
