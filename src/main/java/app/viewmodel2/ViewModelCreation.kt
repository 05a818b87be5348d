/*
 * Creates a view model with a factory and falls back to older create overloads when the factory
 * lacks a newer one.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory
import kotlin.reflect.KClass

internal object ViewModelCreation {

    /**
     * Internal variant of [Factory.create] that passes
     * [CreationExtras] if the factory supports it.
     */
    @Suppress("DocumentExceptions")
    internal fun <T : ViewModel> createViewModel(
        factory: Factory,
        modelClass: KClass<T>,
        extras: CreationExtras
    ): T {
        return try {
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            // AbstractMethodError means the factory's compiled class lacks that overload, so the
            // last fallback drops the extras.
            try {
                factory.create(modelClass.java, extras)
            } catch (ignored: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
    }
}
