package app.viewbinding

import app.viewbinding.getValue
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class ViewBindingPropertyBase<in R, T>(protected val injection: (R) -> T) : ReadOnlyProperty<R, T> {
    /**
     * Null means not built yet or cleared; getValue then rebuilds it.
     */
    protected var cachedValue: T? = null
}

/**
 * The same getValue as an extension: a delegate built inside a lambda
 * (`by factory.let { FragmentBindingProperty { ... } }`) is typed only after the lambda, and the
 * compiler then finds getValue among imported extensions, not members. Callers of that form import it.
 */
operator fun <R, T> ViewBindingPropertyBase<R, T>.getValue(thisRef: R, property: KProperty<*>): T =
    getValue(thisRef, property)
