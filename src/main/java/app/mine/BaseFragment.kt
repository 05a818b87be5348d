package app.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import app.viewbinding2.BindingMode
import app.viewbinding2.createFragmentBinding
import java.lang.reflect.ParameterizedType

/**
 * A fragment [F] whose view is the binding [VB] (the second type argument, found on the subclass's
 * declaration), with its view models got lazily through [handleViewModel].
 */
abstract class BaseFragment<F : Fragment, VB : ViewBinding>(
    @Suppress("unused") private val fragmentClass: Class<F>
) : Fragment() {

    private var binding: VB? = null

    @Suppress("UNCHECKED_CAST")
    private val bindingClass: Class<VB>
        get() = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VB>

    /** The view's binding; only between onCreateView and onDestroyView. */
    fun viewBinding(): VB = checkNotNull(binding) { "${javaClass.simpleName} has no view" }

    /** A view model got on first use from [loader]. */
    protected fun <VM : ViewModel> handleViewModel(loader: () -> VM): Lazy<VM> =
        lazy(LazyThreadSafetyMode.NONE, loader)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createFragmentBinding(this, bindingClass, container, false, BindingMode.INFLATE)
        binding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
