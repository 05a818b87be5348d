/*
 * Creates the view model in onCreate through the shared factory, taking its class from the
 * subclass's type argument.
 */
package app.forgotpassword

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.quest2.AppViewModelFactory as ViewModelFactory
import java.lang.reflect.ParameterizedType
import app.viewmodel.BaseViewModel

open class ViewModelDialogFragment<T : BaseViewModel> : EventBusDialogFragment() {
    lateinit var viewModel: T

    // Resolves the view model class from the first type argument of the subclass's generic superclass.
    fun initViewModel(): T {
        try {
            // For class X : ViewModelDialogFragment<AViewModel>(), the argument is AViewModel; a
            // subclass whose direct superclass binds no concrete class fails these casts and gets
            // the IllegalStateException below.
            val clazz = ((javaClass.genericSuperclass as ParameterizedType?)!!
                    .actualTypeArguments[0] as Class<*>) as Class<BaseViewModel>
            @Suppress("UNCHECKED_CAST")
            viewModel = ViewModelProvider(this, ViewModelFactory.getInstance()).get(clazz) as T
        } catch (e: java.lang.Exception) {
            throw IllegalStateException("Cannot resolve view model class for ${javaClass.name}", e)
        }
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

}
