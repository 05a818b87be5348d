package app.viewbinding

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.viewbinding2.BindingMode
import app.viewbinding2.createActivityBinding
import app.viewbinding2.createFragmentBinding

/**
 * `by viewBinding<T>()` in an activity: the binding of class T, made on first read and dropped when
 * the activity is destroyed. INFLATE (the default) inflates T's layout; BIND binds the content
 * view that setContentView has set.
 */
inline fun <reified T : ViewBinding> ComponentActivity.viewBinding(
    mode: BindingMode = BindingMode.INFLATE
): ActivityBindingProperty<ComponentActivity, T> =
    ActivityBindingProperty { activity: ComponentActivity -> createActivityBinding(activity, T::class.java, mode) }

/** `by viewBinding<T>()` in a fragment: the binding of class T, dropped with the fragment's view. */
inline fun <reified T : ViewBinding> Fragment.viewBinding(
    mode: BindingMode = BindingMode.INFLATE
): FragmentBindingProperty<T> =
    FragmentBindingProperty { fragment: Fragment -> createFragmentBinding(fragment, T::class.java, null, false, mode) }

inline fun <reified T : ViewBinding> Fragment.viewBinding(
    container: ViewGroup?,
    attachToParent: Boolean,
    mode: BindingMode = BindingMode.INFLATE
): FragmentBindingProperty<T> =
    FragmentBindingProperty { fragment: Fragment ->
        createFragmentBinding(fragment, T::class.java, container, attachToParent, mode)
    }

/** A view model of this activity, made with [factory] (the activity's default factory if null). */
inline fun <reified VM : ViewModel> ComponentActivity.viewModel(
    factory: ViewModelProvider.Factory? = null
): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(this, factory ?: defaultViewModelProviderFactory)[VM::class.java]
}

inline fun <reified VM : ViewModel> ComponentActivity.activityViewModel(
    factory: ViewModelProvider.Factory? = null
): Lazy<VM> = viewModel(factory)

/** A view model of this fragment, made with [factory] (the fragment's default factory if null). */
inline fun <reified VM : ViewModel> Fragment.viewModel(
    factory: ViewModelProvider.Factory? = null
): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(this, factory ?: defaultViewModelProviderFactory)[VM::class.java]
}

/** A view model of the fragment's activity, shared by every fragment of that activity. */
inline fun <reified VM : ViewModel> Fragment.activityViewModel(
    factory: ViewModelProvider.Factory? = null
): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) {
    val activity = requireActivity()
    ViewModelProvider(activity, factory ?: activity.defaultViewModelProviderFactory)[VM::class.java]
}
