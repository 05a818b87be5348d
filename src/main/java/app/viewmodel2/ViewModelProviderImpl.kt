package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelProvider.OnRequeryFactory
import androidx.lifecycle.ViewModelStore
import r2.ViewModelKeys
import kotlin.reflect.KClass

/**
 * Looks up view models in a [ViewModelStore] and creates missing ones with a [Factory].
 */
class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: Factory,
    private val extras: CreationExtras
) {
    /**
     * Returns an existing [ViewModel] or creates a new one using the given [modelClass].
     *
     * If there is an existing ViewModel previously created with the same [key] that can be
     * cast to the given [modelClass] it is returned. Otherwise, a new instance is
     * created and associated to the given [key].
     *
     * @param modelClass The class of the ViewModel to create an instance of it if it is not present.
     * @param key Optional key to get existing [ViewModel]. The key is
     * provided by [ViewModelKeys.canonicalKey] by default.
     */
    fun <T : ViewModel> getViewModel(
        modelClass: KClass<T>,
        key: String = ViewModelKeys.canonicalKey(modelClass)
    ): T {
        val viewModel = store.get(key)
        // isInstance is false for null, so a missing key or a model of another class leads to
        // creating a new one.
        if (modelClass.isInstance(viewModel)) {
            (factory as? OnRequeryFactory)?.onRequery(viewModel!!)
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
        // The shared extras are copied so the per-call key is never added to them.
        val viewModelExtras = MutableCreationExtras(extras).also {
            it[ViewModelKeys.Keys.VIEW_MODEL_KEY] = key
        }

        val newViewModel = ViewModelCreation.createViewModel(factory, modelClass, viewModelExtras)

        // A model of a different class stored under the same key is replaced here.
        store.put(key, newViewModel)
        return newViewModel
    }
}
