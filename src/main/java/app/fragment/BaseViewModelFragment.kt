/*
 * Builds the fragment's typed view model in onCreate. This happens after the parent class has
 * registered with the EventBus. The view model class is read from the generic argument the
 * concrete subclass passes to this class.
 */
package app.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.BaseViewModel
import app.quest2.AppViewModelFactory as ViewModelFactory
import java.lang.reflect.ParameterizedType

open class BaseViewModelFragment<T : BaseViewModel> : BaseEventFragment() {
    lateinit var viewModel: T

    // Resolves the view model class from the subclass's generic type argument
    private fun initViewModel(): T {
        try {
            // This only works when the concrete class directly extends this class with a real
            // class argument. For example, class LoginFragment :
            // BaseViewModelFragment<LoginViewModel>() resolves to LoginViewModel. A deeper
            // subclass makes the cast or the !! fail, and that failure surfaces as the
            // IllegalStateException below.
            val type = (javaClass.genericSuperclass as ParameterizedType?)!!.actualTypeArguments[0];
            val clz = type as Class<T>
            // The provider is scoped to this fragment, so the same view model instance is returned
            // when the fragment is recreated.
            viewModel = ViewModelProvider(this, ViewModelFactory.getInstance()).get(clz)
        } catch (e: Exception) {
            e.printStackTrace()
            throw IllegalStateException("Cannot create the view model for ${javaClass.name}", e)
        }
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }
}
